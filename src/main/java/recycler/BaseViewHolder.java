// Hands on to androidx.recyclerview.widget.RecyclerView.ViewHolder: the name this build's code calls it by.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
