/*
 * Binds the single header item of a product detail page: a square image banner, prices, name, HTML
 * description, four promotion panels, a coupon strip, a flash-sale countdown, a shop list filtered
 * by the cached city, and the address and spec rows. Each data setter stores its value in a field
 * that onBindViewHolder applies again. If a bind has already found the matching view, the setter
 * also pushes the value into it straight away. View fields stay null until the first bind, and
 * each tap handler here ends by posting an EventBus event. The flash-sale timer runs until it
 * finishes, the next bind cancels it, or release is called.
 */
package com.draletra.xpark.product.adapter.detail;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.entity.CrowdFoundingBean;
import com.draletra.xpark.common.entity.DepositInfoBean;
import com.draletra.xpark.common.entity.PreOrderBean;
import com.draletra.xpark.common.entity.ProductCouponBean;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.DateUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;
import com.draletra.xpark.product.entity.goodsdetails.GroupPurchase;
import com.draletra.xpark.product.widget.details.CrowdfundingView;
import com.draletra.xpark.product.widget.details.PromotionView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.PriceChangeEvent;
import unnamed.FlashSaleEvent;
import unnamed.GoodsDialogs;
import unnamed.NamedValue;
import unnamed.DensityUtils;
import unnamed.ShowAddressEvent;
import unnamed.CouponDialogEvent;
import unnamed.PickupRequestEvent;
import unnamed.SkuChangeEvent;

