/*
 * Holds the tab strip and pager of the shared pager layout, which inflate sets as the activity's
 * content and looks up by id.
 */
package databinding;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.belvifen.coran.quranfrench.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the activity_pager layout, shared by ParaActivity and SurahActivity.
 */
public final class PagerActivityBinding {
    public final LinearLayout root;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    public PagerActivityBinding(LinearLayout root, TabLayout tabs, ViewPager viewPager) {
        this.root = root;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    // Sets activity_pager as the activity's content. The pages are made anew from the intent, so
    // the pager keeps no state for them.
    public static PagerActivityBinding inflate(Activity activity) {
        activity.setContentView(R.layout.activity_pager);
        // The casts require pager_root, pager_tabs and view_pager in activity_pager to be a
        // LinearLayout, a TabLayout and a ViewPager.
        PagerActivityBinding binding = new PagerActivityBinding((LinearLayout) activity.findViewById(R.id.pager_root), (TabLayout) activity.findViewById(R.id.pager_tabs), (ViewPager) activity.findViewById(R.id.view_pager));
        // With saving off, the pager does not restore its page, so the item set from the intent in
        // onCreate always wins.
        binding.viewPager.setSaveEnabled(false);
        return binding;
    }
}
