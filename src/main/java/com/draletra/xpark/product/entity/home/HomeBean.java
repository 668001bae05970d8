/*
 * Models the home feed as nested holders. Each HomeBean is one block with a title, a title
 * position, a link made of url_type, url_type_code and target, and three payload fields: one
 * BannerBean, a list of TabBean and one DiverBean. BannerBean holds the slide items; DiverBean
 * holds category and product tiles, images and a countdown window. Every field is read through a
 * getter, content_type is the only one with a setter, and TabBean is the only nested type that can
 * cross a Parcel.
 */
package com.draletra.xpark.product.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PricesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One block of the home feed. content_type comes from the server ("banner", "tab",
 * "diversification") and is replaced by the row type when the feed is built.
 */
public class HomeBean {
    /**
     * setContent_type overwrites this in place, so once the feed is built the server's value is
     * gone and later checks must compare against row types.
     */
    private String content_type;
    private String title;
    private String title_position;
    private String url_type;
    private String target;
    private String url_type_code;
    /**
     * Despite the plural name, this is a single BannerBean; the slides are in its items list.
     */
    private BannerBean banners;
    private List<TabBean> tabs;
    /**
     * Also a single object, not a list; a block without it reads null.
     */
    private DiverBean divers;

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_position() {
        return title_position;
    }

    public String getUrl_type() {
        return url_type;
    }

    public String getTarget() {
        return target;
    }

    public String getUrl_type_code() {
        return url_type_code;
    }

    public BannerBean getBanners() {
        return banners;
    }

    public List<TabBean> getTabs() {
        return tabs;
    }

    public DiverBean getDivers() {
        return divers;
    }

    public static class BannerBean {
        private String style;
        /**
         * A string, so a caller must parse it and handle null or non-numeric text itself.
         */
        private String interval_time;
        private List<BannerItemBean> items;

        public String getStyle() {
            return style;
        }

        public String getInterval_time() {
            return interval_time;
        }

        public List<BannerItemBean> getItems() {
            return items;
        }
    }

    public static class BannerItemBean {
        private String image;
        /**
         * Both read 0.0 when absent, so a ratio such as height / width yields NaN for 0.0 / 0.0
         * and Infinity for 300.0 / 0.0; check width before dividing.
         */
        private double image_width;
        private double image_height;
        private String title;
        private String bg_color;
        private String url_type;
        private String target;
        private String url_type_code;

        public String getImage() {
            return image;
        }

        public double getImage_width() {
            return image_width;
        }

        public double getImage_height() {
            return image_height;
        }

        public String getTitle() {
            return title;
        }

        public String getBg_color() {
            return bg_color;
        }

        public String getUrl_type() {
            return url_type;
        }

        public String getTarget() {
            return target;
        }

        public String getUrl_type_code() {
            return url_type_code;
        }
    }

    /**
     * A tab of the tab strip; handed to its ProductListFragment page as a Parcelable.
     */
    public static class TabBean implements Parcelable {
        private String id;
        private String title;
        private String type;

        /**
         * Leaves id, title and type null; a tab built this way and then parcelled comes back with
         * the same nulls, since writeString and readString carry null.
         */
        public TabBean() {
        }

        /**
         * The read order id, title, type must match writeToParcel below, or the fields swap.
         */
        protected TabBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            type = in.readString();
        }

        public static final Creator<TabBean> CREATOR = new Creator<TabBean>() {
            @Override
            public TabBean createFromParcel(Parcel in) {
                return new TabBean(in);
            }

            @Override
            public TabBean[] newArray(int size) {
                return new TabBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(type);
        }
    }

    public static class DiverBean {
        private String type;
        private String style;
        /**
         * Holds HomeBean.CategoryBean tiles, the nested class below, not
         * com.draletra.xpark.product.entity.CategoryBean, which shares the simple name.
         */
        private ArrayList<CategoryBean> category;
        /**
         * Uses the same tile type as category, so both lists are read with the same getters.
         */
        private ArrayList<CategoryBean> product;
        private List<ImageBean> images;
        /**
         * Both read 0 when absent; this class fixes no time unit, so check how the values arrive
         * before comparing them with System.currentTimeMillis().
         */
        private long countdown_start_time;
        private long countdown_end_time;

        public String getType() {
            return type;
        }

        public String getStyle() {
            return style;
        }

        public ArrayList<CategoryBean> getCategory() {
            return category;
        }

        public ArrayList<CategoryBean> getProduct() {
            return product;
        }

        public List<ImageBean> getImages() {
            return images;
        }

        public long getCountdown_start_time() {
            return countdown_start_time;
        }

        public long getCountdown_end_time() {
            return countdown_end_time;
        }
    }

    /**
     * A product or category tile of a diversification block.
     */
    public static class CategoryBean {
        private String id;
        private String sku;
        private String name;
        private String name_second;
        private String imgurl;
        private String slogan;
        /**
         * An int label that reads 0 when absent; its values are not named here.
         */
        private int promotion_label;
        /**
         * Both price holders come from the common entity package; prices may be null, and
         * level_price may be null or empty.
         */
        private PricesBean prices;
        private List<LevelPriceBean> level_price;
        private String brand;
        /**
         * Five flat category strings, item_category through item_category5, rather than a list;
         * any of them may be null.
         */
        private String item_category;
        private String item_category2;
        private String item_category3;
        private String item_category4;
        private String item_category5;

        public String getId() {
            return id;
        }

        public String getSku() {
            return sku;
        }

        public String getName() {
            return name;
        }

        public String getName_second() {
            return name_second;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getSlogan() {
            return slogan;
        }

        public int getPromotion_label() {
            return promotion_label;
        }

        public PricesBean getPrices() {
            return prices;
        }

        public List<LevelPriceBean> getLevel_price() {
            return level_price;
        }

        public String getBrand() {
            return brand;
        }

        public String getItem_category() {
            return item_category;
        }

        public String getItem_category2() {
            return item_category2;
        }

        public String getItem_category3() {
            return item_category3;
        }

        public String getItem_category4() {
            return item_category4;
        }

        public String getItem_category5() {
            return item_category5;
        }
    }

    /**
     * One picture of a diversification block, with the same link fields as the block itself and
     * its banner items.
     */
    public static class ImageBean {
        private String image;
        private String title;
        private String url_type;
        private String target;
        private String url_type_code;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl_type() {
            return url_type;
        }

        public String getTarget() {
            return target;
        }

        public String getUrl_type_code() {
            return url_type_code;
        }
    }
}
