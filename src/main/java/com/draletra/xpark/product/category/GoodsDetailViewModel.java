/*
 * Holds product-detail page state as LiveData. Each load method hands the request to
 * GoodsDetailRepository. Most pass this model as the ListDataController, whose overrides copy each
 * result into its field. Shop, pickup and login requests use inline callbacks that raise their own
 * flags. Coupon claims pass the caller's callback straight through. The getters read current
 * values, so they return null until the matching result has arrived.
 */
package com.draletra.xpark.product.category;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.common.entity.CrowdFoundingBean;
import com.draletra.xpark.common.entity.ProductCouponBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.entity.goodsdetails.CommentBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;
import com.draletra.xpark.product.entity.goodsdetails.PPShopBean;
import com.draletra.xpark.product.entity.goodsdetails.PickupDataBean;
import com.draletra.xpark.product.entity.goodsdetails.RelatedBean;
import com.draletra.xpark.product.entity.goodsdetails.StockListBean;
import com.draletra.xpark.product.entity.goodsdetails.XClubTopicBean;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopDetailView;
import unnamed.PickupCallback;
import unnamed.LoginCheckCallback;
import unnamed.CouponCallback;
import unnamed.ListDataController;
import unnamed.GoodsDetailRepository;

public class GoodsDetailViewModel extends ViewModel implements ListDataController {
    public GoodsDetailRepository repository;

    public MutableLiveData<GoodsDetailBean> goodsDetailData = new MutableLiveData<>();
    /**
     * Written only by observeDetail and read through getSelectedShopId.
     */
    public MutableLiveData<String> selectedShopId = new MutableLiveData<>();
    public MutableLiveData<CrowdFoundingBean> crowdFundingData = new MutableLiveData<>();
    public MutableLiveData<CommentBean> commentData = new MutableLiveData<>();
    public MutableLiveData<XClubTopicBean> xClubTopicData = new MutableLiveData<>();
    public MutableLiveData<RelatedBean> relatedData = new MutableLiveData<>();
    public MutableLiveData<StockListBean> stockListData = new MutableLiveData<>();
    public MutableLiveData<Boolean> booleanData = new MutableLiveData<>();
    public MutableLiveData<Boolean> addressAcquiredData = new MutableLiveData<>();
    public MutableLiveData<Boolean> cartSuccessData = new MutableLiveData<>();
    public MutableLiveData<Boolean> serverErrorData = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentLoadedData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginRequiredData = new MutableLiveData<>();
    public MutableLiveData<Boolean> shareData = new MutableLiveData<>();
    public MutableLiveData<Boolean> reviewData = new MutableLiveData<>();
    public MutableLiveData<ArrayList> couponsData = new MutableLiveData<>();
    public MutableLiveData<PickupDataBean> pickupData = new MutableLiveData<>();
    public MutableLiveData<Boolean> pickupStartedData = new MutableLiveData<>();
    public MutableLiveData<Boolean> pickupFailedData = new MutableLiveData<>();
    public MutableLiveData<PPShopBean> ppShopData = new MutableLiveData<>();
    public MutableLiveData<Boolean> ppShopFailedData = new MutableLiveData<>();
    public MutableLiveData<Boolean> ppShopLoadingData = new MutableLiveData<>();
    public MutableLiveData<Boolean> ppShopNotFoundData = new MutableLiveData<>();

    public MutableLiveData<Boolean> loginLoadingData = new MutableLiveData<>();
    public MutableLiveData extraData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginSuccessData = new MutableLiveData<>();
    public MutableLiveData<String> loginMessageData = new MutableLiveData<>();

    public GoodsDetailViewModel() {
        // One repository per view model, created when the model is constructed.
        repository = new GoodsDetailRepository();
    }

    /**
     * start and limit go to the repository unchanged for paging. Each of the four outcomes writes
     * its own LiveData. setValue notifies observers even when the value repeats, so each repeated
     * true still reaches them.
     */
    public void loadPPShop(String id, int start, int limit, String shopId) {
        repository.loadPPShop(id, start, limit, shopId, new ShopDetailView() {

            @Override
            public void onNotFound() {
                ppShopNotFoundData.setValue(true);
            }

            @Override
            public void onLoading() {
                ppShopLoadingData.setValue(true);
            }

            @Override
            public void onSuccess(PPShopBean ppShopBean) {
                ppShopData.setValue(ppShopBean);
            }

            @Override
            public void onFailed() {
                ppShopFailedData.setValue(true);
            }
        });
    }
    public void loadGoodsDetail(String id) {
        // The detail comes back through observeState into goodsDetailData.
        repository.loadGoodsDetail(id, this);
    }

    public void loadComments(String id) {
        repository.loadComments(id, this);
    }

    public void loadStockList(String id) {
        repository.loadStockList(id, this);
    }

    public void loadRelatedGoods(String id) {
        // Related goods come back through observeResult into relatedData.
        repository.loadRelated(id, this);
    }

    public void loadPickupData(String city, String goodsId) {
        // Pickup information depends on both the city and the goods id. Start, success and failure
        // each write a separate LiveData.
        repository.loadPickupData(city, goodsId, new PickupCallback() {

            @Override
            public void onStart() {
                pickupStartedData.setValue(true);
            }

            @Override
            public void onSuccess(PickupDataBean bean) {
                pickupData.setValue(bean);
            }

            @Override
            public void onFailed() {
                pickupFailedData.setValue(true);
            }
        });
    }

