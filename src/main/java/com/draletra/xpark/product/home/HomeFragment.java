/*
 * Shows the home feed: a list whose rows are built from server items, inside a pull-to-refresh
 * wrapper, with a status view for the loading, empty and error states, header shortcuts, an
 * optional date filter and a floating service-chat icon. onViewCreated wires the views, the
 * ViewModel observers and the RecyclerView before it calls requestData, because requestData uses
 * the adapter and homeItems that those steps create. requestData empties homeItems and asks
 * HomeViewModel to load. The homeList observer then passes the result through buildHomeItems,
 * which appends to the same list the adapter holds. The refreshing flag set by each request
 * decides whether the swipe spinner is stopped when a result, an error or completion arrives.
 */
package com.draletra.xpark.product.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.common.base.BaseFragment;
import com.draletra.xpark.common.entity.OurServiceBean;
import com.draletra.xpark.common.entity.country.PopupAdInfo;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.DateUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.home.HomeAdapter;
import com.draletra.xpark.product.databinding.FragmentHomeBinding;
import com.draletra.xpark.product.entity.home.HomeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils2;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.GoodsDialogs;
import unnamed.LoginEvent;
import unnamed.RefreshEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页(根据需要加载内容)
 */
@Route(path = "/product/HomeFragment")
public class HomeFragment extends BaseFragment implements PageStatusView.RetryListener, SwipeRefreshLayout.OnRefreshListener, BaseFragment.IDatePickerListener {

    /**
     * Set in onCreateView and nulled in onDestroyView. The EventBus registration lasts from
     * onCreate to onDestroy, which is longer than the view, so onEventMainThread checks this for
     * null.
     */
    public FragmentHomeBinding binding;
    public HomeAdapter adapter;
    /**
     * The one list shared with HomeAdapter. It is created in initViewModel and handed to the
     * adapter in setupRecyclerView, so clearing or appending here changes what the adapter shows
     * after notifyDataSetChanged.
     */
    public List homeItems;
    public HomeViewModel viewModel;

    //时间筛选
    public long startTime = 0;
    /**
     * Both values stay 0 until pick sets them, and 0 is what requestData sends when no filter is
     * chosen.
     */
    public long endTime = 0;
    //true下拉刷新，false进入话显示loadingView
    public boolean refreshing;
    public LinearLayoutManager layoutManager;

    /*监听列表滚动**/
    public int scrollOffset = DensityUtils.dpToPx(60);
    /**
     * True while the accumulated offset is above 120dp. scrollOffset starts at 60dp, so the first
     * 60dp of downward scroll still counts as below the threshold.
     */
    public boolean scrollAboveThreshold;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events can arrive while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupHeaderClicks();
        initViewModel();
        setupServiceChatIcon();
        setupRecyclerView();
        requestData(false);
        showPopupAd();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public final void initViews() {
        addTransParentStatusView(getContext(), binding.layoutContainer, R.color.black);
        binding.title.toolbar.setBackgroundResource(R.drawable.home_title_bg);
        // A clickable view consumes touches, so taps on the status view do not reach views behind
        // it.
        binding.loadingView.setClickable(true);
        binding.loadingView.onRetryListener(this);
        // Starts in the loading state so a spinner shows until the first callback arrives. Retry
        // taps come back through retry.
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        binding.refreshView.setOnRefreshListener(this);
        // Runs once here and again on every LoginEvent.
        updateTimeFilterVisibility();
    }

