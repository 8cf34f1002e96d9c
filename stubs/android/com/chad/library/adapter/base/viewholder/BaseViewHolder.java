// Stand-in for BaseRecyclerViewAdapterHelper (not served here).
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import android.widget.*;

/**
 * Looks views up by id on every call, without the library's view cache.
 */
public class BaseViewHolder {
    private final View itemView;

    public BaseViewHolder(View view) {
        itemView = view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) itemView.findViewById(viewId)).setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ((ImageView) itemView.findViewById(viewId)).setImageResource(imageResId);
        return this;
    }
}
