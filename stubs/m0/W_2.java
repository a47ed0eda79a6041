package m0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in under a shortened library name: RecyclerView.ViewHolder, whose itemView is a.
 */
public class W_2 extends RecyclerView.ViewHolder {
    public final View a;

    public W_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
