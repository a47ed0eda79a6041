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
 * Settings screen backed by the "APPLICATION" preferences file. It applies the stored theme,
 * requires every view of its layout to exist, loads the banner and an interstitial, and fills
 * switches, chip groups and seek bars from stored values before attaching their listeners.
 */
public final class SettingsActivity extends AppCompatActivity {
    public ApplicationData applicationData;
    public ActivitySettingsBinding binding;
    public AdView adView;
    public InterstitialAd interstitialAd;

    public SettingsActivity() {
        // Registers the activity-result callback under a unique request key.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The second argument selects the behaviour of SettingsChipListener. The chip groups in
        // onCreate use 0 and 1, and the result callback uses 2.
        SettingsChipListener resultCallback = new SettingsChipListener(this, 2);
        // Runs at construction, before onCreate or any other lifecycle callback.
        registerForActivityResult(contract, resultCallback);
    }

    // Reports RESULT_OK and runs the follow-up action shortly afterwards.
    public final void closeWithResult() {
        setResult(RESULT_OK, new Intent());
        // The action runs on the main thread no earlier than 150 ms after this call. Until it
        // runs, the posted ActivityTask keeps a reference to this activity, even if the activity
        // has finished by then.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(this, 3), 150L);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // LANGUAGE is read from the default SharedPreferences, not from the "APPLICATION" file
        // used everywhere else in this class, and the two stores are separate. With no stored
        // value the language falls back to "en".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(base);
        String localeCode = prefs.getString("LANGUAGE", "en");
        // Builds a language-only Locale from the stored code; the string is used as the language
        // exactly as stored.
        Locale locale = new Locale(localeCode);
        // The locale must be applied here, on the context handed to super, so that resources this
        // activity resolves afterwards use it.
        super.attachBaseContext(SurahNames.withLocale(base, locale));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before the layout is inflated. setTheme only affects views created
        // after it, so moving this below the inflate would leave the views in the activity's
        // declared theme.
        if (getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("DARK_THEME", false)) {
            int primaryColor = getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("PRIMARY_COLOR", 1);
            // PRIMARY_COLOR defaults to 1. Only 0, 1 and 2 select a theme; any other stored value
            // calls no setTheme and keeps the declared theme. The dark and light branches use
            // different themes for the same index.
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
            // Same index mapping as the dark branch, using the light theme variants.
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
        // Inflated with no parent and not attached. It becomes the content view only after every
        // required view has been found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Looks up every view of the layout; the id of the first missing one is reported.
        int missingId = R.id.ad_view;
        // Each view is fetched and checked in a fixed order, stopping at the first null. missingId
        // starts at the first id, so a failure of this first lookup is reported too. Each else
        // branch below records the id that failed and falls through to the single throw at the
        // end. Some views are only checked for presence and are not passed to the binding.
        if (((AdView) ViewBindings.findChildViewById(inflate, R.id.ad_view)) != null) {
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.arabic_font_label)) != null) {
                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.arabic_type_group);
                if (chipGroup != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.arabic_font_size_text);
                    if (textView != null) {
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.arabic_font_title)) != null) {
                            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.arabic_font_seekbar);
                            if (appCompatSeekBar != null) {
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_icon);
                                if (imageView != null) {
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.blue_color);
                                    if (frameLayout != null) {
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.blue_check);
                                        if (imageView2 != null) {
                                            if (((Chip) ViewBindings.findChildViewById(inflate, R.id.chip_turkish)) != null) {
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.dark_icon)) != null) {
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.color_icon)) != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.email_row);
                                                        if (constraintLayout != null) {
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.email_icon)) != null) {
                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.font_icon)) != null) {
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.font_row)) != null) {
                                                                        ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(inflate, R.id.font_expandable);
                                                                        if (expandableLayout != null) {
                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.font_label_icon)) != null) {
                                                                                if (((Chip) ViewBindings.findChildViewById(inflate, R.id.chip_uthmani)) != null) {
                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.open_font_arrow);
                                                                                    if (imageView3 != null) {
                                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.green_color);
                                                                                        if (frameLayout2 != null) {
                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.green_check);
                                                                                            if (imageView4 != null) {
                                                                                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.purple_color);
                                                                                                if (frameLayout3 != null) {
                                                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.purple_check);
                                                                                                    if (imageView5 != null) {
                                                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.script_icon)) != null) {
                                                                                                            SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switch_dark_theme);
                                                                                                            if (switchMaterial != null) {
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title_text)) != null) {
                                                                                                                    ExpandableLayout expandableLayout2 = (ExpandableLayout) ViewBindings.findChildViewById(inflate, R.id.translation_expandable);
                                                                                                                    if (expandableLayout2 != null) {
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.translation_label)) != null) {
                                                                                                                            ChipGroup chipGroup2 = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.translation_group);
                                                                                                                            if (chipGroup2 != null) {
                                                                                                                                AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.translation_seekbar);
                                                                                                                                if (appCompatSeekBar2 != null) {
                                                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.translation_size_text);
                                                                                                                                    if (textView2 != null) {
                                                                                                                                        SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.translation_switch);
                                                                                                                                        if (switchMaterial2 != null) {
                                                                                                                                            AppCompatSeekBar appCompatSeekBar3 = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.transliteration_seekbar);
                                                                                                                                            if (appCompatSeekBar3 != null) {
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.transliteration_label)) != null) {
                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.transliteration_icon)) != null) {
                                                                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.transliteration_size_text);
                                                                                                                                                        if (textView3 != null) {
                                                                                                                                                            SwitchMaterial switchMaterial3 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.transliteration_switch);
                                                                                                                                                            if (switchMaterial3 != null) {
                                                                                                                                                                if (((Chip) ViewBindings.findChildViewById(inflate, R.id.nashkh_typeface)) != null) {
                                                                                                                                                                    // The root view is cast without a check. A layout
                                                                                                                                                                    // whose root is not a ConstraintLayout fails here
                                                                                                                                                                    // with ClassCastException instead of the
                                                                                                                                                                    // missing-view message.
                                                                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                                                                                                                    this.binding = new ActivitySettingsBinding(constraintLayout2, chipGroup, textView, appCompatSeekBar, imageView, frameLayout, imageView2, constraintLayout, expandableLayout, imageView3, frameLayout2, imageView4, frameLayout3, imageView5, switchMaterial, expandableLayout2, chipGroup2, appCompatSeekBar2, textView2, switchMaterial2, appCompatSeekBar3, textView3, switchMaterial3);
                                                                                                                                                                    setContentView(constraintLayout2);
                                                                                                                                                                    MobileAds.initialize(this, new AdsInitListener(1));
                                                                                                                                                                    // Looked up again from the activity after
                                                                                                                                                                    // setContentView. The same id already passed the
                                                                                                                                                                    // AdView check above, so neither the cast nor the
                                                                                                                                                                    // load below sees null.
                                                                                                                                                                    View findViewById = findViewById(R.id.ad_view);
                                                                                                                                                                    this.adView = (AdView) findViewById;
                                                                                                                                                                    AdRequest adRequest = new AdRequest.Builder().build();
                                                                                                                                                                    AdView adView = this.adView;
                                                                                                                                                                    adView.loadAd(adRequest);
                                                                                                                                                                    // A separate builder and request object is made for
                                                                                                                                                                    // the interstitial instead of reusing the banner's.
                                                                                                                                                                    InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdCallback(this, 1));
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding = this.binding;
                                                                                                                                                                    // Clips each view's drawing to its outline, so the
                                                                                                                                                                    // content is cut to the shape its background
                                                                                                                                                                    // defines.
                                                                                                                                                                    activitySettingsBinding.actionIcon.setClipToOutline(true);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding2 = this.binding;
                                                                                                                                                                    activitySettingsBinding2.colorZeroButton.setClipToOutline(true);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding3 = this.binding;
                                                                                                                                                                    activitySettingsBinding3.colorOneButton.setClipToOutline(true);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding4 = this.binding;
                                                                                                                                                                    activitySettingsBinding4.colorTwoButton.setClipToOutline(true);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding5 = this.binding;
                                                                                                                                                                    activitySettingsBinding5.fontSizeArrow.setClipToOutline(true);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding6 = this.binding;
                                                                                                                                                                    activitySettingsBinding6.actionIcon.setOnClickListener(new SettingsClickListener(this, 1));
                                                                                                                                                                    // Must be assigned before the preference reads
                                                                                                                                                                    // below, since each of them dereferences
                                                                                                                                                                    // applicationData.
                                                                                                                                                                    this.applicationData = new ApplicationData(this, 2);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding7 = this.binding;
                                                                                                                                                                    activitySettingsBinding7.fontSizeArrow.setOnClickListener(new SettingsClickListener(this, 2));
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding8 = this.binding;
                                                                                                                                                                    activitySettingsBinding8.settingsRow.setOnClickListener(new SettingsClickListener(this, 3));
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding9 = this.binding;
                                                                                                                                                                    ApplicationData applicationData2 = this.applicationData;
                                                                                                                                                                    // Read from the "APPLICATION" file, the same one
                                                                                                                                                                    // consulted for the theme at the top of onCreate.
                                                                                                                                                                    // The switch therefore starts from the value the
                                                                                                                                                                    // applied theme was chosen by.
                                                                                                                                                                    boolean darkTheme = applicationData2.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("DARK_THEME", false);
                                                                                                                                                                    SwitchMaterial switchMaterial5 = activitySettingsBinding9.darkThemeSwitch;
                                                                                                                                                                    // setChecked runs before the listener is attached; a
                                                                                                                                                                    // listener set first would be called for this
                                                                                                                                                                    // initial value.
                                                                                                                                                                    switchMaterial5.setChecked(darkTheme);
                                                                                                                                                                    switchMaterial5.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding10 = this.binding;
                                                                                                                                                                    // All three check marks are hidden first (8 is
                                                                                                                                                                    // View.GONE), and then at most one is shown. An
                                                                                                                                                                    // unknown PRIMARY_COLOR leaves all three hidden, and
                                                                                                                                                                    // two marks can never be visible at once.
                                                                                                                                                                    activitySettingsBinding10.colorZeroCheck.setVisibility(View.GONE);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding11 = this.binding;
                                                                                                                                                                    activitySettingsBinding11.colorOneCheck.setVisibility(View.GONE);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding12 = this.binding;
                                                                                                                                                                    activitySettingsBinding12.colorTwoCheck.setVisibility(View.GONE);
                                                                                                                                                                    ApplicationData applicationData3 = this.applicationData;
                                                                                                                                                                    int primaryColor = applicationData3.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("PRIMARY_COLOR", 1);
                                                                                                                                                                    if (primaryColor != 0) {
                                                                                                                                                                        if (primaryColor != 1) {
                                                                                                                                                                            if (primaryColor == 2) {
                                                                                                                                                                                ActivitySettingsBinding activitySettingsBinding13 = this.binding;
                                                                                                                                                                                activitySettingsBinding13.colorTwoCheck.setVisibility(View.VISIBLE);
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            ActivitySettingsBinding activitySettingsBinding14 = this.binding;
                                                                                                                                                                            activitySettingsBinding14.colorOneCheck.setVisibility(View.VISIBLE);
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        ActivitySettingsBinding activitySettingsBinding15 = this.binding;
                                                                                                                                                                        activitySettingsBinding15.colorZeroCheck.setVisibility(View.VISIBLE);
                                                                                                                                                                    }
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding16 = this.binding;
                                                                                                                                                                    // The second argument selects the action inside
                                                                                                                                                                    // SettingsClickListener. The numbers do not follow
                                                                                                                                                                    // the button order: zero uses 4, one uses 5 and two
                                                                                                                                                                    // uses 0. Renumbering them to match the buttons
                                                                                                                                                                    // would change which action each button runs.
                                                                                                                                                                    activitySettingsBinding16.colorZeroButton.setOnClickListener(new SettingsClickListener(this, 4));
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding17 = this.binding;
                                                                                                                                                                    activitySettingsBinding17.colorOneButton.setOnClickListener(new SettingsClickListener(this, 5));
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding18 = this.binding;
                                                                                                                                                                    activitySettingsBinding18.colorTwoButton.setOnClickListener(new SettingsClickListener(this, 0));
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding19 = this.binding;
                                                                                                                                                                    ApplicationData applicationData4 = this.applicationData;
                                                                                                                                                                    // ARABIC_TYPE defaults to true, so with no stored
                                                                                                                                                                    // value the first of the two chip ids is used. Both
                                                                                                                                                                    // ids were already required to exist as Chip views
                                                                                                                                                                    // during binding.
                                                                                                                                                                    int arabicTypeChipId = applicationData4.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("ARABIC_TYPE", true) ? R.id.chip_uthmani : R.id.nashkh_typeface;
                                                                                                                                                                    // The id lookup may return null. In that case the
                                                                                                                                                                    // group is left as inflated and no exception is
                                                                                                                                                                    // thrown.
                                                                                                                                                                    activitySettingsBinding19.arabicTypeGroup.check(arabicTypeChipId);
                                                                                                                                                                    // Attached only after the preselection above, so
                                                                                                                                                                    // that step runs before this screen has a listener
                                                                                                                                                                    // on the group.
                                                                                                                                                                    activitySettingsBinding19.arabicTypeGroup.setOnCheckedChangeListener(new SettingsChipListener(this, 0));
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding20 = this.binding;
                                                                                                                                                                    // The switch and section are first forced on and
                                                                                                                                                                    // expanded, then reverted below if the stored value
                                                                                                                                                                    // differs. Either way they end in matching states.
                                                                                                                                                                    activitySettingsBinding20.translationSwitch.setChecked(true);
                                                                                                                                                                    activitySettingsBinding20.translationSection.setExpanded(true, true);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding21 = this.binding;
                                                                                                                                                                    ApplicationData applicationData5 = this.applicationData;
                                                                                                                                                                    // Only the value 3 keeps the translation section
                                                                                                                                                                    // expanded and the switch on, and 3 is also the
                                                                                                                                                                    // default when the key is missing. Any other stored
                                                                                                                                                                    // value collapses the section and turns the switch
                                                                                                                                                                    // off.
                                                                                                                                                                    if (applicationData5.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("TRANSLATION", 3) != 3) {
                                                                                                                                                                        activitySettingsBinding21.translationSection.setExpanded(false, false);
                                                                                                                                                                        activitySettingsBinding21.translationSwitch.setChecked(false);
                                                                                                                                                                    }
                                                                                                                                                                    // This group always starts from the same chip id,
                                                                                                                                                                    // whatever TRANSLATION holds; the stored value does
                                                                                                                                                                    // not choose it. If the lookup returns null, no chip
                                                                                                                                                                    // is preselected and nothing fails.
                                                                                                                                                                    activitySettingsBinding21.translationGroup.check(R.id.chip_turkish);
                                                                                                                                                                    activitySettingsBinding21.translationGroup.setOnCheckedChangeListener(new SettingsChipListener(this, 1));
                                                                                                                                                                    // Attached only after the setChecked calls above, so
                                                                                                                                                                    // setting the switch up from preferences is not
                                                                                                                                                                    // reported to SettingsToggleListener.
                                                                                                                                                                    activitySettingsBinding21.translationSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, 0));
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding22 = this.binding;
                                                                                                                                                                    ApplicationData applicationData6 = this.applicationData;
                                                                                                                                                                    boolean transliteration = applicationData6.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("TRANSLITERATION", true);
                                                                                                                                                                    SwitchMaterial switchMaterial6 = activitySettingsBinding22.transliterationSwitch;
                                                                                                                                                                    switchMaterial6.setChecked(transliteration);
                                                                                                                                                                    // Same order as the dark theme switch: the state is
                                                                                                                                                                    // set first and the listener attached after.
                                                                                                                                                                    switchMaterial6.setOnCheckedChangeListener(new SettingsToggleListener(this, 2));
                                                                                                                                                                    ApplicationData applicationData7 = this.applicationData;
                                                                                                                                                                    // The size is stored as a float and cast to int,
                                                                                                                                                                    // which drops any fraction: 28.9f shows as "28sp"
                                                                                                                                                                    // and is converted from 28. The default of 28
                                                                                                                                                                    // applies only when the key is absent from the file.
                                                                                                                                                                    int fontSize = (int) applicationData7.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("FONT_SIZE", 28.0f);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding23 = this.binding;
                                                                                                                                                                    activitySettingsBinding23.fontSizeText.setText(fontSize + "sp");
                                                                                                                                                                    // Converts the stored size into seek bar steps of 2
                                                                                                                                                                    // sp starting at 16 sp. For example, 28 sp gives (28
                                                                                                                                                                    // - 16) / 2 = 6 and 18 sp gives 1. An odd size such
                                                                                                                                                                    // as 21 gives 2, so the bar sits on the even step
                                                                                                                                                                    // below while the label keeps the exact value. Java
                                                                                                                                                                    // integer division truncates toward zero, so 15 sp
                                                                                                                                                                    // gives 0 and 14 sp gives -1.
                                                                                                                                                                    activitySettingsBinding23.fontSizeSeekBar.setProgress((fontSize - 16) / 2);
                                                                                                                                                                    ApplicationData applicationData8 = this.applicationData;
                                                                                                                                                                    int transliterationFontSize = (int) applicationData8.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLITERATION_FONT_SIZE", 18.0f);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding24 = this.binding;
                                                                                                                                                                    activitySettingsBinding24.transliterationSizeText.setText(transliterationFontSize + "sp");
                                                                                                                                                                    // Same conversion with an 18 sp default: 18 gives
                                                                                                                                                                    // (18 - 16) / 2 = 1, and 24 gives 4.
                                                                                                                                                                    activitySettingsBinding24.transliterationSizeSeekBar.setProgress((transliterationFontSize - 16) / 2);
                                                                                                                                                                    ApplicationData applicationData9 = this.applicationData;
                                                                                                                                                                    int translationFontSize = (int) applicationData9.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLATION_FONT_SIZE", 18.0f);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding25 = this.binding;
                                                                                                                                                                    activitySettingsBinding25.translationSizeText.setText(translationFontSize + "sp");
                                                                                                                                                                    // Same conversion as the transliteration size, also
                                                                                                                                                                    // with an 18 sp default.
                                                                                                                                                                    activitySettingsBinding25.translationSizeSeekBar.setProgress((translationFontSize - 16) / 2);
                                                                                                                                                                    ActivitySettingsBinding activitySettingsBinding26 = this.binding;
                                                                                                                                                                    // These listeners come after all three bars have
                                                                                                                                                                    // their starting progress. A SeekBar reports
                                                                                                                                                                    // setProgress to its change listener, so attaching
                                                                                                                                                                    // them earlier would deliver the startup values to
                                                                                                                                                                    // FontSizeSeekListener.
                                                                                                                                                                    activitySettingsBinding26.fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this, 0));
                                                                                                                                                                    activitySettingsBinding26.transliterationSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this, 1));
                                                                                                                                                                    activitySettingsBinding26.translationSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this, 2));
                                                                                                                                                                    return;
                                                                                                                                                                }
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
        // Reached only when a lookup above returned null, since the complete path returns early.
        // getResourceName turns the id into its resource name for the message. An id the resources
        // do not know would raise Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed() runs first, and finish() is called at the end whether or not an
        // interstitial is present. The ad call therefore receives this activity while it is
        // already going back.
        super.onBackPressed();
        InterstitialAd interstitialAd = this.interstitialAd;
        // The field may still be null, for example when no interstitial has been stored in it yet.
        // In that case the ad call is skipped and the activity just finishes.
        if (interstitialAd != null && interstitialAd != null) {
            interstitialAd.show(this);
        }
        finish();
    }
}
