/*
 * Lists the given strings as dialog rows, each with a divider line below it except for the last
 * row.
 */
package com.draletra.xpark.bbs.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;

import java.util.Arrays;

public class DialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String[] info;

    /**
     * Arrays.asList is backed by the same array, so info.length matches the number of rows.
     */
    public DialogAdapter(String[] info) {
        super(R.layout.layout_item_dialog,Arrays.asList(info));
        this.info = info;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content,item);

        View view = helper.itemView.findViewById(R.id.view_line);
        // Hides the divider on the final row only.
        if (helper.getLayoutPosition() == info.length - 1){
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