public class GoodsInfoAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    /**
     * Returned unchanged by onCreateLayoutHelper, so vlayout places this item with the helper
     * given to the constructor.
     */
    public LayoutHelper layoutHelper;
    public Lifecycle lifecycle;
    /**
     * Pending data written by the setters and applied again on each bind.
     */
    public CrowdFoundingBean crowdfunding;
    /**
     * Must be non-null by the first bind: onBindViewHolder reads its images, type, options and
     * flash sale without checking it.
     */
    public GoodsDetailBean goodsDetail;
    /**
     * View references from here down are looked up in onBindViewHolder and stay null before the
     * first bind; each bind replaces them with the views of the holder being bound.
     */
    public TextView finalPriceView;
    public TextView oldPriceView;
    public TextView pickupInfoView;
    public TextView addressInfo;
    public View dividerLine;
    public TextView selectSkuView;
    public RecyclerView shopRecyclerView;
    public PPShopAdapter shopAdapter;
    /**
     * Created once in the constructor and handed to every PPShopAdapter, so refreshShopList clears
     * and refills this same instance rather than replacing it.
     */
    public List shopList;

    public CrowdfundingView crowdfundingView;
    public PromotionView groupPurchaseView;
    public PromotionView depositInfoView;
    public PromotionView preOrderView;
    /**
     * Raw list whose elements updateCouponView casts to ProductCouponBean.
     */
    public ArrayList coupons;
    public RelativeLayout discountLayout;
    public TextView discountText;



    public ImageView vipImage;

    public  TextView depositPriceView;
    public DepositInfoBean depositInfo;
    public GroupPurchase groupPurchase;
    public PreOrderBean preOrder;
    public ConstraintLayout pickupLayout;
    public TextView flashSaleCountdownView;

    public LinearLayout countdownLayout;

    /**
     * Holds at most one running flash-sale timer; onBindViewHolder cancels the old one before it
     * may start another, and release cancels it too.
     */
    public CountDownTimer countDownTimer;

    public GoodsInfoAdapter(LayoutHelper layoutHelper, Lifecycle lifecycle, GoodsDetailBean goodsDetail) {
        this.layoutHelper = layoutHelper;
        this.lifecycle = lifecycle;
        shopList = new ArrayList();
        this.goodsDetail = goodsDetail;
    }

    /**
     * Stops the flash-sale countdown, the crowdfunding timer and the promotion countdowns. Call it
     * when the host goes away so no timer keeps writing into detached views.
     */
    public void release(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if(crowdfundingView != null){
            crowdfundingView.cancelTimer();
        }
        if(groupPurchaseView != null){
            groupPurchaseView.cancelCountDown();
        }
        if(depositInfoView != null){
            depositInfoView.cancelCountDown();
        }
        if(preOrderView != null){
            preOrderView.cancelCountDown();
        }
    }

    @Nullable
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Stores the value for the next bind and, if a bind has already found the panel, applies it at
     * once. A null value is forwarded to a bound panel, but a later bind skips it.
     */
    public void setCrowdfunding(CrowdFoundingBean data){
        this.crowdfunding = data;
        if(crowdfundingView != null){
            crowdfundingView.setData(data);
        }
    }
    public void setDepositInfo(DepositInfoBean durocShield) {
        this.depositInfo = durocShield;
        if(depositInfoView != null){
            depositInfoView.setData(durocShield);
        }
    }

    /**
     * finalPriceView is assigned only in onBindViewHolder and is not checked here, so this must
     * run after the first bind. The price is not stored, so a later bind does not set it again.
     */
    public void setFinalPrice(String finalPrice) {
        finalPriceView.setText(finalPrice);
    }

    public void setGroupPurchase(GroupPurchase item) {
        this.groupPurchase = item;
        if(groupPurchaseView != null){
            groupPurchaseView.setData(item);
        }
    }

    /**
     * The choice is not stored: before the first bind the call does nothing, and no bind sets this
     * layout's visibility afterwards.
     */
    public void setPickupVisible(boolean visible){
        if(pickupLayout == null) return;
        if(visible){
            pickupLayout.setVisibility(View.VISIBLE);
        }else{
            pickupLayout.setVisibility(View.GONE);
        }
    }

    /**
     * OR-ing STRIKE_THRU_TEXT_FLAG into the current paint flags crosses the price out and keeps
     * whatever flags are already set. Like setFinalPrice, it must run after the first bind.
     */
    public void setOldPrice(String oldPrice) {
        oldPriceView.setText(oldPrice);
        oldPriceView.getPaint().setFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    // Collects the shops that have a warehouse in the selected city.
    public void refreshShopList() {
        // The list is rebuilt in place, and each shop is added at most once. The first warehouse
        // whose city ids contain the cached city id copies its address into the shop's location,
        // and the loops then move on to the next shop. Example: warehouse A lists cities ["5","7"]
        // and warehouse B lists ["7"], and the cached id is "7". The location becomes A's address
        // and the shop is added once. Shops with no match are left out, and their location is not
        // touched.
        shopList.clear();
        if (      goodsDetail.getShop_info() != null
                && goodsDetail.getShop_info().size() > 0) {
            for (int i = 0; i < goodsDetail.getShop_info().size(); i++) {
                List<GoodsDetailBean.WareHouseInfoBean> warehouse_info = goodsDetail.getShop_info().get(i).warehouse_info;
                boolean isContains = false;
                if (warehouse_info != null && warehouse_info.size() > 0) {
                    for (int j = 0; j < warehouse_info.size(); j++) {
                        List<String> city = warehouse_info.get(j).city;
                        if (city != null && city.size() > 0) {
                            for (int k = 0; k < city.size(); k++) {
                                String cityId = SpCacheUtils.INSTANCE.getCityId();
                                if (city.get(k).equals(cityId)) {
                                    goodsDetail.getShop_info().get(i).location = warehouse_info.get(j).address;
                                    shopList.add(goodsDetail.getShop_info().get(i));
                                    isContains = true;
                                    break;
                                }
                            }
                        }
                        if (isContains) {
                            break;
                        }
                    }
                }
            }
        }
        // Before the first bind there is no shop adapter, so only the list is rebuilt; the bind
        // later creates the adapter and calls this method again.
        if(shopAdapter != null) {
            shopAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows region and city, plus district and area when they are cached. A missing part becomes
     * an empty string, so region "R" and city "C" alone give "R C  " with two trailing spaces.
     * Nothing happens before the first bind or when region or city is missing, and any exception
     * is caught and ignored. Unlike the bind, this shows district or area without needing both.
     */
    public void updateAddressText() {
        try {
            if (SpCacheUtils.INSTANCE.getRegion() == null || SpCacheUtils.INSTANCE.getCity() == null || addressInfo == null) {
                return;
            }
            String regionName = SpCacheUtils.INSTANCE.getRegion().getName();
            String cityName = SpCacheUtils.INSTANCE.getCity().getName();
            String districtName = "";
            if(SpCacheUtils.INSTANCE.getDistrict() != null){
                districtName = SpCacheUtils.INSTANCE.getDistrict().getName();
            }
            String areaName = "";
            if(SpCacheUtils.INSTANCE.getArea() != null){
                areaName = SpCacheUtils.INSTANCE.getArea().getName();
            }
            addressInfo.setText(regionName + " " + cityName + " " + districtName + " " + areaName);
        } catch (Exception e) {
        }
    }

    /**
     * Not stored, and it needs a prior bind. For goods that are not "simple", the next bind
     * overwrites this text with the first option of each attribute.
     */
    public void setSkuText(String s) {
        selectSkuView.setText(s);
    }

    @Nullable
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_goodsdetails_info,null));
    }

    @Override
    public int getItemCount() {
        // A single header item, so onBindViewHolder always gets position 0.
        return 1;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // Cancelling first stops a timer from an earlier bind from writing into views that this
        // bind replaces.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Each bind starts the four promotion panels hidden; the stored data is applied to them
        // further down.
        crowdfundingView = holder.itemView.findViewById(R.id.crowd_funding_view);
        crowdfundingView.setVisibility(View.GONE);
        groupPurchaseView = holder.itemView.findViewById(R.id.group_purchase_view);
        groupPurchaseView.setVisibility(View.GONE);
        depositInfoView = holder.itemView.findViewById(R.id.deposit_info_view);
        depositInfoView.setVisibility(View.GONE);
        preOrderView = holder.itemView.findViewById(R.id.pre_order_view);
        preOrderView.setVisibility(View.GONE);
        discountText = holder.itemView.findViewById(R.id.tv_discount);
        discountLayout = holder.itemView.findViewById(R.id.layout_discount);
        // Must follow the two lookups above, because updateCouponView does nothing while
        // discountText or discountLayout is null; it applies the coupons kept by setCoupons again.
        updateCouponView(coupons);
        pickupLayout = holder.itemView.findViewById(R.id.layout_pickup);
        addressInfo = holder.itemView.findViewById(R.id.address_info);
        selectSkuView = holder.itemView.findViewById(R.id.tv_select_sku);
        pickupInfoView = holder.itemView.findViewById(R.id.pickup_info);
        BannerViewPager banner = holder.itemView.findViewById(R.id.banner);
        vipImage = holder.itemView.findViewById(R.id.image_vip);
        IndicatorView indicatorView = holder.itemView.findViewById(R.id.indicator_view);
        countdownLayout = holder.itemView.findViewById(R.id.layout_countdown);
        flashSaleCountdownView = holder.itemView.findViewById(R.id.flashSaleCounttime);
        dividerLine = holder.itemView.findViewById(R.id.line);
        // Width and height are both set to the screen width, so the banner is a square across the
        // screen.
        ViewGroup.LayoutParams p = banner.getLayoutParams();
        p.height = DensityUtils.getScreenWidth();
        p.width = DensityUtils.getScreenWidth();
        banner.setLayoutParams(p);
        // A page click sends the analytics event only when the goods has a name, but it always
        // posts NamedValue with the goods id. Pages advance every 5000 ms.
        banner.setLifecycleRegistry(lifecycle)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorView(indicatorView)
                .setIndicatorSlideMode(0)
                .setOnPageClickListener((view, position1) -> {
                    if(goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())){
                        AthenaUtil.INSTANCE.eventDetailsClick("banner", goodsDetail.getName(), goodsDetail.getId(), "APP_PDP");
                    }
                    EventBus.getDefault().post(new NamedValue(goodsDetail.getId()));
                })
                .setIndicatorSliderColor(Color.parseColor("#dedede"), banner.getContext().getResources().getColor(R.color.black))
                .setAdapter(new GoodsBannerAdapter(banner.getContext(), false))
                .setInterval(5000);

        // Each image entry adds its URL string. The indicator shows only for two or more images.
        // With no images the banner is neither created nor started, and the indicator keeps its
        // current visibility.
        final List<GoodsDetailBean.BannerImageBean> images = goodsDetail.getImages();
        List bannerList = new ArrayList();
        if(images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                String image = images.get(i).getImage();
                bannerList.add(image);
            }
            if(bannerList.size() >  1){
                indicatorView.setVisibility(View.VISIBLE);
            }else{
                indicatorView.setVisibility(View.GONE);
            }
            banner.create(bannerList);
            banner.startLoop();
        }

        finalPriceView = holder.itemView.findViewById(R.id.tv_final_price);
        oldPriceView = holder.itemView.findViewById(R.id.tv_old_price);
        depositPriceView = holder.itemView.findViewById(R.id.tv_after_deposit_Price);
        // The after-deposit price starts hidden on every bind.
        depositPriceView.setVisibility(View.GONE);
        // Only non-null values are applied, so a panel whose data was never set stays hidden by
        // the reset above.
        if(crowdfunding != null){
            crowdfundingView.setData(crowdfunding);
        }
        if(depositInfo != null){
            depositInfoView.setData(depositInfo);
        }
        if(groupPurchase != null){
            groupPurchaseView.setData(groupPurchase);
        }
        if(preOrder != null){
            preOrderView.setPreOrderData(preOrder, goodsDetail);
        }
        // flashSale is dereferenced only inside the branch below, where isFlashSale has already
        // ruled out null. Both branches post FlashSaleEvent telling whether a sale is running.
        final GoodsDetailBean.FlashSale flashSale = goodsDetail.getFlash_sales();
        if(isFlashSale(goodsDetail)){
            EventBus.getDefault().post(new FlashSaleEvent(true, goodsDetail.getId()));
            countdownLayout.setVisibility(View.VISIBLE);
            long endTime = SpCacheUtils.INSTANCE.getTimeStamp();
            // Both timestamps are in seconds, as the product with 1000 below shows. Example: an
            // end of 1000 and a cached time of 940 give 60, which makes a 60000 ms timer ticking
            // every second. The current time comes from the cached time stamp, not the device
            // clock.
            long countDownTime = flashSale.getEnd_timestamp() - endTime;
            countDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    flashSaleCountdownView.setText(DateUtils.getCountDownTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // On expiry the countdown row is hidden and cleared, and PriceChangeEvent is
                    // posted. The field is emptied so that release and the next bind skip this
                    // timer.
                    countdownLayout.setVisibility(View.GONE);
                    countDownTimer.cancel();
                    countDownTimer = null;
                    flashSaleCountdownView.setText("");
                    EventBus.getDefault().post(new PriceChangeEvent());
                }
            };
            countDownTimer.start();
        }else{
            EventBus.getDefault().post(new FlashSaleEvent(false,  goodsDetail.getId()));
            countdownLayout.setVisibility(View.GONE);
        }

        TextView name =  holder.itemView.findViewById(R.id.tv_name);
        if(goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())){
            name.setText(goodsDetail.getName());
        }
        TextView description =  holder.itemView.findViewById(R.id.tv_description);
        if(goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getDescription())){
            // The flags variant of Html.fromHtml needs API 24; older devices use the
            // single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                description.setText(Html.fromHtml(goodsDetail.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                description.setText(Html.fromHtml(goodsDetail.getDescription()));
            }
            description.setVisibility(View.VISIBLE);
        }else{
            description.setVisibility(View.GONE);
        }

        // A new PPShopAdapter is made on each bind over the same shopList; refreshShopList then
        // fills that list and notifies the adapter.
        shopRecyclerView =  holder.itemView.findViewById(R.id.recyclerview_shop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(shopRecyclerView.getContext());
        shopAdapter = new PPShopAdapter(shopList);
        shopRecyclerView.setLayoutManager(layoutManager);
        shopRecyclerView.setAdapter(shopAdapter);
        refreshShopList();

        TextView sku =  holder.itemView.findViewById(R.id.tv_sku);
        sku.setText(goodsDetail.getName_second());
        final ConstraintLayout specLayout =  holder.itemView.findViewById(R.id.layout_spec);
        final ConstraintLayout addressLayout =  holder.itemView.findViewById(R.id.layout_address);

        // The address row and its divider show only when the selected country has PP enabled;
        // getSelectCountry is dereferenced without a check.
        if(!SpCacheUtils.INSTANCE.getSelectCountry().enabledPP()){
            // PP自提
            dividerLine.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
        }else{
            dividerLine.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);

            // The full four-part address shows only when city, region, district and area are all
            // cached. Otherwise the row shows region and city when both exist, e.g. "R C", and an
            // empty text when they don't.
            if(SpCacheUtils.INSTANCE.getCity() == null
                    || SpCacheUtils.INSTANCE.getRegion() == null
                    || SpCacheUtils.INSTANCE.getArea() == null
                    || SpCacheUtils.INSTANCE.getDistrict() == null){
                if(SpCacheUtils.INSTANCE.getCity() != null
                        && SpCacheUtils.INSTANCE.getRegion() != null){
                    addressInfo.setText(SpCacheUtils.INSTANCE.getRegion().getName() + " " + SpCacheUtils.INSTANCE.getCity().getName());
                }else{
                    addressInfo.setText("");
                }
            }else{

                addressInfo.setText(SpCacheUtils.INSTANCE.getRegion().getName() + " " +
                        SpCacheUtils.INSTANCE.getCity().getName() + " " +
                        SpCacheUtils.INSTANCE.getDistrict().getName() + " " +
                        SpCacheUtils.INSTANCE.getArea().getName());
            }

        }

        // Goods of type "simple" hide the spec row; getType must not return null here.
        if(goodsDetail.getType().equals("simple")){
            specLayout.setVisibility(View.GONE);
        }else{
            specLayout.setVisibility(View.VISIBLE);
        }

        // Listeners are set on each bind because the bound views may be new ones.
        selectSkuView.setOnClickListener(v -> onSkuClick(v));
        pickupInfoView.setOnClickListener(v -> onPickupClick(v));
        addressInfo.setOnClickListener(v -> onAddressClick(v));
        discountLayout.setOnClickListener(v -> onCouponClick(v));
        if(!goodsDetail.getType().equals("simple")){
            // Joins the first option label of each attribute with "+", e.g. "Red+64GB". An
            // attribute with no options is skipped; with no labels the text is empty.
            List<GoodsDetailBean.AttributesBean> attributes = goodsDetail.getOptions().getAttributes();
            String skuText = "";
            for(int i = 0; i < attributes.size(); i ++){
                if(attributes.get(i).getOptions().isEmpty()) continue;
                String label = attributes.get(i).getOptions().get(0).getLabel();
                skuText += label + "+";
            }
            // This replaces any text set through setSkuText, so each bind shows the first options
            // again.
            selectSkuView.setText("" + (skuText.isEmpty() ? skuText : skuText.substring(0, skuText.lastIndexOf("+"))));
        }
    }

    /**
     * Static, so it needs no adapter instance; it only posts CouponDialogEvent.
     */
    public static void onCouponClick(View v) {
        EventBus.getDefault().post(new CouponDialogEvent());
    }

    /**
     * True only when start <= now < end, using the cached time stamp. Example: with start 100 and
     * end 200, now 100 gives true and now 200 gives false. Goods without a flash sale give false.
     */
    public final boolean isFlashSale(GoodsDetailBean detail){
        long currTime = SpCacheUtils.INSTANCE.getTimeStamp();
        final GoodsDetailBean.FlashSale flashSale = detail.getFlash_sales();
        if(flashSale != null &&
                flashSale.getStart_timestamp() <= currTime
                && flashSale.getEnd_timestamp() > currTime){
            if(flashSale.getStart_timestamp() <= currTime){
                if(currTime < flashSale.getEnd_timestamp()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Analytics fire only for goods with a name; SkuChangeEvent with the goods id is posted on
     * every click.
     */
    public final void onSkuClick(View view){
        ClickUtils.throttleFirst(selectSkuView);
        if(goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())){
            AthenaUtil.INSTANCE.eventDetailsClick("configuration", goodsDetail.getName(), goodsDetail.getId(), "APP_PDP");
        }
        EventBus.getDefault().post(new SkuChangeEvent(goodsDetail.getId()));
    }

    public final void onPickupClick(View view){
        ClickUtils.throttleFirst(pickupInfoView);
        EventBus.getDefault().post(new PickupRequestEvent(goodsDetail.getId()));
    }


    /**
     * The region mode is written to the cache before ShowAddressEvent is posted.
     */
    public final void onAddressClick(View view){
        ClickUtils.throttleFirst(addressInfo);
        SpCacheUtils.INSTANCE.setRegionMode("1");
        if(goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getName())){
            AthenaUtil.INSTANCE.eventDetailsClick("address", goodsDetail.getName(), goodsDetail.getId(), "APP_PDP");
        }
        EventBus.getDefault().post(new ShowAddressEvent(goodsDetail.getId()));
    }

    /**
     * Keeps the list for later binds. An empty or null list dismisses and clears an open coupon
     * dialog. A non-empty list re-posts CouponDialogEvent while the dialog is showing.
     */
    public void setCoupons(ArrayList coupons) {
        this.coupons = coupons;
        updateCouponView(coupons);
        if(coupons == null || coupons.size() == 0){
            // The shared dialog reference is set to null after dismissing, so later checks of
            // GoodsDialogs.couponDialog find nothing.
            if(GoodsDialogs.couponDialog != null && GoodsDialogs.couponDialog.isShowing()){
                GoodsDialogs.couponDialog.dismiss();
                GoodsDialogs.couponDialog = null;
            }
        }else{
            if(GoodsDialogs.isCouponDialogShowing()){
                EventBus.getDefault().post(new CouponDialogEvent());
            }
        }
    }

    /**
     * Shows the name of the first coupon only, and does nothing before the first bind. Each
     * element must be a ProductCouponBean or the cast fails.
     */
    public void updateCouponView(ArrayList coupons) {
        if(discountText != null && discountLayout != null){
            if(coupons != null && coupons.size() != 0){
                discountText.setText(((ProductCouponBean)coupons.get(0)).getName());
                discountLayout.setVisibility(View.VISIBLE);
            }else{
                discountLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike the other setters, this one passes goodsDetail along with the pre-order data.
     */
    public void setPreOrder(PreOrderBean item) {
        this.preOrder = item;
        if(preOrderView != null){
            preOrderView.setPreOrderData(item, goodsDetail);
        }
    }
}
