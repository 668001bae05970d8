/*
 * Runs a product detail screen: it asks GoodsDetailViewModel for detail, stock, favorite, comment
 * and pickup data and reacts to each LiveData in its own callback, filling shared lists and view
 * state in place. onCreate relies on binding being set by getBindView, then creates the cart and
 * lists before initViewModel starts the loads, because the callbacks only clear and append to
 * those lists. When the detail arrives, onGoodsLoaded binds banners, prices and shop rows, then
 * prepareCart picks a product id and may request pickup warehouses. A city picked in the region
 * chooser comes back through onActivityResult, triggers a stock reload and is stored later by
 * onAddressChanged. The *Loaded flags record which callbacks have fired; retry and the error
 * callbacks read them.
 */
package com.draletra.xpark.product.category;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PriceInfoBean;
import com.draletra.xpark.common.entity.region.AreaBean;
import com.draletra.xpark.common.entity.region.CityBean;
import com.draletra.xpark.common.entity.region.DistrictBean;
import com.draletra.xpark.common.entity.region.RegionBean;
import com.draletra.xpark.common.utils.AddressChangeEvent;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.DateUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.badge.QBadgeView;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.detail.GoodsBannerAdapter;
import com.draletra.xpark.product.adapter.detail.PPShopAdapter;
import com.draletra.xpark.product.databinding.ActivityProductDetailsBinding;
import com.draletra.xpark.product.entity.goodsdetails.CartBean;
import com.draletra.xpark.product.entity.goodsdetails.CommentBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;
import com.draletra.xpark.product.entity.goodsdetails.PickupDataBean;
import com.draletra.xpark.product.entity.goodsdetails.RelatedBean;
import com.draletra.xpark.product.entity.goodsdetails.StockListBean;
import com.draletra.xpark.product.goods.ProductDetailsCommentAdapter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.BadgeView;
import unnamed.DensityUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import unnamed.GoodsDialogs;
import unnamed.ImageTransform;
import unnamed.NamedValue;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

/**
 * The Autowired class below fills productId from the "id" extra when ARouter.inject(this)
 * runs in onCreate.
 */
