/*
 * Shows posts for the cached BBS user's id in a two-column staggered grid, fetched page by page
 * through BBSAccountViewModel.loadTabPosts. onViewCreated builds the status view, the grid and the
 * observers, then requests page 1; the adapter's load-more module calls onLoadMore for each later
 * page. requestData sets page and refreshing, which the observers read to choose between replacing
 * and appending, and between a full-page error and a footer error. A tap opens the post detail
 * route, and a PageScrollEvent scrolls the grid to the top.
 */
package com.draletra.xpark.bbs.fragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletra.xpark.bbs.adapter.account.ContentAdapter;
import com.draletra.xpark.bbs.databinding.BbsPageLoadingBinding;
import com.draletra.xpark.bbs.databinding.FragmentContentBinding;
import com.draletra.xpark.bbs.entity.PostListBean;
import com.draletra.xpark.bbs.model.BBSAccountViewModel;
import com.draletra.xpark.common.base.BaseFragment;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.utils.SpacesItemDecoration;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.PageState;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PageScrollEvent;

public class ContentFragment extends BaseFragment implements PageStatusView.RetryListener, OnLoadMoreListener {

    public FragmentContentBinding binding;
    /**
     * Page last requested. It becomes 1 on the first load or a retry, goes up by one per
     * load-more, and goes back by one after a failed load-more.
     */
    public int page = 0;
    /**
     * A response with fewer items than this ends paging.
     */
    public int pageSize = 20;
    public BbsPageLoadingBinding loadingBinding;
    public List<PostListBean.PostBean> items;
    public ContentAdapter adapter;
    public BBSAccountViewModel viewModel;
    /**
     * True only while a load-more request is in progress from requestData(true).
     */
    public boolean refreshing;
    public StaggeredGridLayoutManager layoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated before setupRecyclerView, which installs its root as the adapter's empty view.
        loadingBinding = BbsPageLoadingBinding.inflate(getLayoutInflater());
        loadingBinding.loadingView.setClickable(true);
        loadingBinding.loadingView.onRetryListener(this);
        setupRecyclerView();
        // Must run before requestData, so that viewModel is set when the first request is made.
        initViewModel();
        requestData(false);
    }

    private void setupRecyclerView() {
        items = new ArrayList<>();
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        adapter = new ContentAdapter(this, items);
        adapter.getLoadMoreModule();
        // Load-more stays disabled until onPostsLoaded sees a full page.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setEmptyView(loadingBinding.getRoot());
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        binding.recyclerView.setAdapter(adapter);
        // Turning off change animations keeps items that are rebound in place from cross-fading.
        // The current animator is used through its SimpleItemAnimator type.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recompute spans so the staggered grid does not leave gaps
                layoutManager.invalidateSpanAssignments();
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * Opens the post detail route, passing the id of the item at position in items.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/bbs/BBSDetailActivity")
                .withString("postId", items.get(position).id).navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PageScrollEvent event) {
        if (binding == null) return;
        binding.recyclerView.scrollToPosition(0);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(BBSAccountViewModel.class);
        // Observers follow the view lifecycle and are attached again on each onViewCreated.
        viewModel.tabPostsData.observe(getViewLifecycleOwner(), this::onPostsLoaded);
        // A first-page load switches the status view to its empty state. A load-more closes the
        // footer and turns paging off.
        viewModel.tabPostsLoading.observe(getViewLifecycleOwner(), (isLoading) -> {
            if (!refreshing) {
                loadingBinding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        viewModel.tabPostsServerError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLastPage) {
                // For a first-page failure, shows the full-page error state built with code 503.
                // For a failed load-more, page 5 becomes 4 and the footer is marked failed, so the
                // next load-more asks for page 5 again.
                if (page == 1 && !refreshing) {
                    loadingBinding.loadingView.setPageStatus(new PageState.ErrorState(503));
                }
                if (refreshing) {
                    // Step back so the failed page is requested again
                    if (page > 1) page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
        // Any logout event opens the account login route.
        viewModel.logoutEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean objectPageResponse) {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
            }
        });
        viewModel.tabPostsError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // A first-page failure shows the plain error state, whose retry reloads page 1. A
                // failed load-more steps page back one and marks the footer as failed.
                if (page == 1 && !refreshing) {
                    loadingBinding.loadingView.setPageStatus(new PageState.ErrorState());
                }
                if (refreshing) {
                    // Step back so the failed page is requested again
                    if (page > 1) page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * A first page replaces the list and shows success; a load-more appends and closes the footer.
     * A batch shorter than pageSize, say 9 of 20, disables load-more; a full batch of 20 enables
     * it.
     */
    private void onPostsLoaded(PostListBean data) {
        if (!refreshing) {
            items.clear();
        }
        items.addAll(data.list);
        adapter.notifyDataSetChanged();
        if (!refreshing) {
            loadingBinding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        if (data.list.size() < pageSize) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }

    }

    /**
     * A first load or retry resets page to 1 and shows the loading state; a load-more advances
     * page, for example from 3 to 4. The user id comes from the cached BBS user info.
     */
    private void requestData(boolean isRefresh) {
        refreshing = isRefresh;
        if (isRefresh) {
            page++;
        } else {
            page = 1;
            loadingBinding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        }
        viewModel.loadTabPosts(SpCacheUtils.INSTANCE.getBbsUserInfo().getId(), page, pageSize);
    }

    @Override
    public void retry() {
        requestData(false);
    }

    @Override
    public void onLoadMore() {
        requestData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            adapter.onDestroy();
        }
        binding = null;
        loadingBinding = null;
    }

}
