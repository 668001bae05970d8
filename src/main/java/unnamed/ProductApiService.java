/*
 * Declares the shop's catalogue and product requests for Retrofit. Each method returns a Flowable
 * that yields the server's BaseResponse wrapper around the typed data. Every String query argument
 * that is null drops its parameter, while int and long arguments are always sent. Query values
 * travel in the URL even for the POST calls, and submitReview carries the only body. getRefer
 * alone takes a full address in place of a relative path.
 */
package unnamed;

import com.draletra.xpark.common.base.BaseResponse;
import com.draletra.xpark.common.entity.CrowdFoundingBean;
import com.draletra.xpark.common.entity.ProductCouponBean;
import com.draletra.xpark.common.entity.ReferBean;
import com.draletra.xpark.common.entity.region.AllowDistrictAreaBean;
import com.draletra.xpark.product.entity.CategoryBean;
import com.draletra.xpark.product.entity.HotSearchBean;
import com.draletra.xpark.product.entity.InventoryBean;
import com.draletra.xpark.product.entity.ProductInfoBean;
import com.draletra.xpark.product.entity.ProfileBean;
import com.draletra.xpark.product.entity.ReviewBean;
import com.draletra.xpark.product.entity.goodsdetails.CommentBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;
import com.draletra.xpark.product.entity.goodsdetails.PPShopBean;
import com.draletra.xpark.product.entity.goodsdetails.PickupDataBean;
import com.draletra.xpark.product.entity.goodsdetails.RelatedBean;
import com.draletra.xpark.product.entity.goodsdetails.StockListBean;
import com.draletra.xpark.product.entity.goodsdetails.TopicListBean;
import com.draletra.xpark.product.entity.goodsdetails.XClubTopicBean;
import com.draletra.xpark.product.entity.home.HomeBean;
import com.draletra.xpark.product.entity.home.HomeTabBean;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The shop endpoints of the catalogue and product screens, on the Rx stack (RequestUtils). Paths
 * are relative to the shop host, like those of XparkApiService.
 */
public interface ProductApiService {

    /**
     * startTime, endTime and versionCode are primitive longs, so all three are always sent.
     */
    @GET("rest/V1/xpark-app/app-home")
    Flowable<BaseResponse<ArrayList<HomeBean>>> getHomeData(@Query("startTime") long startTime,
                                                              @Query("endTime") long endTime,
                                                              @Query("versionCode") long versionCode);

    /**
     * Of these three, only entrance can be left out, by passing null.
     */
    @GET("rest/V1/xpark-app/app-home-tab")
    Flowable<BaseResponse<HomeTabBean>> getHomeTabs(@Query("page") int page,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("entrance") String entrance);

    @GET("rest/V1/xpark-app/app-categories")
    Flowable<BaseResponse<ArrayList<CategoryBean>>> getCategories();

