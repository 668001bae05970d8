/*
 * Shows posts for the cached BBS user's id in a two-column staggered grid, fetched page by page
 * through BBSAccountViewModel.loadPosts. onViewCreated builds the status view, the grid and the
 * LiveData observers, then requests page 1; after that, the adapter's load-more module calls
 * onLoadMore to fetch each following page. requestData sets the shared fields page and refreshing
 * before every call. Each observer reads them to decide whether a result replaces or extends the
 * list, and whether a failure goes to the full-page status view or to the load-more footer. A
 * PageScrollEvent from EventBus scrolls the grid back to the top.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletra.xpark.bbs.adapter.account.CollectAdapter;
import com.draletra.xpark.bbs.databinding.BbsPageLoadingBinding;
import com.draletra.xpark.bbs.databinding.FragmentCollectBinding;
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

public class CollectFragment extends BaseFragment implements PageStatusView.RetryListener, OnLoadMoreListener {

    public FragmentCollectBinding binding;
    /**
     * Page last requested. requestData(false) resets it to 1, each load-more adds one, and the
     * error observers step it back after a failed load-more.
     */
    public int page = 0;
    /**
     * Size of each requested page. A response with fewer items than this is treated as the last
     * page and turns load-more off.
     */
    public int pageSize = 20;
    /**
     * Status view installed as the adapter's empty view. It switches between the loading, empty,
     * error and success states for first-page loads.
     */
    public BbsPageLoadingBinding loadingBinding;

    public List<PostListBean.PostBean> items;
    public CollectAdapter adapter;
    public BBSAccountViewModel viewModel;
    /**
     * True while the current request is a load-more that appends. False for a first-page load or
     * retry. Only requestData sets it.
     */
    public boolean refreshing;
    public StaggeredGridLayoutManager layoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so this spans the whole fragment lifetime, not
        // just its view.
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
        binding = FragmentCollectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated before setupRecyclerView, which uses its root as the adapter's empty view, and
        // before requestData, which sets its loading state.
        loadingBinding = BbsPageLoadingBinding.inflate(getLayoutInflater());
        loadingBinding.loadingView.setClickable(true);
        loadingBinding.loadingView.onRetryListener(this);

        setupRecyclerView();
        // Must run before requestData, so that viewModel exists and observers are attached before
        // the first result arrives.
        initViewModel();
        requestData(false);
    }

    public final void setupRecyclerView() {
        items = new ArrayList<>();
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        adapter = new CollectAdapter(this, items);
        adapter.getLoadMoreModule();
        // Load-more stays off until onPostsLoaded receives a full page.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setEmptyView(loadingBinding.getRoot());
        binding.recyclerview.setLayoutManager(layoutManager);

        binding.recyclerview.addItemDecoration(new SpacesItemDecoration(20));
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
     * Opens the post detail route with the id of the clicked item, using position as an index into
     * items.
     */
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/bbs/BBSDetailActivity")
                .withString("postId", items.get(position).id).navigation();

    }

    /**
     * Delivered on the main thread. The fragment stays registered after onDestroyView, when
     * binding is null, so the check keeps it from touching a released view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PageScrollEvent event) {
        if (binding != null) {
            binding.recyclerview.scrollToPosition(0);
        }
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(BBSAccountViewModel.class);
        // Observers follow the view lifecycle, so they stop when the view is destroyed and are
        // attached again by the next onViewCreated.
        viewModel.postsData.observe(getViewLifecycleOwner(), this::onPostsLoaded);
        // On this signal, a first-page load switches the status view to its empty state. A
        // load-more closes the footer and stops further paging.
        viewModel.postsLoading.observe(getViewLifecycleOwner(), (isLoading) -> {
            if (!refreshing) {
                loadingBinding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }

        });
        viewModel.postsError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // A failure on the first-page load swaps the whole page to the error state, whose
                // retry calls requestData(false). For a failed load-more, say page 3: page becomes
                // 2 and loadMoreFail marks the footer as failed, so the next onLoadMore asks for
                // page 3 again.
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
        viewModel.postsServerError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLastPage) {
                // Same handling as postsError, except that the full-page error state is built with
                // code 503.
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
        // Any logout event opens the account login route, whatever value it carries.
        viewModel.logoutEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean objectPageResponse) {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
            }
        });
    }

    /**
     * First-page results replace the list and load-more results are appended; 20 items followed by
     * 7 more give 27. A batch shorter than pageSize, like those 7, turns load-more off, while a
     * full 20 turns it back on for the next page.
     */
    public final void onPostsLoaded(PostListBean data) {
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
     * Sets refreshing and page before calling the view model. False resets to page 1 and shows the
     * loading state; true advances one page, for example from 1 to 2. The user id comes from the
     * cached BBS user info.
     */
    public final void requestData(boolean isRefresh) {
        refreshing = isRefresh;
        if (isRefresh) {
            page++;
        } else {
            page = 1;
            loadingBinding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        }
        viewModel.loadPosts(SpCacheUtils.INSTANCE.getBbsUserInfo().getId(), page, pageSize);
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
