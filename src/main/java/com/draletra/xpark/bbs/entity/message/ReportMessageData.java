/*
 * Models a list of reports together with the objects they point at. Each list entry names the
 * reported post and user through relationships, each a DataBean of id and type, and carries the
 * reason and its detail in attributes. The included entries describe the referenced discussions,
 * giving title, poster nickname and avatar, and point back to the poster through their own
 * relationships. In the sample, the report's post reference, id 3396 with type discussions, has
 * the same id and type as the included entry.
 */
package com.draletra.xpark.bbs.entity.message;

import java.util.List;

public class ReportMessageData {


    public List<ReportIncludedBean> included;
    public List<ReportListBean> list;

    public static class ReportListBean {
        /**
         * id : 17179894925
         * type : activityNull
         * locale_country : cn
         * content : 我是初级投资者,对期货板块不感兴趣,我不认为期货是交易的卖点
         * timestamp : 1657699283
         * relationships : {"post":{"data":{"id":"3396","type":"discussions"}},"user":{"data":{"id":"12244","type":"users"}}}
         * attributes : {"createdAtTimestamp":1657699283,"reason":"反动/血腥/色情","reasonDetail":""}
         */

        public String id;
        public String type;
        public String content;
        public long timestamp;
        public ListRelationShipBean relationships;
        public ListAttributesBean attributes;
        public String url;

        /**
         * These flat fields, from reportProblem through nickname, do not appear in the sample
         * JSON; per their own comments they hold the report problem and detail, the ids of the
         * reported discussion, reply and user, and that user's nickname.
         */
        public String reportProblem;//举报问题
        public String reprotDetail;//举报详情
        public String discussionId;//被举报的帖子id
        public String postId;//被举报的回复id
        public String userId;//被举报的用户id
        public String nickname;//被举报的用户昵称
     }

    public static class ListRelationShipBean {
        /**
         * post : {"data":{"id":"3396","type":"discussions"}}
         * user : {"data":{"id":"12244","type":"users"}}
         */

        public ListPostBean post;
        public ListUserBean user;
    }

    public static class ListAttributesBean {
        /**
         * createdAtTimestamp : 1657699283
         * reason : 反动/血腥/色情
         * reasonDetail :
         */

        public long createdAtTimestamp;
        public String reason;
        public String reasonDetail;
    }

    public static class ReportIncludedBean {
        /**
         * id : 3396
         * type : discussions
         * relationships : {"user":{"data":{"id":"12244","type":"users"}}}
         */

        public String id;
        public String type;
        public IncludeAttributeBean attributes;
        public IncludeRelationShipBean relationships;
    }

    public static class IncludeAttributeBean {
        /**
         * title : /mofokntNOte8tVip/telegramuserlevel
         */

        public String avatarUrl;//发帖人头像
        public String title;//帖子名字
        public String nickname;//昵称
     }

    public static class IncludeRelationShipBean {
        /**
         * user : {"data":{"id":"12244","type":"users"}}
         */

        public ListPostBean discussion;//帖子
        public ListUserBean user;//用户
    }

    /**
     * ListPostBean and ListUserBean share one shape, a data wrapper around DataBean; the type
     * string tells a discussions reference from a users one.
     */
    public static class ListPostBean {
        /**
         * data : {"id":"3396","type":"discussions"}
         */

        public DataBean data;
    }

    public static class ListUserBean {
        /**
         * data : {"id":"12244","type":"users"}
         */

        public DataBean data;
    }

    public static class DataBean {
        /**
         * id : 3396
         * type : discussions
         */

        public String id;
        public String type;

    }
}
