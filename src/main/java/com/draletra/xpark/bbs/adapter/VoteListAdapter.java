/*
 * Binds each vote option into a read-only row of layout_vote_list, showing the option's tag
 * followed directly by its content.
 */
package com.draletra.xpark.bbs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.OptionBean;

import java.util.List;

/**
 * @ClassName VoteListAdapter
 * @Description 投票列表
 */
public class VoteListAdapter extends BaseQuickAdapter<OptionBean, BaseViewHolder> {

    public VoteListAdapter(List<OptionBean> data) {
        super(R.layout.layout_vote_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OptionBean optionBean) {
        // Tag and content are joined with no separator, and a null field appears as the text
        // "null".
        helper.setText(R.id.tv_content, optionBean.tag + optionBean.content);
    }
}
