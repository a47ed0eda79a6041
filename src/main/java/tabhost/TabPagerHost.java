/*
 * Holds the main screen's views once QuranMainActivity has found them by id, so its listeners and
 * tab code reach them through one object.
 */
package tabhost;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the main screen's activity_main layout: its buttons, tabs and pager.
 */
public final class TabPagerHost {
    public final LinearLayout root;
    public final View exitButton;
    public final View languageButton;
    public final View settingsButton;
    public final TabLayout tabs;
    public final ViewPager pager;

    /**
     * The three buttons are plain Views, so any view type in the layout fits; root, tabs and pager
     * must be the declared classes.
     */
    public TabPagerHost(LinearLayout root, View exitButton, View languageButton, View settingsButton, TabLayout tabs, ViewPager pager) {
        this.root = root;
        this.exitButton = exitButton;
        this.languageButton = languageButton;
        this.settingsButton = settingsButton;
        this.tabs = tabs;
        this.pager = pager;
    }
}
