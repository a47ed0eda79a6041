/*
 * Main screen: reads the stored language, dark flag and colour, applies them, and lays out three
 * list tabs over a pager with exit, language and settings buttons. attachBaseContext records
 * currentLanguage before onCreate records darkTheme and primaryColor, so all three hold what this
 * instance was built with. applyTheme is shared with the reader pagers, so every screen resolves
 * its style from the same two keys. The settings launcher is created as a field, so it exists
 * before the activity starts.
 */
package com.belvifen.coran.quranfrench.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.quran.handlers.LanguageResultHandler;
import app.quran.handlers.MainMenuClickListener;
import app.quran.handlers.TabSelectedListener;
import app.quran.reader.BookmarksFragment;
import app.quran.reader.JuzListFragment;
import app.quran.reader.SurahListFragment;
import app.quran.util.SurahNames;

import com.belvifen.coran.quranfrench.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import tabhost.TabPagerHost;

/**
 * Main screen: tabs for the surahs, the juz and the bookmarks, and buttons to exit, choose the
 * language and open the settings. darkTheme, primaryColor and currentLanguage are the values it
 * was created with, which the settings result compares with the stored ones.
 */
public final class QuranMainActivity extends AppCompatActivity {
    public boolean darkTheme;
    public int primaryColor;
    public String currentLanguage;
    public TabPagerHost binding;
    /**
     * Registering in a field initializer meets the rule that result launchers be registered before
     * the activity reaches STARTED; LanguageResultHandler receives this activity.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LanguageResultHandler(this));

    // The same themes as SettingsActivity, by DARK_THEME and PRIMARY_COLOR 0, 1 and 2; any other
    // PRIMARY_COLOR keeps the declared theme.
    public static void applyTheme(Activity activity) {
        // Both keys live in the private "APPLICATION" file that ApplicationData writes, not in the
        // default preferences that hold LANGUAGE.
        SharedPreferences preferences = activity.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE);
        // With no stored colour, the default 1 selects a green theme. DARK_THEME true with
        // PRIMARY_COLOR 2 selects Theme_Quran_Dark_Purple.
        int primaryColor = preferences.getInt("PRIMARY_COLOR", 1);
        int[] themes = preferences.getBoolean("DARK_THEME", false)
                ? new int[]{R.style.Theme_Quran_Dark_Blue, R.style.Theme_Quran_Dark_Green, R.style.Theme_Quran_Dark_Purple}
                : new int[]{R.style.Theme_Quran_Light_Blue, R.style.Theme_Quran_Light_Green, R.style.Theme_Quran_Light_Purple};
        if (primaryColor >= 0 && primaryColor < themes.length) {
            activity.setTheme(themes[primaryColor]);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Kept in a field because attachBaseContext runs before onCreate; the language sheet later
        // checks this value to mark the current choice.
        this.currentLanguage = PreferenceManager.getDefaultSharedPreferences(base).getString("LANGUAGE", "en");
        super.attachBaseContext(SurahNames.withLocale(base, new Locale(this.currentLanguage)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences preferences = getSharedPreferences("APPLICATION", Context.MODE_PRIVATE);
        // Read just before applyTheme re-reads the same keys, so these fields and the applied
        // theme come from the same stored values.
        this.darkTheme = preferences.getBoolean("DARK_THEME", false);
        this.primaryColor = preferences.getInt("PRIMARY_COLOR", 1);
        applyTheme(this);
        // applyTheme runs before this call so the window and content view are built with the
        // chosen theme. The saved state is passed on, and the three list fragments are built with
        // no arguments, so the fragment manager can restore them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The casts require main_root, main_tabs and main_pager in activity_main to be a
        // LinearLayout, a TabLayout and a ViewPager; the buttons are used only as plain views.
        this.binding = new TabPagerHost((LinearLayout) findViewById(R.id.main_root), findViewById(R.id.exit_button), findViewById(R.id.language_button), findViewById(R.id.settings_button), (TabLayout) findViewById(R.id.main_tabs), (ViewPager) findViewById(R.id.main_pager));
        this.binding.exitButton.setOnClickListener(new MainMenuClickListener(this, 0));
        this.binding.languageButton.setOnClickListener(new MainMenuClickListener(this, 1));
        this.binding.settingsButton.setOnClickListener(new MainMenuClickListener(this, 2));
        TabLayout tabs = this.binding.tabs;
        // Tabs are added in the adapter's position order: 0 surahs, 1 juz, 2 bookmarks.
        tabs.addTab(tabs.newTab().setText(R.string.tab_surahs));
        tabs.addTab(tabs.newTab().setText(R.string.tab_juz));
        tabs.addTab(tabs.newTab().setText(R.string.tab_bookmarks));
        // Only the shown tab is resumed, so the bookmarks reload each time their tab is shown.
        this.binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new SurahListFragment();
                    case 1:
                        return new JuzListFragment();
                    // Position 2, and any other position, falls here; getCount keeps positions
                    // within 0..2.
                    default:
                        return new BookmarksFragment();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        this.binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new TabSelectedListener(this.binding, 1));
    }
}
