/*
 * Lists the answers of a multiple-choice question being filled in, with a checked or unchecked
 * icon taken from each option's status flag.
 */
package com.draletra.xpark.bbs.adapter.survey;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.survey.SurveyData;

import java.util.List;

public class SurveyManyAdapter extends BaseQuickAdapter<SurveyData.QuestionOption, BaseViewHolder> {

    public SurveyManyAdapter(List<SurveyData.QuestionOption> data) {
        super(R.layout.layout_survey_question,data);
    }

    @Override
    public void convert(BaseViewHolder helper, SurveyData.QuestionOption item) {
        helper.setText(R.id.tv_name,item.answer);
        final ImageView imageView=helper.itemView.findViewById(R.id.image_status);
        // Only status is read here, so a change shows once the row is rebound; both branches set
        // the icon because rows are reused.
        if(item.status){
            imageView.setBackgroundResource(R.mipmap.check_ic1);
        } else {
            imageView.setBackgroundResource(R.mipmap.uncheck_ic);
        }
    }

}
