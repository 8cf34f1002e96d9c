/*
 * Binds a list of SubjectTypeData to item_subject_type rows, one icon and one name per item.
 */
package com.garrivo.jiachebaodian.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrivo.jiachebaodian.R;
import com.garrivo.jiachebaodian.model.SubjectTypeData;

import java.util.List;

public class SubjectTypeAdapter extends BaseQuickAdapter<SubjectTypeData, BaseViewHolder> {
    public SubjectTypeAdapter(List<SubjectTypeData> data) {
        super(R.layout.item_subject_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectTypeData item) {
        // getImg must be a drawable resource id; the calls chain because each holder setter
        // returns the holder.
        holder.setImageResource(R.id.img_icon, item.getImg()).setText(R.id.tv_name, item.getName());
    }
}
