/*
 * Lists poll options as selectable rows. The row at the chosen index gets a red background and all
 * other rows get a grey one.
 */
package com.draletra.xpark.bbs.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.vote.VoteData;

import java.util.List;

public class DetailVotePollAdapter extends BaseQuickAdapter<VoteData.PollOptionBean, BaseViewHolder>{

    /**
     * -1 matches no layout position, so no row is highlighted until an index is set.
     */
    public int index = -1;

    public DetailVotePollAdapter(List<VoteData.PollOptionBean> list) {
        super(R.layout.layout_detail_vote_poll, list);
    }

    @Override
    public void convert(BaseViewHolder helper, VoteData.PollOptionBean item) {

        helper.setText(R.id.tv_content,item.answer);

        RelativeLayout layout = helper.itemView.findViewById(R.id.layout_root);

        if (index == helper.getLayoutPosition()){
            layout.setBackgroundResource(R.drawable.shape_red);
        }else {
            layout.setBackgroundResource(R.drawable.shape_grey);
        }
    }

    /**
     * Does not notify the adapter itself, so rows restyle only after the caller refreshes them.
     */
    public void setIndex(int index){
        this.index = index;
    }
}
