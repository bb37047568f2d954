// Hands on to androidx.recyclerview.widget.RecyclerView.ViewHolder (through recycler.BaseViewHolder): the name this build's code calls it by.
package z0;

import android.view.View;

public abstract class BaseViewHolder extends recycler.BaseViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
