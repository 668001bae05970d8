/*
 * Wraps a list of product entries for the forum. Both the wrapper and the nested entry implement
 * Android's Parcelable, and each has a static CREATOR that builds an instance from a Parcel. The
 * nested entry writes its eight fields in one fixed order and reads them back in that same order.
 */
package com.draletra.xpark.bbs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BBSProductData implements Parcelable {

    public List<BBSProductBean> data;

    public BBSProductData(Parcel in) {}

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds a BBSProductData
     * from a Parcel.
     */
    public static final Creator<BBSProductData> CREATOR = new Creator<BBSProductData>() {
        @Override
        public BBSProductData createFromParcel(Parcel in) {
            return new BBSProductData(in);
        }

        @Override
        public BBSProductData[] newArray(int size) {
            return new BBSProductData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}

    public static class BBSProductBean implements Parcelable {

        public String product_id;
        public String name;
        public String img_url;
        public String final_price;
        public String max_price;
        public boolean check;

        public String symbol;
        public String product_url;

        /**
         * Reads the fields in exactly the order writeToParcel writes them. If fields are
         * reordered, added or removed on one side only, every later value shifts into the wrong
         * field.
         */
        public BBSProductBean(Parcel in) {
            product_id = in.readString();
            name = in.readString();
            img_url = in.readString();
            final_price = in.readString();
            max_price = in.readString();
            // The boolean is stored as a byte, and any nonzero byte reads as true. This matches
            // the 1 or 0 that writeToParcel writes.
            check = in.readByte() != 0;
            symbol = in.readString();
            product_url = in.readString();
        }

        public static final Creator<BBSProductBean> CREATOR = new Creator<BBSProductBean>() {
            @Override
            public BBSProductBean createFromParcel(Parcel in) {
                return new BBSProductBean(in);
            }

            @Override
            public BBSProductBean[] newArray(int size) {
                return new BBSProductBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(product_id);
            dest.writeString(name);
            dest.writeString(img_url);
            dest.writeString(final_price);
            dest.writeString(max_price);
            // Parcel is written here with no boolean method, so check goes out as the byte 1 for
            // true or 0 for false.
            dest.writeByte((byte) (check ? 1 : 0));
            dest.writeString(symbol);
            dest.writeString(product_url);
        }

        /**
         * Returns 0 because no fields are file descriptors that would need special handling.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

}
