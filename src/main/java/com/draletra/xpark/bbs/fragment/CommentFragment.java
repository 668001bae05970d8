/*
 * Shows comments for the cached BBS user's id in a vertical list, fetched page by page through
 * BBSAccountViewModel.loadComments. onViewCreated builds the status view, the list and the
 * observers, then loads page 1; the adapter's load-more module calls onLoadMore for each later
 * page. requestData sets the fields page and refreshing. The observers use them to decide whether
 * a result replaces or extends the list, and whether a failure is shown full-page or in the
 * footer. A PageScrollEvent scrolls the list back to the top.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draletra.xpark.bbs.adapter.account.AccountCommentAdapter;
import com.draletra.xpark.bbs.databinding.BbsPageLoadingBinding;
import com.draletra.xpark.bbs.databinding.FragmentCommentBinding;
import com.draletra.xpark.bbs.entity.account.UserCommentListBean;
import com.draletra.xpark.bbs.model.BBSAccountViewModel;
import com.draletra.xpark.common.base.BaseFragment;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.PageState;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PageScrollEvent;

public class CommentFragment extends BaseFragment implements PageStatusView.RetryListener, OnLoadMoreListener {

    public FragmentCommentBinding binding;
    public int page = 0;
    public int pageSize = 20;
    public BbsPageLoadingBinding loadingBinding;
    public LinearLayoutManager layoutManager;

    /**
     * Raw list handed to AccountCommentAdapter. It holds the entries of each UserCommentListBean
     * received.
     */
    public List items;
    public AccountCommentAdapter adapter;
    public BBSAccountViewModel viewModel;
    /**
     * True for load-more requests; false for first-page loads and retries.
     */
    public boolean refreshing;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime and unregistered in onDestroy, so events can
        // arrive while no view exists.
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
        binding = FragmentCommentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before setupRecyclerView, which makes its root the adapter's empty view.
        loadingBinding = BbsPageLoadingBinding.inflate(getLayoutInflater());
        loadingBinding.loadingView.setClickable(true);
        loadingBinding.loadingView.onRetryListener(this);

        setupRecyclerView();
        initViewModel();
        requestData(false);
    }

    private void setupRecyclerView() {
        items = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new AccountCommentAdapter(items);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(loadingBinding.getRoot());
        adapter.getLoadMoreModule();
        // Paging stays off until onCommentsLoaded receives a full page.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PageScrollEvent event) {
        // binding is null after onDestroyView while the fragment is still registered for events.
        if (binding == null) return;
        binding.recyclerView.scrollToPosition(0);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(BBSAccountViewModel.class);
        viewModel.commentsData.observe(getViewLifecycleOwner(), this::onCommentsLoaded);
        viewModel.commentsError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // A first-page failure shows the full-page error view, whose retry reloads page 1.
                // A failed load-more steps page back, for example from 4 to 3, so the next
                // load-more asks for page 4 again.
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
        viewModel.commentsServerError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLastPage) {
                // Same as commentsError, except that the full-page error state is built with code
                // 503.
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
        viewModel.commentsLoading.observe(getViewLifecycleOwner(), (isLoading) -> onLoadEnd(isLoading));
    }

    /**
     * First-page data replaces the list and shows the success state; load-more data is appended
     * and the footer is closed. With pageSize 20, a batch of 20 keeps paging on, while a batch of
     * 12 marks the end and turns it off.
     */
    public final void onCommentsLoaded(UserCommentListBean data) {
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
     * The isLoading value is not read. A first-page load shows the empty state; a load-more closes
     * the footer and disables further paging.
     */
    public final void onLoadEnd(Boolean isLoading) {
        if (!refreshing) {
            loadingBinding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    /**
     * Sets refreshing and page before the call. A first load or retry resets to page 1 and shows
     * the loading state; a load-more moves from page 2 to 3, for example.
     */
    private void requestData(boolean isRefresh) {
        refreshing = isRefresh;
        if (isRefresh) {
            page++;
        } else {
            page = 1;
            loadingBinding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        }
        viewModel.loadComments(SpCacheUtils.INSTANCE.getBbsUserInfo().getId(), page, pageSize);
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
        // Drops the view bindings. Observers tied to the view lifecycle stop along with the view.
        binding = null;
        loadingBinding = null;
    }

}
