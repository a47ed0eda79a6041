/*
 * Surah reader. Like the juz pager, it applies the stored language and theme. Here it builds 114
 * tabs from SurahIndex and 114 SurahHeaderFragment pages, both in descending surah order. It opens
 * the page of the surah the intent names and passes the verse only to that page. Ads are set up
 * the same way, with the callback given this activity.
 */
package com.belvifen.coran.quranfrench.activity;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.quran.database.SurahIndex;
import app.quran.handlers.AdsInitListener;
import app.quran.handlers.InterstitialAdCallback;
import app.quran.handlers.TabSelectedListener;
import app.quran.reader.SurahHeaderFragment;
import app.quran.util.SurahNames;

import com.belvifen.coran.quranfrench.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import databinding.PagerActivityBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Locale;

/**
 * Pager of the 114 surahs in reverse order: tab and page 0 are surah 114, the last one surah 1.
 * Opened by SurahLauncher with the 0-based SURAH_INDEX and the VERSE to scroll to.
 */
public final class SurahActivity extends AppCompatActivity {
    public PagerActivityBinding binding;
    public InterstitialAd interstitialAd;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(SurahNames.withLocale(base, new Locale(PreferenceManager.getDefaultSharedPreferences(base).getString("LANGUAGE", "en"))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages take their number in their constructors, so they are made anew from the
        // intent rather than restored.
        QuranMainActivity.applyTheme(this);
        super.onCreate(null);
        this.binding = PagerActivityBinding.inflate(this);
        // SURAH_INDEX is 0-based (0 is surah 1) and defaults to surah 1. VERSE defaults to 0, the
        // value every other page receives.
        final int surahIndex = getIntent().getIntExtra("SURAH_INDEX", 0);
        final int verse = getIntent().getIntExtra("VERSE", 0);
        SurahIndex index = new SurahIndex(this);
        TabLayout tabs = this.binding.tabs;
        for (int position = 0; position < 114; position++) {
            // getSurah takes the 1-based number: position 0 labels surah 114 and position 113
            // labels surah 1.
            tabs.addTab(tabs.newTab().setText(index.getSurah(114 - position).name));
        }
        this.binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The 0-based index of the surah on this page, matching its tab: page 0 gives 113
                // (surah 114), and page 112 gives 1 (surah 2).
                int surahNumber = 113 - position;
                // Only the opened surah's page gets the verse. With SURAH_INDEX 1 and VERSE 255,
                // page 112 receives 255 and every other page receives 0.
                return new SurahHeaderFragment(surahNumber, surahNumber == surahIndex ? verse : 0);
            }

            @Override
            public int getCount() {
                return 114;
            }
        });
        this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new TabSelectedListener(this, 2));
        // Inverts the page mapping: SURAH_INDEX 1 opens page 112, and the default 0 opens page
        // 113, the last tab.
        this.binding.viewPager.setCurrentItem(113 - surahIndex, false);
        MobileAds.initialize(this, new AdsInitListener(3));
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdCallback(this, 2));
    }
}
