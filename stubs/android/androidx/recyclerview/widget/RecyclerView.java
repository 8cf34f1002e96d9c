// Stand-in for androidx (not served here): all items, in the manager's columns.
package androidx.recyclerview.widget;

import android.view.*;

/**
 * A GridLayout that adds a view for every item at setAdapter; androidx binds and recycles only
 * visible items.
 */
public class RecyclerView extends android.widget.GridLayout {
    public RecyclerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(Adapter adapter) {
        for (int position = 0; position < adapter.getItemCount(); position++) {
            addView(adapter.getItemView(this, position));
        }
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        protected abstract View getItemView(ViewGroup parent, int position);
    }
}