    public void loadCrowdFunding(String pro_id) {

        repository.loadCrowdFunding(pro_id, this);
    }

    public void loadXClubTopics(String id) {
        repository.loadXClubTopics(id, this);
    }

    public void loadRecommendations(String skuId) {
        // Keyed by SKU id, unlike the product ids the other loads take.
        repository.loadRecommendations(skuId, this);
    }

    public void loadReviews(String id) {
        repository.loadReviews(id, this);
    }

    public void loadCoupons(String id) {
        repository.loadCoupons(id, this);
    }

    public void loadShareInfo(String id) {
        repository.loadShareInfo(id, this);
    }

    public void checkLoginStatus(String channel) {
        // A null or empty channel returns before any request, so none of the login LiveData
        // change.
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        repository.checkLoginStatus(channel, new LoginCheckCallback() {

            @Override
            public void onFailure(String response) {
                // Every outcome after start sets loginLoadingData back to false before reporting.
                // Failure then sets success to false and posts the response text as the message.
                loginLoadingData.setValue(false);
                loginSuccessData.setValue(false);
                loginMessageData.setValue(response);
            }

            @Override
            public void start() {
                loginLoadingData.setValue(true);
            }

            @Override
            public void onSuccess() {
                loginLoadingData.setValue(false);
                loginSuccessData.setValue(true);
            }

            @Override
            public void onNeedLogin() {
                loginLoadingData.setValue(false);
                // The stored session is cleared and the login screen opens; loginSuccessData is
                // left unchanged.
                SpCacheUtils.INSTANCE.logout();
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
            }

        });
    }

    public void receiveCoupon(ProductCouponBean coupon, CouponCallback callBack) {

        // The result reaches only callBack; none of this model's LiveData change.
        repository.receiveCoupon(coupon, callBack);
    }

    public String getSelectedShopId() {
        return selectedShopId.getValue();
    }

    public GoodsDetailBean getGoodsDetail() {
        return goodsDetailData.getValue();
    }

    public XClubTopicBean getXClubTopic() {
        return xClubTopicData.getValue();
    }

    /**
     * Results are routed by parameter type, not method name. observeErrors carries comments,
     * observeLoading the stock list, observeProgress the coupons and observeFlags booleanData.
     * observeSelection carries the XClub topic, observeItems crowdfunding and observeDetail the
     * selected shop id. Each copies the value present at call time; later changes to the passed
     * LiveData are not followed.
     */
    @Override
    public void observeState(MutableLiveData<GoodsDetailBean> dataMutableLiveData) {
        // Expects a non-null holder; only observeProgress and observeItems check for null.
        goodsDetailData.setValue(dataMutableLiveData.getValue());
    }

    @Override
    public void observeErrors(MutableLiveData<CommentBean> dataMutableLiveData) {
        commentData.setValue(dataMutableLiveData.getValue());

    }

    @Override
    public void observeResult(MutableLiveData<RelatedBean> dataMutableLiveData) {
        relatedData.setValue(dataMutableLiveData.getValue());
    }

    @Override
    public void observeLoading(MutableLiveData<StockListBean> dataMutableLiveData) {
        stockListData.setValue(dataMutableLiveData.getValue());
    }

    /**
     * The no-argument callbacks each raise one flag: retry sets commentLoadedData, refresh
     * addressAcquiredData, stopLoading loginRequiredData, cancel serverErrorData, pause
     * reviewData and resume shareData. The value is always true, so observers react to each call,
     * not to the value.
     */
    @Override
    public void retry() {
        commentLoadedData.setValue(true);
    }

    @Override
    public void observeProgress(MutableLiveData<ArrayList> dataMutableLiveData) {
        // A null holder leaves the previous coupons in place.
        if (dataMutableLiveData == null) {
            return;
        }
        couponsData.setValue(dataMutableLiveData.getValue());
    }

    @Override
    public void observeFlags(MutableLiveData<Boolean> dataMutableLiveData) {
        booleanData.setValue(dataMutableLiveData.getValue());
    }

    @Override
    public void observeSelection(MutableLiveData<XClubTopicBean> dataMutableLiveData) {
        xClubTopicData.setValue(dataMutableLiveData.getValue());
    }

    @Override
    public void observeItems(MutableLiveData<CrowdFoundingBean> dataMutableLiveData) {
        if (dataMutableLiveData == null) {
            // A null holder clears the crowdfunding data, while observeProgress keeps the old
            // coupons in the same case.
            crowdFundingData.setValue(null);
            return;
        }
        crowdFundingData.setValue(dataMutableLiveData.getValue());
    }

    @Override
    public void refresh() {
        addressAcquiredData.setValue(true);
    }

    @Override
    public void stopLoading() {
        loginRequiredData.setValue(true);
    }

    @Override
    public void cancel() {
        serverErrorData.setValue(true);
    }

    @Override
    public void pause() {
        reviewData.setValue(true);
    }

    @Override
    public void resume() {
        shareData.setValue(true);
    }

    @Override
    public void onCartSuccess() {
        // Raised once per successful cart addition. As with the other flags, the value is always
        // true.
        cartSuccessData.setValue(true);
    }

    @Override
    public void observeDetail(MutableLiveData<String> stringMutableLiveData) {
        // Copies the shop id that getSelectedShopId later returns.
        selectedShopId.setValue(stringMutableLiveData.getValue());
    }

}
