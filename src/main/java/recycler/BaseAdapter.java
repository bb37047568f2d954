// Hands on to androidx.recyclerview.widget.RecyclerView.Adapter (observable = its change notifications): the name this build's code calls it by.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /** The adapter's change notifications, as the decompiled code reaches them. */
    public final Observable observable = new Observable(this);

    public static final class Observable {
        private final RecyclerView.Adapter<?> adapter;

        Observable(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public void notifyItemInserted(int position) {
            adapter.notifyItemInserted(position);
        }
    }
}
