/*
 * Runs the product page's requests through RequestUtils and hands each outcome to one of two
 * places. Most go to a ListDataController as a MutableLiveData built by hold; the rest go to a
 * per-call callback (PickupCallback, ShopDetailView, LoginCheckCallback or CouponCallback). Every
 * method only starts its request and returns; results arrive later in the RequestSubscriber
 * overrides, and each onRequestError override calls super first. The class keeps no state of its
 * own between calls beyond the api it inherits. Only loadRelated chains two requests, and
 * isUnavailable and needsLogin split failures where callers react differently.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.draletra.xpark.common.entity.CrowdFoundingBean;
import com.draletra.xpark.common.entity.ProductCouponBean;
import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.product.entity.goodsdetails.CommentBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;
import com.draletra.xpark.product.entity.goodsdetails.PPShopBean;
import com.draletra.xpark.product.entity.goodsdetails.PickupDataBean;
import com.draletra.xpark.product.entity.goodsdetails.RelatedBean;
import com.draletra.xpark.product.entity.goodsdetails.StockListBean;
import com.draletra.xpark.product.entity.goodsdetails.XClubTopicBean;

import java.util.ArrayList;

/**
 * The requests of the product page. Results go to the page's ListDataController: the product by
 * observeState (with its wish-list flag by observeFlags), related products by observeResult, the
 * share link by observeDetail, stock by observeLoading, coupons by observeProgress, crowdfunding
 * by observeItems, reviews by observeErrors and community topics by observeSelection. Failures:
 * refresh (product failed), cancel (product 503), retry (stock failed), resume (no review),
 * pause (no topic), stopLoading (city not changed), onCartSuccess (city changed).
 */
public class GoodsDetailRepository extends BaseRepository {

    /**
     * Wraps a value in a new MutableLiveData that already holds it. Because setValue must run on
     * the main thread, every caller relies on the subscriber's callbacks arriving there.
     */
    private static <T> MutableLiveData<T> hold(T value) {
        MutableLiveData<T> data = new MutableLiveData<>();
        data.setValue(value);
        return data;
    }

    /**
     * Makes cityId the ship-to city of the session.
     */
    public void loadGoodsDetail(String cityId, ListDataController controller) {
        // onCartSuccess follows any successful reply, whatever the returned Boolean is; only a
        // failed request reaches stopLoading.
        RequestUtils.requestFromInternet(api.changeCity(cityId), new RequestSubscriber<Boolean>() {
            @Override
            public void onRequestSuccess(Boolean changed) {
                controller.onCartSuccess();
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                controller.stopLoading();
            }
        });
    }

    /**
     * The product, then the products related to it.
     */
    public void loadRelated(String goodsId, ListDataController controller) {
        // On failure, the controller gets cancel when isUnavailable holds and refresh otherwise,
        // and the related request is never sent.
        RequestUtils.requestFromInternet(api.getGoodsDetail(goodsId), new RequestSubscriber<GoodsDetailBean>() {
            @Override
            public void onRequestSuccess(GoodsDetailBean bean) {
                // An in_wishlist value of 1 counts as on the wish list, and any other value, such
                // as 0, gives false. The flag reaches the controller before the product does.
                controller.observeFlags(hold(bean.getIn_wishlist() == 1));
                controller.observeState(hold(bean));
                // Sent only after the product arrives. With no related items, or on failure, this
                // code makes no call on the controller.
                RequestUtils.requestFromInternet(api.getRelated(goodsId), new RequestSubscriber<RelatedBean>() {
                    @Override
                    public void onRequestSuccess(RelatedBean related) {
                        if (related != null && related.getItems() != null && related.getItems().size() > 0) {
                            controller.observeResult(hold(related));
                        }
                    }
                });
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                if (isUnavailable(throwable)) {
                    controller.cancel();
                } else {
                    controller.refresh();
                }
            }
        });
    }

    /**
     * The product's share link goes to observeDetail; a failure makes no controller call here.
     */
    public void loadRecommendations(String goodsId, ListDataController controller) {
        RequestUtils.requestFromInternet(api.getShareLink(goodsId), new RequestSubscriber<String>() {
            @Override
            public void onRequestSuccess(String link) {
                controller.observeDetail(hold(link));
            }
        });
    }

    /**
     * Requests stock and prices through loadStockList; no reviews are fetched here.
     */
    public void loadReviews(String goodsId, ListDataController controller) {
        loadStockList(goodsId, controller);
    }

    /**
     * Stock and prices of the product id (or of the product of a crowdfunding id) in the session's
     * city.
     */
    public void loadStockList(String id, ListDataController controller) {
        // Any failure ends in controller.retry. The reply is passed on unchecked, so a null bean
        // still reaches observeLoading.
        RequestUtils.requestFromInternet(api.getStockList(id), new RequestSubscriber<StockListBean>() {
            @Override
            public void onRequestSuccess(StockListBean bean) {
                controller.observeLoading(hold(bean));
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                controller.retry();
            }
        });
    }

    public void loadCoupons(String goodsId, ListDataController controller) {
        RequestUtils.requestFromInternet(api.getProductCoupons(goodsId), new RequestSubscriber<ArrayList<ProductCouponBean>>() {
            @Override
            public void onRequestSuccess(ArrayList<ProductCouponBean> coupons) {
                // The raw ArrayList cast changes only the static type of the coupon list, not the
                // list object.
                controller.observeProgress(hold((ArrayList) coupons));
            }
        });
    }

