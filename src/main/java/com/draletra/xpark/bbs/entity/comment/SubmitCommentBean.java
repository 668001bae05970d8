/*
 * Builds the body for submitting a comment on a discussion, nested as data holding a type,
 * relationships.discussion.data with a type and id pair, and attributes.content with the comment
 * text. Each level is filled through its setter: a DataBean goes into DiscussionBean.setData, that
 * into RelationshipsBean.setDiscussion, and SubmitCommentData takes type, relationships and
 * attributes before being passed to setData. Every getter returns null until its setter has run.
 */
package com.draletra.xpark.bbs.entity.comment;

public class SubmitCommentBean {


    /**
     * type : posts
     * relationships : {"discussion":{"data":{"id":"3464","type":"discussions"}}}
     * attributes : {"content":"gf"}
     */

    private SubmitCommentData data;


    public SubmitCommentData getData() {
        return data;
    }

    public void setData(SubmitCommentData data) {
        this.data = data;
    }

    /**
     * Only the no-argument constructor exists, so type, relationships and attributes start null
     * and are set one at a time.
     */
    public static class SubmitCommentData {
        private String type;
        private RelationshipsBean relationships;
        private AttributesBean attributes;

        public SubmitCommentData() {
        }


        public AttributesBean getAttributes() {
            return attributes;
        }

        public RelationshipsBean getRelationships() {
            return relationships;
        }

        public String getType() {
            return type;
        }

        public void setAttributes(AttributesBean attributesBean) {
            this.attributes = attributesBean;
        }

        public void setRelationships(RelationshipsBean relationshipsBean) {
            this.relationships = relationshipsBean;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    public static class RelationshipsBean {
        /**
         * discussion : {"data":{"id":"3464","type":"discussions"}}
         */

        private DiscussionBean discussion;

        public DiscussionBean getDiscussion() {
            return discussion;
        }

        public void setDiscussion(DiscussionBean discussionBean) {
            this.discussion = discussionBean;
        }

    }

    public static class DiscussionBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean dataBean) {
            this.data = dataBean;
        }
    }

    public static class DataBean {
        /**
         * id : 3464
         * type : discussions
         */
        public String type;
        public String id;

        /**
         * In the sample, type is discussions and id is 3464, both passed as strings.
         */
        public DataBean(String type, String id) {
            this.type = type;
            this.id = id;
        }

    }

    public static class AttributesBean {
        /**
         * content : gf
         */

        public String content;

        /**
         * The content string is the comment text, and this constructor is the only way to build an
         * AttributesBean.
         */
        public AttributesBean(String content) {
            this.content = content;
        }


    }
}