    // ==============================
    // 初始化 ViewModel
    // ==============================
    private void initViewModel() {
        GAUtils.gaOpenScreen(getContext(), "HOME", "APP_HOMEPAGE");
        homeItems = new ArrayList<>();
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // The observers use the view's lifecycle owner, so callbacks stop when the view is
        // destroyed and are attached again for a new view.
        viewModel.completeEvent.observe(this.getViewLifecycleOwner(), this::hideLoading);
        // On error, the swipe spinner is stopped only for a pull-to-refresh load, and the status
        // view shows error code 503.
        viewModel.errorEvent.observe(this.getViewLifecycleOwner(), isError -> {
            if (refreshing) binding.refreshView.setRefreshing(false);
            binding.loadingView.setPageStatus(new PageState.ErrorState(503));
        });
        viewModel.emptyEvent.observe(this.getViewLifecycleOwner(), isEmpty -> {
            binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
        });
        viewModel.homeList.observe(this.getViewLifecycleOwner(), (Observer<List>) list -> {
            onHomeDataLoaded(list);
        });
    }

    /**
     * Marks the page as loaded, stops the swipe spinner if this was a pull-to-refresh, appends the
     * converted items to homeItems and redraws the whole adapter.
     */
    public final void onHomeDataLoaded(List homeList) {
        binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
        if (refreshing) binding.refreshView.setRefreshing(false);
        buildHomeItems(homeList);
        adapter.notifyDataSetChanged();
    }


    // ==============================
    // 工具栏图标点击事件
    // ==============================
    private void setupHeaderClicks() {
        binding.title.imgMenu.setOnClickListener(this::onProfileClick);
        binding.title.imgEarth.setOnClickListener(this::onCountryClick);
        binding.title.layoutSearch.setOnClickListener(this::onSearchClick);
        binding.imgPreview.setOnClickListener(this::onTimeFilterClick);
    }

    public final void onProfileClick(View v) {
        ClickUtils.throttleFirst(binding.title.imgMenu);
        AthenaUtil.INSTANCE.eventHomePalette("0", "Profile", "APP_HOMEPAGE");
        ARouter.getInstance().build("/home/ProfileActivity").navigation();
    }

    public final void onCountryClick(View v) {
        ClickUtils.throttleFirst(binding.title.imgEarth);
        AthenaUtil.INSTANCE.eventHomePalette("0", "choose Country", "APP_HOMEPAGE");
        SpCacheUtils.INSTANCE.setRegionMode("0");
        ARouter.getInstance().build("/main/ChooseCountryActivity").withString("mode", "1").navigation();
    }

    public final void onSearchClick(View v) {
        SpCacheUtils.INSTANCE.setGoSearchMode("APP_HOME");
        ClickUtils.throttleFirst(binding.title.layoutSearch);
        ARouter.getInstance().build("/category/SearchActivity").navigation();
    }

    public final void onTimeFilterClick(View v) {
        // Opens the base-class date dialog with this fragment as the listener, so the chosen time
        // comes back through pick.
        showTimeDialog(HomeFragment.this);
    }

    public final void onServiceClick(OurServiceBean bean, View v) {
        ClickUtils.throttleFirst(v);
        // A native chat opens the app's own live-chat page.
        if ("1".equals(bean.getNative())) {
            ARouter.getInstance().build("/service/ServiceActivity").navigation();
            return;
        }
        ClickUtils.goTo(getContext(), bean.getUrlType(), bean.getTarget(), "", bean.getCode());
    }


