/*
 * Shows a finished single-choice survey question read-only: the options of resultBean are listed
 * in grey text, and a row's background is red when its option id is among resultBean.options and
 * grey otherwise.
 */
package com.draletra.xpark.bbs.adapter.survey;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.survey.SurveyResultData;

public class ResultSingleAdapter extends BaseQuickAdapter<SurveyResultData.ResultOptionBean, BaseViewHolder> {

    public SurveyResultData.SurveyResultBean resultBean;

    /**
     * Rows are taken from resultBean.options_detail, which requires a non-null resultBean.
     */
    public ResultSingleAdapter(SurveyResultData.SurveyResultBean resultBean) {
        super(R.layout.survey_single,resultBean.options_detail);
        this.resultBean=resultBean;
    }

    @Override
    public void convert(BaseViewHolder helper, SurveyResultData.ResultOptionBean datum) {
        final TextView tv=helper.itemView.findViewById(R.id.tv_content);
        tv.setText(datum.option);
        tv.setTextColor(tv.getResources().getColor(R.color.grey));
        final RelativeLayout layout=helper.itemView.findViewById(R.id.layout_root);


        // Highlight the option if it is among the chosen ones
        for (int i = 0; i < resultBean.options.size(); i++) {
            if (datum.id == resultBean.options.get(i)) {
                layout.setBackgroundResource(R.drawable.shape_red);
                return;
            }
        }
        // Reached only when no chosen id matched; the background is set every time because
        // recycled rows keep their last one.
        layout.setBackgroundResource(R.drawable.shape_grey);

    }

}
