/*
 * Builds and shows the product detail page's dialogs: ad popup, spec picker, coupon list, share,
 * pickup point list, pickup confirmation and loading. Each is held in a static field, and the
 * matching dismiss handler closes it and nulls the field. Most show methods inflate a layout, wire
 * click lambdas to the static handlers further down, then size and show the window through
 * showBottomDialog or showAnimatedDialog, which make it full width with the GoodsSpecAnim
 * animation. Results leave as EventBus posts (address, add to cart, pickup selected) rather than
 * return values. Sizing casts the Context to Activity, so callers must pass an Activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletra.xpark.common.databinding.LoadingBinding;
import com.draletra.xpark.common.entity.country.PopupAdInfo;
import com.draletra.xpark.common.entity.region.CityBean;
import com.draletra.xpark.common.entity.region.RegionBean;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.detail.ConfirmAdapter;
import com.draletra.xpark.product.adapter.detail.GoodsSpecAdapter;
import com.draletra.xpark.product.adapter.detail.PickAdapter;
import com.draletra.xpark.product.adapter.detail.ProductCouponListAdapter;
import com.draletra.xpark.product.category.GoodsDetailViewModel;
import com.draletra.xpark.product.databinding.DialogAdBinding;
import com.draletra.xpark.product.databinding.LayoutDialogConfirmBinding;
import com.draletra.xpark.product.databinding.LayoutDialogPickupBinding;
import com.draletra.xpark.product.databinding.LayoutShareBinding;
import com.draletra.xpark.product.entity.goodsdetails.CartBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;
import com.draletra.xpark.product.entity.goodsdetails.PickupDataBean;
import com.draletra.xpark.product.entity.goodsdetails.SelectBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Manages the lifecycle and updates of all Dialogs and Popups in the detail page.
 */
public abstract class GoodsDialogs {

    /**
     * One field per dialog kind; each show call overwrites its field, so a dismiss handler reaches
     * only the most recently created dialog of that kind.
     */
    public static Dialog goodsSpecDialog;
    public static Dialog shareDialog;
    public static Dialog loadingDialog;
    public static Dialog couponDialog;
    public static Dialog pickupDialog;
    public static Dialog confirmDialog;
    public static Dialog adDialog;

    // Spec Dialog Views
    public static ImageView productImage;
    /**
     * showGoodsSpecDialog reassigns these from the newly inflated layout on every call, so they
     * refer to the latest spec dialog's views; of the view fields, only vipImage is cleared again,
     * by onAddressClick.
     */
    public static TextView priceText;
    public static TextView oldPriceText;
    public static TextView skuText;
    public static ImageView vipImage;
    public static Button addCartButton;

    // Pickup Dialog
    public static PickupDataBean.PickupBean selectedPickup;

