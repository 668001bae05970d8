/*
 * Shows each poll option's result as a numbered title, a progress bar and a percentage label. Each
 * percentage is the option's vote_count divided by a total supplied by the caller.
 */
package com.draletra.xpark.bbs.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.vote.VoteData;
import com.draletra.xpark.common.utils.CalculateUtil;

import java.util.List;

public class DetailVoteOptionAdapter  extends BaseQuickAdapter<VoteData.PollOptionBean, BaseViewHolder> {

    /**
     * Total votes used as the divisor; when it is zero every option shows 0% without dividing.
     */
    public float count;

    public DetailVoteOptionAdapter(float count, List<VoteData.PollOptionBean> list) {
        super(R.layout.layout_vote_poll, list);
        this.count = count;
    }

    @Override
    public void convert(BaseViewHolder helper, VoteData.PollOptionBean item) {

        // Numbers options from 1 by layout position, so the first row reads "1.<answer>".
        helper.setText(R.id.tv_title, helper.getLayoutPosition() + 1 + "." + item.answer);

        final ProgressBar progressBar = helper.itemView.findViewById(R.id.progress_vote);
        final TextView tvProgress = helper.itemView.findViewById(R.id.tv_progress);

        try {

            if (count == 0){
                progressBar.setProgress(0);
                tvProgress.setText("0%");
            }else {
                // The int cast truncates the percentage for the bar, so 12.9 becomes 12.
                progressBar.setProgress((int)(CalculateUtil.divideFee(item.vote_count, count) * 100));

                double progress = CalculateUtil.divideFee(item.vote_count, count) * 100;

                if (progress == 0){
                    tvProgress.setText("0%");
                    return;
                }

                String progressText = String.valueOf(progress);
                String[] parts = progressText.split("\\.");
                String fraction = parts[1];

                // Drops the fraction when its digits contain any zero. For example, 50.0 shows
                // "50%" and 10.05 shows "10%", while 12.5 shows "12.5%".
                if (fraction.contains("0")){
                    tvProgress.setText(progressText.split("\\.")[0] + "%");
                }else {
                    tvProgress.setText(progress + "%");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
