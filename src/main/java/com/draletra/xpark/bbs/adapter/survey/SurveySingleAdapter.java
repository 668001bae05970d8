/*
 * Lists the answers of a single-choice question being filled in and paints the row at the selected
 * position red and all others grey.
 */
package com.draletra.xpark.bbs.adapter.survey;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.survey.SurveyData;

import java.util.List;

public class SurveySingleAdapter extends BaseQuickAdapter<SurveyData.QuestionOption, BaseViewHolder> {

    /**
     * Layout position of the chosen row; -1 matches no row, so nothing is highlighted at first.
     */
    public int index=-1;

    public SurveySingleAdapter(List<SurveyData.QuestionOption> data) {
        super(R.layout.survey_single,data);
    }

    /**
     * Only stores the position; rows change colour when they are next bound.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void convert(BaseViewHolder helper, SurveyData.QuestionOption datum) {
        helper.setText(R.id.tv_content,datum.answer);
        final RelativeLayout layout=helper.itemView.findViewById(R.id.layout_root);
        if(index==helper.getLayoutPosition()){
            layout.setBackgroundResource(R.drawable.shape_red);
        } else {
            layout.setBackgroundResource(R.drawable.shape_grey);
        }
    }

}