    /**
     * Shows the popup ad described by the cached country config, with the image loaded by Glide
     * and the window sized from the ad's image dimensions when both are known.
     */
    public static void showAdDialog(Context context) {
        DialogAdBinding layout = DialogAdBinding.inflate(LayoutInflater.from(context));
        //创建
        adDialog = new Dialog(context, R.style.AppDialog);
        adDialog.setContentView(layout.getRoot());
        adDialog.setCancelable(false);
        Window window = adDialog.getWindow();

        // Both the close icon and a click on the ad dismiss the dialog and null the field, so a
        // later show starts fresh.
        layout.closeImage.setOnClickListener(v -> dismissAdDialog(v));
        // The ad info is read once here and captured by the click lambda, so a tap uses the same
        // url and target as the image that was loaded.
        PopupAdInfo popupAdInfo = SpCacheUtils.INSTANCE.getCountryConfig().getPopupInfo();
        layout.adImage.setOnClickListener(v -> onAdClick(context, popupAdInfo, v));
        Glide.with(context)
                .load(popupAdInfo.image_url)
                .into(layout.adImage);

        //调整dialog背景大小
        WindowManager.LayoutParams lp = adDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // getRealMetrics reports the full physical display, including system bar areas, so the
        // fallback percentages are of the whole screen.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        try {

            double imagHeight = (double) popupAdInfo.image_height;
            double imageWidth = (double) popupAdInfo.image_width;
            // If either image dimension is zero, the fallback is 85% of screen width and 67% of
            // height, e.g. a 1080×2400 screen gives 918×1608.
            if (imagHeight != 0 && imageWidth != 0) {
                // The dialog is the screen width less 30 dp on each side, and its height follows
                // the image dimensions through ImageSizeUtils.
                double dialogWidth = DensityUtils.getScreenWidth() - DensityUtils.dpToPx(30.0F) * 2;
                // Height keeps the image's aspect ratio at the dialog width, e.g. a 600×800 image
                // in a 990 px wide dialog gets 800×990/600 = 1320 px.
                double dialogHeight = ImageSizeUtils.divide(ImageSizeUtils.multiply(imagHeight, dialogWidth), imageWidth, true);
                lp.height = (int) dialogHeight;
                lp.width = (int) dialogWidth;
            } else {
                lp.height = (int) (displayMetrics.heightPixels * 0.67);
                lp.width = (int) (displayMetrics.widthPixels * 0.85);
            }
        } catch (Exception e) {
            // Keep whatever size has been set so far
        }
        // Pushes the edited attributes to the window; without this the new width, height and
        // gravity would not take effect.
        adDialog.onWindowAttributesChanged(lp);
        // This is the cancelable setting in effect when the dialog is shown, so back press can
        // close the ad.
        adDialog.setCancelable(true);
        adDialog.show();
    }

    public static void dismissAdDialog(View view) {
        if (adDialog != null) {
            adDialog.dismiss();
            adDialog = null;
        }
    }

    /**
     * Navigates through ClickUtils with the ad's url type, target and type code (an empty string
     * in between), then closes the ad.
     */
    public static void onAdClick(Context context, PopupAdInfo popupAdInfo, View view) {
        ClickUtils.goTo(context, popupAdInfo.url_type, popupAdInfo.target, "", popupAdInfo.url_type_code);
        if (adDialog != null) {
            adDialog.dismiss();
            adDialog = null;
        }
    }

    /**
     * Show product specification selection bottom dialog
     */
    public static void showGoodsSpecDialog(Context context, GoodsDetailBean goodsDetail, CartBean cartBean, boolean addToCart, boolean isPlusType) {
        // The layout is inflated with no parent, and the views it holds are then wired into the
        // static spec fields below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_goods_spec, null);
        goodsSpecDialog = new Dialog(context, R.style.AppDialog);
        goodsSpecDialog.setContentView(contentView);

        ConstraintLayout dialogRoot = contentView.findViewById(R.id.dialogRoot);

        TextView shipAddressText = contentView.findViewById(R.id.tv_address);
        RelativeLayout shipAddressLayout = contentView.findViewById(R.id.layout_address);
        RecyclerView specRecyclerView = contentView.findViewById(R.id.recyclerview_spec);
        ImageView closeImage = contentView.findViewById(R.id.img_close);
        addCartButton = contentView.findViewById(R.id.btn_add_cart);
        vipImage = (ImageView) contentView.findViewById(R.id.image_vip);
        productImage = contentView.findViewById(R.id.img_product);
        priceText = contentView.findViewById(R.id.tv_price);

        // The VIP badge shows only for plus-type products and takes no space otherwise.
        vipImage.setVisibility(isPlusType ? View.VISIBLE : View.GONE);
        oldPriceText = contentView.findViewById(R.id.tv_old_price);
        skuText = contentView.findViewById(R.id.tv_sku);

        // The shipping address appears only when the selected country has enabledPP. It shows
        // "Region City District Area" when all four cached parts exist, falls back to "Region
        // City" when only those two exist, and is empty otherwise.
        if (SpCacheUtils.INSTANCE.getSelectCountry().enabledPP()) {
            shipAddressText.setVisibility(View.VISIBLE);
            if (SpCacheUtils.INSTANCE.getCity()!=null && SpCacheUtils.INSTANCE.getRegion()!=null && SpCacheUtils.INSTANCE.getArea()!=null && SpCacheUtils.INSTANCE.getDistrict()!=null) {
            shipAddressText.setText(new StringBuilder().append(SpCacheUtils.INSTANCE.getRegion().getName())
                    .append(" ")
                    .append(SpCacheUtils.INSTANCE.getCity().getName()).append(" ")
                    .append(SpCacheUtils.INSTANCE.getDistrict().getName())
                    .append(" ")
                    .append(SpCacheUtils.INSTANCE.getArea().getName()));
            } else if (SpCacheUtils.INSTANCE.getCity()!=null && SpCacheUtils.INSTANCE.getRegion()!=null) {
                shipAddressText.setText(new StringBuilder().append(SpCacheUtils.INSTANCE.getRegion().getName())
                        .append(" ")
                        .append(SpCacheUtils.INSTANCE.getCity().getName()));
            } else {
                shipAddressText.setText("");
            }
        } else {
            shipAddressText.setVisibility(View.GONE);
            shipAddressText.setText("");
        }

        // Tapping the address posts ShowAddressEvent and closes this dialog, since address
        // selection happens outside it.
        shipAddressLayout.setOnClickListener(v -> onAddressClick(goodsDetail, v));

        // Overriding the default params gives children without params full width and wrap-content
        // height, so spec rows stretch across the dialog instead of wrapping their content.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        specRecyclerView.setLayoutManager(layoutManager);
        // Keeps up to 10 off-screen rows ready to reuse without rebinding, which helps keep spec
        // selections visible while scrolling.
        specRecyclerView.setItemViewCacheSize(10);

        GoodsSpecAdapter specAdapter = new GoodsSpecAdapter(goodsDetail, cartBean);
        specRecyclerView.setAdapter(specAdapter);
        closeImage.setOnClickListener(v -> dismissGoodsSpecDialog(v));
        // The addToCart flag is passed through in the posted event, so the same dialog serves both
        // add-to-cart and buy flows.
        addCartButton.setOnClickListener(v -> onAddToCart(addToCart, goodsDetail, v));
        // Logs the configuration view for this SKU to both analytics channels under the "APP_PDP"
        // page tag.
        AthenaUtil.INSTANCE.eventInvokeConfiguration(goodsDetail.getSku(), "APP_PDP");
        GAUtils.gaInvokeConfiguration(context, goodsDetail.getSku(), "APP_PDP");
        // Shown from the bottom at 75% of the real screen height, e.g. 1800 px on a 2400 px
        // screen.
        showAnimatedDialog(context, goodsSpecDialog, dialogRoot, 0.75f);
    }

    public static void showCouponDialog(Context context, GoodsDetailViewModel viewModel, ArrayList beanArrayList) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_goods_coupons, null);
        // An earlier coupon dialog is dismissed before the field is replaced, so it does not stay
        // on screen with no reference left to close it.
        if (couponDialog != null) {
            // Dismiss existing dialog before creating new one
            if (couponDialog.isShowing()) {
                couponDialog.dismiss();
            }
            couponDialog = null;
        }
        couponDialog = new Dialog(context, R.style.AppDialog);
        couponDialog.setContentView(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.mRecyclerview);
        ImageView closeImage = contentView.findViewById(R.id.img_close);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);//设置为垂直布局，这也是默认的
        recyclerView.setLayoutManager(linearLayoutManager2);
        // The adapter gets the view model so coupon rows can act through it; the list is passed as
        // a raw ArrayList.
        ProductCouponListAdapter couponsAdapter = new ProductCouponListAdapter(viewModel, beanArrayList);
        recyclerView.setAdapter(couponsAdapter);

        // Bottom sheet at 60% of screen height; the close listener can be attached after show
        // because clicks arrive only later.
        showBottomDialog(context, couponDialog, 0.6f);

        closeImage.setOnClickListener(v -> dismissCouponDialog(v));
    }

    /**
     * Get whether the coupon dialog is currently showing
     *
     * @return whether showing
     */
    public static boolean isCouponDialogShowing() {
        // Returns false when no coupon dialog exists, so callers need no null check.
        if (couponDialog != null && couponDialog.isShowing()) {
            return couponDialog.isShowing();
        }
        return false;
    }

    /**
     * Show share popup
     *
     * @param context   the context
     * @param shareLink share link
     */
    public static void showShareDialog(Context context, String shareLink) {
        LayoutShareBinding shareLayout = LayoutShareBinding.inflate(LayoutInflater.from(context));
        shareDialog = new Dialog(context, R.style.AppDialog);
        shareDialog.setContentView(shareLayout.getRoot());

        // The share button only closes the dialog; the link text copies the link to the clipboard
        // and then closes it.
        shareLayout.btnShare.setOnClickListener(v -> dismissShareDialog(v));
        shareLayout.tvShare.setOnClickListener(v -> copyAndDismissShare(context, shareLink, v));

        // The 0.25 fraction is not used, because showAnimatedDialog gives the dialog held in
        // shareDialog a wrap-content height; shareDialog must be assigned before this call for
        // that check to match.
        showAnimatedDialog(context, shareDialog, shareLayout.getRoot(), 0.25f);
    }

    /**
     * Show pickup point selection dialog
     *
     * @param context the context
     */
    public static void showPickupDialog(Context context, List<PickupDataBean.PickupBean> items,
                                        GoodsDetailBean goodsDetail, String skuList) {
        // The first pickup point is the default selection, so items must not be empty, or get(0)
        // throws IndexOutOfBoundsException.
        selectedPickup = items.get(0);
        LayoutDialogPickupBinding dialogPickupBinding = LayoutDialogPickupBinding.inflate(LayoutInflater.from(context));
        pickupDialog = new Dialog(context, R.style.AppDialog);
        pickupDialog.setContentView(dialogPickupBinding.getRoot());
        pickupDialog.setCancelable(true);
        PickAdapter pickAdapter = new PickAdapter(items);
        //显示在底部
        dialogPickupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dialogPickupBinding.recyclerView.setAdapter(pickAdapter);
        // Highlights row 0 to match the default selectedPickup.
        pickAdapter.setSelectedPosition(0);
        // Each row tap moves both the highlight and selectedPickup, which confirmPickup later
        // reads.
        pickAdapter.setOnItemClickListener((adapter, view, position) -> onPickItemClick(pickAdapter, items, adapter, view, position));
        dialogPickupBinding.imgClose.setOnClickListener(v -> dismissPickupDialog(v));
        // Confirm closes this list and opens the confirmation dialog for the current selection.
        dialogPickupBinding.btnConfirm.setOnClickListener(v -> confirmPickup(context, goodsDetail, skuList, v));
        showAnimatedDialog(context, pickupDialog, dialogPickupBinding.getRoot(), 0.65f);
    }

    /**
     * Show loading
     *
     * @param context the context
     */
    public static void showLoadingDialog(Context context) {
        LoadingBinding layoutLoadingBinding = LoadingBinding.inflate(LayoutInflater.from(context));

        // A loading dialog still showing is dismissed before the field is overwritten by the new
        // one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new Dialog(context, R.style.AppDialog);
        // Outside touches cannot close the spinner, but setCancelable(true) below still lets back
        // press cancel it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layoutLoadingBinding.getRoot());

        Window window = loadingDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // A square whose side is 36% of screen width, e.g. 1080 px wide gives (int)388.8 = 388 px.
        lp.height = (int) (displayMetrics.widthPixels * 0.36);
        lp.width = lp.height;
        loadingDialog.onWindowAttributesChanged(lp);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Show pickup confirmation dialog
     *
     * @param context       the context
     * @param pickupBean    selected
     * @param productDetail product info
     * @param skuList       sku List
     */
    public static void showConfirmDialog(Context context, PickupDataBean.PickupBean pickupBean,
                                         GoodsDetailBean productDetail, String skuList) {
        List<SelectBean> dataList = new ArrayList<>();
        LayoutDialogConfirmBinding layoutcautionBinding = LayoutDialogConfirmBinding.inflate(LayoutInflater.from(context));
        //创建
        confirmDialog = new Dialog(context, R.style.AppDialog);
        confirmDialog.setContentView(layoutcautionBinding.getRoot());
        confirmDialog.setCancelable(true);
        //显示在底部
        LinearLayoutManager manager = new LinearLayoutManager(context);
        layoutcautionBinding.recyclerView.setLayoutManager(manager);
        RegionBean regionBean = SpCacheUtils.INSTANCE.getRegion();
        CityBean cityBean = SpCacheUtils.INSTANCE.getCity();

        // For non-simple products, skuList is split on '+' and each part is paired by index with
        // an attribute label, e.g. "Red+XL" with Color and Size gives Color=Red, Size=XL. skuList
        // needs at least as many parts as there are attributes, or arr[i] throws
        // ArrayIndexOutOfBoundsException.
        if (!productDetail.getType().equals("simple")) {
            String[] arr = skuList.split("\\+");
            for (int i = 0; i < productDetail.getOptions().getAttributes().size(); i++) {
                GoodsDetailBean.AttributesBean itemsBean = productDetail.getOptions().getAttributes().get(i);
                dataList.add(new SelectBean(itemsBean.getLabel(), arr[i]));
            }
        }
        // The pickup row joins the cached region and city names with a comma, so both must be
        // cached and non-null here.
        dataList.add(new SelectBean("Pick Up", regionBean.getName() + "," + cityBean.getName()));
        dataList.add(new SelectBean("Location", pickupBean.warehouse_address));
        layoutcautionBinding.recyclerView.setAdapter(new ConfirmAdapter(dataList));
        layoutcautionBinding.btnConfirm.setOnClickListener(v -> onConfirmClick(pickupBean, productDetail, v));
        layoutcautionBinding.imgClose.setOnClickListener(v -> dismissConfirmDialog(v));
        // showBottomDialog sizes the dialog at 40% of screen height and shows it.
        showBottomDialog(context, confirmDialog, 0.4f);
        confirmDialog.show();
    }

    // region Click handlers and dismiss operations

    public static void dismissShareDialog(View view) {
        // The null check makes repeated taps or calls harmless.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    public static void dismissCouponDialog(View view) {
        if (couponDialog != null) {
            couponDialog.dismiss();
            couponDialog = null;
        }
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Throttles repeated taps, then dismisses; confirmDialog must be non-null, since it is
     * dereferenced without a check.
     */
    public static void dismissConfirmDialog(View v) {
        ClickUtils.throttleFirst(v);
        confirmDialog.dismiss();
        confirmDialog = null;
    }

    /**
     * Order matters: the pickup dialog closes first, then the confirmation opens with the
     * selection made in it; pickupDialog must be non-null.
     */
    public static void confirmPickup(Context context, GoodsDetailBean goodsDetail, String skuList, View view) {
        pickupDialog.dismiss();
        pickupDialog = null;
        showConfirmDialog(context, selectedPickup, goodsDetail, skuList);
    }

    /**
     * Throttles repeated taps, then closes the pickup list; pickupDialog must be non-null.
     */
    public static void dismissPickupDialog(View v) {
        ClickUtils.throttleFirst(v);
        pickupDialog.dismiss();
        pickupDialog = null;
    }

    /**
     * Keeps the adapter highlight and selectedPickup on the same position.
     */
    public static void onPickItemClick(PickAdapter pickAdapter, List<PickupDataBean.PickupBean> items,
                                       BaseQuickAdapter<?, ?> adapter, View view, int position) {
        pickAdapter.setSelectedPosition(position);
        selectedPickup = items.get(position);
    }

    /**
     * Posts the product id so the address picker can open, then closes the spec dialog and drops
     * the VIP badge reference.
     */
    public static void onAddressClick(GoodsDetailBean goodsDetail, View view) {
        ClickUtils.throttleFirst(view);
        EventBus.getDefault().post(new ShowAddressEvent(goodsDetail.getId()));

        if (goodsSpecDialog != null) {
            goodsSpecDialog.dismiss();
            goodsSpecDialog = null;
            vipImage = null;
        }
    }

    public static void dismissGoodsSpecDialog(View view) {
        if (goodsSpecDialog != null) {
            goodsSpecDialog.dismiss();
            goodsSpecDialog = null;
        }
    }

    /**
     * The spec dialog closes before the event is posted, so the add-to-cart handling runs with the
     * sheet already gone.
     */
    public static void onAddToCart(boolean addToCart, GoodsDetailBean goodsDetail, View view) {
        if (goodsSpecDialog != null) {
            goodsSpecDialog.dismiss();
            goodsSpecDialog = null;
        }
        EventBus.getDefault().post(new AddToCartEvent(addToCart, goodsDetail.getId()));
    }

    /**
     * Passes the chosen warehouse id and product id on through EventBus after closing the
     * confirmation; confirmDialog must be non-null.
     */
    public static void onConfirmClick(PickupDataBean.PickupBean pickupBean, GoodsDetailBean productDetail, View view) {
        confirmDialog.dismiss();
        confirmDialog = null;
        EventBus.getDefault().post(new PickupSelectedEvent(pickupBean.warehouse_id, productDetail.getId()));
    }

    /**
     * Show a bottom animated dialog
     */
    public static void showBottomDialog(Context context, Dialog dialog, float heightPercentage) {
        // Full-width bottom sheet with the spec slide animation, at the given fraction of real
        // screen height.
        dialog.getWindow().setWindowAnimations(R.style.GoodsSpecAnim);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // e.g. a 0.6 fraction on a 2400 px screen gives 1440 px.
        lp.height = (int) (displayMetrics.heightPixels * heightPercentage);
        lp.x = 0;// x coordinate of the window
        // The vertical offset is the display height from the default display.
        lp.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();// y coordinate of the window
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The attributes must be applied before show so the first frame already has the final
        // size.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Show a general animated dialog (supports edge-to-edge layout)
     */
    public static void showAnimatedDialog(Context context, Dialog dialog, View rootView, float heightPercentage) {
        // Same sizing as showBottomDialog, plus edge-to-edge setup for the root view before the
        // dialog is shown.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.GoodsSpecAnim);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // Compares by identity with the current shareDialog field, so only the share dialog gets a
        // wrap-content height and ignores heightPercentage.
        if (dialog == shareDialog) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = (int) (displayMetrics.heightPixels * heightPercentage);
        }
        lp.x = 0; // x coordinate of the window
        lp.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight(); // y coordinate of the window
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCancelable(true);
        // Edge-to-edge is set up on the window before show, so the first layout already accounts
        // for it.
        ImmersiveBarHelper.INSTANCE.setupEdgeToEdge(window, rootView);
        dialog.show();
    }

    /**
     * copy click
     *
     * @param context   the context
     * @param text      copy text
     */
    public static void copyAndDismissShare(Context context, String text, View view) {
        // Copies first, then closes, so the toast from copyToClipboard is shown after a tap on the
        // link.
        copyToClipboard(context, text);
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    /**
     * copy click
     *
     * @param context   the context
     * @param text      copy text
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries the plain text under the fixed label "Label".
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        // Each copy logs a share event with 0 under the "APP_PDP" page tag, then confirms the copy
        // with a short toast.
        AthenaUtil.INSTANCE.eventDetailsShare(0, "APP_PDP");
        Toast.makeText(context, context.getString(R.string.Detail_Copy), Toast.LENGTH_SHORT).show();
    }
}
