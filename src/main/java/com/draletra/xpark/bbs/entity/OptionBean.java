/*
 * Holds a tag and content pair that can travel inside an Android Parcel. The content field starts
 * as an empty string, while the tag field starts as null.
 */
package com.draletra.xpark.bbs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionBean implements Parcelable {
    public String tag;
    public String content = "";

    /**
     * The no-argument constructor keeps the empty-string default for content.
     */
    public OptionBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeString(this.content);
    }

    /**
     * Reads tag and then content, the same order writeToParcel writes them. If either side swapped
     * its order, the two values would be swapped.
     */
    public OptionBean(Parcel in) {
        this.tag = in.readString();
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OptionBean> CREATOR = new Creator<OptionBean>() {
        @Override
        public OptionBean createFromParcel(Parcel source) {
            return new OptionBean(source);
        }

        @Override
        public OptionBean[] newArray(int size) {
            return new OptionBean[size];
        }
    };
}
