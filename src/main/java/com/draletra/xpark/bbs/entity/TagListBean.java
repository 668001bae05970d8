package com.draletra.xpark.bbs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The country's forum tags (GET tags/get_country_tags). A TagBean travels between the post editor
 * and TagActivity as a Parcelable; status is the check mark of the tag list.
 */
public class TagListBean {
    public List<TagBean> list;

    public static class TagBean implements Parcelable {
        public String id;
        public String name;
        public boolean status;

        protected TagBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            status = in.readByte() != 0;
        }

        public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
            @Override
            public TagBean createFromParcel(Parcel in) {
                return new TagBean(in);
            }

            @Override
            public TagBean[] newArray(int size) {
                return new TagBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeByte((byte) (status ? 1 : 0));
        }
    }
}
