/*
 * Models a poll: the question, its total vote_count, an end_date string and one PollOptionBean per
 * answer with that option's own vote_count; in the sample the total and both options are 0.
 */
package com.draletra.xpark.bbs.entity.vote;

import java.util.List;

public class VoteData {


    /**
     * id : 1
     * question : who win
     * vote_count : 0
     * end_date : 2022-04-27
     * poll_options : [{"id":1,"answer":"A","vote_count":0},{"id":2,"answer":"B","vote_count":0}]
     */

    public int id;
    public String question;
    public int vote_count;
    public String end_date;
    public List<PollOptionBean> poll_options;

    public static class PollOptionBean {
        /**
         * id : 1
         * answer : answer1
         * vote_count : 0
         */

        public int id;
        public String answer;
        public int vote_count;
    }
}
