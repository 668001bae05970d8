/*
 * Shows a two-column staggered feed of forum posts and pages through it 20 posts at a time. The
 * fragment arguments choose the feed: all posts, the posts under one tag, or the followed feed,
 * which needs a stored login and token and otherwise shows a login prompt. requestData sets the
 * page number and the load-more flag, then calls BBSListViewModel. Its four LiveData observers
 * read that same flag and page to decide whether to replace or append rows and which status view
 * or load-more state to show. EventBus events, received from onCreate until onDestroy, scroll the
 * list to the top, drop a deleted post, or react to login and logout.
 */
package com.draletra.xpark.bbs.view;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.draletra.xpark.bbs.adapter.BBSListAdapter;
import com.draletra.xpark.bbs.databinding.BbsPageLoadingBinding;
import com.draletra.xpark.bbs.databinding.FragBbsBinding;
import com.draletra.xpark.bbs.entity.PageBean;
import com.draletra.xpark.bbs.entity.PostListBean;
import com.draletra.xpark.bbs.model.BBSListViewModel;
import com.draletra.xpark.common.base.BaseFragment;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.utils.SpacesItemDecoration;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoginEvent;
import unnamed.BBSPageScrollEvent;
import unnamed.PostDeletedEvent;

public class BBSFragment extends BaseFragment implements PageStatusView.RetryListener , OnLoadMoreListener {
    private FragBbsBinding binding;
    private BBSListViewModel mViewModel;
    private BBSListAdapter adapter;
    /**
     * page is the last requested page number, starting at 1, where 0 means nothing is loaded. size
     * is both the page size sent to the view model and the threshold: a result shorter than it
     * means there is no further page.
     */
    private int page = 0,size = 20;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * The adapter shows this same list, so every change made here must be followed by a notify
     * call.
     */
    private List<PostListBean.PostBean> list;
    /**
     * Holds the first page when it is passed in the arguments; in that case the initial request is
     * skipped.
     */
    private PostListBean listBean;
    /**
     * True while the latest request is a load-more. Every view model observer branches on it, so
     * it must be set before the request is sent.
     */
    private boolean flag;

