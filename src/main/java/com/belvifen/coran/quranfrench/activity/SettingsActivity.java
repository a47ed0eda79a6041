/*
 * Builds and runs a settings screen. attachBaseContext swaps in a context for the stored language
 * code. onCreate picks one of six themes from the dark-theme flag and the primary color, inflates
 * the layout, checks that every required view exists and fills the binding. It then restores each
 * control from the "APPLICATION" preference file before attaching the listener that reacts to user
 * changes, so the restore itself never reaches those listeners. Banner and interstitial ads are
 * requested during creation, and onBackPressed shows the interstitial when one has been stored.
 * closeWithResult reports RESULT_OK and schedules a delayed task on the main thread.
 */
package com.belvifen.coran.quranfrench.activity;

import prefs.ApplicationData;

import app.quran.util.SurahNames;

import app.quran.handlers.AdsInitListener;
import app.quran.handlers.InterstitialAdCallback;
import app.quran.handlers.SettingsToggleListener;
import app.quran.handlers.FontSizeSeekListener;
import app.quran.handlers.SettingsClickListener;
import app.quran.handlers.SettingsChipListener;

import databinding.ActivitySettingsBinding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvifen.coran.quranfrench.R;
import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;

import com.belvifen.coran.quranfrench.animator.ExpandableLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import tasks.ActivityTask;

import androidx.viewbinding.ViewBindings;

/**
 * Every handler built here receives this activity plus a small integer, and one handler class is
 * reused with different integers. For example, SettingsClickListener gets 1 for the back icon, 2
 * for the font arrow, 3 for the email row and 4, 5 and 0 for the three color buttons.
 */
public final class SettingsActivity extends AppCompatActivity {
    /**
     * Created in onCreate with this activity and null before then. Each preference restore in
     * onCreate reads the "APPLICATION" file through its context field.
     */
    public ApplicationData applicationData;
    /**
     * Holds only the views that were passed to its constructor. Views that onCreate merely checked
     * for presence, such as the labels and icons, are not reachable through it. Stays null if the
     * lookup chain fails.
     */
    public ActivitySettingsBinding binding;
    /**
     * Taken from the content view after setContentView has run. Looking it up earlier through the
     * activity would find nothing.
     */
    public AdView adView;
    /**
     * This class never assigns this field. onBackPressed shows the ad only when other code has
     * stored one here, and while the field is null the ad is skipped.
     */
    public InterstitialAd interstitialAd;

    /**
     * registerForActivityResult must be called before the activity is started. The constructor
     * runs before any lifecycle callback, so the rule always holds here; registering later, for
     * example inside a click handler, throws IllegalStateException.
     */
    public SettingsActivity() {
        // Registers the activity-result callback under a unique request key.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The integer 2 selects this instance's role among the SettingsChipListener objects. The
        // two chip groups in onCreate use 0 and 1.
        SettingsChipListener resultCallback = new SettingsChipListener(this, 2);
        registerForActivityResult(contract, resultCallback);
    }

    // Reports RESULT_OK and runs the follow-up action shortly afterwards.
    public final void closeWithResult() {
        // The result has to be set before the activity finishes for the caller to receive it. The
        // empty Intent carries no extras, so only the RESULT_OK code is reported.
        setResult(RESULT_OK, new Intent());
        // The action runs on the main thread no earlier than 150 ms after this call. Until it
        // runs, the posted ActivityTask keeps a reference to this activity, even if the activity
        // has finished by then.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(this, 3), 150L);
    }

