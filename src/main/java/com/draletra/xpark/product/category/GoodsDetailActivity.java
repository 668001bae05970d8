/*
 * Shows one product's detail page by stacking vlayout section adapters into a single RecyclerView
 * as the ViewModel's LiveData responses arrive, so the order of sections follows the order in
 * which responses come back. The user's variant choice lives in the CartBean field: its product id
 * drives every price, stock, member-price and image lookup against stockList and the detail's
 * options. Buttons, dialogs and adapters report back through EventBus events filtered by goodsId,
 * and purchase, favourite and region flows leave through ARouter with request codes 200, 300 and
 * 100 that onActivityResult handles. onCreate must inject goodsId and build the lists and layout
 * helpers before initViewModel sends its first requests, because the observers use all of them.
 * The dialogs publish their views through static GoodsDialogs fields, which onDestroy dismisses
 * and nulls.
 */
package com.draletra.xpark.product.category;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.entity.CrowdFoundingBean;
import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.OurServiceBean;
import com.draletra.xpark.common.entity.PriceInfoBean;
import com.draletra.xpark.common.entity.region.AreaBean;
import com.draletra.xpark.common.entity.region.CityBean;
import com.draletra.xpark.common.entity.region.DistrictBean;
import com.draletra.xpark.common.entity.region.RegionBean;
import com.draletra.xpark.common.utils.AddressChangeEvent;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.badge.QBadgeView;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.detail.GoodsDetailsCommendAdapter;
import com.draletra.xpark.product.adapter.detail.GoodsDetailsLikeAdapter;
import com.draletra.xpark.product.adapter.detail.GoodsDetailsMoreAdapter;
import com.draletra.xpark.product.adapter.detail.GoodsFeatureAdapter;
import com.draletra.xpark.product.adapter.detail.GoodsInfoAdapter;
import com.draletra.xpark.product.adapter.detail.GoodsXClubTopicAdapter;
import com.draletra.xpark.product.databinding.ActivityGoodsDetailsBinding;
import com.draletra.xpark.product.entity.goodsdetails.CartBean;
import com.draletra.xpark.product.entity.goodsdetails.CommentBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;
import com.draletra.xpark.product.entity.goodsdetails.PickupDataBean;
import com.draletra.xpark.product.entity.goodsdetails.RelatedBean;
import com.draletra.xpark.product.entity.goodsdetails.StockListBean;
import com.draletra.xpark.product.entity.goodsdetails.XClubTopicBean;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddToCartEvent;
import unnamed.AttributesSelectedEvent;
import unnamed.BadgeView;
import unnamed.CartCountEvent;
import unnamed.CouponDialogEvent;
import unnamed.DensityUtils;
import unnamed.DepositSelectedEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.FlashSaleEvent;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import unnamed.GoodsDialogs;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import unnamed.ImmersiveBarHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import unnamed.LoginEvent;
import unnamed.NamedValue;
import unnamed.PickupRequestEvent;
import unnamed.PickupSelectedEvent;
import unnamed.PriceChangeEvent;
import unnamed.RoundedCornersTransform;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShowAddressEvent;
import unnamed.SkuChangeEvent;
import unnamed.StockUpdateEvent;
import unnamed.SwitchCountryEvent;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情
 */
@Route(path = "/product/GoodsDetailActivity")
public class GoodsDetailActivity extends BaseActivity implements PageStatusView.RetryListener {
    //购物车角标
    public BadgeView cartBadge;


    //数据
    public String goodsId;//商品id
    /**
     * Set from viewModel.getGoodsDetail() in onGoodsDetailLoaded; most click handlers and several
     * event branches return early while it is null.
     */
    public GoodsDetailBean goodsDetail;//商品详情
    /**
     * Current selection: a product id, a quantity and two maps keyed by attribute id, one holding
     * "attrId:optionId" strings and one holding option labels; price, stock, member-price and
     * image lookups all match on its id.
     */
    public CartBean cart;
    public CityBean city;
    public RegionBean region;
    /**
     * Rebuilt on each navigateByBuyMode call as attribute id to option id, and sent to the add
     * activity as the serializable DATA extra for configurable products.
     */
    public HashMap selectedAttributes;
    /**
     * Holds the result of the last buildSkuName call.
     */
    public String skuName;
    /**
     * Copied from the detail's type in onGoodsDetailLoaded; "simple" means a single product, any
     * other value means a variant is chosen through options.index, and many methods branch on it,
     * so it must be set before they run.
     */
    public String productType;
    /**
     * Created empty in initAdapterHelpers and refilled in onStockLoaded with StockBean entries;
     * simple products read entry 0, configurable ones the entry whose product id equals the cart
     * id.
     */
    public List stockList;
    public boolean isFavorite;
    /**
     * Pickup warehouses for the current product; cleared before each pickup request and appended
     * by onPickupLoaded, and the pickup dialog opens only while it is non-empty.
     */
    public List warehouses;
    /**
     * Written as a side effect of getLevelPrice whenever it scans the level price list, so it
     * reflects the last price that was checked.
     */
    public boolean hasLevelPrice; //是否处于会员价
    /**
     * One of "cart", "buy_now" or "pick"; set by the button or event that starts a purchase and
     * read by navigateByBuyMode when the dialog later reports back.
     */
    public String buyMode = "cart";//购买方式
    public String selectedSkuLabel;//选中的规格名称
    /**
     * Result intent from the region chooser, kept until onAddressChanged reads REGION and CITY
     * from it.
     */
    public Intent pendingIntent;//城市意图

    /**
     * attributesReady, stockReady and promoReady record which first responses have arrived, so
     * retry re-sends only the missing requests; stockReady also gates the add-to-cart and buy-now
     * buttons and the spec change event.
     */
    public boolean attributesReady;
    public boolean stockReady;
    public boolean promoReady;
    /**
     * Once true, later error responses no longer replace the built page with an error state.
     */
    public boolean detailLoaded;//detail request completed

    /**
     * Running total of vertical scroll deltas, starting at 60dp; while it is at most 120dp the
     * chat button is shown fully, above that it fades and slides out, so the first 60dp of
     * downward scrolling keep it in place.
     */
    public int scrollOffset = DensityUtils.dpToPx(60);//滚动位移
    /**
     * True from a region change until a stock response or one of the two reload responses observed
     * in initViewModel arrives, so the loading dialog shown for the change is closed then.
     */
    public boolean awaitingRegion;
    public GoodsDetailViewModel viewModel;


    /**
     * Set just before opening the cart so onResume checks once, on return, whether the address was
     * changed there.
     */
    public boolean returningFromCart;//是否从购物车界面返回
    /**
     * Filled from the ViewModel's selected shop id in the selectedShopId observer and handed to
     * the share dialog.
     */
    public String shareLink;//商品分享链接
    /**
     * Stock of the current selection as last stored by updateCartButton; AddToCartEvent rejects
     * quantities above it.
     */
    public int maxStock;//最大库存个数


    //商品名称
    public String goodsName = "";

    /**
     * Created in getBindView and set to null at the end of onDestroy, so it is only usable between
     * the two.
     */
    public ActivityGoodsDetailsBinding binding;


    //vlayout 布局相关
    public VirtualLayoutManager virtualLayoutManager;
    /**
     * Shared pool with per-type limits set in initRecyclerView.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Section adapters are appended as responses arrive, so the vertical order of sections on
     * screen follows the order in which those callbacks run.
     */
    public DelegateAdapter delegateAdapter;
    /**
     * Header section with the price, VIP and deposit views; it exists only after the detail
     * arrives, which is why several callbacks check it for null first.
     */
    public GoodsInfoAdapter goodsInfoAdapter;

    //评论
    public GridLayoutHelper commentHelper;
    /**
     * Starts with one empty CommentItemBean from initAdapterHelpers; loaded comments are appended
     * after it, and the same list is passed to every comment section.
     */
    public List commentItems;

    /**
     * Creates the binding through which every view access in this class goes and returns its root
     * as the page's content view.
     */
    @Override
    public View getBindView() {
        binding = ActivityGoodsDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Sets up the page in a fixed order: window insets, EventBus registration, goodsId injection,
     * cached region and city, empty cart state, then the views, and finally the ViewModel, whose
     * first requests need goodsId and the lists and helpers made just before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The insets callback makes the bottom bar 50dp plus the navigation bar height and pads it
        // by that height, so the buttons sit above the system bar; e.g. if dp_50 resolves to 150px
        // and the navigation bar is 48px, the bar is 198px tall with 48px of bottom padding.
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true, true, false, false, null, new ImmersiveBarHelper.InsetsCallback() {
            @Override
            public void getStatusAndNavBarHeight(int statusBarHeight, int navBarHeight) {
                int titleBarHeight = getResources().getDimensionPixelSize(R.dimen.dp_50);
                ViewGroup.LayoutParams layoutParams = binding.bottomContainer.getLayoutParams();
                layoutParams.height = titleBarHeight + navBarHeight;
                binding.bottomContainer.setLayoutParams(layoutParams);
                binding.bottomContainer.setPaddingRelative(0, 0, 0, navBarHeight);
            }

            @Override
            public void getImeHeight(int imeHeight) {

            }
        });

        // Registered before any request is sent so events from dialogs and adapters reach
        // onEventMainThread; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Fills goodsId from the launching intent; this must happen before initViewModel, which
        // passes goodsId to every first request.
        ARouter.getInstance().inject(this);
        region = SpCacheUtils.INSTANCE.getRegion();
        city = SpCacheUtils.INSTANCE.getCity();
        // Fresh cart state for this page; its maps get the first option of each attribute once the
        // detail arrives and are cleared again before the spec dialog opens.
        cart = new CartBean();
        selectedAttributes = new HashMap();
        warehouses = new ArrayList();