@Route(path = "/product/ProductDetailActivity")
public class ProductDetailActivity
    extends BaseActivity
    implements PageStatusView.RetryListener {

  /**
   * Passed to every view model load and to the comment adapters; it stays null if the route
   * carried no "id" extra.
   */
  public String productId;
  public GoodsDetailViewModel viewModel;
  public ActivityProductDetailsBinding binding;
  /**
   * Result intent from the region chooser, held until onAddressChanged reads its REGION and CITY
   * extras.
   */
  public Intent pendingIntent;

  /**
   * Created in bindGoodsDetail over shopInfoList, so bindShopInfo changes that list and then only
   * needs to notify this adapter.
   */
  public PPShopAdapter shopAdapter;

  /**
   * Seeded from SpCacheUtils in onCreate; onActivityResult compares the city id against the newly
   * chosen one to skip a reload for the same city.
   */
  public RegionBean region;
  public CityBean city;
  /**
   * Created in onCreate; prepareCart sets its id and a quantity of 1, and the spec dialog gets it
   * with its skuMap and attributeMap cleared.
   */
  public CartBean cart;

  /**
   * Built lazily by updateCartBadge and dropped in onDestroy.
   */
  public BadgeView cartBadge;
  public String cartMode = "cart";
  /**
   * True while the loading dialog opened for a city change is showing; onStockLoaded and the two
   * done callbacks reset it.
   */
  public boolean loading;
  //商品详情信息
  public GoodsDetailBean goodsDetail;
  //库存信息
  public List stockList;
  public String sku;
  public String productType;
  public boolean favorite;
  public String skuId;
  public CountDownTimer flashSaleTimer;
  //pp自取列表
  public List pickupWarehouses;
  /**
   * onCommentsLoaded appends each delivered page of items to it.
   */
  public List comments;
  /**
   * Backing list of shopAdapter, rebuilt by bindShopInfo.
   */
  public List shopInfoList;

  /**
   * Each flag is set by its own callback. detailLoaded stops the error callbacks from replacing a
   * page that is already shown, and retry reads the other three.
   */
  public boolean detailLoaded;
  public boolean favoriteLoaded;
  public boolean skuLoaded;
  public boolean stockLoaded;
  /**
   * Set by findLevelPrice and passed to the spec dialog.
   */
  public boolean levelPriceApplied;

  /**
   * Stores the result in sku and also returns it. Simple products use the product SKU. Otherwise
   * the skuMap values are joined with "+", so "Black" and "128GB" give "Black+128GB". For
   * non-simple products an empty skuMap gives an empty string.
   */
  private String buildSkuString() {
    if (productType.equals("simple")) {
      sku = goodsDetail.getSku();
    } else {
      String skuString = "";
      for (String value : cart.getSkuMap().values()) {
        skuString += (value + "+");
      }
      // The isEmpty check matters because lastIndexOf would return -1 and substring(0, -1) would
      // throw.
      sku = skuString.isEmpty() ? skuString : skuString.substring(0, skuString.lastIndexOf("+"));
    }
    return sku;
  }

  /**
   * Shows the cached cart count on the cart layout: 5 shows "5" and 150 shows "99+". A count of 0
   * or less leaves the badge text as it was.
   */
  private void updateCartBadge() {
    if (cartBadge == null) {
      Reference<Context> contextReference = new WeakReference<>(this);
      if (contextReference.get() != null) {
        cartBadge = new QBadgeView(contextReference.get(), null, 0)
            .bindTarget(binding.cartLayout)
            .setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.new_red))
            .setBadgePadding(4, true)
            .setBadgeTextSize(9, true)
            .setGravityOffset(2, 1, true);
      }
    }
    // Covers the case where the badge could not be built above.
    if (cartBadge == null) {
      return;
    }
    int cartNum = SpCacheUtils.INSTANCE.getCartNumber();
    if (cartNum > 0 && cartNum <= 99) {
      cartBadge.setBadgeText(cartNum + "");
    } else if (cartNum > 99) {
      cartBadge.setBadgeText("99+");
    }
  }

  /**
   * True only while the cached timestamp lies in [start, end): with start 100 and end 200, the
   * values 100 and 199 count and 200 does not. A missing flash sale object gives false.
   */
  private boolean isFlashSale(GoodsDetailBean goodsBean) {
    long timestamp = SpCacheUtils.INSTANCE.getTimeStamp();
    GoodsDetailBean.FlashSale flashSale = goodsBean.getFlash_sales();
    if (flashSale == null) {
      return false;
    }
    return (flashSale.getStart_timestamp() <= timestamp) && (flashSale.getEnd_timestamp() > timestamp)
        && ((flashSale.getStart_timestamp() <= timestamp) && (timestamp < flashSale.getEnd_timestamp()));
  }

  /**
   * Finds the level_price entry whose product_id matches the cart id, then the first row with the
   * cached customer group code whose price is at most the given price. For a price of 120, a group
   * row of "99.00" returns "99.00" and sets levelPriceApplied; a row of 130 is skipped. Returns ""
   * when nothing matches.
   */
  private String findLevelPrice(double price) {
    String customerGrpCode = SpCacheUtils.INSTANCE.getLevel();
    List<GoodsDetailBean.LevelPriceData> levelPriceList = goodsDetail.getLevel_price();
    String customerGrpPrice = "";
    boolean grpPriceValid = false;
    // This early return leaves levelPriceApplied at its previous value; only a full search below
    // updates it.
    if (TextUtils.isEmpty(customerGrpCode) || levelPriceList == null || levelPriceList.size() <= 0) {
      return customerGrpPrice;
    }
    boolean flag = false;
    for (int n = 0; n < levelPriceList.size(); n++) {
      if (String.valueOf(levelPriceList.get(n).product_id).equals(cart.getId())) {
        List<LevelPriceBean> listPrice = levelPriceList.get(n).level_price;
        if (listPrice != null && listPrice.size() > 0) {
          for (int k = 0; k < listPrice.size(); k++) {
            LevelPriceBean levelPriceBean = listPrice.get(k);
            if (levelPriceBean.getCustomer_group_code().equals(customerGrpCode)) {
              // A group price that is not numeric makes parseDouble throw NumberFormatException.
              double grpPrice = Double.parseDouble(levelPriceBean.getCustomer_group_price());
              if (grpPrice <= price) {
                customerGrpPrice = levelPriceBean.getCustomer_group_price();
                flag = true;
                break;
              }
            }
          }
        }
      }
      // Stops the outer loop at the first product whose group price qualified.
      if (flag) {
        grpPriceValid = flag;
        break;
      }
    }
    levelPriceApplied = grpPriceValid;
    return customerGrpPrice;
  }

  private void initViewModel() {
    viewModel = new ViewModelProvider(this).get(GoodsDetailViewModel.class);

    // Each observer is tied to this activity's lifecycle, so callbacks run only while it is active
    // and stop after it is destroyed.
    viewModel.goodsDetailData.observe(this, this::onGoodsLoaded);
    viewModel.stockListData.observe(this, this::onStockLoaded);
    viewModel.selectedShopId.observe(this, this::onSkuIdLoaded);
    // Shows the generic error page unless the detail has already been shown.
    viewModel.addressAcquiredData.observe(this, aBoolean -> {
      if (detailLoaded) {
        return;
      }
      binding.shareLayout.setVisibility(View.GONE);
      binding.loadingView.setPageStatus(new PageState.ErrorState());
    });
    viewModel.serverErrorData.observe(this, this::showErrorStatus);
    viewModel.loginRequiredData.observe(this, aBoolean -> onStockLoadingDone(aBoolean));
    viewModel.commentLoadedData.observe(this, aBoolean -> onLoadingDone(aBoolean));
    viewModel.booleanData.observe(this, this::onFavoriteLoaded);
    viewModel.cartSuccessData.observe(this, aBoolean -> onAddressChanged(aBoolean));
    viewModel.commentData.observe(this, commentBean -> onCommentsLoaded(commentBean));
    viewModel.relatedData.observe(this, relatedBean -> onRelatedLoaded(relatedBean));
    viewModel.pickupData.observe(this, this::onPickupLoaded);
    viewModel.pickupStartedData.observe(this, aBoolean -> updateButtonVisibility());
    viewModel.pickupFailedData.observe(this, aBoolean -> updateButtonVisibility());
    // Rebuilds the comment list from the accumulated comments with an empty CommentBean, then
    // requests XClub topics.
    viewModel.shareData.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        CommentBean commentList = new CommentBean();
        ProductDetailsCommentAdapter shareAdapter
            = new ProductDetailsCommentAdapter(comments, commentList
                                                   , goodsDetail, productId);
        binding.commentList.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this));
        binding.commentList.setAdapter(shareAdapter);
        viewModel.loadXClubTopics(productId);
      }
    });
    // These four initial loads are repeated by retry according to the loaded flags.
    viewModel.loadRecommendations(productId);
    viewModel.loadReviews(productId);
    viewModel.loadCoupons(productId);
    viewModel.loadRelatedGoods(productId);
  }

  /**
   * A non-empty warehouse list with is_pickup 1 turns the buy button into "PICK UP" and hides the
   * cart button; any other value restores the purchase-method buttons. The warehouses are then
   * appended and the pickup row is shown. Every path calls updateButtonVisibility or reads
   * binding, so goodsDetail must already be loaded.
   */
  public final void onPickupLoaded(PickupDataBean pickupBean) {
    if (!(pickupBean.pickup == null || pickupBean.pickup.product_warehouses == null
        || pickupBean.pickup.product_warehouses.size() <= 0)) {
      if (pickupBean.pickup.is_pickup == 1) {
        binding.buyButton.setVisibility(View.VISIBLE);
        binding.buyButton.setText("PICK UP");
        binding.cartButton.setVisibility(View.GONE);
      } else {
        updateButtonVisibility();
      }
      pickupWarehouses.addAll(pickupBean.pickup.product_warehouses);
      setPickupVisible(true);
    } else {
      updateButtonVisibility();
      setPickupVisible(false);
    }
  }

  /**
   * Configurable products take the stock entry whose productId equals the cart id; simple products
   * take the first entry. The flash price is used while isFlashSale holds, otherwise the final
   * price, and 0 when no entry matches. The simple branch needs a non-empty stockList or get(0)
   * throws.
   */
  private double calcCurrentPrice() {
    if (!productType.equals("simple")) {
      for (int i = 0; i < stockList.size(); i++) {
        StockListBean.StockBean stock = (StockListBean.StockBean)
            stockList.get(i);
        if (cart.getId().equals(stock.getProductId())) {
          double flasprice;
          if (isFlashSale(goodsDetail)) {
            flasprice = stock.getFlashsales();
          } else {
            flasprice = stock.getFinalPrice();
          }
          return flasprice;
        }
      }
    } else {
      double flasprice;
      if (isFlashSale(goodsDetail)) {
        flasprice = ((StockListBean.StockBean) stockList.get(0)).getFlashsales();
      } else {
        flasprice = ((StockListBean.StockBean) stockList.get(0)).getFinalPrice();
      }
      return flasprice;
    }
    return 0;
  }

  /**
   * Closes the loading dialog and clears the loading flag when loginRequiredData fires.
   */
  private void onStockLoadingDone(Boolean listBean) {
    loading = false;
    GoodsDialogs.dismissLoadingDialog();
  }

  public final void onLoadingDone(Boolean done) {
    loading = false;
    GoodsDialogs.dismissLoadingDialog();
  }

  /**
   * 收藏页面数据加载完成
   */
  private void onFavoriteLoaded(Boolean isFavorite) {
    favoriteLoaded = true;
    favorite = isFavorite.booleanValue();
    // onActivityResult uses the same two drawables for request code 300.
    if (isFavorite) {
      binding.collectImage.setBackgroundResource(R.drawable.collect_press);
    } else {
      binding.collectImage.setBackgroundResource(R.drawable.icon_star);
    }
  }

  /**
   * 评论列表加载完成
   */
  public final void onCommentsLoaded(CommentBean commentList) {
    // Reads the current value of commentData instead of the argument; both come from the same
    // LiveData.
    CommentBean commentValue = viewModel.commentData.getValue();
    if (commentValue != null && commentValue.getItems() != null && commentValue.getItems().size() > 0) {
      comments.addAll(commentValue.getItems());
    }
    ProductDetailsCommentAdapter reviewAdapter
        = new ProductDetailsCommentAdapter(comments, commentValue, goodsDetail, productId);
    binding.commentList.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this));
    binding.commentList.setAdapter(reviewAdapter);
    // Requests XClub topics after each comment delivery; comments are first requested at the end
    // of onGoodsLoaded.
    viewModel.loadXClubTopics(productId);
  }

  public static void onRelatedLoaded(RelatedBean relatedShops) {
  }

  /**
   * 详情返回成功
   * {@link GoodsDetailBean} 详情实体
   */
  public final void onGoodsLoaded(GoodsDetailBean goodsBean) {
    // Set before the null check, so later error callbacks stay quiet even when no detail came
    // back.
    detailLoaded = true;
    // The view model's copy feeds goodsDetail, while the argument is used for the option checks
    // below.
    goodsDetail = viewModel.getGoodsDetail();
    if (goodsDetail == null) {
      return;
    }
    GAUtils.gaOpenScreen(ProductDetailActivity.this,
                         "PDP_" + goodsDetail.getName(),
                         "APP_PDP");
    productType = goodsDetail.getType();
    // A configurable product with no options or an empty index shows the empty page, because
    // prepareCart reads index entry 0.
    if (!productType.equals("simple")) {
      if (goodsBean.getOptions() == null) {
        binding.shareLayout.setVisibility(View.GONE);
        binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
        return;
      }
      List<GoodsDetailBean.IndexBean> indexBeans = goodsBean.getOptions().getIndex();
      if (indexBeans == null || indexBeans.size() == 0) {
        binding.shareLayout.setVisibility(View.GONE);
        binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
        return;
      }
    }
    binding.shareImage.setVisibility(View.VISIBLE);
    if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())) {
      GAUtils.gaShowGoodsDetails(ProductDetailActivity.this,goodsDetail.getSku(),
                                 goodsDetail.getName(),
                                 goodsDetail.getPrices().getFinalPrice().getAmount(),
                                 goodsDetail.getBrand(),
                                 goodsDetail.getItem_category(),
                                 goodsDetail.getItem_category2(),
                                 goodsDetail.getItem_category3(),
                                 goodsDetail.getItem_category4(),
                                 goodsDetail.getItem_category5(),
                                 "APP_PDP");
    }

    binding.shareLayout.setVisibility(View.VISIBLE);

    binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);

    // Binding runs before prepareCart sets the cart id and starts the pickup request; comments are
    // requested last.
    bindGoodsDetail(goodsDetail);

    prepareCart();

    viewModel.loadComments(productId);
  }

  /**
   * Marks the selected-shop load done, which retry checks before reloading recommendations.
   */
  private void onSkuIdLoaded(String shopId) {
    skuLoaded = true;
    skuId = viewModel.getSelectedShopId();
  }

  public final void onStockLoaded(StockListBean stockListBean) {
    stockLoaded = true;
    // The list is replaced, not merged, so a reload for a new city drops the old city's entries.
    stockList.clear();
    stockList.addAll(stockListBean.getList());
    // Closes the dialog opened by onActivityResult for a city change once the new stock arrives.
    if (loading) {
      GoodsDialogs.dismissLoadingDialog();
      loading = false;
    }
  }

  /**
   * 切换地址回调成功
   */
  private void onAddressChanged(Boolean success) {
    // Stores the chosen region and city in the cache, posts AddressChangeEvent and refetches
    // pickup data. pendingIntent is not cleared here, so each later delivery applies the same
    // extras again. The address text, shop rows and reviews are refreshed in every case.
    if (pendingIntent != null) {
      region = (RegionBean) pendingIntent.getSerializableExtra("REGION");
      city = (CityBean) pendingIntent.getSerializableExtra("CITY");
      if (region != null && city != null) {
        SpCacheUtils.INSTANCE.setRegion(region);
        SpCacheUtils.INSTANCE.setCity(city);
        EventBus.getDefault().post(new AddressChangeEvent());
        fetchPickupInfo();
      }
    }
    refreshAddressText();
    bindShopInfo(goodsDetail, shopAdapter);
    viewModel.loadReviews(productId);
  }

  /**
   * Shows a 503 error page unless the detail is already on screen.
   */
  private void showErrorStatus(Boolean error) {
    if (detailLoaded) {
      return;
    }
    binding.shareLayout.setVisibility(View.GONE);
    binding.loadingView.setPageStatus(new PageState.ErrorState(503));
  }

  /**
   * Runs only when the selected country enables PP and both the cached city and the cart have ids.
   * The warehouse list is cleared first so onPickupLoaded's append does not duplicate entries.
   */
  private void fetchPickupInfo() {
    if (SpCacheUtils.INSTANCE.getSelectCountry().enabledPP()) {
      CityBean city = SpCacheUtils.INSTANCE.getCity();
      if (city == null || cart == null
          || TextUtils.isEmpty(cart.getId())
          || TextUtils.isEmpty(city.getId())) {
        return;
      }
      pickupWarehouses.clear();
      viewModel.loadPickupData(cart.getId(), city.getId());
    }
  }

  /**
   * purchase_method 1 shows cart only, 2 buy only, 3 both, and any other value cart only. The
   * button text is reset first because onPickupLoaded may have set "PICK UP". Needs goodsDetail to
   * be non-null.
   */
  private void updateButtonVisibility() {
    int service = goodsDetail.getPurchase_method();
    binding.buyButton.setText(getString(R.string.Product_DBuyNow));
    switch (service) {
      case 1:
        binding.buyButton.setVisibility(View.GONE);
        binding.cartButton.setVisibility(View.VISIBLE);
        break;
      case 2:
        binding.buyButton.setVisibility(View.VISIBLE);
        binding.cartButton.setVisibility(View.GONE);
        break;
      case 3:
        binding.buyButton.setVisibility(View.VISIBLE);
        binding.cartButton.setVisibility(View.VISIBLE);
        break;
      default:
        binding.buyButton.setVisibility(View.GONE);
        binding.cartButton.setVisibility(View.VISIBLE);
        break;
    }
  }

  private void prepareCart() {
    if (goodsDetail == null) {
      return;
    }
    // Simple products use the product id; others use the first option index entry, which
    // onGoodsLoaded has checked exists.
    if (productType.equals("simple")) {
      cart.setId(goodsDetail.getId());
    } else {
      cart.setId(goodsDetail.getOptions().getIndex().get(0).getProductid());
    }
    cart.setQty(1);
    // Called after the id is set because fetchPickupInfo returns early on an empty cart id.
    fetchPickupInfo();
  }

  @Override
  public View getBindView() {
    // Every view access in this class goes through this binding, which onDestroy sets to null.
    binding = ActivityProductDetailsBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data == null) {
      return;
    }
    // Request 100 is the region chooser opened from the address row, 200 only shows a toast, and
    // 300 carries a favorite change.
    if (requestCode == 100 && resultCode == RESULT_OK) {
      CityBean newCity = (CityBean) data.getSerializableExtra("CITY");
      // Choosing the city already held in the city field skips the stock reload.
      if (city != null && city.getId().equals(newCity.getId())) {
        return;
      }
      // The intent is kept for onAddressChanged, and the loading dialog stays open until stock or
      // a done callback arrives.
      pendingIntent = data;
      loading = true;
      GoodsDialogs.showLoadingDialog(ProductDetailActivity.this);
      viewModel.loadStockList(newCity.getId());
    } else if (requestCode == 200 && resultCode == RESULT_OK) {
      Toast.makeText(ProductDetailActivity.this, getString(R.string.Detail_Success), Toast.LENGTH_SHORT)
    .show();
    } else if (requestCode == 300 && resultCode == RESULT_OK) {
      // DATA says whether the state changed and TYPE gives the new state; favorite is updated even
      // when DATA is false.
      boolean isChanged = data.getBooleanExtra("DATA", false);
      favorite = data.getBooleanExtra("TYPE", false);
      if (isChanged) {
        if (favorite) {
          binding.collectImage.setBackgroundResource(R.drawable.collect_press);
        } else {
          binding.collectImage.setBackgroundResource(R.drawable.icon_star);
        }
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    // Injection must come before initViewModel because every load uses productId.
    ARouter.getInstance().inject(this);
    region = SpCacheUtils.INSTANCE.getRegion();
    city = SpCacheUtils.INSTANCE.getCity();
    // The cart and lists are created before initViewModel because its callbacks clear and fill
    // them in place.
    cart = new CartBean();
    stockList = new ArrayList();
    pickupWarehouses = new ArrayList();
    comments = new ArrayList();
    shopInfoList = new ArrayList();
    binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
    binding.loadingView.setClickable(true);
    binding.loadingView.onRetryListener(this);
    updateCartBadge();
    initViewModel();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling the timer stops onTick and onFinish from touching binding after it is set to
    // null.
    if (flashSaleTimer != null) {
      flashSaleTimer.cancel();
      flashSaleTimer = null;
    }
    cartBadge = null;
    binding = null;
  }

  public void setPickupVisible(boolean visible) {
    if (visible) {
      binding.pickupLayout.setVisibility(View.VISIBLE);
    } else {
      binding.pickupLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Keeps only shops with a warehouse that lists the cached city id, copying that warehouse's
   * address into the shop's location. Example: a shop with warehouses w1 listing "10" and w2
   * listing "20", with city "20" cached, is added with w2's address. The first matching warehouse
   * wins for each shop.
   */
  public void bindShopInfo(GoodsDetailBean goodsDetail, PPShopAdapter shopAdapter) {
    shopInfoList.clear();
    if (goodsDetail.getShop_info() != null && goodsDetail.getShop_info().size() > 0) {
      for (int i = 0; i < goodsDetail.getShop_info().size(); i++) {
        List<GoodsDetailBean.WareHouseInfoBean> wareHouseInfoBeans
            = goodsDetail.getShop_info().get(i).warehouse_info;
        if (wareHouseInfoBeans != null && wareHouseInfoBeans.size() > 0) {
          boolean flag = false;
          for (int j = 0; j < wareHouseInfoBeans.size(); j++) {
            List<String> city = wareHouseInfoBeans.get(j).city;
            if (city != null && city.size() > 0) {
              for (int k = 0; k < city.size(); k++) {
                String currentCity = SpCacheUtils.INSTANCE.getCityId();
                String id = city.get(k);
                if (id.equals(currentCity)) {
                  goodsDetail.getShop_info().get(i).location
                      = wareHouseInfoBeans.get(j).address;
                  shopInfoList.add(goodsDetail.getShop_info().get(i));
                  flag = true;
                  break;
                }
              }
            }
            if (flag) {
              break;
            }
          }
        }
      }
    }
    shopAdapter.notifyDataSetChanged();
  }

  /**
   * Uses the first stock entry when stock has loaded, otherwise the detail prices. A level price
   * replaces the final price and always shows the old price struck through. Otherwise the old
   * price shows only when it differs: final 80 with origin 100 shows a struck "100", and final 100
   * with origin 100 clears it.
   */
  public final void updatePrices() {
    if (stockList != null && stockList.size() > 0) {
      StockListBean.StockBean stockBean = (StockListBean.StockBean) stockList.get(0);
      double finalPrice = stockBean.getFinalPrice();
      String levelFinalPrice = findLevelPrice(finalPrice);
      if (!TextUtils.isEmpty(levelFinalPrice)) {
        binding.finalPrice.setText(PriceUtil.INSTANCE.formatPrice(levelFinalPrice));
        binding.oldPrice.setText(PriceUtil.INSTANCE.formatPrice(stockBean.getOriginPrice() + ""));
        binding.oldPrice.setPaintFlags(binding.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return;
      }
      if (finalPrice != stockBean.getOriginPrice()) {
        binding.oldPrice.setText(PriceUtil.INSTANCE.formatPrice(stockBean.getOriginPrice() + ""));
        binding.oldPrice.setPaintFlags(binding.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      } else {
        binding.oldPrice.setText("");
      }
      binding.finalPrice.setText(PriceUtil.INSTANCE.formatPrice(finalPrice + ""));
    } else {
      if (goodsDetail == null) {
        return;
      }
      PriceInfoBean finalPriceInfo = goodsDetail.getPrices().getFinalPrice();
      PriceInfoBean oldPriceInfo = goodsDetail.getPrices().getOldPrice();
      // The amount string must be numeric, or parseDouble throws.
      String finalPrice = findLevelPrice(Double.parseDouble(finalPriceInfo.getAmount()));
      if (!TextUtils.isEmpty(finalPrice)) {
        binding.finalPrice.setText(PriceUtil.INSTANCE.formatPrice(finalPrice));
        binding.oldPrice.setText(PriceUtil.INSTANCE.formatPrice(oldPriceInfo.getAmount() + ""));
        binding.oldPrice.setPaintFlags(binding.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return;
      }
      if (!finalPriceInfo.getAmount().equals(oldPriceInfo.getAmount())) {
        binding.oldPrice.setText(PriceUtil.INSTANCE.oldPrice(goodsDetail.getPrices()));
        binding.oldPrice.setPaintFlags(binding.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      } else {
        binding.oldPrice.setText("");
      }
      binding.finalPrice.setText(PriceUtil.INSTANCE.finalPrice(goodsDetail.getPrices()));
    }
  }

  public final void bindGoodsDetail(GoodsDetailBean goods) {
    List<GoodsDetailBean.FeatureImageBean> featureList = goodsDetail.getFeature_images();
    if (featureList != null && featureList.size() > 0) {
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each feature image fills the width and
      // keeps its aspect ratio.
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
      for (int i = 0; i < goods.getFeature_images().size(); i++) {
        ImageView imageView = new ImageView(ProductDetailActivity.this);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(lp);
        RequestBuilder<Drawable> drawableRequestBuilder
            = com.bumptech.glide.Glide.with(ProductDetailActivity.this).load(featureList.get(i).getPath());
        RequestOptions requestOptions = new RequestOptions().dontAnimate();
        drawableRequestBuilder.apply(requestOptions).placeholder(R.drawable.default_img_bg)
            .transform(new ImageTransform())
            .into(imageView);
        // Each call appends new image views; featureLayout is not cleared here.
        binding.featureLayout.addView(imageView);
      }
    }
    // Makes the banner a square as wide as the screen.
    ViewGroup.LayoutParams params = binding.banner.getLayoutParams();
    params.height = DensityUtils.getScreenWidth();
    params.width = DensityUtils.getScreenWidth();
    binding.banner.setLayoutParams(params);
    binding.banner
        .setLifecycleRegistry(getLifecycle())
        .setIndicatorVisibility(View.GONE)
        .setIndicatorView(binding.indicatorView)
        .setIndicatorSlideMode(0)
        .setOnPageClickListener((clickedView, position) -> {
          if (goods != null && !TextUtils.isEmpty(goods.getName())) {
            AthenaUtil
                .INSTANCE
                .eventDetailsClick(
                    "banner",
                    goods.getName(), goods.getId(), "APP_PDP");
          }
          // Posts the product id wrapped in a NamedValue on each banner page click.
          EventBus.getDefault().post(new NamedValue(goods.getId()));
        })
        .setIndicatorSliderColor(Color.parseColor("#dedede"), getResources().getColor(R.color.black))
        .setAdapter(new GoodsBannerAdapter(ProductDetailActivity.this, false))
        .setInterval(5000);
    List<GoodsDetailBean.BannerImageBean> bannerImageList = goods.getImages();
    List<String> bannerList = new ArrayList<>();
    if (bannerImageList != null && bannerImageList.size() > 0) {
      for (int i = 0; i < bannerImageList.size(); i++) {
        bannerList.add(bannerImageList.get(i).getImage());
      }
      // The indicator appears only when there is more than one banner image.
      if (bannerList.size() > 1) {
        binding.indicatorView.setVisibility(View.VISIBLE);
      } else {
        binding.indicatorView.setVisibility(View.GONE);
      }
      binding.banner.create(bannerList);
      binding.banner.startLoop();
    }
    GoodsDetailBean.FlashSale flashSale = goods.getFlash_sales();
    if (isFlashSale(goods)) {
      binding.countdownLayout.setVisibility(View.VISIBLE);
      // The difference is treated as seconds. An end of 1000 with a cached time of 940 gives 60
      // seconds, so 60000 ms ticking each second.
      long second = flashSale.getEnd_timestamp() - SpCacheUtils.INSTANCE.getTimeStamp();
      flashSaleTimer = new CountDownTimer(second * 1000, 1000) {
        @Override
        public void onTick(long l) {
          binding.countdownText.setText(DateUtils.getCountDownTime(l));
        }

        @Override
        public void onFinish() {
          binding.countdownLayout.setVisibility(View.GONE);
          flashSaleTimer.cancel();
          flashSaleTimer = null;
          binding.countdownText.setText("");
          // When the countdown ends, the price is recomputed from stock through calcCurrentPrice,
          // and a group price replaces it when findLevelPrice finds one.
          double currentPrice = calcCurrentPrice();
          String finalPrice = findLevelPrice(currentPrice);
          if (!TextUtils.isEmpty(finalPrice)) {
            binding.finalPrice.setText(""
                         + PriceUtil.INSTANCE.formatPrice(finalPrice));
          } else {
            binding.finalPrice.setText(""
                         + PriceUtil
                         .INSTANCE.formatPrice(calcCurrentPrice() + ""));
          }
        }
      }.start();
    } else {
      updatePrices();
      binding.countdownLayout.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(goods.getName())) {
      binding.nameText.setText(goods.getName());
    }
    shopAdapter = new PPShopAdapter(shopInfoList);
    binding.shopList.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this));
    binding.shopList.setAdapter(shopAdapter);
    bindShopInfo(goods, shopAdapter);
    binding.skuText.setText(goods.getSku());
    // The ship-to row appears only for countries with PP enabled. It shows all four address parts
    // when all are cached, region and city when district or area is missing, and nothing when
    // region or city is missing.
    if (!SpCacheUtils.INSTANCE.getSelectCountry().enabledPP()) {
      binding.shipToLayout.setVisibility(View.GONE);
    } else {
      binding.shipToLayout.setVisibility(View.VISIBLE);
      CityBean city = SpCacheUtils.INSTANCE.getCity();
      RegionBean region = SpCacheUtils.INSTANCE.getRegion();
      AreaBean area = SpCacheUtils.INSTANCE.getArea();
      DistrictBean district = SpCacheUtils.INSTANCE.getDistrict();
      if (city == null || region == null || area == null || district == null) {
        if (city == null || region == null) {
          binding.addressInfo.setText("");
        } else {
          binding.addressInfo.setText(region.getName() + " " + city.getName());
        }
      } else {
        binding.addressInfo.setText(region.getName()
                        + " " + city.getName() + " "
                        + district.getName() + " " + area.getName());
      }
    }
    if (goods.getType().equals("simple")) {
      binding.selectLayout.setVisibility(View.GONE);
    } else {
      binding.selectLayout.setVisibility(View.VISIBLE);
    }
    binding.selectSkuText.setOnClickListener(v -> {
      ClickUtils.throttleFirst(v);
      if (goods != null && !TextUtils.isEmpty(goods.getName())) {
        AthenaUtil.INSTANCE.eventDetailsClick("configuration", goods.getName(), goods.getId(), "APP_PDP");
      }
      // The spec dialog opens only after stock has loaded, and any earlier selection in the cart
      // maps is cleared first.
      if (!stockLoaded) {
        return;
      }
      cart.getSkuMap().clear();
      cart.getAttributeMap().clear();
      GoodsDialogs.showGoodsSpecDialog(ProductDetailActivity.this, goodsDetail, cart, false, levelPriceApplied);
    });
    binding.pickupInfo.setOnClickListener(v -> {
      ClickUtils.throttleFirst(v);
      // buildSkuString gives an empty string for non-simple products before any spec is chosen.
      GoodsDialogs.showPickupDialog(ProductDetailActivity.this, pickupWarehouses,
                                    goodsDetail, buildSkuString());
    });
    binding.addressInfo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ClickUtils.throttleFirst(v);
        // The region mode is set before the chooser opens with request 100, whose result
        // onActivityResult handles.
        SpCacheUtils.INSTANCE.setRegionMode("1");
        if (goods != null && !TextUtils.isEmpty(goods.getName())) {
          AthenaUtil.INSTANCE.eventDetailsClick("address", goods.getName(), goods.getId(), "APP_PDP");
        }
        ARouter.getInstance()
            .build("/product/ChooseRegionActivity")
            .withString("id", goodsDetail.getId())
            .navigation(ProductDetailActivity.this, 100);
      }
    });
    // The default spec text joins the first option label of each attribute, e.g. "Black+128GB". It
    // needs at least one attribute, each with at least one option, or get(0) or substring(0, -1)
    // throws.
    if (!goods.getType().equals("simple")) {
      List<GoodsDetailBean.AttributesBean> attributeList = goods.getOptions().getAttributes();
      String infoText = "";
      for (int i = 0; i < attributeList.size(); i++) {
        List<GoodsDetailBean.OptionItemBean> optionItemBeanList = attributeList.get(i).getOptions();
        infoText += (optionItemBeanList
                      .get(0)
                      .getLabel() + "+");
      }
      binding.selectSkuText.setText("" + infoText.substring(0, infoText.lastIndexOf("+")));
    }
  }

  /**
   * A missing district or area becomes an empty part, so the text keeps its separating spaces. Any
   * exception is swallowed and leaves the text as it was.
   */
  public void refreshAddressText() {
    try {
      if (SpCacheUtils.INSTANCE.getRegion() != null && SpCacheUtils.INSTANCE.getCity() != null) {
        String provinceName = SpCacheUtils.INSTANCE.getRegion().getName();
        String cityName = SpCacheUtils.INSTANCE.getCity().getName();
        DistrictBean districtBean = SpCacheUtils.INSTANCE.getDistrict();
        String district = districtBean == null ? "" : districtBean.getName();
        AreaBean areaBean = SpCacheUtils.INSTANCE.getArea();
        String areaName = areaBean == null ? "" : areaBean.getName();
        binding.addressInfo.setText(provinceName + " " + cityName + " " + district + " " + areaName);
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void retry() {
    // Puts the page back into the loading state, then reloads recommendations if skuLoaded is
    // false, reviews if stockLoaded is false, coupons if favoriteLoaded is false, and related
    // goods every time.
    binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
    if (!skuLoaded) {
      viewModel.loadRecommendations(productId);
    }
    if (!stockLoaded) {
      viewModel.loadReviews(productId);
    }
    if (!favoriteLoaded) {
      viewModel.loadCoupons(productId);
    }
    viewModel.loadRelatedGoods(productId);
  }
}