    public void loadCrowdFunding(String goodsId, ListDataController controller) {
        RequestUtils.requestFromInternet(api.getCrowdFunding(goodsId), new RequestSubscriber<CrowdFoundingBean>() {
            @Override
            public void onRequestSuccess(CrowdFoundingBean bean) {
                controller.observeItems(hold(bean));
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                // On failure, observeItems receives null itself rather than a LiveData holding
                // null, so the controller must accept a null argument.
                controller.observeItems(null);
            }
        });
    }

    /**
     * The first page of the product's reviews; resume when it has none.
     */
    public void loadComments(String goodsId, ListDataController controller) {
        // Always asks for the first page of 20 reviews with sort "all". An empty page and a failed
        // request both end in resume, so they can't be told apart downstream.
        RequestUtils.requestFromInternet(api.getComments(goodsId, "all", 1, 20), new RequestSubscriber<CommentBean>() {
            @Override
            public void onRequestSuccess(CommentBean bean) {
                if (bean != null && bean.getItems() != null && bean.getItems().size() > 0) {
                    controller.observeErrors(hold(bean));
                } else {
                    controller.resume();
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                controller.resume();
            }
        });
    }

    /**
     * The community topics of the product; pause when it has none.
     */
    public void loadShareInfo(String goodsId, ListDataController controller) {
        // Sends the same topics request as loadXClubTopics, but an empty list and a failure both
        // end in pause.
        RequestUtils.requestFromInternet(api.getXClubTopics(goodsId), new RequestSubscriber<XClubTopicBean>() {
            @Override
            public void onRequestSuccess(XClubTopicBean bean) {
                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    controller.observeSelection(hold(bean));
                } else {
                    controller.pause();
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                controller.pause();
            }
        });
    }

    /**
     * The community topics of the product, when it has some.
     */
    public void loadXClubTopics(String goodsId, ListDataController controller) {
        // Only a non-empty list reaches observeSelection; empty replies and failures leave the
        // controller uncalled.
        RequestUtils.requestFromInternet(api.getXClubTopics(goodsId), new RequestSubscriber<XClubTopicBean>() {
            @Override
            public void onRequestSuccess(XClubTopicBean bean) {
                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    controller.observeSelection(hold(bean));
                }
            }
        });
    }

    /**
     * The pick-up warehouses of product productId in city cityId.
     */
    public void loadPickupData(String productId, String cityId, PickupCallback callback) {
        // onStart fires before the request is sent; then onSuccess receives the bean unchecked, or
        // onFailed follows a failure.
        callback.onStart();
        RequestUtils.requestFromInternet(api.getPickupData(productId, cityId), new RequestSubscriber<PickupDataBean>() {
            @Override
            public void onRequestSuccess(PickupDataBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                callback.onFailed();
            }
        });
    }

    /**
     * One page of the goods of PP shop pid: onSuccess, onLoading past the last page, onFailed when
     * the server is unavailable (503), onNotFound on any other failure.
     */
    public void loadPPShop(String pid, int page, int pageSize, String sort, ShopDetailView view) {
        RequestUtils.requestFromInternet(api.getPPShop(pid, page, pageSize, sort), new RequestSubscriber<PPShopBean>() {
            @Override
            public void onRequestSuccess(PPShopBean bean) {
                // Items missing at any level count as no goods. For example, page 3 with no items
                // calls onLoading, as past the last page, while page 1 with no items still goes to
                // onSuccess.
                boolean noGoods = bean.category == null || bean.category.items == null || bean.category.items.isEmpty();
                if (page > 1 && noGoods) {
                    view.onLoading();
                } else {
                    view.onSuccess(bean);
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                if (isUnavailable(throwable)) {
                    view.onFailed();
                } else {
                    view.onNotFound();
                }
            }
        });
    }

    /**
     * Joins the pre-order of the product.
     */
    public void checkLoginStatus(String goodsId, LoginCheckCallback callback) {
        // start fires before the request, and success ignores the returned Boolean. A failure
        // becomes onNeedLogin when needsLogin holds, or onFailure with messageOf's text otherwise.
        callback.start();
        RequestUtils.requestFromInternet(api.joinPreOrder(goodsId), new RequestSubscriber<Boolean>() {
            @Override
            public void onRequestSuccess(Boolean joined) {
                callback.onSuccess();
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                if (needsLogin(throwable)) {
                    callback.onNeedLogin();
                } else {
                    callback.onFailure(messageOf(throwable));
                }
            }
        });
    }

    public void receiveCoupon(ProductCouponBean coupon, CouponCallback callback) {
        RequestUtils.requestFromInternet(api.receiveCoupon(coupon.getRuleId()), new RequestSubscriber<ProductCouponBean>() {
            @Override
            public void onRequestSuccess(ProductCouponBean claimed) {
                // onSuccess receives the coupon that was passed in, not the object the server
                // returned; a failure passes messageOf's text to onFailure.
                callback.onSuccess(coupon);
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                callback.onFailure(messageOf(throwable));
            }
        });
    }
}