        // The page shows the loading state until the detail or an error response arrives, and a
        // tap on the retry view calls retry().
        binding.pageStatusView.setPageStatus(PageState.LoadingState.INSTANCE);
        binding.pageStatusView.setClickable(true);
        binding.pageStatusView.onRetryListener(this);
        // Creates the badge on the cart icon and shows the cached cart count before any request
        // returns.
        updateCartBadge();
        bindClickListeners();
        initRecyclerView();
        initServiceChatButton();
        initAdapterHelpers();
        initViewModel();
    }


    /**
     * 更新购物车角标
     */
    public final void updateCartBadge() {
        // The badge is built once, on the first call, and bound to the cart layout; later calls
        // only refresh its text.
        if (cartBadge == null) {
            WeakReference<GoodsDetailActivity> goodsDetailActivityWeakReference = new WeakReference<GoodsDetailActivity>(this);
            if (goodsDetailActivityWeakReference.get() != null) {
                cartBadge = new QBadgeView(goodsDetailActivityWeakReference.get(), null, 0)
                        .bindTarget(binding.layoutCart)
                        .setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.new_red))
                        .setBadgePadding(4, true)
                        .setShowShadow(true)
                        .setBadgeTextSize(9, true)
                        .setGravityOffset(2, 1, true);
            }
        }

        if (cartBadge == null) {
            return;
        }

        // The count comes from the shared cache: 1 to 99 shows the number, above 99 shows "99+",
        // and 0 or less leaves the earlier text unchanged; e.g. 120 shows "99+".
        int cartNumber = SpCacheUtils.INSTANCE.getCartNumber();
        if (cartNumber > 0 && cartNumber <= 99) {
            cartBadge.setBadgeText(cartNumber + "");
        } else if (cartNumber > 99) {
            cartBadge.setBadgeText("99+");
        }
    }

    /**
     * 初始化ViewModel
     * 订阅返回的数据并发起请求
     */
    private void initViewModel() {

        // Scoped to this activity through ViewModelProvider, and every observer below is tied to
        // this activity's lifecycle.
        viewModel = new ViewModelProvider(this).get(GoodsDetailViewModel.class);
        // The loading flag opens or closes the shared loading dialog, and any non-empty message is
        // shown as a toast.
        viewModel.loginLoadingData.observe(this, this::onLoadingChanged);
        viewModel.loginMessageData.observe(this, this::showToast);
        // On a true login response with a detail present, sets the pre-order join status to 2;
        // onPreOrderClick acts only on status 1, so the pre-order button then does nothing.
        viewModel.loginSuccessData.observe(this, loginSuccess -> {
            if (loginSuccess != null && loginSuccess && goodsDetail != null) {
                goodsDetail.setPreOrderJoinStatus(2);
            }

        });

        // Comment and topic responses each append a section; see onCommentsLoaded and
        // onXClubTopicLoaded.
        viewModel.commentData.observe(this, this::onCommentsLoaded);
        viewModel.xClubTopicData.observe(this, this::onXClubTopicLoaded);
        // reviewData adds an empty placeholder topic section and requests topics, and
        // onXClubTopicLoaded later removes that placeholder.
        viewModel.reviewData.observe(this, this::addXClubTopicAdapter);
        // Marks attributesReady so retry stops re-sending loadRecommendations, and stores the
        // ViewModel's selected shop id as the share link.
        viewModel.selectedShopId.observe(this, new Observer<String>() {
            public void onValueChanged(String shopId) {
                attributesReady = true;
                shareLink = viewModel.getSelectedShopId();
            }

            @Override
            public void onChanged(String shopId) {
                onValueChanged(shopId);
            }
        });
        //众筹ViewModel观察者
        viewModel.crowdFundingData.observe(this, new Observer<CrowdFoundingBean>() {
            @Override
            public void onChanged(CrowdFoundingBean crowdFoundingBean) {
                if (goodsInfoAdapter != null) {
                    goodsInfoAdapter.setCrowdfunding(crowdFoundingBean);
                }
            }
        });
        // Carries the favourite state: marks promoReady for retry and swaps the star icon between
        // its pressed and normal drawables.
        viewModel.booleanData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean collectBean) {
                promoReady = true;
                isFavorite = collectBean;
                if (isFavorite) {
                    binding.imgFavorite.setBackgroundResource(R.drawable.collect_press);
                } else {
                    binding.imgFavorite.setBackgroundResource(R.drawable.icon_star);
                }
            }
        });

        // Appends a comment section built from an empty CommentBean and the shared comment list,
        // then requests share info.
        viewModel.shareData.observe(this, new Observer<Boolean>() {
            public void onValueChanged(Boolean value) {
                CommentBean commentBean = new CommentBean();
                GoodsDetailsCommendAdapter goodsDetailsCommendAdapter = new GoodsDetailsCommendAdapter(GoodsDetailActivity.this, commentHelper,
                        commentBean, commentItems, goodsId, goodsDetail);
                delegateAdapter.addAdapter(goodsDetailsCommendAdapter);


                viewModel.loadShareInfo(goodsId);
            }

            @Override
            public void onChanged(Boolean value) {
                onValueChanged(value);
            }
        });
        // The detail response builds most of the page, see onGoodsDetailLoaded.
        viewModel.goodsDetailData.observe(this, this::onGoodsDetailLoaded);
        // Both error streams change the page only while detailLoaded is false.
        viewModel.addressAcquiredData.observe(this, this::showEmptyState);
        viewModel.serverErrorData.observe(this, this::showServerErrorState);
        viewModel.relatedData.observe(this, this::showRelatedGoods);
        // cartSuccessData drives onAddressChanged, which applies a pending region choice and
        // refreshes address-dependent parts.
        viewModel.cartSuccessData.observe(this, this::onAddressChanged);
        viewModel.stockListData.observe(this, this::onStockLoaded);
        // Either response ends a region change: it clears awaitingRegion and closes the loading
        // dialog.
        viewModel.loginRequiredData.observe(this, success -> {
            awaitingRegion = false;
            GoodsDialogs.dismissLoadingDialog();
        });
        viewModel.commentLoadedData.observe(this, updateSuccess -> {
            awaitingRegion = false;
            GoodsDialogs.dismissLoadingDialog();
        });
        // Pickup data can turn the buy button into a pickup button; the started and failed
        // responses both fall back to the purchase-method buttons.
        viewModel.pickupData.observe(this, this::onPickupLoaded);
        viewModel.pickupStartedData.observe(this, success -> updateBuyButtons());
        viewModel.pickupFailedData.observe(this, this::refreshBuyButtons);
        viewModel.couponsData.observe(this, this::onPromoListChanged);

        //商品详情相关请求
        viewModel.loadRecommendations(goodsId);
        viewModel.loadReviews(goodsId);

        viewModel.loadCoupons(goodsId);
        viewModel.loadRelatedGoods(goodsId);
        viewModel.loadCrowdFunding(goodsId);
    }

    /**
     * Builds the page once the detail arrives, reading the ViewModel's copy rather than the
     * argument, except for the option checks just below, which read the argument.
     */
    public final void onGoodsDetailLoaded(GoodsDetailBean detailBean) {
        // Set before the null check so that later error responses leave the page alone even when
        // no detail came back.
        detailLoaded = true;
        goodsDetail = viewModel.getGoodsDetail();
        if (goodsDetail == null) return;
        binding.setBean(goodsDetail);//绑定产品详情
        // A non-empty crowdfunding id triggers a stock request with that id.
        String crowdFoundingId = goodsDetail.getCrowdFoundingId();
        if (!TextUtils.isEmpty(crowdFoundingId)) {
            viewModel.loadStockList(crowdFoundingId);
        }

        //打开商品详情页
        GAUtils.gaOpenScreen(this, "PDP_" + goodsDetail.getName(), "APP_PDP");

        // productType is set here; syncSelectedProduct, the price helpers and the event handlers
        // read it, so none of them may run before this point.
        productType = goodsDetail.getType();
        // Configurable products need options with at least one index entry, because index.get(0)
        // is read in syncSelectedProduct and onAttributesSelected; with no options the share icon
        // is hidden, with an empty index it stays visible, and both cases show the empty state and
        // stop.
        if (!productType.equals("simple")) {
            if (detailBean.getOptions() == null) {
                binding.imgShare.setVisibility(View.GONE);
                binding.pageStatusView.setPageStatus(PageState.EmptyState.INSTANCE);
                return;
            }
            List<GoodsDetailBean.IndexBean> index = detailBean.getOptions().getIndex();
            if (!(index != null && index.size() != 0)) {
                binding.imgShare.setVisibility(View.VISIBLE);
                binding.pageStatusView.setPageStatus(PageState.EmptyState.INSTANCE);
                return;
            }
        }

        // The bottom purchase bar appears only once the detail has passed these checks.
        binding.bottomContainer.setVisibility(View.VISIBLE);


        // The detail-view analytics event is sent only when the product has a name; it reads the
        // final price amount from the detail's prices.
        if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())) {
            goodsName = goodsDetail.getName();
            GAUtils.gaShowGoodsDetails(this, goodsDetail.getSku(), goodsDetail.getName(), goodsDetail.getPrices().getFinalPrice().getAmount(),
                    goodsDetail.getBrand(), goodsDetail.getItem_category(), goodsDetail.getItem_category2(),
                    goodsDetail.getItem_category3(), goodsDetail.getItem_category4(), goodsDetail.getItem_category5(), "APP_PDP");
        }

        // Shows the content state and adds the header; from here on goodsInfoAdapter is non-null
        // for the other callbacks.
        binding.imgShare.setVisibility(View.VISIBLE);
        binding.pageStatusView.setPageStatus(PageState.SuccessState.INSTANCE);
        goodsInfoAdapter = new GoodsInfoAdapter(new LinearLayoutHelper(), getLifecycle(), goodsDetail);
        // Sets the cart id to the simple product's id or the first variant's product id, quantity
        // 1, then requests pickup warehouses for that id.
        syncSelectedProduct();

        // Preselects the first option of each attribute that has options: the attribute map gets
        // "attrId:optionId" and the sku map the option's label; e.g. attribute 93 whose first
        // option is 58, labelled Black, stores "93:58" and "Black".
        if (!goodsDetail.getType().equals("simple")) {
            if (goodsDetail.getOptions() != null && goodsDetail.getOptions().getAttributes() != null && goodsDetail.getOptions().getAttributes().size() > 0) {
                for (int i = 0; i < goodsDetail.getOptions().getAttributes().size(); i++) {
                    GoodsDetailBean.AttributesBean attributesBean = goodsDetail.getOptions().getAttributes().get(i);
                    if (attributesBean.getOptions() != null && attributesBean.getOptions().size() > 0) {
                        GoodsDetailBean.OptionItemBean optionItemBean = attributesBean.getOptions().get(0);
                        cart.getAttributeMap().put(attributesBean.getId(), attributesBean.getId() + ":" + optionItemBean.getId());
                        cart.getSkuMap().put(attributesBean.getId(), optionItemBean.getLabel());
                    }
                }
            }
        }

        delegateAdapter.addAdapter(goodsInfoAdapter);
        // Crowdfunding and coupon responses that arrived before the header existed were skipped by
        // their observers, so their stored values are applied here.
        if (viewModel.crowdFundingData != null && viewModel.crowdFundingData.getValue() != null) {
            goodsInfoAdapter.setCrowdfunding(viewModel.crowdFundingData.getValue());
        }
        if (viewModel.couponsData != null && viewModel.couponsData.getValue() != null) {
            ArrayList couponBeans = viewModel.couponsData.getValue();
            // An empty coupon list is not passed to the header.
            if (couponBeans.size() > 0) {
                goodsInfoAdapter.setCoupons(viewModel.couponsData.getValue());
            }
        }
        // Group purchase, deposit and pre-order data are passed to the header unchecked, so the
        // header receives whatever the detail holds, null included.
        goodsInfoAdapter.setGroupPurchase(goodsDetail.getGroupPurchase());
        goodsInfoAdapter.setDepositInfo(goodsDetail.getDepositInfo());
        goodsInfoAdapter.setPreOrder(goodsDetail.getPreOrder());


        // The feature image section is added only when the detail lists at least one feature
        // image, and uses featureHelper from initAdapterHelpers.
        List<GoodsDetailBean.FeatureImageBean> goodsFeatureBeans = goodsDetail.getFeature_images();
        if (goodsFeatureBeans != null && goodsFeatureBeans.size() > 0) {
            GoodsFeatureAdapter goodsFeatureAdapter = new GoodsFeatureAdapter(this, featureHelper, goodsFeatureBeans);
            delegateAdapter.addAdapter(goodsFeatureAdapter);
        }


        // Comments are requested only after the header is added, so their section is appended
        // below it.
        viewModel.loadComments(goodsId);
    }

    /**
     * Shows the generic error state with the share icon hidden, but only while detailLoaded is
     * false; once the detail has arrived the page stays as built.
     */
    public final void showEmptyState(Boolean value) {
        if (!detailLoaded) {
            binding.imgShare.setVisibility(View.GONE);
            binding.pageStatusView.setPageStatus(new PageState.ErrorState());
        }
    }

    /**
     * Same rule as showEmptyState, but the error state carries code 503.
     */
    public final void showServerErrorState(Boolean value) {
        if (!detailLoaded) {
            binding.imgShare.setVisibility(View.GONE);
            binding.pageStatusView.setPageStatus(new PageState.ErrorState(503));
        }
    }


    /**
     * Empty topic section added by addXClubTopicAdapter; onXClubTopicLoaded removes it from the
     * delegate adapter and clears this field.
     */
    private GoodsXClubTopicAdapter placeholderTopicAdapter;

    /**
     * 添加空的XClub话题适配器
     */
    private void addXClubTopicAdapter(Boolean hasTopic) {

        // A zero-total topic stands in until the real topic data arrives, so the section is on the
        // page right away.
        XClubTopicBean topicBean = new XClubTopicBean();
        topicBean.setTotal(0);

        MarginLayoutHelper userXReviewXClubHelper = new LinearLayoutHelper();
        userXReviewXClubHelper.setMargin(0, 0, 0, DensityUtils.dpToPx(10));
        GoodsXClubTopicAdapter goodsXClubTopicAdapter = new GoodsXClubTopicAdapter(userXReviewXClubHelper, topicBean, goodsId, goodsName);
        delegateAdapter.addAdapter(goodsXClubTopicAdapter);
        placeholderTopicAdapter = goodsXClubTopicAdapter;
        // The topics request is sent after the placeholder is in place, so onXClubTopicLoaded
        // always finds something to replace when it follows this path.
        viewModel.loadXClubTopics(goodsId);
    }

    /**
     * 显示相关商品
     */
    public final void showRelatedGoods(RelatedBean relatedBean) {


        //相关商品
        GoodsDetailsLikeAdapter goodsDetailsLikeAdapter = new GoodsDetailsLikeAdapter(new LinearLayoutHelper());


        // Two-column grid with 10dp gaps and 10dp margins on every side, and auto-expand off, for
        // the related items.
        GridLayoutHelper moreHelper = new GridLayoutHelper(2);
        moreHelper.setVGap(DensityUtils.dpToPx(10));
        moreHelper.setHGap(DensityUtils.dpToPx(10));
        moreHelper.setAutoExpand(false);
        moreHelper.setMargin(DensityUtils.dpToPx(10), DensityUtils.dpToPx(10), DensityUtils.dpToPx(10), DensityUtils.dpToPx(10));

        GoodsDetailsMoreAdapter goodsDetailsMoreAdapter = new GoodsDetailsMoreAdapter(moreHelper, relatedBean.getItems());


        // The like section is added before the grid, so it sits directly above the related items.
        delegateAdapter.addAdapter(goodsDetailsLikeAdapter);
        delegateAdapter.addAdapter(goodsDetailsMoreAdapter);
    }

    /**
     * 加载自提仓库数据
     */
    public final void loadWarehouseStock() {
        SpCacheUtils spCacheUtils = SpCacheUtils.INSTANCE;
        // Requests pickup data only when the selected country enables pickup, a city is cached,
        // and both the cart's product id and the city id are non-empty; otherwise the warehouse
        // list is left as it was.
        if (spCacheUtils.getSelectCountry() != null && spCacheUtils.getSelectCountry().enabledPP() && spCacheUtils.getCity() != null) {
            CityBean city = spCacheUtils.getCity();
            if (cart != null &&
                    !TextUtils.isEmpty(cart.getId()) &&
                    !TextUtils.isEmpty(city.getId())) {
                // Cleared before the request because onPickupLoaded appends, which would otherwise
                // mix warehouses from an earlier selection with the new ones.
                warehouses.clear();
                viewModel.loadPickupData(cart.getId(), city.getId());
            }
        }
    }

    /**
     * 根据购买方式更新加入购物车及购买按钮
     */
    public final void updateBuyButtons() {
        // Purchase method 2 shows only buy now, 3 shows both buttons, and 1 or any other value
        // shows only add to cart; the buy-now text is reset first because onPickupLoaded may have
        // changed it to "PICK UP".
        int parcelMethod = goodsDetail.getPurchase_method();
        binding.btnBuyNow.setText(getString(R.string.Product_DBuyNow));
        switch (parcelMethod) {
            case 1:
            default:
                binding.btnBuyNow.setVisibility(View.GONE);
                binding.btnAddCart.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.btnBuyNow.setVisibility(View.VISIBLE);
                binding.btnAddCart.setVisibility(View.GONE);
                break;
            case 3:
                binding.btnBuyNow.setVisibility(View.VISIBLE);
                binding.btnAddCart.setVisibility(View.VISIBLE);
                break;
        }
    }






    /**
     * 同步选择产品
     */
    public final void syncSelectedProduct() {
        // Returns while the detail is missing; otherwise productType, set alongside the detail, is
        // already available.
        if (goodsDetail == null) return;
        if (productType.equals("simple")) {
            cart.setId(goodsDetail.getId());
        } else {
            // Configurable products start on the first index entry's product id, matching the
            // first-option preselection made in onGoodsDetailLoaded.
            cart.setId(goodsDetail.getOptions().getIndex().get(0).getProductid());
        }
        cart.setQty(1);
        // Warehouses depend on the cart id, so they are requested again each time the selection is
        // synced.
        loadWarehouseStock();
    }

    /**
     * 聊天按钮恢复显示动画
     */
    public final void animateServiceChatIn() {
        // Only a visible button is animated; it returns to full opacity and zero horizontal offset
        // over 300ms, and each scroll callback within the threshold starts a new animation.
        if (binding.imgLivechat.getVisibility() == View.VISIBLE) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.imgLivechat, "alpha", 1);
            ObjectAnimator translate = ObjectAnimator.ofFloat(binding.imgLivechat, "translationX", 0);

            AnimatorSet animSet = new AnimatorSet();
            animSet.play(alpha).with(translate);
            animSet.setDuration(300);
            animSet.start();
        }
    }


    /**
     * 规格排序比较
     */
    public static int compareSpecById(GoodsDetailBean.SpecBean spec1, GoodsDetailBean.SpecBean spec2) {
        // Orders specs by numeric attribute id, so each id must parse as an integer or parseInt
        // throws NumberFormatException; e.g. "93" against "142" gives -49, placing 93 first.
        return Integer.parseInt(spec1.getAttributeid()) - Integer.parseInt(spec2.getAttributeid());
    }


    /**
     * 规格排序
     */
    public final void sortSpecs(List<GoodsDetailBean.SpecBean> specs) {
        // 使用Collections类的sort方法进行排序
        Collections.sort(specs, (spec1, spec2) -> compareSpecById(spec1, spec2));
    }

    /**
     * 不同购买方式
     */
    public final void navigateByBuyMode(boolean add, boolean checkPickup, String warehouse) {
        // Rebuilt on every call so the extra reflects the current choice; for simple products it
        // stays empty and no DATA extra is sent.
        selectedAttributes.clear();

        if (!productType.equals("simple")) {


            // Each value has the form "attrId:optionId" and is split into one map entry; e.g.
            // "93:58" becomes key 93 with value 58.
            Collection<String> attributes = cart.getAttributeMap().values();
            for (String item : attributes) {
                String[] split = item.split(":");
                selectedAttributes.put(split[0], split[1]);
            }

            // In cart mode the add-to-cart analytics event is sent whenever the detail has a name,
            // but the add activity opens only when add is true.
            if (buyMode.equals("cart")) {
                if (TextUtils.isEmpty(goodsDetail.getId())) return;

                if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())) {
                    GAUtils.gaAddToCart(this, goodsDetail.getId(), goodsDetail.getName(), getFinalPrice(),
                            cart.getQty(), goodsDetail.getBrand(), goodsDetail.getItem_category(), goodsDetail.getItem_category2(),
                            goodsDetail.getItem_category3(), goodsDetail.getItem_category4(), goodsDetail.getItem_category5(), selectedSkuLabel, "APP_PDP");
                }
                // Request code 200 makes onActivityResult show the success toast when the add
                // activity returns RESULT_OK.
                if (add) {
                    ARouter.getInstance().build("/cart/AddToActivity")
                            .withString("PRODUCT_ID", goodsDetail.getId())
                            .withInt("PRODUCT_QTY", cart.getQty())
                            .withString("PICK_ID", warehouse)
                            .withSerializable("DATA", selectedAttributes)
                            .withSerializable("BUY_NOW", false)
                            .withSerializable("PICKUP", false)
                            .withTransition(0, 0)
                            .navigation(this, 200);
                }
            } else if (buyMode.equals("buy_now")) {
                if (TextUtils.isEmpty(goodsDetail.getId())) return;

                // Buy-now differs from cart mode only in BUY_NOW being true and in sending no
                // analytics event.
                if (add) {
                    ARouter.getInstance().build("/cart/AddToActivity")
                            .withString("PRODUCT_ID", goodsDetail.getId())
                            .withInt("PRODUCT_QTY", cart.getQty())
                            .withString("PICK_ID", warehouse)
                            .withSerializable("DATA", selectedAttributes)
                            .withSerializable("BUY_NOW", true)
                            .withSerializable("PICKUP", false)
                            .withTransition(0, 0).navigation(this, 200);
                }
            } else if (buyMode.equals("pick")) {
                // Pickup proceeds only when checkPickup is true, which only the
                // PickupSelectedEvent path passes; it sends the cart id, the chosen variant,
                // instead of the detail id, with both BUY_NOW and PICKUP true and the chosen
                // warehouse as PICK_ID.
                if (checkPickup) {
                    if (TextUtils.isEmpty(goodsDetail.getId())) return;

                    ARouter.getInstance().build("/cart/AddToActivity")
                            .withString("PRODUCT_ID", cart.getId())
                            .withInt("PRODUCT_QTY", cart.getQty())
                            .withString("PICK_ID", warehouse)
                            .withSerializable("DATA", selectedAttributes)
                            .withSerializable("BUY_NOW", true)
                            .withSerializable("PICKUP", true)
                            .withTransition(0, 0).navigation(this, 200);
                }

            }
        } else {
            // Simple products follow the same three modes but send no DATA extra, since they have
            // no attributes.
            if (buyMode.equals("cart")) {
                if (TextUtils.isEmpty(goodsDetail.getId())) return;
                if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())) {
                    GAUtils.gaAddToCart(this, goodsDetail.getId(), goodsDetail.getName(), getFinalPrice(),
                            cart.getQty(), goodsDetail.getBrand(), goodsDetail.getItem_category(), goodsDetail.getItem_category2(),
                            goodsDetail.getItem_category3(), goodsDetail.getItem_category4(), goodsDetail.getItem_category5(), selectedSkuLabel, "APP_PDP");
                }
                if (add) {
                    ARouter.getInstance().build("/cart/AddToActivity")
                            .withString("PRODUCT_ID", goodsDetail.getId())
                            .withInt("PRODUCT_QTY", cart.getQty())
                            .withString("PICK_ID", warehouse)
                            .withSerializable("BUY_NOW", false)
                            .withSerializable("PICKUP", false)
                            .withTransition(0, 0).navigation(this, 200);
                }
            } else if (buyMode.equals("buy_now")) {
                if (TextUtils.isEmpty(goodsDetail.getId())) return;
                if (add) {
                    ARouter.getInstance().build("/cart/AddToActivity")
                            .withString("PRODUCT_ID", goodsDetail.getId())
                            .withInt("PRODUCT_QTY", cart.getQty())
                            .withString("PICK_ID", warehouse)
                            .withSerializable("BUY_NOW", true)
                            .withSerializable("PICKUP", false)
                            .withTransition(0, 0).navigation(this, 200);
                }
            } else if (buyMode.equals("pick")) {
                // As above, pickup for a simple product needs checkPickup and sends the cart id,
                // which syncSelectedProduct set to the detail id.
                if (checkPickup) {
                    if (TextUtils.isEmpty(goodsDetail.getId())) return;

                    ARouter.getInstance().build("/cart/AddToActivity")
                            .withString("PRODUCT_ID", cart.getId())
                            .withInt("PRODUCT_QTY", cart.getQty())
                            .withString("PICK_ID", warehouse)
                            .withSerializable("BUY_NOW", true)
                            .withSerializable("PICKUP", true)
                            .withTransition(0, 0).navigation(this, 200);
                }

            }
        }
    }


    /**
     * 更新添加购物车弹窗 button 状态
     */

    public final void updateCartButton() {
        // Stores the current selection's stock in maxStock, then turns the dialog's confirm button
        // on with a black background when stock is positive, or off with the out-of-stock text
        // otherwise; GoodsDialogs.addCartButton must already be set by the spec dialog.
        maxStock = getStockQty();
        if (maxStock > 0) {
            GoodsDialogs.addCartButton.setText(getString(R.string.Detail_Confirm));
            GoodsDialogs.addCartButton.setEnabled(true);
            GoodsDialogs.addCartButton.setBackgroundColor(getResources().getColor(R.color.black));
        } else {
            GoodsDialogs.addCartButton.setText(getString(R.string.Detail_Stock));
            GoodsDialogs.addCartButton.setEnabled(false);
            GoodsDialogs.addCartButton.setBackgroundColor(getResources().getColor(R.color.enabled));
        }
    }

    /**
     * 拼接选择规格
     */
    public final String buildSkuLabel(Map selectedAttrsMap) {
        // Returns an empty string for simple products, a null map, or a detail without attributes.
        if (productType.equals("simple") || selectedAttrsMap == null) {
            return "";
        }

        if (goodsDetail == null || goodsDetail.getOptions() == null ||
                goodsDetail.getOptions().getAttributes() == null ||
                goodsDetail.getOptions().getAttributes().size() == 0) {
            return "";
        }

        // Walks attributes in the detail's order rather than the map's, so the label order stays
        // fixed; e.g. a map holding "93:58" and "141:7" whose options are labelled Black and 128GB
        // yields "Black/128GB".
        StringBuffer label = new StringBuffer();
        for (int i = 0; i < goodsDetail.getOptions().getAttributes().size(); i++) {
            GoodsDetailBean.AttributesBean attributesBean = goodsDetail.getOptions().getAttributes().get(i);
            if (attributesBean != null) {
                List<GoodsDetailBean.OptionItemBean> optionsBean = attributesBean.getOptions();
                if (optionsBean == null || optionsBean.size() == 0) {
                    continue;
                }
                // Only attributes present in the map contribute a label; attributes without
                // options are skipped above.
                if (selectedAttrsMap.containsKey(attributesBean.getId())) {
                    String codeValueStr = (String) selectedAttrsMap.get(attributesBean.getId());
                    if (!TextUtils.isEmpty(codeValueStr)) {
                        String[] result = codeValueStr.split(":");
                        if (result == null || result.length <= 0) {
                            continue;
                        }

                        // Takes the text after the last colon as the option id, or the whole
                        // string when there is no colon; e.g. "93:58" gives 58 and "58" gives 58.
                        String codeValue = "";
                        if (result.length < 2) {
                            codeValue = result[0];
                        } else {
                            codeValue = result[result.length - 1];
                        }

                        if (TextUtils.isEmpty(codeValue)) {
                            continue;
                        }
                        // Every option whose id matches is appended, with a slash before it once
                        // the label is non-empty.
                        for (int j = 0; j < optionsBean.size(); j++) {
                            if (codeValue.equals(optionsBean.get(j).getId())) {
                                if (!TextUtils.isEmpty(label.toString())) {
                                    label.append("/");
                                }
                                label.append(optionsBean.get(j).getLabel());
                            }
                        }
                    }

                }
            }
        }
        return label.toString();
    }

    /**
     * 选择规格后调用
     */
    public final void onAttributesSelected() {
        // Simple products need no matching: the cart id is the detail id and pickup warehouses are
        // requested for it.
        if (productType.equals("simple")) {
            cart.setId(goodsDetail.getId());
            loadWarehouseStock();
        } else {
            List<GoodsDetailBean.SpecBean> specs = new ArrayList();
            Map<String, String> attributeMap = cart.getAttributeMap();
            GoodsDetailBean.IndexBean indexBean = this.goodsDetail.getOptions().getIndex().get(0);

            // Returns until the number of chosen attributes equals the first index entry's
            // attribute count, so a partial selection changes neither the cart id, the prices nor
            // the image.
            if (attributeMap.keySet().size() != indexBean.getAttributes().size()) {
                return;
            }

            // Builds the chosen specs from the "attrId:optionId" values in the cart's attribute
            // map.
            for (String value : attributeMap.values()) {
                String[] data = value.split(":");
                specs.add(new GoodsDetailBean.SpecBean(data[0], data[1]));
            }

            // The slash-joined label is stored for the add-to-cart analytics event and sent with
            // the configuration events below.
            selectedSkuLabel = buildSkuLabel(attributeMap);
            //athena点击规格
            AthenaUtil.INSTANCE.eventDetailsConfiguration(goodsDetail.getSku(), selectedSkuLabel,"APP_PDP");


            GAUtils.gaSelectConfiguration(this, goodsDetail.getSku(), selectedSkuLabel, "APP_PDP");
            // Both sides are sorted by attribute id and turned into JSON with Gson, then compared
            // as strings, so the match does not depend on the map's iteration order; the first
            // equal index entry sets the cart id and stops the loop.
            sortSpecs(specs);
            Gson gson = new Gson();
            String selectedSpec = gson.toJson(specs);

            for (int i = 0; i < goodsDetail.getOptions().getIndex().size(); i++) {
                GoodsDetailBean.IndexBean item = goodsDetail.getOptions().getIndex().get(i);
                // Round-trips the entry's attributes through Gson to get a separate SpecBean list
                // that can be sorted without reordering the entry itself.
                List<GoodsDetailBean.SpecBean> specBeans = gson.fromJson(
                        gson.toJson(item.getAttributes()),
                        new TypeToken<List<GoodsDetailBean.SpecBean>>() {
                        }.getType()
                );
                sortSpecs(specBeans);

                String indexSpec = gson.toJson(specBeans);
                if (selectedSpec.equals(indexSpec)) {
                    cart.setId(item.getProductid());
                    loadWarehouseStock();
                    break;
                }
            }
        }

        // From here on both product types refresh the dialog and header: spec text, prices, button
        // state and image.
        String skuText = "" + buildSkuName();
        GoodsDialogs.skuText.setText("simple".equals(productType) ? "" : skuText);
        goodsInfoAdapter.setSkuText(skuText);

        double finalPrice = getFinalPrice();
        double originPrice = getOriginPrice();

        // Member price for the selection, or empty; the call also sets hasLevelPrice, which the
        // two VIP badges read right after.
        String levelPrice = getLevelPrice(finalPrice);
        GoodsDialogs.vipImage.setVisibility(hasLevelPrice ? View.VISIBLE : View.GONE);
        GoodsDialogs.vipImage.requestLayout();
        goodsInfoAdapter.vipImage.setVisibility(hasLevelPrice ? View.VISIBLE : View.GONE);
        // With a member price it becomes the shown price and the origin price is struck through;
        // otherwise the final price is shown and the origin price is struck through only when the
        // two differ, else both old-price texts are cleared.
        if (!TextUtils.isEmpty(levelPrice)) {
            goodsInfoAdapter.finalPriceView.setText("" + PriceUtil.INSTANCE.formatPrice(levelPrice));
            GoodsDialogs.oldPriceText.setText("" + PriceUtil.INSTANCE.formatPrice("" + originPrice));
            GoodsDialogs.oldPriceText.setPaintFlags(GoodsDialogs.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            goodsInfoAdapter.setOldPrice("" + PriceUtil.INSTANCE.formatPrice("" + originPrice));
        } else {
            goodsInfoAdapter.finalPriceView.setText("" + PriceUtil.INSTANCE.formatPrice("" + finalPrice));
            if (finalPrice != originPrice) {
                GoodsDialogs.oldPriceText.setText("" + PriceUtil.INSTANCE.formatPrice("" + originPrice));
                GoodsDialogs.oldPriceText.setPaintFlags(GoodsDialogs.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                goodsInfoAdapter.setOldPrice("" + PriceUtil.INSTANCE.formatPrice("" + originPrice));
            } else {
                goodsInfoAdapter.oldPriceView.setText("");
                GoodsDialogs.oldPriceText.setText("");
            }
        }

        // The dialog shows the same price the header got: member price if any, otherwise the final
        // price.
        String price = TextUtils.isEmpty(levelPrice) ? PriceUtil.INSTANCE.formatPrice("" + finalPrice) : PriceUtil.INSTANCE.formatPrice(levelPrice);
        GoodsDialogs.priceText.setText(price);

        // Refreshes maxStock and the confirm button for the newly matched variant.
        updateCartButton();
        // Loads the selection's image into the dialog with rounded corners and a crossfade; see
        // getImageUrl for which image is chosen.
        RequestBuilder drawableGlideRequestBuilder = com.bumptech.glide.Glide.with(this)
                .load(getImageUrl()).transform(new RoundedCornersTransform(this, 5));
                drawableGlideRequestBuilder.transition(DrawableTransitionOptions.withCrossFade()).into(GoodsDialogs.productImage);

    }

    /**
     * 获取当前商品图片
     */
    public final String getImageUrl() {
        // Simple products use the main image; configurable ones use the thumb whose product id
        // equals the cart id, the main image when the options have no image list, and an empty
        // string when the list has no match.
        String imgUrl = "";
        if (productType.equals("simple")) {
            imgUrl = goodsDetail.getImgurl();
        } else {
            if (goodsDetail.getOptions().getImages() != null && goodsDetail.getOptions().getImages().size() > 0) {
                for (int i = 0; i < goodsDetail.getOptions().getImages().size(); i++) {
                    GoodsDetailBean.BannerImageBean imageBean = goodsDetail.getOptions().getImages().get(i);
                    if (cart.getId().equals(imageBean.getProduct_id())) {
                        imgUrl = imageBean.getThumb();
                        break;
                    }
                }
            } else {
                imgUrl = goodsDetail.getImgurl();
            }
        }
        return imgUrl;
    }

    /**
     * 获取原价
     */
    public final double getOriginPrice() {
        // Configurable products return the origin price of the stock entry with the cart's product
        // id, or 0.0 when none matches; simple products read entry 0, so stockList must be loaded
        // first or get(0) throws.
        if (!productType.equals("simple")) {
            for (int i = 0; i < stockList.size(); i++) {
                StockListBean.StockBean stock = (StockListBean.StockBean) stockList.get(i);
                if (cart.getId().equals(stock.getProductId())) {
                    return stock.getOriginPrice();
                }
            }
        } else {
            return ((StockListBean.StockBean) stockList.get(0)).getOriginPrice();
        }
        return 0.0;
    }

    /**
     * 当前售价
     */
    public final double getFinalPrice() {
        // Same lookup as getOriginPrice, but while a flash sale is active it returns the entry's
        // flash-sale price instead of its final price.
        if (!productType.equals("simple")) {
            for (int i = 0; i < stockList.size(); i++) {
                StockListBean.StockBean stock = (StockListBean.StockBean) stockList.get(i);
                if (cart.getId().equals(stock.getProductId())) {
                    return isFlashSaleActive(goodsDetail) ? stock.getFlashsales() : stock.getFinalPrice();
                }
            }
        } else {
            return isFlashSaleActive(goodsDetail) ? ((StockListBean.StockBean) stockList.get(0)).getFlashsales() : ((StockListBean.StockBean) stockList.get(0)).getFinalPrice();
        }
        return 0.0;
    }

    /**
     * 结合商品规格拼接商品名称
     */
    public final String buildSkuName() {
        // Joins option labels with "+", e.g. "Black+128GB". An empty sku map gives an empty
        // string.
        if (productType.equals("simple")) {
            // Simple products use the detail's second name line rather than option labels.
            skuName = goodsDetail.getName_second();
        } else {
            String label = "";
            Collection<String> skuMap = cart.getSkuMap().values();
            for (String item : skuMap) {
                label += item + "+";
            }
            // lastIndexOf finds only the trailing separator, so a plus sign inside an option label
            // is kept.
            skuName = label.isEmpty() ? label : label.substring(0, label.lastIndexOf("+"));
        }
        return skuName;
    }

    /**
     * 获取库存信息
     */
    public final int getStockQty() {
        // Stock quantity by the same lookup as the prices; 0 when no entry matches, which
        // updateCartButton treats as out of stock.
        if (!productType.equals("simple")) {
            for (int i = 0; i < stockList.size(); i++) {
                StockListBean.StockBean stock = (StockListBean.StockBean) stockList.get(i);
                if (cart.getId().equals(stock.getProductId())) {
                    return stock.getQty();
                }
            }
        } else {
            return ((StockListBean.StockBean) stockList.get(0)).getQty();
        }
        return 0;
    }

    /**
     * 聊天按钮半透明并移出动画
     */
    public final void animateServiceChatOut() {
        // Only a visible button is animated; it fades to 40% opacity and slides right by the
        // configured right margin plus 35 pixels, e.g. a margin of "10" slides it 45.
        if (binding.imgLivechat.getVisibility() == View.VISIBLE) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.imgLivechat, "alpha", 0.4f);

            OurServiceBean serviceChatResponse;
            int rightMargin = 0;
            if (SpCacheUtils.INSTANCE.getCountryConfig() != null
                    && (serviceChatResponse = SpCacheUtils.INSTANCE.getCountryConfig().getServiceChat()) != null
                    && !TextUtils.isEmpty(serviceChatResponse.getRightMargin())) {
                // The configured margin must be an integer string, or parseInt throws.
                rightMargin = Integer.parseInt(serviceChatResponse.getRightMargin());
            }

            ObjectAnimator translate = ObjectAnimator.ofFloat(binding.imgLivechat, "translationX", rightMargin + 35);

            AnimatorSet animSet = new AnimatorSet();
            animSet.play(alpha).with(translate);
            animSet.setDuration(300);
            animSet.start();
        }
    }

    /**
     * 初始化服务聊天按钮
     */
    public final void initServiceChatButton() {
        // Without a country config or a chat config the button keeps its layout default and gets
        // no click listener.
        if (SpCacheUtils.INSTANCE.getCountryConfig() == null) {
            return;
        }
        OurServiceBean serviceChatResponse = SpCacheUtils.INSTANCE.getCountryConfig().getServiceChat();
        if (serviceChatResponse == null) {
            return;
        }
        try {
            // The reflective lookup throws when the config class has no logoSize2 field; the catch
            // below absorbs that and the button keeps its layout default.
            Field logoSize2Field = serviceChatResponse.getClass().getDeclaredField("logoSize2");
            if (logoSize2Field != null) {

                // An empty logo hides the button; otherwise Glide loads the logo, falling back to
                // the bundled chat icon on error.
                if (TextUtils.isEmpty(serviceChatResponse.getLogoSize2())) {
                    binding.imgLivechat.setVisibility(View.GONE);
                } else {
                    binding.imgLivechat.setVisibility(View.VISIBLE);
                    RequestBuilder drawableGlideRequestBuilder = com.bumptech.glide.Glide.with(this)
                            .load(serviceChatResponse.getLogoSize2()).error(R.mipmap.ic_livechat);

                            drawableGlideRequestBuilder.into(binding.imgLivechat);
                    // Margins default to 10 when unset; the bottom margin adds 100dp so the button
                    // clears the bottom bar, e.g. a configured "20" with 100dp at 300px gives
                    // 320px.
                    int maginR = 10;
                    int maginB = 10;
                    if (!TextUtils.isEmpty(serviceChatResponse.getRightMargin())) {
                        maginR = Integer.parseInt(serviceChatResponse.getRightMargin());
                    }
                    if (!TextUtils.isEmpty(serviceChatResponse.getBottomMargin())) {
                        maginB = Integer.parseInt(serviceChatResponse.getBottomMargin());
                    }
                    // Clones the root's current constraints, changes only the two margins and
                    // applies them back, so all other constraints keep their values.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(binding.rootLayout);

                    //设置聊天按钮的边距
                    constraintSet.setMargin(R.id.img_livechat, ConstraintSet.END, maginR);
                    constraintSet.setMargin(R.id.img_livechat, ConstraintSet.BOTTOM, maginB + DensityUtils.dpToPx(100));
                    constraintSet.applyTo(binding.rootLayout);

                    binding.imgLivechat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A native chat opens the app's own live-chat page.
                            if ("1".equals(serviceChatResponse.getNative())) {
                                ARouter.getInstance().build("/service/ServiceActivity").navigation();
                                return;
                            }
                            // A non-native chat is opened by ClickUtils from the configured url
                            // type, target and code.
                            ClickUtils.goTo(GoodsDetailActivity.this, serviceChatResponse.getUrlType(), serviceChatResponse.getTarget(), "", serviceChatResponse.getCode());
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定点击事件
     */
    public final void bindClickListeners() {
        // Each button forwards to its handler, and each handler first throttles its own view
        // through ClickUtils.
        binding.btnBuy.setOnClickListener(v -> onPreOrderClick(v));
        binding.btnAddCart.setOnClickListener(v -> onAddToCartClick(v));
        binding.imgShare.setOnClickListener(v -> onShareClick(v));
        binding.layoutHome.setOnClickListener(v -> onHomeClick(v));
        binding.layoutFavorite.setOnClickListener(v -> onFavoriteClick(v));
        binding.layoutCart.setOnClickListener(v -> onCartClick(v));
        binding.imgBack.setOnClickListener(v -> onBackClick(v));
        binding.btnBuyNow.setOnClickListener(v -> onBuyNowClick(v));
    }

    /**
     * 是否处于限时抢购时间内
     */
    public final boolean isFlashSaleActive(GoodsDetailBean detailBean) {
        // Uses the cached timestamp; the sale is active when start <= now < end, e.g. with start
        // 100 and end 200, 150 is active and 200 is not.
        long timeStamp = SpCacheUtils.INSTANCE.getTimeStamp();
        GoodsDetailBean.FlashSale flashSale = detailBean.getFlash_sales();
        return flashSale != null && flashSale.getStart_timestamp() <= timeStamp
                && flashSale.getEnd_timestamp() > timeStamp && flashSale.getStart_timestamp() <= timeStamp
                && timeStamp < flashSale.getEnd_timestamp();
    }

    /**
     * 获取当前商品的会员价，没有时返回空字符串
     */
    public final String getLevelPrice(double price) {
        // Returns an empty string and leaves hasLevelPrice unchanged when no level is cached or
        // the detail has no level prices.
        String level = SpCacheUtils.INSTANCE.getLevel();
        List<GoodsDetailBean.LevelPriceData> levelPriceList = goodsDetail.getLevel_price();
        String levelPrice = "";
        if (TextUtils.isEmpty(level) || levelPriceList == null || levelPriceList.size() <= 0) {
            return levelPrice;
        }
        boolean found = false;
        // Finds the entry whose product id equals the cart id, then the first group price for the
        // cached level that is not above the given price; e.g. price 199 with a group price "179"
        // returns "179", with "209" it returns "".
        for (int i = 0; i < levelPriceList.size(); i++) {
            if (String.valueOf(levelPriceList.get(i).product_id).equals(cart.getId())) {
                List<LevelPriceBean> groupPrices = levelPriceList.get(i).level_price;
                if (groupPrices != null && groupPrices.size() > 0) {
                    for (int j = 0; j < groupPrices.size(); j++) {
                        LevelPriceBean levelPriceBean = groupPrices.get(j);
                        if (levelPriceBean.getCustomer_group_code().equals(level)
                                && Double.parseDouble(levelPriceBean.getCustomer_group_price()) <= price) {
                            levelPrice = levelPriceBean.getCustomer_group_price();
                            found = true;
                            break;
                        }
                    }
                }
            }
            if (found) {
                break;
            }
        }
        // Reached after every scan, so hasLevelPrice is false whenever no qualifying group price
        // was found.
        hasLevelPrice = found;
        return levelPrice;
    }

    /**
     * 初始化RecyclerView和相关适配器
     */
    public final void initRecyclerView() {
        // 初始化LayoutManager和RecyclerView
        virtualLayoutManager = new VirtualLayoutManager(this);
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        // Keeps up to 20 off-screen item views, and the shared pool holds up to 10 recycled views
        // for each view type from 0 to 6.
        binding.recyclerView.setItemViewCacheSize(20);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        recycledViewPool.setMaxRecycledViews(0, 10);
        recycledViewPool.setMaxRecycledViews(1, 10);
        recycledViewPool.setMaxRecycledViews(2, 10);
        recycledViewPool.setMaxRecycledViews(3, 10);
        recycledViewPool.setMaxRecycledViews(4, 10);
        recycledViewPool.setMaxRecycledViews(5, 10);
        recycledViewPool.setMaxRecycledViews(6, 10);
        // The delegate adapter starts empty; sections are added later as responses arrive.
        binding.recyclerView.setAdapter(delegateAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Accumulates dy; e.g. from the starting 60dp, scrolling down 80dp gives 140dp,
                // above 120dp, so the chat button fades out, and scrolling back up 30dp gives
                // 110dp and brings it back.
                scrollOffset += dy;
                if (scrollOffset <= DensityUtils.dpToPx(120)) {
                    animateServiceChatIn();
                } else {
                    animateServiceChatOut();
                }

            }
        });
    }

    /**
     * 预购按钮点击
     */
    public final void onPreOrderClick(View view) {
        // Acts only when the detail exists and its join status is 1; logged-out users go to the
        // login page, logged-in users trigger the ViewModel's login check for this product.
        ClickUtils.throttleFirst(binding.btnBuy);
        if (goodsDetail == null) {
            return;
        }
        if (goodsDetail.getPreOrderJoinStatus() != 1) {
            return;
        }
        // 检查登录状态
        if (SpCacheUtils.INSTANCE.getLoginStatus() == false) {
            ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
        } else {
            viewModel.checkLoginStatus(goodsId);
        }
    }

    /**
     * 加入购物车按钮点击
     */
    public final void onAddToCartClick(View view) {
        ClickUtils.throttleFirst(binding.btnAddCart);

        // Ignored until stock has loaded, since price and stock lookups for the dialog read
        // stockList.
        if (!stockReady) {
            return;
        }

        buyMode = "cart";
        if (goodsDetail == null) return;

        if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())) {
            //athena add to cart
            AthenaUtil.INSTANCE.eventDetailsClick("cart", goodsDetail.getName(), goodsDetail.getId(),"APP_PDP");
        }
        // Clears the cart's choices, including the preselection from onGoodsDetailLoaded, before
        // the spec dialog opens with this cart.
        cart.getAttributeMap().clear();
        cart.getSkuMap().clear();
        GoodsDialogs.showGoodsSpecDialog(this, goodsDetail, cart, true, hasLevelPrice);
    }

    /**
     * 分享按钮点击
     */
    public final void onShareClick(View view) {
        ClickUtils.throttleFirst(binding.imgShare);

        if (goodsDetail == null) return;
        if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())) {
            GAUtils.gaShare(this, goodsDetail.getName(), goodsDetail.getSku(), "APP_PDP");
            AthenaUtil.INSTANCE.eventDetailsClick("share", goodsDetail.getName(), goodsDetail.getId(),"APP_PDP");
        }
        // The share dialog gets shareLink, which stays null until the selectedShopId observer has
        // run.
        GoodsDialogs.showShareDialog(this, shareLink);
    }

    /**
     * 主页按钮点击
     */
    public final void onHomeClick(View view) {
        ClickUtils.throttleFirst(binding.layoutHome);
        // Opens the main page and then posts a SwitchCountryEvent with 0.
        ARouter.getInstance().build("/main/MainActivity").navigation();
        EventBus.getDefault().post(new SwitchCountryEvent(0));
    }

    /**
     * 收藏按钮点击
     */
    public final void onFavoriteClick(View view) {
        ClickUtils.throttleFirst(binding.layoutFavorite);

        if (goodsDetail == null) return;

        if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())) {
            //athena add to pinboard
            AthenaUtil.INSTANCE.eventDetailsClick("Pinboard", goodsDetail.getName(), goodsDetail.getId(),"APP_PDP");
            // The analytics action describes the toggle about to happen: REMOVE when the item is
            // already a favourite, ADD otherwise.
            GAUtils.gaWishList(this, goodsDetail.getName(), isFavorite ? "REMOVE" : "ADD", "APP_PDP");
        }

        String token = SpCacheUtils.INSTANCE.getTokenNew();
        // Logged in with a token, the favourite activity opens with the inverted state and request
        // code 300, which onActivityResult reads; otherwise the login page opens.
        if (SpCacheUtils.INSTANCE.getLoginStatus() && !TextUtils.isEmpty(token)) {
            ARouter.getInstance().build("/account/FavoriteAddToActivity")
                    .withString("PRODUCT_ID", goodsId)
                    .withBoolean("TYPE", !isFavorite)
                    .withTransition(0, 0)
                    .navigation(this, 300);
        } else {
            ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
        }
    }

    /**
     * 购物车按钮点击
     */
    public final void onCartClick(View view) {
        ClickUtils.throttleFirst(binding.layoutCart);

        if (goodsDetail == null) return;
        SpCacheUtils.INSTANCE.setSwitchMode("1");
        if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())) {
            //athena cart click
            AthenaUtil.INSTANCE.eventDetailsClick("cart", goodsDetail.getName(), goodsDetail.getId(),"APP_PDP");
        }
        // Read by onResume, which then checks once whether the address changed while the cart was
        // open.
        returningFromCart = true;
        ARouter.getInstance().build("/cart/cartActivity").navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every handled result reads its intent, so a null intent is ignored for all request
        // codes.
        if (data == null) return;

        // Request code 100 comes from the region chooser, 200 from the add activity, and 300 from
        // the favourite activity.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //获取选中的城市
            CityBean newCity = (CityBean) data.getSerializableExtra("CITY");
            DistrictBean district = (DistrictBean) data.getSerializableExtra("DISTRICT");
            AreaBean area = (AreaBean) data.getSerializableExtra("AREA");

            //若地址没变，退出
            if (city != null && city.getId().equals(newCity.getId()) && district == null && area == null) {
                return;
            }

            new StringBuilder().append("onActivityResult: ").append(data.getSerializableExtra("AREA"));
            //意图数据
            pendingIntent = data;
            awaitingRegion = true;
            GoodsDialogs.showLoadingDialog(this);
            // Reloads the detail for the new city; awaitingRegion lets the next stock or reload
            // response close the loading dialog opened here.
            viewModel.loadGoodsDetail(newCity.getId());


        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            Toast.makeText(this, getString(R.string.Detail_Success), Toast.LENGTH_SHORT).show();
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // isFavorite always takes the TYPE extra, but the icon is redrawn only when DATA is
            // true.
            boolean cancel = data.getBooleanExtra("DATA", false);
            isFavorite = data.getBooleanExtra("TYPE", false);
            if (cancel) {
                if (isFavorite) {
                    binding.imgFavorite.setBackgroundResource(R.drawable.collect_press);
                } else {
                    binding.imgFavorite.setBackgroundResource(R.drawable.icon_star);
                }
            }
        }
    }


    @Override
    public void onDestroy() {

        // Releases the header and dismisses the dialogs held in GoodsDialogs' static fields, then
        // nulls the static view references so they no longer point at this activity's views.
        if (goodsInfoAdapter != null) {
            goodsInfoAdapter.release();
        }
        if (GoodsDialogs.goodsSpecDialog != null) {
            GoodsDialogs.goodsSpecDialog.dismiss();
            GoodsDialogs.goodsSpecDialog = null;
        }
        if (GoodsDialogs.pickupDialog != null) {
            GoodsDialogs.pickupDialog.dismiss();
            GoodsDialogs.pickupDialog = null;
        }
        EventBus.getDefault().unregister(this);
        GoodsDialogs.addCartButton = null;
        GoodsDialogs.skuText = null;
        GoodsDialogs.priceText = null;
        GoodsDialogs.oldPriceText = null;
        GoodsDialogs.productImage = null;
        GoodsDialogs.vipImage = null;
        GoodsDialogs.shareDialog = null;
        GoodsDialogs.dismissLoadingDialog();
        super.onDestroy();
        // Cleared after super.onDestroy so the badge and binding are not reached after
        // destruction.
        cartBadge = null;
        binding = null;
    }

    /**
     * 处理EventBus事件
     *
     * @param event Object
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        // Runs on the main thread; most branches compare the event's goods id with goodsId so that
        // events meant for another detail page are ignored.
        if (event instanceof SkuChangeEvent) {
            if (!stockReady) {
                return;
            }
            SkuChangeEvent e = (SkuChangeEvent) event;
            if (!e.goodsId.equals(goodsId)) return;

            cart.getSkuMap().clear();
            cart.getAttributeMap().clear();
            // Reopens the spec dialog with cleared choices, passing false where the button
            // handlers pass true.
            GoodsDialogs.showGoodsSpecDialog(this, goodsDetail, cart, false, hasLevelPrice);

        } else if (event instanceof StockUpdateEvent) {
            StockUpdateEvent e = (StockUpdateEvent) event;
            if (!e.goodsId.equals(goodsId)) return;
            updateCartButton();

        } else if (event instanceof AttributesSelectedEvent) {
            AttributesSelectedEvent e = (AttributesSelectedEvent) event;
            if (!e.goodsId.equals(goodsId)) return;
            onAttributesSelected();

        } else if (event instanceof AddToCartEvent) {
            boolean buyNow = ((AddToCartEvent) event).buyNow;
            if (!((AddToCartEvent) event).goodsId.equals(goodsId)) return;

            // Rejects quantities above maxStock, the value last stored by updateCartButton; e.g.
            // quantity 3 with maxStock 2 shows the tip with 2.
            if (cart.getQty() > maxStock) {
                Toast.makeText(this, getString(R.string.Detail_Tip, "" + maxStock), Toast.LENGTH_SHORT).show();
                return;
            }


            SpCacheUtils spCacheUtils = SpCacheUtils.INSTANCE;
            // In countries with ship-to enabled a city must be cached before anything is added.
            if (spCacheUtils.getSelectCountry().enableShipTo()) {
                if (spCacheUtils.getCity() == null) {
                    Toast.makeText(this, getString(R.string.Detail_Choose_City), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // buyNow is passed as the add flag; in pick mode nothing opens here because
            // checkPickup is false.
            navigateByBuyMode(buyNow, false, "");

        } else if (event instanceof ShowAddressEvent) {
            ShowAddressEvent e = (ShowAddressEvent) event;
            if (!e.goodsId.equals(goodsId)) return;
            // Request code 100 makes onActivityResult handle the region the user picks.
            ARouter.getInstance()
                    .build("/product/ChooseRegionActivity")
                    .withString("id", goodsDetail.getId())
                    .navigation(this, 100);


        } else if (event instanceof NamedValue) {//大图点击
            // Ignored when the detail has no images; otherwise every full-size image URL is passed
            // to the picture viewer.
            if (goodsDetail == null || goodsDetail.getImages() == null ||
                    goodsDetail.getImages().size() == 0) {
                return;
            }
            if (!((NamedValue) event).name.equals(goodsId)) return;


            ArrayList<String> imgUrlArrayList = new ArrayList<>();
            for (int i = 0; i < goodsDetail.getImages().size(); i++) {
                imgUrlArrayList.add(goodsDetail.getImages().get(i).getFull());
            }

            ARouter.getInstance()
                    .build("/product/GoodsPictureActivity")
                    .withStringArrayList("data", imgUrlArrayList)
                    .navigation();

        } else if (event instanceof LoginEvent) {
            // After a login, coupons and crowdfunding are requested again for this product.
            if (((LoginEvent) event).isLogin()) {
                viewModel.loadCoupons(goodsId);
                viewModel.loadCrowdFunding(goodsId);
            }

        } else if (event instanceof PriceChangeEvent) {
            // Refreshes the header's price with the member price when one applies, otherwise the
            // final price.
            if (goodsInfoAdapter != null) {
                String levelPrice = getLevelPrice(getFinalPrice());
                if (!TextUtils.isEmpty(levelPrice)) {
                    goodsInfoAdapter.setFinalPrice("" + PriceUtil.INSTANCE.formatPrice(levelPrice));
                } else {
                    goodsInfoAdapter.setFinalPrice("" + PriceUtil.INSTANCE.formatPrice("" + getFinalPrice()));
                }
            }

        } else if (event instanceof DepositSelectedEvent) {
            if (goodsInfoAdapter != null) {
                DepositSelectedEvent e = (DepositSelectedEvent) event;
                String amount;
                // With no detail the amount stays empty and the normal price is shown; a detail
                // without deposit info leaves the views unchanged; otherwise the after-deposit
                // amount replaces the price only while the event is selected.
                if (goodsDetail == null) {
                    amount = "";
                } else {
                    if (goodsDetail.getDepositInfo() == null) {
                        return;
                    }
                    amount = goodsDetail.getAfterDepositPrice();
                }

                if (e != null && e.selected && !TextUtils.isEmpty(amount)) {
                    goodsInfoAdapter.finalPriceView.setVisibility(View.GONE);
                    goodsInfoAdapter.depositPriceView.setVisibility(View.VISIBLE);
                    goodsInfoAdapter.depositPriceView.setText(amount);
                } else {
                    goodsInfoAdapter.finalPriceView.setVisibility(View.VISIBLE);
                    goodsInfoAdapter.depositPriceView.setVisibility(View.GONE);
                }
            }

        } else if (event instanceof CartCountEvent) {
            int count = ((CartCountEvent) event).getCount();
            if (cartBadge == null) {
                return;
            }

            // 0 clears the badge, 1 to 99 shows the number, and larger counts show "99+".
            if (count == 0) {
                cartBadge.setBadgeText("");
            } else if (count > 0 && count <= 99) {
                cartBadge.setBadgeText("" + count);
            } else {
                cartBadge.setBadgeText("99+");
            }
        } else if (event instanceof FlashSaleEvent) {
            // Uses the flag carried by the event rather than isFlashSaleActive, and prices from
            // stock entry 0 when stock has loaded.
            FlashSaleEvent e = (FlashSaleEvent) event;
            boolean flashSale = e.flashSale;
            if (!e.goodsId.equals(goodsId)) return;

            double finalPrice;
            // In both branches a member price wins over the final price, and the old price is
            // struck through whenever it is shown.
            if (stockList != null && stockList.size() > 0) {
                StockListBean.StockBean stockBean = (StockListBean.StockBean) stockList.get(0);
                finalPrice = flashSale ? stockBean.getFlashsales() : stockBean.getFinalPrice();
                String levelPrice = getLevelPrice(finalPrice);
                goodsInfoAdapter.vipImage.setVisibility(hasLevelPrice ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(levelPrice)) {
                    goodsInfoAdapter.finalPriceView.setText(PriceUtil.INSTANCE.formatPrice(levelPrice));
                    goodsInfoAdapter.oldPriceView.setText(PriceUtil.INSTANCE.formatPrice("" + stockBean.getOriginPrice()));
                    goodsInfoAdapter.oldPriceView.setPaintFlags(goodsInfoAdapter.oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    if (finalPrice != stockBean.getOriginPrice()) {
                        goodsInfoAdapter.oldPriceView.setText(PriceUtil.INSTANCE.formatPrice("" + stockBean.getOriginPrice()));
                        goodsInfoAdapter.oldPriceView.setPaintFlags(goodsInfoAdapter.oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        goodsInfoAdapter.oldPriceView.setText("");
                    }
                    goodsInfoAdapter.finalPriceView.setText(PriceUtil.INSTANCE.formatPrice("" + finalPrice));
                }
            } else {
                if (goodsDetail != null) {
                    PriceInfoBean final_price = goodsDetail.getPrices().getFinalPrice();
                    PriceInfoBean old_price = goodsDetail.getPrices().getOldPrice();
                    // Without loaded stock, the detail's final amount must parse as a double to
                    // look up a member price.
                    finalPrice = Double.parseDouble(final_price.getAmount());

                    String levelPrice = getLevelPrice(finalPrice);
                    goodsInfoAdapter.vipImage.setVisibility(hasLevelPrice ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(levelPrice)) {
                        goodsInfoAdapter.finalPriceView.setText(PriceUtil.INSTANCE.formatPrice(levelPrice));
                        goodsInfoAdapter.oldPriceView.setText(PriceUtil.INSTANCE.formatPrice("" + old_price.getAmount()));
                        goodsInfoAdapter.oldPriceView.setPaintFlags(goodsInfoAdapter.oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        if (!final_price.getAmount().equals(old_price.getAmount())) {
                            goodsInfoAdapter.oldPriceView.setText(PriceUtil.INSTANCE.oldPrice(goodsDetail.getPrices()));
                            goodsInfoAdapter.oldPriceView.setPaintFlags(goodsInfoAdapter.oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            goodsInfoAdapter.oldPriceView.setText("");
                        }
                        goodsInfoAdapter.finalPriceView.setText(PriceUtil.INSTANCE.finalPrice(goodsDetail.getPrices()));
                    }
                }
            }

        } else if (event instanceof PickupRequestEvent) {
            PickupRequestEvent e = (PickupRequestEvent) event;
            if (!e.goodsId.equals(goodsId)) return;
            // Sets pick mode so the later PickupSelectedEvent routes to pickup; with no warehouses
            // no dialog appears.
            buyMode = "pick";
            if (warehouses.size() > 0) {
                GoodsDialogs.showPickupDialog(this, warehouses, goodsDetail, buildSkuName());
            }

        } else if (event instanceof PickupSelectedEvent) {
            PickupSelectedEvent e = (PickupSelectedEvent) event;
            if (!e.goodsId.equals(goodsId)) return;
            navigateByBuyMode(true, true, e.pickId);

        } else if (event instanceof CouponDialogEvent) {
            // Ignored unless the activity is at least started, so the coupon dialog is not opened
            // on a stopped page.
            if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
            GoodsDialogs.showCouponDialog(this, viewModel, viewModel.couponsData.getValue());

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SpCacheUtils spCacheUtils = SpCacheUtils.INSTANCE;
        // Runs only after returning from the cart in ship-to countries, and the flag is cleared
        // right away so later resumes skip it.
        if (returningFromCart && spCacheUtils.getSelectCountry().enableShipTo()) {
            returningFromCart = false;
            if (goodsInfoAdapter != null) {
                goodsInfoAdapter.updateAddressText();

                if (region == null || city == null) {
                    return;
                }
                //地址没有改变
                if (region.getId().equals(spCacheUtils.getRegion().getId()) && city.getId().equals(spCacheUtils.getCity().getId())) {
                    return;
                }
                region = spCacheUtils.getRegion();
                city = spCacheUtils.getCity();

                viewModel.loadReviews(goodsId);
                goodsInfoAdapter.refreshShopList();
                loadWarehouseStock();
                EventBus.getDefault().post(new AddressChangeEvent());
            }
        }
    }

    /**
     * 返回按钮点击
     */
    public final void onBackClick(View view) {
        ClickUtils.throttleFirst(binding.imgBack);
        finish();
    }

    /**
     * 立即购买按钮点击
     */
    public final void onBuyNowClick(View view) {
        ClickUtils.throttleFirst(binding.btnBuyNow);

        if (!stockReady) {
            return;
        }

        if (goodsDetail == null) return;
        if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())) {
            //athena
            AthenaUtil.INSTANCE.eventDetailsClick("buy_now", goodsDetail.getName(), goodsDetail.getId(),"APP_PDP");
        }
        // The button reads "PICK UP" only after onPickupLoaded set it, so its text chooses between
        // the pickup dialog and the spec dialog.
        if (binding.btnBuyNow.getText().toString().equalsIgnoreCase("PICK UP")) {
            buyMode = "pick";
            new StringBuilder().append("cc-1--").append(buyMode);
            if (warehouses.size() > 0) {
                GoodsDialogs.showPickupDialog(this, warehouses, goodsDetail, buildSkuName());
            }
        } else {
            buyMode = "buy_now";
            new StringBuilder().append("cc-2--").append(buyMode);
            // Clears the cart's choices before the spec dialog opens, as for add to cart.
            cart.getSkuMap().clear();
            cart.getAttributeMap().clear();
            GoodsDialogs.showGoodsSpecDialog(this, goodsDetail, cart, true, hasLevelPrice);
        }
    }

    /**
     * 显示或隐藏加载框
     */
    public final void onLoadingChanged(Boolean loading) {
        // A null value counts as not loading and closes the dialog.
        if (loading != null && loading) {
            GoodsDialogs.showLoadingDialog(this);
        } else {
            GoodsDialogs.dismissLoadingDialog();
        }
    }

    /**
     * 页面状态处理
     */
    @Override
    public void retry() {//重新请求
        // Each first request is re-sent only while its ready flag is false; related goods are
        // requested again every time.
        binding.pageStatusView.setPageStatus(PageState.LoadingState.INSTANCE);

        if (!attributesReady) {
            viewModel.loadRecommendations(goodsId);
        }
        if (!stockReady) {
            viewModel.loadReviews(goodsId);
        }
        if (!promoReady) {
            viewModel.loadCoupons(goodsId);
        }
        viewModel.loadRelatedGoods(goodsId);
    }

    /**
     * 显示Toast
     */
    public final void showToast(String message) {
        // Empty or null messages are dropped.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 当地址发生变化时会被调用
     */
    public final void onAddressChanged(Boolean updateSuccess) {
        // Applies a pending region choice only when both REGION and CITY are present: caches them,
        // posts an AddressChangeEvent and refreshes warehouses; the header refresh and the request
        // below run either way.
        if (pendingIntent != null) {
            region = (RegionBean) pendingIntent.getSerializableExtra("REGION");
            city = (CityBean) pendingIntent.getSerializableExtra("CITY");
            if (region != null && city != null) {
                SpCacheUtils spCacheUtils = SpCacheUtils.INSTANCE;

                spCacheUtils.setRegion(region);
                spCacheUtils.setCity(city);
                EventBus.getDefault().post(new AddressChangeEvent());

                loadWarehouseStock();
            }
        }
        if (goodsInfoAdapter != null) {
            goodsInfoAdapter.updateAddressText();
            goodsInfoAdapter.refreshShopList();
        }

        viewModel.loadReviews(goodsId);
    }

    /**
     * 库存数据返回
     */
    public final void onStockLoaded(StockListBean stockBean) {
        // Replaces the list's contents rather than the list, so the object made in
        // initAdapterHelpers stays in use.
        stockReady = true;
        stockList.clear();
        stockList.addAll(stockBean.getList());
        // If a region change was waiting, this response ends it and closes its loading dialog.
        if (awaitingRegion) {
            GoodsDialogs.dismissLoadingDialog();
            awaitingRegion = false;
        }
    }

    /**
     * 自提数据返回后更新按钮
     */
    public final void onPickupLoaded(PickupDataBean pickupDataBean) {
        // With at least one warehouse, is_pickup 1 turns the buy button into a pickup button and
        // hides add to cart, any other value uses the purchase-method buttons; the warehouses are
        // appended and the header's pickup row is shown, and without warehouses the row is hidden.
        if (pickupDataBean.pickup != null && pickupDataBean.pickup.product_warehouses != null &&
                pickupDataBean.pickup.product_warehouses.size() > 0) {
            if (pickupDataBean.pickup.is_pickup == 1) {
                binding.btnBuyNow.setVisibility(View.VISIBLE);
                binding.btnBuyNow.setText("PICK UP");
                binding.btnAddCart.setVisibility(View.GONE);
            } else {
                updateBuyButtons();
            }
            warehouses.addAll(pickupDataBean.pickup.product_warehouses);
            goodsInfoAdapter.setPickupVisible(true);
        } else {
            updateBuyButtons();
            goodsInfoAdapter.setPickupVisible(false);
        }
    }

    /**
     * 刷新按钮
     */
    public final void refreshBuyButtons(Boolean pickupFailed) {
        // The flag is not read; the buttons always revert to the purchase-method layout.
        updateBuyButtons();
    }

    /**
     * 设置优惠券数据
     */
    public final void onPromoListChanged(ArrayList promotions) {
        // Coupons reach the header only once it exists; onGoodsDetailLoaded reads the stored value
        // otherwise.
        if (goodsInfoAdapter != null) {
            goodsInfoAdapter.setCoupons(promotions);
        }
    }

    /**
     * 评论数据返回后添加评论适配器
     */
    public final void onCommentsLoaded(CommentBean commentBeans) {
        // Appends items from the ViewModel's current value after the placeholder item, then adds a
        // comment section built from the argument and the shared list, and requests share info.
        CommentBean commentBean = viewModel.commentData.getValue();
        if (commentBean != null) {
            if (commentBean.getItems() != null && commentBean.getItems().size() > 0) {
                commentItems.addAll(commentBean.getItems());
            }
        }
        GoodsDetailsCommendAdapter goodsDetailsCommendAdapter = new GoodsDetailsCommendAdapter(this, commentHelper,
                commentBeans, commentItems, goodsId, goodsDetail);
        delegateAdapter.addAdapter(goodsDetailsCommendAdapter);
        viewModel.loadShareInfo(goodsId);

    }

    /**
     * XClub话题数据返回后添加话题适配器
     */
    public final void onXClubTopicLoaded(XClubTopicBean topicBean) {
        // Uses the ViewModel's stored topic, or a zero-total one when there is none.
        XClubTopicBean topic = viewModel.getXClubTopic();
        if (topic == null) {
            topic = new XClubTopicBean();
            topic.setTotal(0);
        }
        MarginLayoutHelper userXReviewXClubHelper = new LinearLayoutHelper();
        userXReviewXClubHelper.setMargin(0, 0, 0, DensityUtils.dpToPx(10));
        GoodsXClubTopicAdapter goodsXClubTopicAdapter = new GoodsXClubTopicAdapter(userXReviewXClubHelper, topic, goodsId, goodsName);
        // The placeholder is removed before the new section is appended, so the real topic section
        // ends up at the bottom of the list.
        if (placeholderTopicAdapter != null) {
            delegateAdapter.removeAdapter(placeholderTopicAdapter);
            placeholderTopicAdapter = null;
        }
        delegateAdapter.addAdapter(goodsXClubTopicAdapter);

    }



    /**
     * 特性helper
     */
    public LinearLayoutHelper featureHelper;

    /**
     * 初始化特性、评论数据helper和评论数据
     */
    public final void initAdapterHelpers() {
        // Must run before initViewModel: onGoodsDetailLoaded uses featureHelper, comment callbacks
        // use commentHelper and commentItems, and stock callbacks use stockList.
        commentItems = new ArrayList<>();
        stockList = new ArrayList();
        // A leading empty item comes before any loaded comments in the list that every comment
        // section shares.
        commentItems.add(new CommentBean.CommentItemBean());

        // One-column grid with 10dp above and below, shared by every comment section.
        commentHelper = new GridLayoutHelper(1);
        commentHelper.setMargin(0, DensityUtils.dpToPx(10), 0, DensityUtils.dpToPx(10));

        // Feature sections get the same 10dp top and bottom margins.
        featureHelper = new LinearLayoutHelper();
        featureHelper.setMargin(0, DensityUtils.dpToPx(10), 0, DensityUtils.dpToPx(10));
    }

}
