// Hands on to androidx.recyclerview.widget.RecyclerView.LayoutManager: the name this build's code calls it by.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutManager extends RecyclerView.LayoutManager {
}
