/*
 * Holds product detail data read by Gson, with nested static classes for images, option
 * attributes, per-variant prices, custom attributes, level prices and shop info. Most members are
 * plain field accessors. The logic sits in a few derived getters: getAfterDepositPrice gates the
 * deposit price on a join flag, getCrowdFoundingId searches the custom attributes, isPreOrderJoin
 * tests the pre-order level, and getName/setName never hand out or store an empty name. The class
 * extends BaseObservable so that one runtime-only field, preOrderJoinStatus, can push changes to
 * data-bound views through notifyPropertyChanged.
 */
package com.draletra.xpark.product.entity.goodsdetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.draletra.xpark.common.entity.DepositInfoBean;
import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PreOrderBean;
import com.draletra.xpark.common.entity.PriceInfoBean;
import com.draletra.xpark.common.entity.PricesBean;

import java.util.ArrayList;
import java.util.List;

import com.zenvanix.library.mvvm.BR;

public class GoodsDetailBean extends BaseObservable {
    private String brand;
    private String description;

    /**
     * Read from the flash_sales key by field name, and left null when the JSON has no such key.
     */
    private FlashSale flash_sales;
    /**
     * Read from the group_purchase key into the separate GroupPurchase class.
     */
    @SerializedName("group_purchase")
    private GroupPurchase groupPurchase;

    /**
     * Returns the deposit info's after-deposit price only when deposit info exists, that price is
     * non-empty, and isJoin is exactly the string "1". Every other case gives "", never null. For
     * example, isJoin "0" with a price of "99" still returns "".
     */
    public String getAfterDepositPrice() {
        if (getDepositInfo() != null
                && !TextUtils.isEmpty(getDepositInfo().getAfterDepositPrice())
                && "1".equals(getDepositInfo().getIsJoin())) {
            return getDepositInfo().getAfterDepositPrice();
        }
        return "";
    }