    /**
     * A null argument leaves its parameter out.
     */
    @GET("rest/V1/xpark-app/app-products")
    Flowable<BaseResponse<ProductInfoBean>> getGoodsList(@Query("categoryId") String categoryId,
                                                           @Query("keyword") String keyword,
                                                           @Query("sort") String sort,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    @GET("rest/V1/xpark-app/app-hot-search")
    Flowable<BaseResponse<ArrayList<HotSearchBean>>> getHotSearch();

    @GET("rest/V1/xpark-app/app-left-menus")
    Flowable<BaseResponse<ProfileBean>> getProfile();

    @GET("rest/V1/xpark-app/app-product-detail")
    Flowable<BaseResponse<GoodsDetailBean>> getGoodsDetail(@Query("id") String id);

    @GET("rest/V1/xpark-app/app-product-related")
    Flowable<BaseResponse<RelatedBean>> getRelated(@Query("id") String id);

    /**
     * The link comes back as a plain String inside the wrapper.
     */
    @GET("rest/V1/xpark-app/app-product-share")
    Flowable<BaseResponse<String>> getShareLink(@Query("id") String id);

    @GET("rest/V1/xpark-app/app-product-stock")
    Flowable<BaseResponse<StockListBean>> getStockList(@Query("id") String id);

    /**
     * The answer is only whether the switch worked, as a Boolean.
     */
    @GET("rest/V1/xpark-app/change-city")
    Flowable<BaseResponse<Boolean>> changeCity(@Query("cityId") String cityId);

    @GET("rest/V1/xpark-app/app-crowd-founding")
    Flowable<BaseResponse<CrowdFoundingBean>> getCrowdFunding(@Query("id") String id);

    @GET("rest/V1/xpark-app/app-product-coupons")
    Flowable<BaseResponse<ArrayList<ProductCouponBean>>> getProductCoupons(@Query("id") String id);

    /**
     * Although this is a POST, the rule id travels in the URL as rule_id, and the request has no
     * body of its own.
     */
    @POST("rest/V1/xpark-app/app-receive-coupon")
    Flowable<BaseResponse<ProductCouponBean>> receiveCoupon(@Query("rule_id") String ruleId);

    /**
     * page and pageSize are ints and are always sent, while a null sort leaves sort out.
     */
    @GET("rest/V1/xpark-app/app-product-reviews")
    Flowable<BaseResponse<CommentBean>> getComments(@Query("id") String id,
                                                      @Query("sort") String sort,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

    /**
     * This is the only request here with a body. The ReviewBean is serialized by the converter
     * that the Retrofit instance was built with.
     */
    @POST("rest/V1/xpark-app/app-product-review")
    Flowable<BaseResponse<Boolean>> submitReview(@Body ReviewBean bean);

    @GET("rest/V1/xpark-app/app-product-topics")
    Flowable<BaseResponse<XClubTopicBean>> getXClubTopics(@Query("id") String id);

    /**
     * The server's names mix snake_case topic_id with camelCase pageSize, and each must be kept
     * exactly as written.
     */
    @GET("rest/V1/xpark-app/app-topic-posts")
    Flowable<BaseResponse<TopicListBean>> getTopicList(@Query("topic_id") String topicId,
                                                         @Query("sort") String sort,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize);

    /**
     * Like receiveCoupon, this is a POST whose id goes in the query string.
     */
    @POST("rest/V1/xpark-app/app-preorder-join")
    Flowable<BaseResponse<Boolean>> joinPreOrder(@Query("id") String id);

    /**
     * A null cityId drops that parameter and leaves only id in the URL.
     */
    @GET("rest/V1/xpark-app/app-product-pickup")
    Flowable<BaseResponse<PickupDataBean>> getPickupData(@Query("id") String id,
                                                           @Query("cityId") String cityId);

    /**
     * Unlike the other calls with paging parameters, sort comes last here, so callers must pass
     * the arguments in this order.
     */
    @GET("rest/V1/xpark-app/app-pp-shop")
    Flowable<BaseResponse<PPShopBean>> getPPShop(@Query("pid") String pid,
                                                   @Query("page") int page,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("sort") String sort);

    @GET("rest/V1/xpark-app/allowDistrictArea")
    Flowable<BaseResponse<AllowDistrictAreaBean>> getAllowDistrictArea();

    /**
     * This call returns the whole InventoryBean, while getDistricts and getAreas return lists of
     * its nested entity types.
     */
    @GET("rest/V1/xpark-app/app-product-inventory")
    Flowable<BaseResponse<InventoryBean>> getInventory(@Query("id") String id);

    @GET("rest/V1/xpark-app/app-product-district-inventory")
    Flowable<BaseResponse<ArrayList<InventoryBean.DistrictEntity>>> getDistricts(@Query("cityId") String cityId);

    /**
     * The key is district_id in snake_case, unlike the cityId of the call above.
     */
    @GET("rest/V1/xpark-app/app-product-area-inventory")
    Flowable<BaseResponse<ArrayList<InventoryBean.AreaEntity>>> getAreas(@Query("district_id") String districtId);

    @GET
    Flowable<BaseResponse<ReferBean>> getRefer(@Url String url);
}
