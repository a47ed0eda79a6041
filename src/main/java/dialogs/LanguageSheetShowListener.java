/*
 * Builds the language choices each time the bottom sheet is shown, and reacts to a tap. onShow
 * makes one radio button per code in LanguageOptions.CODES, tags it with the code and checks the
 * main screen's current language. onClick reads that tag back and applies it.
 */
package dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.belvifen.coran.quranfrench.R;

import language.LanguageOptions;

/**
 * Fills the language sheet with one choice per language, the current one checked. A tap closes
 * the sheet and applies the language.
 */
public final class LanguageSheetShowListener implements DialogInterface.OnShowListener, View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final LanguageOptions options;

    public LanguageSheetShowListener(BottomSheetDialog dialog, LanguageOptions options) {
        this.dialog = dialog;
        this.options = options;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        RadioGroup group = dialog.findViewById(R.id.language_group);
        // onShow runs on every showing, so the old buttons are removed first and the list is never
        // doubled.
        group.removeAllViews();
        for (String code : LanguageOptions.CODES) {
            RadioButton button = new RadioButton(dialog.getContext());
            button.setText(options.label(code));
            button.setTag(code);
            // Exactly one button is checked when currentLanguage is one of CODES, and none
            // otherwise.
            button.setChecked(code.equals(options.activity.currentLanguage));
            button.setOnClickListener(this);
            group.addView(button);
        }
    }

    @Override
    public final void onClick(View view) {
        // The sheet is closed before choose recreates the main screen.
        dialog.dismiss();
        options.choose((String) view.getTag());
    }
}
