/*
 * Keeps a ViewPager in step with a TabLayout, with kind choosing what object holds the pager. 0 is
 * a ParaActivity, 1 a TabPagerHost, 2 a SurahActivity, and any other value is the ViewPager
 * itself. For SurahActivity it also stores the selected surah's name and number in the
 * "APPLICATION" preferences. Unselect and reselect events are ignored.
 */
package app.quran.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager.widget.ViewPager;

import com.belvifen.coran.quranfrench.activity.ParaActivity;
import com.belvifen.coran.quranfrench.activity.SurahActivity;

import databinding.PagerActivityBinding;
import app.quran.database.SurahIndex;
import app.quran.model.SurahInfo;
import tabhost.TabPagerHost;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object host;

    public TabSelectedListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 0: {
                ParaActivity paraActivity = (ParaActivity) host;
                PagerActivityBinding binding = paraActivity.binding;
                ViewPager viewPager = null;
                // When the binding or its pager is null, the page is left unchanged.
                if (binding != null) {
                    viewPager = binding.viewPager;
                }
                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
                break;
            }
            case 1:
                ((ViewPager) ((TabPagerHost) host).pager).setCurrentItem(tab.getPosition());
                break;
            case 2: {
                SurahActivity activity = (SurahActivity) host;
                PagerActivityBinding binding = activity.binding;
                ViewPager viewPager = null;
                if (binding != null) {
                    viewPager = binding.viewPager;
                }
                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
                // Tabs are laid out in reverse surah order.
                SurahIndex surahIndex = new SurahIndex(activity);
                // Tab 0 looks up surah 114 and tab 113 looks up surah 1.
                int position = 114 - tab.getPosition();
                SurahInfo surah = surahIndex.getSurah(position);
                // If the index has no entry for that number, SURAH_NAME keeps its old value, but
                // SURAH_NO below is still written.
                if (surah != null) {
                    String surahName = surah.name;
                    SharedPreferences.Editor nameEdit = activity.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit();
                    nameEdit.putString("SURAH_NAME", surahName);
                    nameEdit.apply();
                }
                // SURAH_NO is one less than the number looked up above: tab 0 stores 113 and tab
                // 113 stores 0.
                int value = 113 - tab.getPosition();
                SharedPreferences pref = activity.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = pref.edit();
                edit.putInt("SURAH_NO", value);
                edit.apply();
                break;
            }
            default:
                int tabPosition = tab.getPosition();
                ((ViewPager) host).setCurrentItem(tabPosition);
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
