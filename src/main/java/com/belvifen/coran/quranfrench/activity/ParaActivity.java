/*
 * Shows the 30 juz as swipeable reader pages under a tab strip, in the language and theme stored
 * in preferences. attachBaseContext wraps the context in the LANGUAGE locale before anything is
 * inflated. onCreate then themes the activity, builds one tab and one page per juz, links swipes
 * to the tabs and opens the page the intent names. It also starts the ads library and requests an
 * interstitial, whose result goes to InterstitialAdCallback with this activity.
 */
package com.belvifen.coran.quranfrench.activity;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.quran.handlers.AdsInitListener;
import app.quran.handlers.InterstitialAdCallback;
import app.quran.handlers.TabSelectedListener;
import app.quran.reader.ReaderFragment;
import app.quran.util.SurahNames;

import com.belvifen.coran.quranfrench.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import databinding.PagerActivityBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Pager of the 30 juz, opened at JUZ_NO (1-based).
 */
public final class ParaActivity extends AppCompatActivity {
    public PagerActivityBinding binding;
    public InterstitialAd interstitialAd;

    @Override
    protected void attachBaseContext(Context base) {
        // LANGUAGE falls back to "en" when unset; every later resource lookup goes through this
        // wrapped context, so strings come out in that language.
        super.attachBaseContext(SurahNames.withLocale(base, new Locale(PreferenceManager.getDefaultSharedPreferences(base).getString("LANGUAGE", "en"))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages take their number in their constructors, so they are made anew from the
        // intent rather than restored.
        QuranMainActivity.applyTheme(this);
        // The theme is set just before this call so the window and the inflated views pick it up.
        super.onCreate(null);
        this.binding = PagerActivityBinding.inflate(this);
        // Tab numbers are written with the chosen language's number format; under "en", juz 12 is
        // shown as "12".
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale(PreferenceManager.getDefaultSharedPreferences(this).getString("LANGUAGE", "en")));
        TabLayout tabs = this.binding.tabs;
        // Tab i-1 is juz i, the same order as the adapter's pages, so tab and page positions line
        // up.
        for (int juz = 1; juz <= 30; juz++) {
            tabs.addTab(tabs.newTab().setText(getString(R.string.juz) + " " + numberFormat.format(juz)));
        }
        this.binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Pages are 0-based and juz are 1-based: page 0 is juz 1 and page 29 is juz 30.
                return new ReaderFragment(position + 1);
            }

            @Override
            public int getCount() {
                return 30;
            }
        });
        this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new TabSelectedListener(this, 0));
        // JUZ_NO defaults to 1, so a missing extra opens page 0. ViewPager clamps out-of-range
        // items, so 0 or 31 lands on the first or last page. Passing false jumps there without a
        // scroll animation.
        this.binding.viewPager.setCurrentItem(getIntent().getIntExtra("JUZ_NO", 1) - 1, false);
        MobileAds.initialize(this, new AdsInitListener(0));
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdCallback(this, 0));
    }
}
