/*
 * Body for casting a vote, wrapping the chosen poll option id as a string.
 */
package com.draletra.xpark.bbs.entity.vote;

public class VoteRequestBean {

    /**
     * data : {"optionId":"1"}
     */

    public VoteRequestData data;

    public static class VoteRequestData {
        /**
         * optionId : 1
         */

        public String optionId;
    }
}
