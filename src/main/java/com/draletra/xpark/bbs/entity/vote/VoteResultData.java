/*
 * Models poll results: attributes holds the question and the total voteCount, and included holds
 * one entry per option whose attributes give its answer and voteCount.
 */
package com.draletra.xpark.bbs.entity.vote;

import java.util.List;

public class VoteResultData {


    /**
     * included : [{"type":"pollOptions","id":"3","attributes":{"answer":"22222","voteCount":0}},{"type":"pollOptions","id":"2","attributes":{"answer":"圣诞节","voteCount":0}}]
     * attributes : {"question":"AAAA","voteCount":0}
     */

    public VoteAttributesBean attributes;
    public List<IncludedBean> included;

    public static class VoteAttributesBean {
        /**
         * question : AAAA
         * voteCount : 0
         */

        public String question;
        public int voteCount;
    }

    /**
     * Only the attributes object of each included entry has a field; its type and id keys in the
     * sample have none.
     */
    public static class IncludedBean {
        /**
         * type : pollOptions
         * id : 3
         * attributes : {"answer":"22222","voteCount":0}
         */

        public IncludeData attributes;
    }

    public static class IncludeData {
        /**
         * answer : 22222
         * voteCount : 0
         */

        public String answer;
        public int voteCount;
    }
}
