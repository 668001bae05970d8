/*
 * Shows a finished multiple-choice survey question read-only: each option of resultBean is listed
 * in grey text, with a check icon when its id appears among the chosen option ids in
 * resultBean.options.
 */
package com.draletra.xpark.bbs.adapter.survey;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.survey.SurveyResultData;

public class ResultManyAdapter extends BaseQuickAdapter<SurveyResultData.ResultOptionBean, BaseViewHolder> {

    public SurveyResultData.SurveyResultBean resultBean;
    /**
     * The option rows come from resultBean.options_detail, so resultBean must be non-null.
     */
    public ResultManyAdapter(SurveyResultData.SurveyResultBean resultBean) {
        super(R.layout.layout_survey_question,resultBean.options_detail);
        this.resultBean=resultBean;
    }

    @Override
    public void convert(BaseViewHolder helper, SurveyResultData.ResultOptionBean item) {
        final TextView tvName=helper.itemView.findViewById(R.id.tv_name);
        tvName.setText(item.option);
        tvName.setTextColor(tvName.getResources().getColor(R.color.grey));
        final ImageView imageView=helper.itemView.findViewById(R.id.image_status);

        // Mark the option as checked if it is among the chosen ones
        for (int i = 0; i < resultBean.options.size(); i++) {
            if (item.id == resultBean.options.get(i)) {
                imageView.setBackgroundResource(R.mipmap.check_ic1);
                return;
            }
        }
        imageView.setBackgroundResource(R.mipmap.uncheck_ic);
    }

}
