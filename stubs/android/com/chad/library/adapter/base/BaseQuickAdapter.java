// Stand-in for BaseRecyclerViewAdapterHelper (not served here).
package com.chad.library.adapter.base;

import android.view.*;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Inflates and converts every item once, with a plain BaseViewHolder cast to VH instead of
 * recycled VH holders.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private final int layoutResId;
    private final List<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void convert(VH holder, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    protected View getItemView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        convert((VH) new BaseViewHolder(view), data.get(position));
        view.setOnClickListener(v -> onItemClickListener.onItemClick(this, v, position));
        return view;
    }
}
