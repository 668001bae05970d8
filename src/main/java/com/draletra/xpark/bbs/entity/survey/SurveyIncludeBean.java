package com.draletra.xpark.bbs.entity.survey;

public class SurveyIncludeBean {


    /**
     * voteCount : 0
     * created_at : 1653995978
     * updated_at : 1653995978
     * options : [{"id":1,"vote_count":0}]
     * relationships : {"pollOptions":{"data":[{"id":"1","type":"poll_options"}]}}
     */


}
