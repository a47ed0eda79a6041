package m0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in under a shortened library name: RecyclerView.Adapter, with getItemCount as a,
 * getItemViewType as c, onBindViewHolder as e, onCreateViewHolder as f and notifyDataSetChanged as
 * d.
 */
public abstract class y_2 extends RecyclerView.Adapter<W_2> {
    public abstract int a();

    public int c(int position) {
        return super.getItemViewType(position);
    }

    public final void d() {
        notifyDataSetChanged();
    }

    public abstract void e(W_2 holder, int position);

    public abstract W_2 f(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(W_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final W_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }
}
