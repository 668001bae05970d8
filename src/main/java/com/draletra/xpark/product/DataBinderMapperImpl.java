/*
 * Maps this module's layouts to their binding classes. getDataBinder turns a layout resource id
 * into a small local constant through layoutIds. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before building the matching binding. getLayoutId goes the
 * other way, from such a tag string to the resource id, and InnerBrLookup turns numeric variable
 * ids into names. Layouts not in the table give null, or 0 from getLayoutId, and
 * collectDependencies lists the mappers of other modules this one depends on.
 */
package com.draletra.xpark.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.product.databinding.ActivityFlashSaleBindingImpl;
import com.draletra.xpark.product.databinding.ActivityGoodsDetailsBindingImpl;
import com.draletra.xpark.product.databinding.LayoutFlashSaleBannerBindingImpl;
import com.draletra.xpark.product.databinding.LayoutProductFlashSaleBindingImpl;
import com.draletra.xpark.product.databinding.ViewCrowdFundingBindingImpl;
import com.draletra.xpark.product.databinding.ViewPromotionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of this module's.
     */
    private static final int LAYOUT_ACTIVITYFLASHSALE = 1;

    private static final int LAYOUT_ACTIVITYGOODSDETAILS = 2;

    private static final int LAYOUT_LAYOUTFLASHSALEBANNER = 3;

    private static final int LAYOUT_LAYOUTPRODUCTFLASHSALE = 4;

    private static final int LAYOUT_VIEWCROWDFUNDING = 5;

    private static final int LAYOUT_VIEWPROMOTION = 6;

    /**
     * Keyed by layout resource id and valued by the local constants above; the capacity 6 matches
     * the six entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(com.draletra.xpark.product.R.layout.activity_flash_sale, LAYOUT_ACTIVITYFLASHSALE);
        layoutIds.put(com.draletra.xpark.product.R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
        layoutIds.put(com.draletra.xpark.product.R.layout.layout_flash_sale_banner, LAYOUT_LAYOUTFLASHSALEBANNER);
        layoutIds.put(com.draletra.xpark.product.R.layout.layout_product_flash_sale, LAYOUT_LAYOUTPRODUCTFLASHSALE);
        layoutIds.put(com.draletra.xpark.product.R.layout.view_crowd_funding, LAYOUT_VIEWCROWDFUNDING);
        layoutIds.put(com.draletra.xpark.product.R.layout.view_promotion, LAYOUT_VIEWPROMOTION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
        // Example: a resource id not put above gives 0, the test fails and null is returned; an id
        // that maps to 2 goes to the goods-details case.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A mapped layout's root must carry a tag: null throws RuntimeException, and a tag
            // other than the expected string throws IllegalArgumentException naming the layout and
            // the tag received.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYFLASHSALE: {
                    if ("layout/activity_flash_sale_0".equals(tag)) {
                        return new ActivityFlashSaleBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flash_sale is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGOODSDETAILS: {
                    if ("layout/activity_goods_details_0".equals(tag)) {
                        return new ActivityGoodsDetailsBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTFLASHSALEBANNER: {
                    if ("layout/layout_flash_sale_banner_0".equals(tag)) {
                        return new LayoutFlashSaleBannerBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_flash_sale_banner is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTPRODUCTFLASHSALE: {
                    if ("layout/layout_product_flash_sale_0".equals(tag)) {
                        return new LayoutProductFlashSaleBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_flash_sale is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWCROWDFUNDING: {
                    if ("layout/view_crowd_funding_0".equals(tag)) {
                        return new ViewCrowdFundingBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_crowd_funding is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPROMOTION: {
                    if ("layout/view_promotion_0".equals(tag)) {
                        return new ViewPromotionBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_promotion is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null at once; for a mapped layout, the first view must
        // still carry a tag or a RuntimeException is thrown.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map; an unknown tag also gives 0, because
        // HashMap.get returns null and the ternary turns that into 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 13 give null, because SparseArray.get returns null for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 5 matches the five mappers added, and each call builds a fresh list of new
        // mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.draletra.xpark.common.DataBinderMapperImpl());
        result.add(new com.zenvanix.library.mvvm.DataBinderMapperImpl());
        result.add(new com.obrerio.widget.banner.DataBinderMapperImpl());
        return result;
    }

    public abstract static class InnerBrLookup {
        /**
         * Maps each variable id to its name; the capacity 14 matches ids 0 through 13 put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "canSelect");
            sKeys.put(2, "data");
            sKeys.put(3, "detailData");
            sKeys.put(4, "expanded");
            sKeys.put(5, "index");
            sKeys.put(6, "itemData");
            sKeys.put(7, "position");
            sKeys.put(8, "preOrderJoinStatus");
            sKeys.put(9, "qty");
            sKeys.put(10, "selected");
            sKeys.put(11, "selectedBoolean");
            sKeys.put(12, "type");
            sKeys.put(13, "viewModel");
        }
    }

    public abstract static class InnerLayoutIdLookup {
        /**
         * The reverse of the tags tested in getDataBinder; each key must stay identical to the
         * string checked there, or getLayoutId and getDataBinder would disagree for that layout.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_flash_sale_0", com.draletra.xpark.product.R.layout.activity_flash_sale);
            sKeys.put("layout/activity_goods_details_0", com.draletra.xpark.product.R.layout.activity_goods_details);
            sKeys.put("layout/layout_flash_sale_banner_0", com.draletra.xpark.product.R.layout.layout_flash_sale_banner);
            sKeys.put("layout/layout_product_flash_sale_0", com.draletra.xpark.product.R.layout.layout_product_flash_sale);
            sKeys.put("layout/view_crowd_funding_0", com.draletra.xpark.product.R.layout.view_crowd_funding);
            sKeys.put("layout/view_promotion_0", com.draletra.xpark.product.R.layout.view_promotion);
        }
    }
}
