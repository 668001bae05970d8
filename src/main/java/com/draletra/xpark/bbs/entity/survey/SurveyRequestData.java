/*
 * Answer body for a survey, one entry per question: option ids for choice questions and free text
 * in answer, as the sample shows.
 */
package com.draletra.xpark.bbs.entity.survey;

import java.util.List;
import java.util.Set;

public class SurveyRequestData {

    /**
     * data : [{"question_id":1,"options":[4]},{"question_id":2,"answer":"ssd"}]
     */

    public List<SurveyRequestBean> data;

    public static class SurveyRequestBean {
        /**
         * question_id : 1
         * options : [4]
         * answer : ssd
         */

        public int question_id;
        /**
         * A Set, so repeating the same option id keeps only one copy.
         */
        public Set<Integer> options;
        public String answer;
    }
}
