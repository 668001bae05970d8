/*
 * Holds one page of topic posts: page and totalPage drive paging, and each ListsBean carries a
 * post's text, author, avatar and attachments. The holders nest one level per object, so an avatar
 * URL is read as getAvatar().getAvatar() and each attachment through getAttachment().
 */
package com.draletra.xpark.product.entity.goodsdetails;

import java.util.List;

/**
 * One page of the posts of a community topic.
 */
public class TopicListBean {
    /**
     * Both are ints that read 0 when absent, so an empty body gives page 0 of 0 pages.
     */
    private int page;
    private int totalPage;
    private List<ListsBean> lists;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * type 1 is a video post, 2 a text post.
     */
    public static class ListsBean {
        private String tid;
        private int type;
        /**
         * Kept as a string, not a number, so it can be shown as sent but needs parsing before any
         * arithmetic.
         */
        private String video_duration;
        private List<AttachmentBean> attachments;
        private String subject;
        private String message;
        /**
         * istop and digest are ints read as sent; this class gives them no meaning.
         */
        private int istop;
        private int digest;
        private AvatarBean avatar;
        private String author;
        /**
         * A string, not an int, so parse it before counting or comparing.
         */
        private String like;
        private String url_path;

        public String getTid() {
            return tid;
        }

        public int getType() {
            return type;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public List<AttachmentBean> getAttachments() {
            return attachments;
        }

        public String getSubject() {
            return subject;
        }

        public String getMessage() {
            return message;
        }

        public int getIstop() {
            return istop;
        }

        public int getDigest() {
            return digest;
        }

        public AvatarBean getAvatar() {
            return avatar;
        }

        public String getAuthor() {
            return author;
        }

        public String getLike() {
            return like;
        }

        public String getUrl_path() {
            return url_path;
        }
    }

    public static class AttachmentBean {
        private String attachment;

        public String getAttachment() {
            return attachment;
        }
    }

    public static class AvatarBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
