/*
 * Runs a forum home screen: it serialises a request naming three endpoints to JSON, Base64-encodes
 * it, and hands the string to a view model whose LiveData results drive the loading view, banner,
 * tab strip and tag pages. showPageData rebuilds tagList and fragments in place and then notifies
 * the tab navigator and the pager adapter, which both read those same list objects. initViewModel
 * runs setupPager before the first load so that both adapters exist when data arrives. The
 * fragment stays registered on the default EventBus from onCreate to onDestroy; user-update events
 * and visibility changes reload the notification badge and the avatar.
 */
package com.draletra.xpark.bbs.fragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.adapter.BBSBannerAdapter;
import com.draletra.xpark.bbs.adapter.BBSPagerAdapter;
import com.draletra.xpark.bbs.databinding.FragmentBbsPageBinding;
import com.draletra.xpark.bbs.entity.PageBean;
import com.draletra.xpark.bbs.entity.RequestBean;
import com.draletra.xpark.bbs.entity.message.NotificationBean;
import com.draletra.xpark.bbs.model.BBSPageViewModel;
import com.draletra.xpark.bbs.view.BBSFragment;
import com.draletra.xpark.common.base.BaseFragment;
import com.draletra.xpark.common.entity.user.BBSUserBean;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.utils.UIUtils;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.ScaleTransitionPagerTitleView;
import com.draletra.xpark.common.widget.badge.QBadgeView;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AvatarCircleTransform;
import unnamed.UserUpdateEvent;
import unnamed.BadgeView;
import unnamed.BBSPageScrollEvent;
import unnamed.DpUtils;

