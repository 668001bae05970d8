/*
 * Models submitted survey answers as a list, one entry per question, pairing the question's id,
 * type and name with the chosen option ids in options, the id and text of the options in
 * options_detail, and any free text in survey_answer.
 */
package com.draletra.xpark.bbs.entity.survey;

import java.util.List;

public class SurveyResultData {


    /**
     * list : [{"id":1,"survey_name":"NPS","options":[1,2,3,4],"question":{"id":1,"type":"single","question_name":"你的评分是？"},"options_detail":[{"id":0,"option":"1"},{"id":1,"option":"2"},{"id":2,"option":"3"},{"id":3,"option":"4"}],"survey_answer":""},{"id":2,"survey_name":"NPS","options":[],"question":{"id":6,"type":"text","question_name":"最后一题"},"options_detail":[],"survey_answer":"阿达撒丁"}]
     */

    public List<SurveyResultBean> list;

    public static class SurveyResultBean {
        /**
         * id : 1
         * survey_name : NPS
         * options : [1,2,3,4]
         * question : {"id":1,"type":"single","question_name":"你的评分是？"}
         * options_detail : [{"id":0,"option":"1"},{"id":1,"option":"2"},{"id":2,"option":"3"},{"id":3,"option":"4"}]
         * survey_answer :
         */

        public List<Integer> options;
        public ResultQuestionBean question;
        public List<ResultOptionBean> options_detail;
        /**
         * In the sample, the single-choice entry has an empty survey_answer, while the text entry
         * has empty options and options_detail lists and its reply in survey_answer.
         */
        public String survey_answer;
        public String survey_name;
    }

    public static class ResultQuestionBean {
        /**
         * id : 1
         * type : single
         * question_name : 你的评分是？
         */

        public int id;
        public String type;
        public String question_name;
    }

    public static class ResultOptionBean {
        /**
         * id : 0
         * option : 1
         */

        public int id;
        public String option;
    }
}
