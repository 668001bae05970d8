/*
 * Models a survey as a tree of questions: questions is the root QuestionBean, each QuestionBean
 * lists QuestionOption entries, and each option may hold a sub question, so the tree is walked by
 * following sub from an option to the next question. A branch ends where sub is null.
 */
package com.draletra.xpark.bbs.entity.survey;

import java.util.List;

public class SurveyData {
    /**
     * id : 1
     * survey_name : NPS
     * end_time : 1
     * questions : {"qid":1,"name":"你的评分是？","options":[{"id":0,"answer":"1"},{"id":1,"answer":"2"},{"id":2,"answer":"3"},{"id":3,"answer":"4"},{"id":4,"answer":"5"},{"id":5,"answer":"6"},{"id":6,"answer":"7"},{"id":7,"answer":"8"},{"id":8,"answer":"9"},{"id":9,"answer":"10"}],"type":"single","sub":{"qid":2,"name":"你是哪里的用户？","options":[{"id":0,"answer":"1","status":false},{"id":1,"answer":"2","status":true},{"id":2,"answer":"3","status":false},{"id":3,"answer":"4","status":false}],"type":"single","sub":{"qid":6,"name":"最后一题","options":[],"type":"text"}}}
     */

    public int id;
    public String survey_name;
    public String end_time;
    public QuestionBean questions;

    public static class QuestionBean {
        /**
         * qid : 1
         * name : 你的评分是？
         * options : [{"id":0,"answer":"1"},{"id":1,"answer":"2"},{"id":2,"answer":"3"},{"id":3,"answer":"4"},{"id":4,"answer":"5"},{"id":5,"answer":"6"},{"id":6,"answer":"7"},{"id":7,"answer":"8"},{"id":8,"answer":"9"},{"id":9,"answer":"10"}]
         * type : single
         */

        public int qid;
        public String name;
        public List<QuestionOption> options;
        /**
         * Type values in the sample are single and text; the text question there has an empty
         * options list.
         */
        public String type;
    }

    public static class QuestionOption {
        /**
         * id : 0
         * answer : 2
         * status : true
         */

        public int id;
        public String answer;
        /**
         * Marks whether the option is selected, per its own comment; as a primitive boolean it is
         * false unless set.
         */
        public boolean status;//是否选中
        public QuestionBean sub;
    }
}
