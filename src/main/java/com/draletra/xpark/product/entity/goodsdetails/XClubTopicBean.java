/*
 * Carries a topic total and a topic list across a Parcel. writeToParcel writes total and then the
 * list, and the Parcel constructor reads them back in the same order, so the two must stay in
 * step. TopicBean follows the same pattern for its id, name and selected flag, and stores selected
 * as 1 or 0 behind a boolean getter and setter.
 */
package com.draletra.xpark.product.entity.goodsdetails;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The community topics of a product; handed to the topic screen as a Parcelable.
 */
public class XClubTopicBean implements Parcelable {
    private int total;
    private List<TopicBean> list;

    public XClubTopicBean() {
    }

    protected XClubTopicBean(Parcel in) {
        total = in.readInt();
        list = in.createTypedArrayList(TopicBean.CREATOR);
    }

    public static final Creator<XClubTopicBean> CREATOR = new Creator<XClubTopicBean>() {
        @Override
        public XClubTopicBean createFromParcel(Parcel in) {
            return new XClubTopicBean(in);
        }

        @Override
        public XClubTopicBean[] newArray(int size) {
            return new XClubTopicBean[size];
        }
    };

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TopicBean> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        // A null list is written as an empty one, so the reading side gets an empty list rather
        // than null: a list of null goes out as zero items and comes back as [].
        dest.writeTypedList(list == null ? new ArrayList<TopicBean>() : list);
    }

    public static class TopicBean implements Parcelable {
        private String topic_id;
        private String topic_name;
        /**
         * 1 for the topic shown first.
         */
        private int selected;

        /**
         * TopicBean has no other constructor; its read order (string, string, int) must match
         * writeToParcel.
         */
        protected TopicBean(Parcel in) {
            topic_id = in.readString();
            topic_name = in.readString();
            selected = in.readInt();
        }

        public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
            @Override
            public TopicBean createFromParcel(Parcel in) {
                return new TopicBean(in);
            }

            @Override
            public TopicBean[] newArray(int size) {
                return new TopicBean[size];
            }
        };

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        /**
         * True only for exactly 1. Any other stored value, such as 2 or -1, reads as false, and
         * setSelected then rewrites it as 1 or 0.
         */
        public boolean getSelected() {
            return selected == 1;
        }

        public void setSelected(boolean selected) {
            this.selected = selected ? 1 : 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(topic_id);
            dest.writeString(topic_name);
            dest.writeInt(selected);
        }
    }
}
