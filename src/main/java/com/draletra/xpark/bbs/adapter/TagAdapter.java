/*
 * Binds tags as rows with a name and a check box. Toggling a box writes the new state straight
 * into that tag's status field, so the selection lives in the caller's data list.
 */
package com.draletra.xpark.bbs.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.TagListBean;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<TagListBean.TagBean, BaseViewHolder> {

    public TagAdapter(List<TagListBean.TagBean> list) {
        super(R.layout.layout_tag,list);
    }

    @Override
    public void convert(BaseViewHolder helper, final TagListBean.TagBean item) {

        helper.setText(R.id.tv_name,item.name);

        CheckBox checkBox = helper.itemView.findViewById(R.id.check_status);
        // a recycled view still holds the previous item's listener
        checkBox.setOnCheckedChangeListener(null);
        // Set before the new listener is attached, so restoring the saved state does not write
        // back into any item.
        checkBox.setChecked(item.status);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stores the result in the bean itself; the caller reads selections from the list.
            item.status = checkBox.isChecked();
        });

    }
}