    /**
     * isAll, tagBean and isFollow choose which feed requestData asks for, and they are checked in
     * that order.
     */
    private boolean isAll;
    private PageBean.TagBean tagBean;
    private BbsPageLoadingBinding pageBind;
    private boolean isFollow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragBbsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is inflated before initRecylcerView because the adapter takes its root as the empty
        // view. Its retry action calls retry().
        pageBind = BbsPageLoadingBinding.inflate(getLayoutInflater());
        pageBind.loadingView.setClickable(true);
        pageBind.loadingView.onRetryListener(this);
        // Order matters here. The adapter and list must exist before getIntent adds preloaded
        // rows, and listBean must be read before the check below decides whether to fetch page 1.
        initRecylcerView();
        getIntent();
        initViewModel();
        if (listBean == null){
            requestData(false);
        }
        binding.btnLogin.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/account/infinixLoginActivity")
                    .navigation(getActivity(),100);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (adapter != null){
            adapter.onDestroy();
        }
        pageBind = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * A preloaded PostListBean becomes page 1: page goes from 0 to 1, so the next load-more asks
     * for page 2. Load-more is on only if that page holds a full 20 rows. For the followed feed,
     * the login prompt is hidden when both the login flag and a non-empty token are present;
     * otherwise it is shown and the status view is set to success.
     */
    private void getIntent(){
        if (getArguments() != null && getArguments().getSerializable("data") != null){
            listBean = (PostListBean) getArguments().getSerializable("data");
            page++;
            list.addAll(listBean.list);
            adapter.notifyDataSetChanged();
            if (listBean.list.size() < size){
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }else {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
        if (getArguments() != null && getArguments().getBoolean("isAll")){
            isAll = true;
        }
        if (getArguments() != null && getArguments().getSerializable("bean") != null){
            tagBean = (PageBean.TagBean) getArguments().getSerializable("bean");
        }
        if (getArguments() != null){
            isFollow = getArguments().getBoolean("isFollow");
            if (isFollow){
                if (SpCacheUtils.INSTANCE.getLoginStatus() && !TextUtils.isEmpty(SpCacheUtils.INSTANCE.getTokenNew())){
                    binding.layoutLogin.setVisibility(View.GONE);
                }else {
                    pageBind.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
                    binding.layoutLogin.setVisibility(View.VISIBLE);
                }
            }else {
                binding.layoutLogin.setVisibility(View.GONE);
            }
        }
    }
    private void initRecylcerView(){
        list = new ArrayList<>();
        adapter = new BBSListAdapter(this,list);
        adapter.getLoadMoreModule();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // The status view is the adapter's empty view, so the loading, empty and error states show
        // only while the list has no rows.
        adapter.setEmptyView(pageBind.getRoot());
        //瀑布
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//参数一表示列数，参数二表示方向，可以设置垂直或者水平方向，前者为列数，后者为行数(加载的item只会保持在2列)
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.addItemDecoration(new SpacesItemDecoration(20));
        binding.recyclerview.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //解决item交换位置问题,必须加上此方法否则交换位置错乱
                layoutManager.invalidateSpanAssignments();
            }
        });
        // position indexes the same list the adapter displays, so the post id is read straight
        // from it.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            ARouter.getInstance().build("/bbs/BBSDetailActivity")
                    .withString("postId",list.get(position).id)
                    .navigation();
        });
    }

    /**
     * The observers are bound to the view lifecycle, so they stop at onDestroyView and are added
     * again when the view is recreated.
     */
    private void initViewModel(){
        mViewModel = new ViewModelProvider(this).get(BBSListViewModel.class);
        // On a first-page request this shows the empty state. On a load-more it ends the load-more
        // spinner and turns load-more off.
        mViewModel.postsLoading.observe(getViewLifecycleOwner(), data -> {
            if (!flag){
                pageBind.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
            }else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });

        // A failed first page shows the error state. A failed load-more steps page back by one: if
        // page 3 fails, page becomes 2 and the next load-more asks for 3 again, which loadMoreFail
        // lets the user trigger.
        mViewModel.postsError.observe(getViewLifecycleOwner(), data -> {
            if (page == 1){
                if (!flag)
                    pageBind.loadingView.setPageStatus(new PageState.ErrorState());
            }
            if (flag){
                if (page > 1)
                    page--;
                adapter.getLoadMoreModule().loadMoreFail();
            }

        });

        // Handled the same way as postsError, except that the first-page error state carries 503.
        mViewModel.postsServerError.observe(getViewLifecycleOwner(), data -> {
            if (page == 1){
                if (!flag)
                    pageBind.loadingView.setPageStatus(new PageState.ErrorState(503));
            }
            if (flag){
                if (page > 1)
                    page--;
                adapter.getLoadMoreModule().loadMoreFail();
            }

        });

        // A first-page result replaces the list and a load-more result appends to it. A result
        // shorter than size (20) turns load-more off, so 0 and 19 rows are handled alike,
        // while exactly 20 turns it on.
        mViewModel.postsData.observe(getViewLifecycleOwner(), data -> {
            if (!flag){
                list.clear();
            }
            list.addAll(data.list);
            adapter.notifyDataSetChanged();
            if (!flag){
                pageBind.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
            }else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            if (data.list.size() < size){
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }else {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        });
    }
        /*
         * 所有帖子接口
         * type  必传 all=所有帖子 id=帖子下面标签的id
         * */
    private void requestData(boolean isLoadMore){
        // flag is set before the view model call so the observers can tell which kind of request
        // they are answering. A fresh load resets page to 1 and shows the loading state, while a
        // load-more moves to the next page.
        flag = isLoadMore;
        if (isLoadMore){
            page++;
        }else {
            page = 1;
            pageBind.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        }
        if (isAll){
            mViewModel.searchPosts(page,size,"","all");
        }else {
            if (tagBean != null){
                mViewModel.searchPosts(page,size,"",tagBean.id);
            }else {
                if (isFollow){
                    if (SpCacheUtils.INSTANCE.getLoginStatus() && !TextUtils.isEmpty(SpCacheUtils.INSTANCE.getTokenNew())){
                        mViewModel.loadPosts(page,size);
                    }else {
                        // Without a login the followed feed is not requested. Instead page drops
                        // to 0, old rows are cleared and the login prompt is shown.
                        page = 0;
                        if (list != null && !list.isEmpty()){
                            list.clear();
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                        binding.layoutLogin.setVisibility(View.VISIBLE);
                        pageBind.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
                    }
                }
            }
        }
    }

    @Override
    public void retry() {
        // The status view's retry action reloads the feed from page 1.
        requestData(false);
    }

    @Override
    public void onLoadMore() {
        requestData(true);
    }

    /**
     * Because the parameter type is Object, this one subscriber receives every posted event type.
     * The instanceof chain picks out the three it handles, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event){
        if (event instanceof BBSPageScrollEvent){
            // binding is null between onDestroyView and onDestroy while the fragment is still
            // registered, so a scroll event arriving then is ignored.
            if (binding != null)
                binding.recyclerview.scrollToPosition(0);
        }else if(event instanceof PostDeletedEvent){
            //数据这里以做成单例模式统一处理最好。用eventBus的处理方式也没问题
            String id = ((PostDeletedEvent) event).postId;
            // Only the first row with a matching id is removed before returning; an id that is not
            // in the list changes nothing.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id.equals(id)){
                    list.remove(i);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if (event instanceof LoginEvent && binding != null) {
            // Logging in hides the prompt and, on the followed feed, reloads from page 1. Logging
            // out empties that feed and restores the same prompt state that requestData sets when
            // there is no login.
            if (((LoginEvent) event).isLogin()){
                binding.layoutLogin.setVisibility(View.GONE);
                if (isFollow){
                    requestData(false);
                }
            }else {
                if (isFollow){
                    list.clear();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    page = 0;
                    binding.layoutLogin.setVisibility(View.VISIBLE);
                    pageBind.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
                }
            }
        }
    }
}
