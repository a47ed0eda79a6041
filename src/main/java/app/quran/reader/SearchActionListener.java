/*
 * Sends the search field's keyboard action to the same search as the search button, building a
 * kind 3 SearchClickListener for each event.
 */
package app.quran.reader;

import android.view.KeyEvent;
import android.widget.TextView;

import app.quran.handlers.SearchClickListener;

/**
 * Runs the juz reader's search when the keyboard's action key is pressed in the search field.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final ReaderFragment fragment;

    public SearchActionListener(ReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        new SearchClickListener(fragment, 3).onClick(view);
        // Returning true consumes every action, so the keyboard's default handling never runs.
        return true;
    }
}