    /**
     * Walks product.customAttributes in order and stops at the first entry whose attribute code is
     * crowd_founding_id, returning that entry's value as text. A matching entry with a null value
     * returns null at once, without looking at later entries. A null product, a null or empty
     * list, or no match also give null. Because value is an Object, Gson stores a JSON number
     * there as a Double, so 12 comes back as "12.0", while a JSON string comes back unchanged.
     */
    public String getCrowdFoundingId() {
        if (product != null) {
            if (product.getCustomAttributes() != null &&
                    product.getCustomAttributes().size() > 0) {
                CustomAttribute customAttribute;
                for (int i = 0; i < product.getCustomAttributes().size(); i++) {
                    customAttribute = product.getCustomAttributes().get(i);
                    // Null entries in the list are skipped instead of causing an exception.
                    if (customAttribute != null &&
                            "crowd_founding_id".equals(customAttribute.getAttributeCode())) {
                        if (customAttribute.getValue() != null) {
                            return customAttribute.getValue().toString();
                        } else {
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Holds a start and end timestamp as longs, exactly as the JSON supplies them; nothing here
     * checks that start comes before end.
     */
    public static class FlashSale {
        private long end_timestamp;
        private long start_timestamp;

        public long getEnd_timestamp() {
            return end_timestamp;
        }

        public long getStart_timestamp() {
            return start_timestamp;
        }

        public void setEnd_timestamp(long end_timestamp) {
            this.end_timestamp = end_timestamp;
        }

        public void setStart_timestamp(long start_timestamp) {
            this.start_timestamp = start_timestamp;
        }
    }

    private List<FeatureImageBean> feature_images;
    private String id;
    /**
     * Typed as an ArrayList of Parcelable BannerImageBean, so the whole list can be passed to
     * methods that take an ArrayList of parcelables.
     */
    private ArrayList<BannerImageBean> images;
    private String imgurl;
    private String name;
    private String name_second;
    private List<String> tags;
    private String type;
    private OptionBean options;
    /**
     * Holds one LevelPriceData per product_id, each with its own level_price list.
     */
    private List<LevelPriceData> level_price;

    private int in_wishlist;
    /**
     * Read from deposit_info; getAfterDepositPrice depends on this field.
     */
    @SerializedName("deposit_info")
    private DepositInfoBean depositInfo;
    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    private String slogan;
    /**
     * Five separate category strings, each read by its own key; nothing here links or orders them.
     */
    private String item_category;
    private String item_category2;
    private String item_category3;
    private String item_category4;
    private String item_category5;
    private String sku;
    private PricesBean prices;
    private ProductBean product;
    /**
     * Read from pre_order; isPreOrderJoin returns false while this field is null.
     */
    @SerializedName("pre_order")
    private PreOrderBean preOrder;

    public int getPurchase_method() {
        return purchase_method;
    }

    public void setPurchase_method(int purchase_method) {
        this.purchase_method = purchase_method;
    }

    private int purchase_method;

    public List<ShopInfoBean> getShop_info() {
        return shop_info;
    }

    public void setShop_info(List<ShopInfoBean> shop_info) {
        this.shop_info = shop_info;
    }

    /**
     * Holds a list of ShopInfoBean, each with public fields and its own warehouse list.
     */
    private List<ShopInfoBean> shop_info;

    public String getBrand() {
        return brand;
    }

    public DepositInfoBean getDepositInfo() {
        return depositInfo;
    }

    public String getDescription() {
        return description;
    }

    public List<FeatureImageBean> getFeature_images() {
        return feature_images;
    }

    public FlashSale getFlash_sales() {
        return flash_sales;
    }

    public GroupPurchase getGroupPurchase() {
        return groupPurchase;
    }

    public String getId() {
        return id;
    }

    public ArrayList<BannerImageBean> getImages() {
        return images;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getIn_wishlist() {
        return in_wishlist;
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

    public List<LevelPriceData> getLevel_price() {
        return level_price;
    }

    /**
     * Turns a null or empty name into "", so views can bind it without a null check. Gson sets the
     * field directly, so null can still come from the JSON.
     */
    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getName_second() {
        return TextUtils.isEmpty(name_second) ? "" : name_second;
    }

    public OptionBean getOptions() {
        return options;
    }

    public PreOrderBean getPreOrder() {
        return preOrder;
    }

    public void setPreOrder(PreOrderBean preOrder) {
        this.preOrder = preOrder;
    }

    /**
     * Marked transient, so Gson neither reads nor writes it; it exists only at runtime and starts
     * at 0. Because it is public it can be assigned directly, but only setPreOrderJoinStatus
     * notifies bound views.
     */
    public transient int preOrderJoinStatus;

    @Bindable
    public int getPreOrderJoinStatus() {
        return preOrderJoinStatus;
    }

    /**
     * True only when preOrder exists, its level is exactly "pre", and canDirectShopping is exactly
     * "0". For example, level "pre" with canDirectShopping "1" gives false, and a null preOrder
     * gives false rather than throwing.
     */
    public boolean isPreOrderJoin() {
        return preOrder != null && "pre".equals(preOrder.getLevel()) && "0".equals(preOrder.getCanDirectShopping());
    }

    /**
     * Stores the new status before notifying, so views that reread getPreOrderJoinStatus during
     * the notification see the new value.
     */
    public void setPreOrderJoinStatus(int preOrderJoinStatus) {
        this.preOrderJoinStatus = preOrderJoinStatus;
        notifyPropertyChanged(BR.preOrderJoinStatus);
    }

    public PricesBean getPrices() {
        return prices;
    }

    public ProductBean getProduct() {
        return product;
    }

    public String getSku() {
        return sku;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDepositInfo(DepositInfoBean depositInfo) {
        this.depositInfo = depositInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeature_images(List<FeatureImageBean> feature_images) {
        this.feature_images = feature_images;
    }

    public void setFlash_sales(FlashSale flash_sales) {
        this.flash_sales = flash_sales;
    }

    public void setGroupPurchase(GroupPurchase groupPurchase) {
        this.groupPurchase = groupPurchase;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(ArrayList<BannerImageBean> images) {
        this.images = images;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIn_wishlist(int in_wishlist) {
        this.in_wishlist = in_wishlist;
    }

    public void setItem_category(String item_category) {
        this.item_category = item_category;
    }

    public void setItem_category2(String item_category2) {
        this.item_category2 = item_category2;
    }

    public void setItem_category3(String item_category3) {
        this.item_category3 = item_category3;
    }

    public void setItem_category4(String item_category4) {
        this.item_category4 = item_category4;
    }

    public void setItem_category5(String item_category5) {
        this.item_category5 = item_category5;
    }

    public void setLevel_price(List<LevelPriceData> level_price) {
        this.level_price = level_price;
    }

    /**
     * Ignores a null or empty name, so an existing name is never overwritten with blank text. Gson
     * fills the field directly and does not pass through this check.
     */
    public void setName(String name) {
        if(TextUtils.isEmpty(name)){
            return;
        }
        this.name = name;
    }

    public void setName_second(String name_second) {
        this.name_second = name_second;
    }

    public void setOptions(OptionBean options) {
        this.options = options;
    }

    public void setPrices(PricesBean prices) {
        this.prices = prices;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class FeatureImageBean {
        private String id;
        private String path;
        private String type;

        public String getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class BannerImageBean implements Parcelable {
        private String full;
        private String image;
        private String product_id;
        private String thumb;

        /**
         * Reads the four strings in exactly the order writeToParcel writes them: thumb, image,
         * full, product_id. Changing one order without the other shifts every value into the wrong
         * field.
         */
        public BannerImageBean(Parcel in) {
            thumb = in.readString();
            image = in.readString();
            full = in.readString();
            product_id = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild single instances and arrays
         * from a Parcel; it delegates to the Parcel constructor.
         */
        public static final Creator<BannerImageBean> CREATOR = new Creator<BannerImageBean>() {
            @Override
            public BannerImageBean createFromParcel(Parcel in) {
                return new BannerImageBean(in);
            }

            @Override
            public BannerImageBean[] newArray(int size) {
                return new BannerImageBean[size];
            }
        };

        public String getFull() {
            return full;
        }

        public String getImage() {
            return image;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(thumb);
            parcel.writeString(image);
            parcel.writeString(full);
            parcel.writeString(product_id);
        }
    }

    /**
     * Groups the option data: attribute definitions with their selectable options, option images,
     * index entries that pair option choices with a product_id, and prices read from
     * option_prices.
     */
    public static class OptionBean {
        private List<AttributesBean> attributes;
        private List<BannerImageBean> images;
        private List<IndexBean> index;
        @SerializedName(value = "option_prices")
        private List<OptionPrice> optionprice;

        public List<AttributesBean> getAttributes() {
            return attributes;
        }

        public List<BannerImageBean> getImages() {
            return images;
        }

        public List<IndexBean> getIndex() {
            return index;
        }

        public List<OptionPrice> getOptionprice() {
            return optionprice;
        }

        public void setAttributes(List<AttributesBean> attributes) {
            this.attributes = attributes;
        }

        public void setImages(List<BannerImageBean> images) {
            this.images = images;
        }

        public void setIndex(List<IndexBean> index) {
            this.index = index;
        }

        public void setOptionprice(List<OptionPrice> optionprice) {
            this.optionprice = optionprice;
        }
    }

    public static class OptionItemBean {
        private String id;
        private String label;

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    public static class AttributesBean {
        private String code;
        private String id;
        private String label;
        /**
         * Each OptionItemBean gives the id and label of one option under this attribute.
         */
        private List<OptionItemBean> options;
        private String position;

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public List<OptionItemBean> getOptions() {
            return options;
        }

        public String getPosition() {
            return position;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setOptions(List<OptionItemBean> options) {
            this.options = options;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }


    /**
     * Each entry lists attribute_id/option_id pairs together with one product_id. OptionPrice
     * entries carry a product_id of their own, which is the only field the two classes share.
     */
    public static class IndexBean {
        private List<SpecBean> attributes;
        @SerializedName(value = "product_id")
        private String productid;

        public List<SpecBean> getAttributes() {
            return attributes;
        }

        public String getProductid() {
            return productid;
        }

        public void setAttributes(List<SpecBean> attributes) {
            this.attributes = attributes;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }
    }

    public static class SpecBean {
        @SerializedName(value = "attribute_id")
        private String attributeid;
        @SerializedName(value = "option_id")
        private String optionid;

        public String getAttributeid() {
            return attributeid;
        }

        public String getOptionid() {
            return optionid;
        }

        public void setAttributeid(String attributeid) {
            this.attributeid = attributeid;
        }

        public void setOptionid(String optionid) {
            this.optionid = optionid;
        }

        /**
         * This is the only declared constructor and it takes both ids; because it is declared,
         * Java adds no no-argument constructor.
         */
        public SpecBean(String attributeid, String optionid) {
            this.attributeid = attributeid;
            this.optionid = optionid;
        }
    }

    /**
     * Holds base, final and old price objects for the variant named by product_id, read from that
     * key.
     */
    public static class OptionPrice {
        private PriceInfoBean baseprice;
        private PriceInfoBean finalprice;
        private PriceInfoBean oldprice;
        @SerializedName(value = "product_id")
        private String productid;


        public PriceInfoBean getBaseprice() {
            return baseprice;
        }

        public PriceInfoBean getFinalprice() {
            return finalprice;
        }

        public PriceInfoBean getOldprice() {
            return oldprice;
        }

        public String getProductid() {
            return productid;
        }

        public void setBaseprice(PriceInfoBean baseprice) {
            this.baseprice = baseprice;
        }

        public void setFinalprice(PriceInfoBean finalprice) {
            this.finalprice = finalprice;
        }

        public void setOldprice(PriceInfoBean oldprice) {
            this.oldprice = oldprice;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }
    }

    /**
     * customAttributes is public and also has accessors; getCrowdFoundingId reads it through the
     * getter.
     */
    public static class ProductBean {
        @SerializedName(value = "custom_attributes")
        public ArrayList<CustomAttribute> customAttributes;

        public ArrayList<CustomAttribute> getCustomAttributes() {
            return customAttributes;
        }

        public void setCustomAttributes(ArrayList<CustomAttribute> customAttributes) {
            this.customAttributes = customAttributes;
        }
    }

    public static class CustomAttribute {
        @SerializedName(value = "attribute_code")
        private String attributeCode;
        /**
         * Declared as Object, so Gson fills it with a String, Double, List or Map depending on the
         * JSON value, and callers must check the type before casting.
         */
        private Object value;

        public String getAttributeCode() {
            return attributeCode;
        }

        public Object getValue() {
            return value;
        }

        public void setAttributeCode(String attributeCode) {
            this.attributeCode = attributeCode;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }


    /**
     * Public fields filled by Gson by name. product_id is an int here, unlike the String ids
     * elsewhere in this class.
     */
    public static class LevelPriceData {
        public int product_id;
        public List<LevelPriceBean> level_price;
    }

    public static class WareHouseInfoBean {
        public String address;
        public List<String> city;
    }

    /**
     * All fields are public Strings apart from warehouse_info, and all are read by name.
     */
    public static class ShopInfoBean {
        public String location;
        public String mobile;
        public String pp_id;
        public String shop_background;
        public String shop_description;
        public String shop_logo;
        public String shop_name;
        public List<WareHouseInfoBean> warehouse_info;
    }
}