@Route(path = "/bbs/BBSPageFragment")
public class BBSPageFragment extends BaseFragment implements PageStatusView.RetryListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Tab entries: positions 0 and 1 are the fixed followed/all tabs and server tags follow; the
     * navigator adapter reads this list live, so it is cleared and refilled rather than replaced.
     */
    private List<PageBean.TagBean> tagList = new ArrayList<>();
    /**
     * Same instance handed to BBSPagerAdapter in setupPager; it is nulled in onDestroyView and
     * recreated by setupPager when the view is built again.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentBbsPageBinding binding;
    private BBSPageViewModel viewModel;
    /**
     * Backs both the banner view and onBannerClick, so a click position indexes the same data that
     * is displayed.
     */
    private List<PageBean.BannerBean> bannerList = new ArrayList<>();
    private BadgeView badgeView;
    /**
     * Set by fetchData; the pageData observer stops the swipe spinner only when this is true.
     */
    private boolean refreshing;
    /**
     * Built once per view in onViewCreated and reused unchanged by fetchData and retry.
     */
    private String encodedRequest;
    private BBSPagerAdapter pagerAdapter;
    /**
     * Last value from onHiddenChanged; onResume skips the user refresh while the fragment is
     * hidden.
     */
    private boolean hidden;
    private CommonNavigator commonNavigator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lives from onCreate to onDestroy, which is longer than the view, so
        // event handlers must cope with a null binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBbsPageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the refresh listener and lets the banner adapter release its resources before the
        // binding reference is cleared.
        if (binding != null) {
            binding.refreshlayout.setOnRefreshListener(null);
            BaseBannerAdapter adapter = binding.layoutBanner.getAdapter();
            if (adapter instanceof BBSBannerAdapter) {
                ((BBSBannerAdapter) adapter).onDestroy();
            }
        }
        // The next setupPager call sees null here and allocates a fresh list.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        badgeView = null;
        // After this, onEventMainThread returns early until a new view is inflated.
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserUpdateEvent event){
        // Events can arrive between onDestroyView and onDestroy, when no views exist.
        if (binding == null) {
            return;
        }
        refreshUserInfo();
        loadAvatar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored so that onResume does not reload user data while the fragment is hidden.
        this.hidden=hidden;
        if (!hidden){
            refreshUserInfo();
            loadAvatar();
        }
    }

    @Override
    public void onRefresh() {
        // Passes true so that the pageData observer stops the pull-to-refresh spinner.
        fetchData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            refreshUserInfo();
            loadAvatar();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addTransParentStatusView(getContext(), binding.layoutContainer, R.color.black);
        GAUtils.gaOpenScreen(getContext().getApplicationContext(), "BBS_HOME_PAGE", "APP_BBS_HOMEPAGE");
        RequestBean bean = new RequestBean();
        bean.discussion = "/discussion?page=1&page_size=20";
        bean.tags = "/tags/get_country_tags";
        bean.banner = "/banner";
        binding.refreshlayout.setOnRefreshListener(this);
        // The request is serialised with Gson and Base64-encoded with NO_WRAP, so the result has
        // no line breaks.
        String json = new Gson().toJson(bean);
        encodedRequest = Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
        // Pull-to-refresh is allowed only while the app bar is fully expanded. For example, offset
        // 0 enables it and offset -120 (partly collapsed) disables it, so downward drags scroll
        // the app bar instead.
        binding.appBarLayout.addOnOffsetChangedListener((layout, offset) -> {
            binding.refreshlayout.setEnabled(offset >= 0);
        });
        // The badge is created before initViewModel, so refreshUserInfo and the notification
        // observer find it non-null.
        initBadge();
        initViewModel();

        // Static handlers: they depend only on the clicked view and cached login state, not on
        // this fragment's fields.
        binding.layoutSearch.setOnClickListener(BBSPageFragment::openPostList);
        binding.imgAvatar.setOnClickListener(BBSPageFragment::openAccount);
        binding.imgClock.setOnClickListener(BBSPageFragment::openMessages);
        binding.imgPost.setOnClickListener(BBSPageFragment::openPost);
    }

    private static void openPostList(View view) {
        ClickUtils.throttleFirst(view);
        ARouter.getInstance().
                build("/bbs/BBSPostListActivity").
                navigation();
    }

    /**
     * A logged-out user goes to the login screen. A logged-in user with no cached forum profile
     * gets no navigation at all. Otherwise the account screen opens.
     */
    private static void openAccount(View view) {
        ClickUtils.throttleFirst(view);
        boolean loginStatus = SpCacheUtils.INSTANCE.getLoginStatus();
        if (!loginStatus) {
            ARouter.getInstance().
                    build("/account/infinixLoginActivity").
                    navigation();
            return;
        }
        BBSUserBean bbsUserInfo = SpCacheUtils.INSTANCE.getBbsUserInfo();
        if (bbsUserInfo == null) {
            return;
        }
        ARouter.getInstance().
                build("/bbs/BBSAccountActivity").
                navigation();
    }


    /**
     * Uses the same login and cached-profile checks as openAccount before opening the message
     * screen.
     */
    private static void openMessages(View view) {
        ClickUtils.throttleFirst(view);
        boolean loginStatus = SpCacheUtils.INSTANCE.getLoginStatus();
        if (!loginStatus) {
            ARouter.getInstance().
                    build("/account/infinixLoginActivity").
                    navigation();
            return;
        }
        BBSUserBean bbsUserInfo = SpCacheUtils.INSTANCE.getBbsUserInfo();
        if (bbsUserInfo == null) {
            return;
        }
        ARouter.getInstance().
                build("/bbs/BBSMessageActivity").
                navigation();
    }


    /**
     * Unlike openAccount and openMessages, only the login flag is checked; a missing cached forum
     * profile does not block posting.
     */
    private static void openPost(View view) {
        ClickUtils.throttleFirst(view);
        boolean loginStatus = SpCacheUtils.INSTANCE.getLoginStatus();
        if (!loginStatus) {
            ARouter.getInstance().
                    build("/account/infinixLoginActivity").
                    navigation();
            return;
        }
        ARouter.getInstance().
                build("/bbs/BBSPostActivity").
                navigation();
    }

    /**
     * When logged in, the cached avatar URL is loaded through Glide with a circular transform, and
     * the default drawable is used if loading fails; when logged out, the default drawable is set
     * directly.
     */
    private void loadAvatar() {
        boolean loginStatus = SpCacheUtils.INSTANCE.getLoginStatus();
        if (loginStatus) {
            String bavatar = SpCacheUtils.INSTANCE.getBavatar();
            Glide.with(this)
                    .load(bavatar)
                    .transform(new AvatarCircleTransform())
                    .error(R.drawable.bbs_default)
                    .into(binding.imgAvatar);
        } else {
            binding.imgAvatar.setImageResource(R.drawable.bbs_default);
        }
    }

    /**
     * The view model is scoped to the fragment, so it outlives view recreation, while every
     * observer is tied to the view lifecycle and is removed on onDestroyView. setupPager must
     * precede fetchData because showPageData notifies the navigator and pager adapter that
     * setupPager creates.
     */
    public final void initViewModel() {
        binding.loadingView.onRetryListener(this);
        viewModel = new ViewModelProvider(this).get(BBSPageViewModel.class);
        // This event shows the empty page state.
        viewModel.pageLoadedEvent.observe(getViewLifecycleOwner(), this::showLoading);
        // A service-unavailable result shows the error state with 503 and always stops the
        // spinner, whatever the refreshing flag says.
        viewModel.serviceUnavailableEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadingView.setPageStatus(new PageState.ErrorState(503));
                binding.refreshlayout.setRefreshing(false);
            }
        });

        viewModel.pageErrorEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadingView.setPageStatus(new PageState.ErrorState());
                binding.refreshlayout.setRefreshing(false);
            }
        });

        viewModel.logoutEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ARouter.getInstance()
                        .build("/account/infinixLoginActivity")
                        .navigation();
            }
        });

        // A successful load hides the status view and then rebuilds the banner, tabs and pages
        // from the returned bean.
        viewModel.pageData.observe(getViewLifecycleOwner(), new Observer<PageBean>() {
            @Override
            public void onChanged(PageBean person) {
                // The spinner is stopped only if this load came from a swipe; the initial load
                // never started it.
                if (refreshing) {
                    binding.refreshlayout.setRefreshing(false);
                }
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
                showPageData(person);
            }
        });

        // A freshly loaded forum user replaces whatever avatar loadAvatar set from the cache.
        viewModel.userData.observe(getViewLifecycleOwner(), new Observer<BBSUserBean>() {
            @Override
            public void onChanged(BBSUserBean person) {
                Glide.with(BBSPageFragment.this)
                        .load(person.getAttributes().getAvatarUrl())
                        .transform(new AvatarCircleTransform())
                        .error(R.drawable.bbs_default)
                        .into(binding.imgAvatar);
            }
        });

        // Badge text rule: a count above 99 shows "99+", a count from 1 to 99 shows the number,
        // and zero or less shows empty text. For example, 150 gives "99+" and 7 gives "7".
        viewModel.notificationData.observe(getViewLifecycleOwner(), new Observer<NotificationBean>() {
            @Override
            public void onChanged(NotificationBean notificationBean) {
                if (badgeView == null) {
                    return;
                }
                if (notificationBean.count > 0) {
                    if (notificationBean.count > 99) {
                        badgeView.setBadgeText("99+");
                    } else {
                        badgeView.setBadgeText(String.valueOf(notificationBean.count));
                    }
                } else {
                    badgeView.setBadgeText("");
                }
            }
        });
        setupPager();
        fetchData(false);
    }

    private void initBadge() {
        if (badgeView == null) {
            WeakReference<Context> contextWeakReference = new WeakReference<>(getContext());
            if (contextWeakReference.get() != null) {
                badgeView = new QBadgeView(contextWeakReference.get(), null, 0)
                        .bindTarget(binding.layoutMessage)
                        .setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.new_red))
                        .setBadgePadding(5.0F, true)
                        .setShowShadow(true)
                        .setBadgeTextSize(9.0F, true)
                        .setGravityOffset(1.0F, 3.0F, true);
            }
        }
    }

    /**
     * The three lists are cleared in place because the banner view, navigator adapter and pager
     * adapter keep references to them.
     */
    private void showPageData(PageBean pageBean) {
        bannerList.clear();
        tagList.clear();
        fragments.clear();

//        bannerList
        if (pageBean.banner != null && pageBean.banner.list != null && pageBean.banner.list.size() > 0) {
            binding.layoutViewpager.setVisibility(View.VISIBLE);
            binding.banner.setVisibility(View.VISIBLE);
            for (int i = 0; i < pageBean.banner.list.size(); i++) {
                bannerList.add(pageBean.banner.list.get(i));
            }
            binding.layoutBanner.refreshData(bannerList);
        } else {
            binding.banner.setVisibility(View.GONE);
        }

//        tagList
        tagList.add(new PageBean.TagBean("",
                getString(R.string.bbs_followed)));
        tagList.add(new PageBean.TagBean("",
                getString(R.string.bbs_all)));

        if (pageBean.tags != null && pageBean.tags.list != null && pageBean.tags.list.size() > 0) {
            for (int i = 0; i < pageBean.tags.list.size(); i++) {
                tagList.add(pageBean.tags.list.get(i));
            }
        }
        // Index 0 gets isFollow=true. Index 1 gets isAll=true together with the already-loaded
        // discussion data. Every later index gets its tag bean under "bean".
        for (int i = 0; i < tagList.size(); i++) {
            Fragment fragment = new BBSFragment();
            Bundle bundle = new Bundle();
            if (i == 0) {
                bundle.putBoolean("isFollow", true);
                bundle.putBoolean("isAll", false);

            } else if (i == 1) {
                bundle.putBoolean("isFollow", false);
                bundle.putBoolean("isAll", true);
                bundle.putSerializable("data", pageBean.discussion);
            } else {
                bundle.putBoolean("isAll", false);
                bundle.putSerializable("bean", tagList.get(i));
                bundle.putBoolean("isFollow", false);
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Both adapters are notified only after tagList and fragments are complete, so tab count
        // and page count agree.
        commonNavigator.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
        // Index 1 is the "all" tab, so it is selected first (the pager has no pages before this).
        binding.mineViewPager.setCurrentItem(1);
    }

    /**
     * Configures the auto-looping banner (5000 ms interval, tied to the view lifecycle), the tag
     * pager and the tab strip bound to it.
     */
    private void setupPager() {
        binding.layoutBanner.setLifecycleRegistry(getViewLifecycleOwner().getLifecycle())
                .setIndicatorSlideMode(0)
                .setOnPageClickListener(this::onBannerClick)
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                    }
                })
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(UIUtils.dp2px(10.0F))
                .setIndicatorSliderColor(ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.new_red))
                .setAdapter(new BBSBannerAdapter(this))
                .setInterval(5000);
        // The banner is created with the currently empty list; showPageData later fills it through
        // refreshData.
        binding.layoutBanner.create(bannerList);
        binding.layoutBanner.startLoop();

        binding.mineViewPager.setPageMargin(40);
        binding.mineViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A scroll event is posted on every onPageScrolled callback, so a single swipe
                // produces many events.
                EventBus.getDefault().post(new BBSPageScrollEvent());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // fragments is null after a previous onDestroyView, when the view is being rebuilt.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The child fragment manager makes the tag pages children of this fragment.
        pagerAdapter = new BBSPagerAdapter(getChildFragmentManager(), fragments);
        binding.mineViewPager.setAdapter(pagerAdapter);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count is read live from tagList, so notifyDataSetChanged picks up the
                // rebuilt tabs.
                return tagList.size();
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(DpUtils.dpToPx(context, 0.0));
                indicator.setLineHeight(DpUtils.dpToPx(context, 3.0));
                indicator.setLineWidth(DpUtils.dpToPx(context, 20.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(Color.parseColor("#ff3200"));//设置颜色
                return indicator;
            }


            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // A title view with an index outside tagList gets no text and no click listener.
                if (tagList != null && tagList.size() > index) {
                    simplePagerTitleView.setText(tagList.get(index).name);
                    simplePagerTitleView.setOnClickListener(view -> {
                        ClickUtils.throttleFirst(view);
                        binding.mineViewPager.setCurrentItem(index);
                    });
                }
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
                return simplePagerTitleView;
            }
        });
        binding.tabBbs.setNavigator(commonNavigator);
        // Connects pager scrolling and selection to the tab strip's indicator.
        ViewPagerHelper.bind(binding.tabBbs, binding.mineViewPager);
        // Keeps up to four pages on each side of the current one alive instead of recreating them
        // on swipe.
        binding.mineViewPager.setOffscreenPageLimit(4);
    }

    private void onBannerClick(View view, int position) {
        // Clicks are ignored when the list is empty or the position is out of range; otherwise the
        // banner's target_url is opened.
        if (bannerList.size() > 0) {
            if (bannerList.size() > position) {
                ClickUtils.goTo(getContext(), "inside",
                        bannerList.get(position).target_url, "", "");
            }
        }
    }

    @Override
    public void retry() {
        // Shows the loading state, then resends the same encoded request; the refreshing flag
        // keeps its last value.
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        viewModel.loadPage(encodedRequest);
    }

    private void showLoading(Boolean aBoolean) {
        // Makes the status view visible in its empty state whenever pageLoadedEvent fires.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
    }


    private void fetchData(boolean isRefresh) {
        // The flag is recorded before the request is sent, so the observer reads the value that
        // belongs to this load.
        refreshing = isRefresh;
        viewModel.loadPage(encodedRequest);
    }

    private void refreshUserInfo() {
        // Returns before touching viewModel when no badge exists.
        if (badgeView == null) {
            return;
        }
        boolean loginStatus = SpCacheUtils.INSTANCE.getLoginStatus();
        // The badge is cleared when logged out or when no forum profile is cached. Otherwise the
        // notification count is requested, and the result reaches the notificationData observer.
        if (!loginStatus) {
            badgeView.setBadgeText("");
        } else {
            BBSUserBean bbsUserInfo = SpCacheUtils.INSTANCE.getBbsUserInfo();
            if (bbsUserInfo == null) {
                badgeView.setBadgeText("");
            } else {
                viewModel.loadNotifications();
            }
        }
    }
}
