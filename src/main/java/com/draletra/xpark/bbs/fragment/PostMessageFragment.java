/*
 * Shows a paged list of post messages loaded through BBSMessageViewModel, with a status view set
 * as the adapter's empty view for loading, error and retry. requestData sets the refreshing flag
 * and page number, then asks the view model for a page. The LiveData observers read that flag to
 * choose whether a result updates the full-page status view (first load) or the adapter's
 * load-more footer (a later page). Each page is appended to dataList, which the adapter shares,
 * and load-more stays on only while pages come back full. Tapping an item marks it read, both
 * locally and through the view model, then opens the detail route.
 */
package com.draletra.xpark.bbs.fragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletra.xpark.bbs.adapter.message.PostMessageAdapter;
import com.draletra.xpark.bbs.databinding.BbsPageLoadingBinding;
import com.draletra.xpark.bbs.databinding.FragmentPostMessageBinding;
import com.draletra.xpark.bbs.entity.message.PostMessageData;
import com.draletra.xpark.bbs.model.BBSMessageViewModel;
import com.draletra.xpark.common.base.BaseFragment;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;

import java.util.ArrayList;
import java.util.List;


public class PostMessageFragment extends BaseFragment implements OnLoadMoreListener, PageStatusView.RetryListener {

    public FragmentPostMessageBinding binding;
    public List<PostMessageData.PostMessageBean> dataList;
    public PostMessageAdapter adapter;
    public LinearLayoutManager layoutManager;
    public BbsPageLoadingBinding loadingBinding;
    /**
     * Sent to the view model as the page size, and also used as the full-page threshold that
     * decides whether load-more stays on.
     */
    public int pageSize = 20;
    /**
     * Last page requested: a full load sets it to 1, each load-more adds one, and the error
     * observers step it back.
     */
    public int pageNumber = 0;
    public BBSMessageViewModel viewModel;
    /**
     * True while the current request is a load-more; every observer branches on it.
     */
    public boolean refreshing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPostMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            adapter.onDestroy();
        }
        // The bindings are dropped with the view because the fragment can outlive it.
        binding = null;
        loadingBinding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated without a parent because the adapter takes its root as the empty view, which
        // shows while dataList is empty.
        loadingBinding = BbsPageLoadingBinding.inflate(getLayoutInflater());
        loadingBinding.loadingView.setClickable(true);
        loadingBinding.loadingView.onRetryListener(this);
        initRecyclerView();
        initViewModel();
        requestData(false);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new PostMessageAdapter(this, dataList);
        binding.recyclerViewAlias.setLayoutManager(layoutManager);
        binding.recyclerViewAlias.setAdapter(adapter);
        adapter.getLoadMoreModule();
        // Load-more starts off so the footer cannot fire before the first page arrives; the data
        // observer turns it on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setEmptyView(loadingBinding.getRoot());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(BBSMessageViewModel.class);
        viewModel.postMessagesData.observe(getViewLifecycleOwner(), new Observer<PostMessageData>() {
            @Override
            public void onChanged(PostMessageData postMessageData) {
                // Pages are appended rather than replaced, and the adapter holds this same list,
                // so it must be told to redraw after each change.
                dataList.addAll(postMessageData.data);
                adapter.notifyDataSetChanged();
                if (!refreshing) {
                    loadingBinding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // 不足一页时关闭加载更多
                if (postMessageData.data.size() < pageSize) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
        viewModel.postMessagesError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (refreshing) {
                    // Undoes the increment from requestData so the footer's retry asks for the
                    // same page; e.g. page 3 fails, pageNumber drops to 2, and the next load-more
                    // requests 3 again.
                    pageNumber--;
                    adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    loadingBinding.loadingView.setPageStatus(new PageState.ErrorState());
                }
            }
        });
        viewModel.postMessagesServerError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (refreshing) {
                    pageNumber--;
                    adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    // Same branching as the error observer above, except the full-page case gets
                    // the ErrorState built with 503.
                    loadingBinding.loadingView.setPageStatus(new PageState.ErrorState(503));
                }
            }
        });
        // 跳转到登录页
        viewModel.logoutEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ARouter.getInstance()
                        .build("/account/infinixLoginActivity")
                        .navigation();
            }
        });
        viewModel.postMessagesLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On a full load this puts the status view in its empty state; during load-more it
                // closes the footer and turns further loading off.
                if (!refreshing) {
                    loadingBinding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only unread items call markRead; the local flag is set too, so the row redraws at once
        // and a second tap skips the call.
        if (!dataList.get(position).isRead) {
            viewModel.markRead(dataList.get(position).id);
            dataList.get(position).isRead = true;
            adapter.notifyItemChanged(position);
        }
        // The detail route receives the item's discussion_id as a string under "postId", not the
        // message's own id.
        ARouter.getInstance()
                .build("/bbs/BBSDetailActivity")
                .withString("postId", String.valueOf(dataList.get(position).discussion_id))
                .navigation();
    }

    /**
     * refresh true fetches the next page for load-more; false restarts at page 1 and shows the
     * loading state. It uses viewModel, so it must run after initViewModel.
     */
    private void requestData(boolean refresh) {
        refreshing = refresh;
        if (refresh) {
            pageNumber++;
        } else {
            pageNumber = 1;
            loadingBinding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        }
        viewModel.loadPostMessages(pageNumber, pageSize);
    }

    @Override
    public void onLoadMore() {
        requestData(true);
    }

    @Override
    public void retry() {
        // Retry always restarts from page 1 through the full-load path.
        requestData(false);
    }
}
