package databinding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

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
}
