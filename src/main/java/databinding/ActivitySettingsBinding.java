/*
 * Plain holder for the settings screen's views. The constructor takes each view once, and the
 * final public fields hand them to SettingsActivity and its listeners, which read and wire them
 * directly. Nothing here looks views up or checks them, so the caller must pass views that exist
 * in the layout. Two ExpandableLayout sections fold parts of the screen, and each of the three
 * sizes pairs a seek bar with a text view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvifen.coran.quranfrench.animator.ExpandableLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The views of layout activity_settings that SettingsActivity and its listeners use. The colour
 * buttons and checks are numbered by the scheme they select.
 */
public final class ActivitySettingsBinding {
    public final ConstraintLayout rootView;
    public final ChipGroup arabicTypeGroup;
    public final TextView fontSizeText;
    public final AppCompatSeekBar fontSizeSeekBar;
    public final ImageView actionIcon;
    /**
     * Zero, One and Two match PRIMARY_COLOR 0, 1 and 2, the index QuranMainActivity.applyTheme
     * uses to pick a theme.
     */
    public final FrameLayout colorZeroButton;
    public final ImageView colorZeroCheck;
    public final ConstraintLayout settingsRow;
    /**
     * An ExpandableLayout, so this section starts collapsed and opens only through setExpanded.
     */
    public final ExpandableLayout fontSizeExpandable;
    public final ImageView fontSizeArrow;
    public final FrameLayout colorOneButton;
    public final ImageView colorOneCheck;
    public final FrameLayout colorTwoButton;
    public final ImageView colorTwoCheck;
    public final SwitchMaterial darkThemeSwitch;
    /**
     * Also an ExpandableLayout, collapsed until setExpanded opens it.
     */
    public final ExpandableLayout translationSection;
    public final ChipGroup translationGroup;
    public final AppCompatSeekBar translationSizeSeekBar;
    public final TextView translationSizeText;
    public final SwitchMaterial translationSwitch;
    public final AppCompatSeekBar transliterationSizeSeekBar;
    public final TextView transliterationSizeText;
    public final SwitchMaterial transliterationSwitch;

    /**
     * Many parameters share a type (ImageView, FrameLayout, AppCompatSeekBar, TextView,
     * SwitchMaterial), so swapping two of them still compiles but wires the wrong view; callers
     * must keep this exact order.
     */
    public ActivitySettingsBinding(ConstraintLayout rootView, ChipGroup arabicTypeGroup, TextView fontSizeText, AppCompatSeekBar fontSizeSeekBar, ImageView actionIcon, FrameLayout colorZeroButton, ImageView colorZeroCheck, ConstraintLayout settingsRow, ExpandableLayout fontSizeExpandable, ImageView fontSizeArrow, FrameLayout colorOneButton, ImageView colorOneCheck, FrameLayout colorTwoButton, ImageView colorTwoCheck, SwitchMaterial darkThemeSwitch, ExpandableLayout translationSection, ChipGroup translationGroup, AppCompatSeekBar translationSizeSeekBar, TextView translationSizeText, SwitchMaterial translationSwitch, AppCompatSeekBar transliterationSizeSeekBar, TextView transliterationSizeText, SwitchMaterial transliterationSwitch) {
        this.rootView = rootView;
        this.arabicTypeGroup = arabicTypeGroup;
        this.fontSizeText = fontSizeText;
        this.fontSizeSeekBar = fontSizeSeekBar;
        this.actionIcon = actionIcon;
        this.colorZeroButton = colorZeroButton;
        this.colorZeroCheck = colorZeroCheck;
        this.settingsRow = settingsRow;
        this.fontSizeExpandable = fontSizeExpandable;
        this.fontSizeArrow = fontSizeArrow;
        this.colorOneButton = colorOneButton;
        this.colorOneCheck = colorOneCheck;
        this.colorTwoButton = colorTwoButton;
        this.colorTwoCheck = colorTwoCheck;
        this.darkThemeSwitch = darkThemeSwitch;
        this.translationSection = translationSection;
        this.translationGroup = translationGroup;
        this.translationSizeSeekBar = translationSizeSeekBar;
        this.translationSizeText = translationSizeText;
        this.translationSwitch = translationSwitch;
        this.transliterationSizeSeekBar = transliterationSizeSeekBar;
        this.transliterationSizeText = transliterationSizeText;
        this.transliterationSwitch = transliterationSwitch;
    }
}
