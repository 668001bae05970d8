/*
 * Searches posts by the text in the search box and shows the results in a two-column staggered
 * grid, twenty per page. A search click or a retry calls requestInfo(false), which resets page to
 * 1 and shows the loading state. The adapter's load-more callback calls requestInfo(true), which
 * advances page. The flag field records which kind of request is in flight. The view model's
 * LiveData observers read it to decide whether to replace or append the list, and whether to drive
 * the page status view or the load-more footer. Nothing is requested at creation; the first
 * request comes from a search with non-empty text.
 */
package com.draletra.xpark.bbs.view;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.bbs.adapter.BBSListAdapter;
import com.draletra.xpark.bbs.databinding.ActivityPostListBinding;
import com.draletra.xpark.bbs.databinding.BbsPageLoadingBinding;
import com.draletra.xpark.bbs.entity.PostListBean;
import com.draletra.xpark.bbs.model.BBSListViewModel;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.KeybordUtils;
import com.draletra.xpark.common.utils.SpacesItemDecoration;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImmersiveBarHelper;

@Route(path = "/bbs/BBSPostListActivity")
public class BBSPostListActivity extends BaseActivity implements OnLoadMoreListener, PageStatusView.RetryListener {
    private ActivityPostListBinding binding;
    private BBSListAdapter adapter;
    /**
     * Page size sent with each request, and also the end-of-data test: a reply with fewer than
     * size posts is taken as the last page.
     */
    private int size = 20;
    /**
     * Zero until the first search; requestInfo sets it to 1 or increments it, and the error
     * observers step it back after a failed load-more.
     */
    private int page = 0;
    /**
     * Shared with the adapter, which was built on this exact instance; the observers clear and
     * fill it in place and then notify, so it must not be reassigned.
     */
    private List<PostListBean.PostBean> list;
    private StaggeredGridLayoutManager layoutManager;
    private BbsPageLoadingBinding pageBind;
    private BBSListViewModel mViewModel;
    /**
     * True while the latest request is a load-more, false for a fresh search or retry; every
     * observer branches on it.
     */
    private boolean flag;

    private void initRecyclerView() {
        list = new ArrayList<>();
        adapter = new BBSListAdapter(this, list);
        adapter.getLoadMoreModule();
        // Load-more stays off until a first page arrives holding a full size of posts.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // The page-status layout is the adapter's empty view, so loading, empty and error states
        // appear in place of the grid whenever the list is empty.
        adapter.setEmptyView(pageBind.getRoot());
        layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With gap handling off, columns can be left uneven after scrolling; invalidating
                // span assignments on each scroll-state change makes the layout reassign items to
                // columns.
                layoutManager.invalidateSpanAssignments();
            }
        });
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/bbs/BBSDetailActivity")
                    .withString("postId", list.get(position).id)
                    .navigation();
        });
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(BBSListViewModel.class);
        mViewModel.postsData.observe(this, new Observer<PostListBean>() {
            @Override
            public void onChanged(PostListBean data) {
                // A fresh search replaces the list, and a load-more appends to it. For example,
                // page 1 returns 20 posts, so load-more is enabled; page 2 returns 7, so the list
                // holds 27 and load-more is switched off.
                if (!flag) {
                    list.clear();
                }
                list.addAll(data.list);
                adapter.notifyDataSetChanged();
                if (!flag) {
                    pageBind.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                if (data.list.size() < size) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });

        // On a fresh search, empties the grid and shows the empty state with load-more off; on a
        // load-more, closes the footer and stops further loading.
        mViewModel.postsLoading.observe(this, b1 -> {
            if (!flag) {
                list.clear();
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                pageBind.loadingView.setVisibility(View.VISIBLE);
                pageBind.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });

        mViewModel.postsError.observe(this, b1 -> {
            // The error page is shown only for a fresh search.
            if (page == 1) {
                if (!flag) {
                    pageBind.loadingView.setVisibility(View.VISIBLE);
                    pageBind.loadingView.setPageStatus(new PageState.ErrorState());
                }
            }
            // A failed load-more steps page back so the next attempt asks for the same page again.
            // For example, page 3 fails, page becomes 2, and the footer retry requests 3 again.
            // The page > 1 guard keeps it from dropping below 1.
            if (flag) {
                if (page > 1) {
                    page = page - 1;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });

        // Same handling as postsError, except the fresh-search error page carries the 503 status.
        mViewModel.postsServerError.observe(this, b1 -> {
            if (page == 1) {
                if (!flag) {
                    pageBind.loadingView.setVisibility(View.VISIBLE);
                    pageBind.loadingView.setPageStatus(new PageState.ErrorState(503));
                }
            }
            if (flag) {
                if (page > 1) {
                    page = page - 1;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void requestInfo(boolean flag) {
        // The parameter shadows the field and is stored before the request, so the observers see
        // which kind of request produced their event.
        this.flag = flag;
        if (flag) {
            ++page;
        } else {
            page = 1;
            pageBind.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        }
        // The text is read from the box on every call, so a load-more uses whatever the box holds
        // at that moment, even if it was edited after the last search.
        mViewModel.searchPosts(page, size, binding.searchEdit.getText().toString(), "all");
    }

    @Override
    public View getBindView() {
        binding = ActivityPostListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true, true, false, false, null, null);
        // Inflated before initRecyclerView, which installs this layout as the adapter's empty
        // view; it stays hidden until the first search.
        pageBind = BbsPageLoadingBinding.inflate(getLayoutInflater());
        pageBind.loadingView.setClickable(true);
        pageBind.loadingView.setVisibility(View.GONE);
        pageBind.loadingView.onRetryListener(this);
        initViewModel();
        initRecyclerView();
        binding.backImage.setOnClickListener(v -> {
            finish();
        });
        binding.searchButton.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);
            KeybordUtils.closeKeybord(binding.searchEdit, this);
            // An empty query is ignored without any message.
            if (TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
                return;
            }
            pageBind.loadingView.setVisibility(View.VISIBLE);
            requestInfo(false);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped after the superclass teardown.
        binding = null;
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    @Override
    public void onLoadMore() {
        requestInfo(true);
    }

    @Override
    public void retry() {
        requestInfo(false);
    }
}