    // ==============================
    // RecyclerView
    // ==============================
    private void setupRecyclerView() {
        adapter = new HomeAdapter(this, getChildFragmentManager(), homeItems, getLifecycle());
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerviewHome.setLayoutManager(layoutManager);
        binding.recyclerviewHome.setAdapter(adapter);
        // Keeps up to 20 off-screen rows so they can be reattached without rebinding.
        binding.recyclerviewHome.setItemViewCacheSize(20);
        binding.recyclerviewHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 累加垂直滚动距离
                scrollOffset += dy;
                // Example: scrollOffset starts at 60dp. After 70dp of downward scroll it is 130dp,
                // which is above 120dp, so the icon dims. Scrolling back 20dp gives 110dp, and the
                // icon is restored. Each callback starts a new 300ms animation in either branch.
                if (scrollOffset <= DensityUtils.dpToPx(120)) {
                    // 滚动小于120dp：恢复图标并重置状态
                    restoreServiceIcon();
                    scrollAboveThreshold = false;
                } else {
                    // 滚动超过120dp：立即变暗
                    scrollAboveThreshold = true;
                    dimServiceIcon();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }
        });
    }


    /**
     * 处理首页请求数据,进行分发
     **/
    public final List buildHomeItems(List homeList) {
        // Items with an empty content_type, or a type other than banner, tab or diversification,
        // are skipped. Each kept bean has its content_type overwritten in place with the row type
        // the adapter uses.
        for (int i = 0; i < homeList.size(); i++) {
            HomeBean bean = (HomeBean) homeList.get(i);
            String contentType = bean.getContent_type();
            if (TextUtils.isEmpty(contentType)) {
                continue;
            }
            switch (contentType) {
                case "banner":
                    //2、 banner
                    HomeBean.BannerBean bannerBean = bean.getBanners();
                    if (bannerBean.getItems() != null && bannerBean.getItems().size() > 0) {
                        // A banner's row type becomes its own style string.
                        bean.setContent_type(bannerBean.getStyle());
                        homeItems.add(bean);
                    }
                    break;
                case "tab":
                    //3、 tab
                    List<HomeBean.TabBean> tabBeanList = bean.getTabs();
                    if (tabBeanList != null && tabBeanList.size() > 0) {
                        bean.setContent_type("7");
                        homeItems.add(bean);
                    }
                    break;
                case "diversification":
                    //4、 多样化布局
                    HomeBean.DiverBean diverBean = bean.getDivers();
                    // A diversification item is kept only when the list matching its type is
                    // non-empty. mapDiversifyStyle then sets the row type, and an unknown type
                    // drops the item.
                    if (!TextUtils.isEmpty(diverBean.getType())) {
                        String type = diverBean.getType();
                        switch (type) {
                            case "category":
                                //-- 分类
                                if (diverBean.getCategory() != null && diverBean.getCategory().size() > 0) {
                                    mapDiversifyStyle(bean, diverBean);
                                    homeItems.add(bean);
                                }
                                break;
                            case "product":
                                //-- 商品
                                if (diverBean.getProduct() != null && diverBean.getProduct().size() > 0) {
                                    mapDiversifyStyle(bean, diverBean);
                                    homeItems.add(bean);
                                }
                                break;
                            case "image":
                                // -- 图片
                                if (diverBean.getImages() != null && diverBean.getImages().size() > 0) {
                                    mapDiversifyStyle(bean, diverBean);
                                    homeItems.add(bean);
                                }
                                break;
                        }
                    }
                    break;
            }

        }
        // Returns the shared homeItems list itself, not a copy.
        return homeItems;
    }

    /**
     * 按当前国家配置显示弹窗广告
     */
    public final void showPopupAd() {
        // The ad dialog shows only when the cached country config has popup info with a non-empty
        // image URL and a popup_ad_status that parses to 1. An empty status or "0" skips it.
        if (SpCacheUtils.INSTANCE.getCountryConfig() == null) {
            return;
        }
        PopupAdInfo popupAdInfo = SpCacheUtils.INSTANCE.getCountryConfig().getPopupInfo();
        if (popupAdInfo != null && !TextUtils.isEmpty(popupAdInfo.image_url)) {
            if (!TextUtils.isEmpty(popupAdInfo.popup_ad_status) && Integer.parseInt(popupAdInfo.popup_ad_status) == 1) {
                GoodsDialogs.showAdDialog(getContext());
            }
        }
    }

    // ==============================
    // 仅审核通过的登录用户可使用时间筛选
    // ==============================
    public final void updateTimeFilterVisibility() {
        // Only a logged-in user whose group code is "Approved" sees the filter button. Anyone else
        // has the filter times reset to 0, so the next request is unfiltered.
        boolean loginStatus = SpCacheUtils.INSTANCE.getLoginStatus();
        String groupCode = SpCacheUtils.INSTANCE.getGroupCode();
        if (loginStatus && groupCode.equals("Approved")) {
            binding.imgPreview.setVisibility(View.VISIBLE);
        } else {
            startTime = 0;
            endTime = 0;
            binding.imgPreview.setVisibility(View.GONE);
        }
    }


    // ==============================
    // 绑定悬浮客服
    // ==============================
    private void setupServiceChatIcon() {
        SpCacheUtils spCache = SpCacheUtils.INSTANCE;
        if (spCache.getCountryConfig() == null) return;
        OurServiceBean serviceBean = spCache.getCountryConfig().getServiceChat();
        if (serviceBean == null) return;

        try {
            // getDeclaredField throws NoSuchFieldException when the bean class has no logoSize2
            // field. The catch below handles it, and the icon is left as laid out, without a click
            // listener.
            serviceBean.getClass().getDeclaredField("logoSize2");
            if (TextUtils.isEmpty(serviceBean.getLogoSize2())) {
                binding.imgService.setVisibility(View.GONE); // 图片没链接，则隐藏在线客服
                return;
            } else {
                binding.imgService.setVisibility(View.VISIBLE);
                // Glide falls back to the bundled live-chat image when the URL fails to load.
                com.bumptech.glide.Glide.with(this)
                        .load(serviceBean.getLogoSize2())
                        .error(R.mipmap.ic_livechat)
                        .into(binding.imgService);
            }
            int imgRight;
            if (!TextUtils.isEmpty(serviceBean.getRightMargin())) {
                // The configured margins are used as raw pixels. Example: rightMargin "16" and
                // bottomMargin "10" give an end margin of 16px and a bottom margin of 50dp in
                // pixels plus 10. A value that does not parse to an int throws, and the catch
                // skips the rest, including the click listener.
                imgRight = Integer.parseInt(serviceBean.getRightMargin());
            } else {
                // 默认距边距
                imgRight = 10;
            }
            int imgBottom;
            if (!TextUtils.isEmpty(serviceBean.getBottomMargin())) {
                imgBottom = Integer.parseInt(serviceBean.getBottomMargin());
            } else {
                //默认距底部边距
                imgBottom = 10;

            }
            // Clones the current constraints, changes only the img_service margins and applies
            // them back, so the other views keep their constraints.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.layoutConstraint);
            constraintSet.setMargin(R.id.img_service, ConstraintSet.END, imgRight);
            constraintSet.setMargin(R.id.img_service, ConstraintSet.BOTTOM, DensityUtils.dpToPx(50) + imgBottom);
            constraintSet.applyTo(binding.layoutConstraint);

            binding.imgService.setOnClickListener(v -> onServiceClick(serviceBean, v)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 立即恢复图标显示
     */
    private void restoreServiceIcon() {
        // Animates alpha back to 1 and translationX back to 0 over 300ms. An icon that is not
        // visible is left alone.
        if (binding.imgService.getVisibility() == View.VISIBLE) {
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.imgService, "alpha", 1f);
            ObjectAnimator translateIn = ObjectAnimator.ofFloat(binding.imgService, "translationX", 0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(fadeIn).with(translateIn);
            animatorSet.setDuration(300);
            animatorSet.start();
        }
    }

    /**
     * 立即变暗图标
     */
    private void dimServiceIcon() {
        // Fades the icon to 0.4 alpha and slides it right by the configured right margin plus 35.
        // Example: rightMargin "10" gives translationX 45 pixels, and no config gives 35.
        if (binding.imgService.getVisibility() == View.VISIBLE) {
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.imgService, "alpha", 0.4f);
            int extraRight = 0;
            SpCacheUtils spCache = SpCacheUtils.INSTANCE;
            if (spCache.getCountryConfig() != null) {
                OurServiceBean serviceBean = spCache.getCountryConfig().getServiceChat();
                if (serviceBean != null
                        && !TextUtils.isEmpty(serviceBean.getRightMargin())) {
                    extraRight = Integer.parseInt(serviceBean.getRightMargin());
                }
            }
            // 向右平移：右边距 + 35
            extraRight += 35;
            ObjectAnimator translateOut = ObjectAnimator.ofFloat(binding.imgService, "translationX", extraRight);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(fadeOut).with(translateOut);
            animatorSet.setDuration(300);
            animatorSet.start();
        }
    }


    /**
     * 接口请求首页数据
     **/
    private void requestData(boolean isPullToRefresh) {
        // Records whether this load is a pull-to-refresh, scrolls to the top and empties the list
        // before the request, so the response replaces the feed instead of extending it. The value
        // from AppUtils2.getVersionCode is sent as companyCode.
        refreshing = isPullToRefresh;
        binding.recyclerviewHome.scrollToPosition(0);
        homeItems.clear();
        adapter.notifyDataSetChanged();
        long companyCode = AppUtils2.INSTANCE.getVersionCode(getContext());
        viewModel.loadHomeData(startTime, endTime, companyCode);
    }


    // 多样化布局样式映射为列表类型
    public final void mapDiversifyStyle(HomeBean bean, HomeBean.DiverBean diversify) {
        // style1 through style5 map to row types "2" through "6". Any other style leaves
        // content_type as "diversification".
        switch (diversify.getStyle()) {
            case "style1":
                bean.setContent_type("2");
                break;
            case "style2":
                bean.setContent_type("3");
                break;
            case "style3":
                bean.setContent_type("4");
                break;
            case "style4":
                bean.setContent_type("5");
                break;
            case "style5":
                bean.setContent_type("6");
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        // A login change only updates the filter; the end of the flash-sale countdown reloads
        // the feed. Other event types are ignored.
        if (binding == null) {
            return;
        }
        if (event instanceof LoginEvent) {
            updateTimeFilterVisibility();
        } else if (event instanceof RefreshEvent) {
            requestData(false);
        }
    }



    @Override
    public void pick(String time) {
        // endTime is the current time in seconds (milliseconds divided by 1000). The loading state
        // is shown first because this is not a pull-to-refresh, so the swipe spinner stays off.
        startTime = DateUtils.getTime(time);
        endTime = System.currentTimeMillis() / 1000L;
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        requestData(false);
    }

    @Override
    public void onRefresh() {
        // Only this path sets refreshing to true, so only pull-to-refresh loads have their spinner
        // stopped by the result observers.
        requestData(true);
    }

    @Override
    public void retry() {
        // Puts the status view back into loading before reloading, with the same filter times as
        // before.
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        requestData(false);
    }

    /**
     * Runs when the repository reports completion. It stops the swipe spinner for pull-to-refresh
     * loads, then sets the status view to an ErrorState built without a code.
     */
    private void hideLoading(Boolean isComplete) {
        if (refreshing) {
            binding.refreshView.setRefreshing(false);
        }
        binding.loadingView.setPageStatus(new PageState.ErrorState());
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Cancels and clears the adapter's countdown timer so it does not keep ticking after
            // the fragment is gone.
            if (adapter.countDownTimer != null) {
                adapter.countDownTimer.cancel();
                adapter.countDownTimer = null;
            }
            adapter.onDestroy();
        }
        if (GoodsDialogs.adDialog != null) {
            // Clears the static dialog reference held by GoodsDialogs.
            GoodsDialogs.adDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != binding) {
            // Detaches the refresh listener and drops homeItems before binding is nulled. A later
            // onViewCreated builds a fresh list in initViewModel.
            binding.refreshView.setOnRefreshListener(null);
        }
        if (homeItems != null) {
            homeItems.clear();
            homeItems = null;
        }
        binding = null;
    }
}
