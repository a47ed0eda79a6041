package app.surah.adapter;

import N2.e_2;

import android.view.View;
import android.widget.TextView;

import m0.W_2;

/**
 * Holds the three text views of a juz row. They are looked up once, and each cast assumes its id
 * resolves to a TextView.
 */
public final class HeaderViewHolder extends W_2 {
    public final TextView arabicView;
    public final TextView nameView;
    public final TextView detailView;

    public HeaderViewHolder(View view) {
        super(view);
        View arabic = view.findViewById(2131362150);
        e_2.d(arabic, "findViewById(...)");
        this.arabicView = (TextView) arabic;
        View name = view.findViewById(2131362034);
        e_2.d(name, "findViewById(...)");
        this.nameView = (TextView) name;
        View detail = view.findViewById(2131361953);
        e_2.d(detail, "findViewById(...)");
        this.detailView = (TextView) detail;
    }
}