    /**
     * Runs before onCreate, while the activity has no base context of its own yet, so the
     * preferences are read through the incoming base. The language comes from the default
     * preference file, not from the "APPLICATION" file used everywhere else in this class.
     */
    @Override
    public final void attachBaseContext(Context base) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(base);
        // With no stored value the code "en" is used.
        String localeCode = prefs.getString("LANGUAGE", "en");
        // The stored string is used as-is. The Locale constructor does not validate it, so an
        // unknown code still yields a Locale object instead of failing here.
        Locale locale = new Locale(localeCode);
        // The context returned by SurahNames.withLocale becomes the activity's base. Resources
        // resolved later through this activity therefore go through that wrapped context.
        super.attachBaseContext(SurahNames.withLocale(base, locale));
    }

    /**
     * Steps run in a fixed order: choose the theme, inflate, verify the views, bind and show the
     * screen, request ads, then restore each control before attaching its listener. When a
     * required view is missing, nothing is shown and a NullPointerException names the first
     * missing id.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before the layout is inflated. setTheme only affects views created
        // after it, so moving this below the view would leave the views in the activity's
        // declared theme.
        if (getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("DARK_THEME", false)) {
            // PRIMARY_COLOR maps 0 to blue, 1 to green and 2 to purple, and the default 1 gives
            // green when nothing is stored. Any other number makes no setTheme call, which leaves
            // the activity's declared theme in place.
            int primaryColor = getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("PRIMARY_COLOR", 1);
            if (primaryColor != 0) {
                if (primaryColor != 1) {
                    if (primaryColor == 2) {
                        setTheme(R.style.Theme_Quran_Dark_Purple);
                    }
                } else {
                    setTheme(R.style.Theme_Quran_Dark_Green);
                }
            } else {
                setTheme(R.style.Theme_Quran_Dark_Blue);
            }
        } else {
            // Same mapping as the dark branch with the light variants. For example, DARK_THEME
            // false and PRIMARY_COLOR 2 select Theme_Quran_Light_Purple.
            int primaryColor = getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("PRIMARY_COLOR", 1);
            if (primaryColor != 0) {
                if (primaryColor != 1) {
                    if (primaryColor == 2) {
                        setTheme(R.style.Theme_Quran_Light_Purple);
                    }
                } else {
                    setTheme(R.style.Theme_Quran_Light_Green);
                }
            } else {
                setTheme(R.style.Theme_Quran_Light_Blue);
            }
        }
        // Inflated without a parent and not attached. This lets every child be checked before the
        // view becomes the content of the activity.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Looks up every view of the layout; the id of the first missing one is reported.
        int missingId = R.id.ad_view;
        // Because each lookup is nested inside the previous one, a missing view stops the chain
        // and no later view is searched. This AdView, like several labels and icons below, is only
        // tested for existence and is not handed to the binding.
        if (((AdView) ViewBindings.findChildViewById(view, R.id.ad_view)) != null) {
            if (((TextView) ViewBindings.findChildViewById(view, R.id.arabic_font_label)) != null) {
                // The views kept in local variables are the ones passed to the
                // ActivitySettingsBinding constructor at the end of the chain. The constructor
                // arguments follow the same order as these lookups.
                ChipGroup arabicTypeGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.arabic_type_group);
                if (arabicTypeGroup != null) {
                    TextView fontSizeText = (TextView) ViewBindings.findChildViewById(view, R.id.arabic_font_size_text);
                    if (fontSizeText != null) {
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.arabic_font_title)) != null) {
                            // Each cast is checked at run time. If a view with this id exists but
                            // has a different class, a ClassCastException is thrown instead of the
                            // missing-view error.
                            AppCompatSeekBar fontSizeSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.arabic_font_seekbar);
                            if (fontSizeSeekBar != null) {
                                ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.back_icon);
                                if (actionIcon != null) {
                                    FrameLayout colorZeroButton = (FrameLayout) ViewBindings.findChildViewById(view, R.id.blue_color);
                                    if (colorZeroButton != null) {
                                        ImageView colorZeroCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.blue_check);
                                        if (colorZeroCheck != null) {
                                            // chip_turkish is only tested for presence here. The
                                            // translation group later selects it by its id.
                                            if (((Chip) ViewBindings.findChildViewById(view, R.id.chip_turkish)) != null) {
                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.dark_icon)) != null) {
                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.color_icon)) != null) {
                                                        // This row is kept because it later receives
                                                        // SettingsClickListener with the integer 3.
                                                        ConstraintLayout settingsRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.email_row);
                                                        if (settingsRow != null) {
                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.email_icon)) != null) {
                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.font_icon)) != null) {
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.font_row)) != null) {
                                                                        ExpandableLayout fontSizeExpandable = (ExpandableLayout) ViewBindings.findChildViewById(view, R.id.font_expandable);
                                                                        if (fontSizeExpandable != null) {
                                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.font_label_icon)) != null) {
                                                                                if (((Chip) ViewBindings.findChildViewById(view, R.id.chip_uthmani)) != null) {
                                                                                    ImageView fontSizeArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.open_font_arrow);
                                                                                    if (fontSizeArrow != null) {
                                                                                        FrameLayout colorOneButton = (FrameLayout) ViewBindings.findChildViewById(view, R.id.green_color);
                                                                                        if (colorOneButton != null) {
                                                                                            ImageView colorOneCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.green_check);
                                                                                            if (colorOneCheck != null) {
                                                                                                FrameLayout colorTwoButton = (FrameLayout) ViewBindings.findChildViewById(view, R.id.purple_color);
                                                                                                if (colorTwoButton != null) {
                                                                                                    ImageView colorTwoCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.purple_check);
                                                                                                    if (colorTwoCheck != null) {
                                                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.script_icon)) != null) {
                                                                                                            SwitchMaterial darkThemeSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.switch_dark_theme);
                                                                                                            if (darkThemeSwitch != null) {
                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.title_text)) != null) {
                                                                                                                    ExpandableLayout translationSection = (ExpandableLayout) ViewBindings.findChildViewById(view, R.id.translation_expandable);
                                                                                                                    if (translationSection != null) {
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.translation_label)) != null) {
                                                                                                                            ChipGroup translationGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.translation_group);
                                                                                                                            if (translationGroup != null) {
                                                                                                                                AppCompatSeekBar translationSizeSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.translation_seekbar);
                                                                                                                                if (translationSizeSeekBar != null) {
                                                                                                                                    TextView translationSizeText = (TextView) ViewBindings.findChildViewById(view, R.id.translation_size_text);
                                                                                                                                    if (translationSizeText != null) {
                                                                                                                                        SwitchMaterial translationSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.translation_switch);
                                                                                                                                        if (translationSwitch != null) {
                                                                                                                                            AppCompatSeekBar transliterationSizeSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.transliteration_seekbar);
                                                                                                                                            if (transliterationSizeSeekBar != null) {
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.transliteration_label)) != null) {
                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.transliteration_icon)) != null) {
                                                                                                                                                        TextView transliterationSizeText = (TextView) ViewBindings.findChildViewById(view, R.id.transliteration_size_text);
                                                                                                                                                        if (transliterationSizeText != null) {
                                                                                                                                                            SwitchMaterial transliterationSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.transliteration_switch);
                                                                                                                                                            if (transliterationSwitch != null) {
                                                                                                                                                                // This is the last lookup, and only when it succeeds
                                                                                                                                                                // does control reach the setup code and return.
                                                                                                                                                                if (((Chip) ViewBindings.findChildViewById(view, R.id.nashkh_typeface)) != null) {
                                                                                                                                                                    // Assumes the layout's root element is a
                                                                                                                                                                    // ConstraintLayout; any other root class throws
                                                                                                                                                                    // ClassCastException here.
                                                                                                                                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                                                                                                    this.binding = new ActivitySettingsBinding(rootView, arabicTypeGroup, fontSizeText, fontSizeSeekBar, actionIcon, colorZeroButton, colorZeroCheck, settingsRow, fontSizeExpandable, fontSizeArrow, colorOneButton, colorOneCheck, colorTwoButton, colorTwoCheck, darkThemeSwitch, translationSection, translationGroup, translationSizeSeekBar, translationSizeText, translationSwitch, transliterationSizeSeekBar, transliterationSizeText, transliterationSwitch);
                                                                                                                                                                    // Reached only after every required view was found,
                                                                                                                                                                    // so a missing view never leaves a half-built screen
                                                                                                                                                                    // on display.
                                                                                                                                                                    setContentView(rootView);
                                                                                                                                                                    // MobileAds.initialize completes asynchronously. The
                                                                                                                                                                    // banner and interstitial requests below are issued
                                                                                                                                                                    // straight away, without waiting for the completion
                                                                                                                                                                    // listener.
                                                                                                                                                                    MobileAds.initialize(this, new AdsInitListener(1));
                                                                                                                                                                    // Looked up again through the activity, because the
                                                                                                                                                                    // chain above only tested that this AdView exists.
                                                                                                                                                                    // This works only because setContentView has already
                                                                                                                                                                    // run.
                                                                                                                                                                    this.adView = (AdView) findViewById(R.id.ad_view);
                                                                                                                                                                    AdRequest adRequest = new AdRequest.Builder().build();
                                                                                                                                                                    this.adView.loadAd(adRequest);
                                                                                                                                                                    // The load finishes asynchronously, and its outcome
                                                                                                                                                                    // goes to the InterstitialAdCallback built with this
                                                                                                                                                                    // activity. The back button may therefore be pressed
                                                                                                                                                                    // before any ad is available.
                                                                                                                                                                    InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdCallback(this, 1));
                                                                                                                                                                    // setClipToOutline makes each of these five views
                                                                                                                                                                    // clip its drawing to its outline, which by default
                                                                                                                                                                    // comes from its background drawable.
                                                                                                                                                                    this.binding.actionIcon.setClipToOutline(true);
                                                                                                                                                                    this.binding.colorZeroButton.setClipToOutline(true);
                                                                                                                                                                    this.binding.colorOneButton.setClipToOutline(true);
                                                                                                                                                                    this.binding.colorTwoButton.setClipToOutline(true);
                                                                                                                                                                    this.binding.fontSizeArrow.setClipToOutline(true);
                                                                                                                                                                    // applicationData is still null at this point. A
                                                                                                                                                                    // click cannot arrive before the next line, because
                                                                                                                                                                    // clicks are delivered on the main thread only after
                                                                                                                                                                    // onCreate returns.
                                                                                                                                                                    this.binding.actionIcon.setOnClickListener(new SettingsClickListener(this, 1));
                                                                                                                                                                    this.applicationData = new ApplicationData(this, 2);
                                                                                                                                                                    this.binding.fontSizeArrow.setOnClickListener(new SettingsClickListener(this, 2));
                                                                                                                                                                    this.binding.settingsRow.setOnClickListener(new SettingsClickListener(this, 3));
                                                                                                                                                                    // Uses the same key and default as the theme choice
                                                                                                                                                                    // at the start of onCreate.
                                                                                                                                                                    boolean darkTheme = this.applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("DARK_THEME", false);
                                                                                                                                                                    // The switch is set before its listener is attached,
                                                                                                                                                                    // so restoring the stored value does not run
                                                                                                                                                                    // SettingsToggleListener.
                                                                                                                                                                    this.binding.darkThemeSwitch.setChecked(darkTheme);
                                                                                                                                                                    this.binding.darkThemeSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));
                                                                                                                                                                    // All three check marks are hidden first so that
                                                                                                                                                                    // only the one matching the stored color is shown
                                                                                                                                                                    // afterwards. A stored value outside 0 to 2 leaves
                                                                                                                                                                    // all three hidden, and the default 1 shows the
                                                                                                                                                                    // second.
                                                                                                                                                                    this.binding.colorZeroCheck.setVisibility(View.GONE);
                                                                                                                                                                    this.binding.colorOneCheck.setVisibility(View.GONE);
                                                                                                                                                                    this.binding.colorTwoCheck.setVisibility(View.GONE);
                                                                                                                                                                    int primaryColor = this.applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("PRIMARY_COLOR", 1);
                                                                                                                                                                    if (primaryColor != 0) {
                                                                                                                                                                        if (primaryColor != 1) {
                                                                                                                                                                            if (primaryColor == 2) {
                                                                                                                                                                                this.binding.colorTwoCheck.setVisibility(View.VISIBLE);
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            this.binding.colorOneCheck.setVisibility(View.VISIBLE);
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        this.binding.colorZeroCheck.setVisibility(View.VISIBLE);
                                                                                                                                                                    }
                                                                                                                                                                    // The listener integers differ from the stored color
                                                                                                                                                                    // numbers: the button for color 0 gets 4, color 1
                                                                                                                                                                    // gets 5 and color 2 gets 0.
                                                                                                                                                                    this.binding.colorZeroButton.setOnClickListener(new SettingsClickListener(this, 4));
                                                                                                                                                                    this.binding.colorOneButton.setOnClickListener(new SettingsClickListener(this, 5));
                                                                                                                                                                    this.binding.colorTwoButton.setOnClickListener(new SettingsClickListener(this, 0));
                                                                                                                                                                    // ARABIC_TYPE true, which is also the default,
                                                                                                                                                                    // selects chip_uthmani; false selects
                                                                                                                                                                    // nashkh_typeface.
                                                                                                                                                                    int arabicTypeChipId = this.applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("ARABIC_TYPE", true) ? R.id.chip_uthmani : R.id.nashkh_typeface;
                                                                                                                                                                    // The chip is checked before the group's listener is
                                                                                                                                                                    // set, so the restored selection is not reported to
                                                                                                                                                                    // SettingsChipListener.
                                                                                                                                                                    this.binding.arabicTypeGroup.check(arabicTypeChipId);
                                                                                                                                                                    this.binding.arabicTypeGroup.setOnCheckedChangeListener(new SettingsChipListener(this, 0));
                                                                                                                                                                    // The translation switch starts checked and the
                                                                                                                                                                    // section expanded. Both are turned off when the
                                                                                                                                                                    // stored TRANSLATION value is not 3, and with
                                                                                                                                                                    // nothing stored the default 3 keeps them on. For
                                                                                                                                                                    // example, a stored 1 gives an unchecked switch and
                                                                                                                                                                    // a collapsed section.
                                                                                                                                                                    this.binding.translationSwitch.setChecked(true);
                                                                                                                                                                    this.binding.translationSection.setExpanded(true, true);
                                                                                                                                                                    if (this.applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("TRANSLATION", 3) != 3) {
                                                                                                                                                                        this.binding.translationSection.setExpanded(false, false);
                                                                                                                                                                        this.binding.translationSwitch.setChecked(false);
                                                                                                                                                                    }
                                                                                                                                                                    // The chip is checked before the group's listener is
                                                                                                                                                                    // attached, so this initial selection is not
                                                                                                                                                                    // reported to it.
                                                                                                                                                                    this.binding.translationGroup.check(R.id.chip_turkish);
                                                                                                                                                                    this.binding.translationGroup.setOnCheckedChangeListener(new SettingsChipListener(this, 1));
                                                                                                                                                                    // Attached only after both the switch and the
                                                                                                                                                                    // section were put in their restored state.
                                                                                                                                                                    this.binding.translationSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, 0));
                                                                                                                                                                    // Defaults to true, so transliteration shows as on
                                                                                                                                                                    // when nothing is stored.
                                                                                                                                                                    boolean transliteration = this.applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("TRANSLITERATION", true);
                                                                                                                                                                    this.binding.transliterationSwitch.setChecked(transliteration);
                                                                                                                                                                    this.binding.transliterationSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, 2));
                                                                                                                                                                    // Sizes are stored as floats and truncated to whole
                                                                                                                                                                    // sp here, so 28.7 is shown as "28sp". Seek progress
                                                                                                                                                                    // is (size - 16) / 2 with integer division: the
                                                                                                                                                                    // default 28 gives 6, and an odd size such as 27
                                                                                                                                                                    // gives 11 / 2 = 5, the same as 26.
                                                                                                                                                                    int fontSize = (int) this.applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("FONT_SIZE", 28.0f);
                                                                                                                                                                    this.binding.fontSizeText.setText(fontSize + "sp");
                                                                                                                                                                    this.binding.fontSizeSeekBar.setProgress((fontSize - 16) / 2);
                                                                                                                                                                    // The default 18 shows "18sp" and sets progress (18
                                                                                                                                                                    // - 16) / 2 = 1.
                                                                                                                                                                    int transliterationFontSize = (int) this.applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLITERATION_FONT_SIZE", 18.0f);
                                                                                                                                                                    this.binding.transliterationSizeText.setText(transliterationFontSize + "sp");
                                                                                                                                                                    this.binding.transliterationSizeSeekBar.setProgress((transliterationFontSize - 16) / 2);
                                                                                                                                                                    // Same default and mapping as the transliteration
                                                                                                                                                                    // size, so 18 again becomes progress 1.
                                                                                                                                                                    int translationFontSize = (int) this.applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLATION_FONT_SIZE", 18.0f);
                                                                                                                                                                    this.binding.translationSizeText.setText(translationFontSize + "sp");
                                                                                                                                                                    this.binding.translationSizeSeekBar.setProgress((translationFontSize - 16) / 2);
                                                                                                                                                                    // The seek listeners are attached after all three
                                                                                                                                                                    // setProgress calls, so the restored positions never
                                                                                                                                                                    // reach FontSizeSeekListener. The integers 0, 1 and
                                                                                                                                                                    // 2 go to the Arabic, transliteration and
                                                                                                                                                                    // translation bars.
                                                                                                                                                                    this.binding.fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this, 0));
                                                                                                                                                                    this.binding.transliterationSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this, 1));
                                                                                                                                                                    this.binding.translationSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this, 2));
                                                                                                                                                                    // Returning here skips the throw at the end, which
                                                                                                                                                                    // is reached only when a lookup has failed.
                                                                                                                                                                    return;
                                                                                                                                                                }
                                                                                                                                                                // Each else branch records the id of the lookup at
                                                                                                                                                                // its own depth, and the nesting means only the
                                                                                                                                                                // first failure is recorded. When the very first
                                                                                                                                                                // lookup fails, missingId keeps its initial ad_view
                                                                                                                                                                // value.
                                                                                                                                                                missingId = R.id.nashkh_typeface;
                                                                                                                                                            } else {
                                                                                                                                                                missingId = R.id.transliteration_switch;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            missingId = R.id.transliteration_size_text;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        missingId = R.id.transliteration_icon;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = R.id.transliteration_label;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = R.id.transliteration_seekbar;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = R.id.translation_switch;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = R.id.translation_size_text;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = R.id.translation_seekbar;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = R.id.translation_group;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = R.id.translation_label;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = R.id.translation_expandable;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.title_text;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.switch_dark_theme;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.script_icon;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.purple_check;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.purple_color;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.green_check;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.green_color;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.open_font_arrow;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.chip_uthmani;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.font_label_icon;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.font_expandable;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.font_row;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.font_icon;
                                                                }
                                                            } else {
                                                                missingId = R.id.email_icon;
                                                            }
                                                        } else {
                                                            missingId = R.id.email_row;
                                                        }
                                                    } else {
                                                        missingId = R.id.color_icon;
                                                    }
                                                } else {
                                                    missingId = R.id.dark_icon;
                                                }
                                            } else {
                                                missingId = R.id.chip_turkish;
                                            }
                                        } else {
                                            missingId = R.id.blue_check;
                                        }
                                    } else {
                                        missingId = R.id.blue_color;
                                    }
                                } else {
                                    missingId = R.id.back_icon;
                                }
                            } else {
                                missingId = R.id.arabic_font_seekbar;
                            }
                        } else {
                            missingId = R.id.arabic_font_title;
                        }
                    } else {
                        missingId = R.id.arabic_font_size_text;
                    }
                } else {
                    missingId = R.id.arabic_type_group;
                }
            } else {
                missingId = R.id.arabic_font_label;
            }
        }
        // getResourceName returns the full "package:type/entry" name, so a missing translation
        // seek bar yields a message ending in ":id/translation_seekbar". setContentView has not
        // been called on this path, so the activity has no content when the exception propagates.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * super.onBackPressed runs first, before the interstitial check. The ad is then shown with
     * this activity as its host, and finish is called explicitly afterwards.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Copied to a local so that the null check and the show call use the same reference.
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        finish();
    }
}
