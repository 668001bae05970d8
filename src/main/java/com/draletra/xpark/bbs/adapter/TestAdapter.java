/*
 * Inflates the comment row layout for each TitleBean item and leaves its views as inflated, since
 * convert binds no data.
 */
package com.draletra.xpark.bbs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.TitleBean;

import java.util.List;

public class TestAdapter extends BaseQuickAdapter<TitleBean , BaseViewHolder> {

    private List<TitleBean> list;

    public TestAdapter(List<TitleBean> list) {
        // Uses the same row layout as the comment list.
        super(R.layout.layout_comment, list);
    }
    @Override
    public void convert(BaseViewHolder helper, TitleBean item) {
    }
}
