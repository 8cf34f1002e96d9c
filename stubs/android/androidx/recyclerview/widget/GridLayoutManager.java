// Stand-in for androidx (not served here): a number of columns.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    final int spanCount;

    public GridLayoutManager(android.content.Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
