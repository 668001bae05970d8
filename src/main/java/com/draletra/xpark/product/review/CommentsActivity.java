/*
 * Shows a paged list of a product's comments with three filters, plus a button that opens the
 * screen for writing a comment. A filter change, a retry and the list's load-more event all go
 * through requestData. It sets the loadingMore flag and the page number before asking the view
 * model. The LiveData observers read that same flag to decide whether to refill the list and the
 * page status or to finish a load-more step. Only the latest request's flag is kept, so results
 * are read against whichever request started last.
 */
package com.draletra.xpark.product.review;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.GridSpacingItemDecoration;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.review.CommentsAdapter;
import com.draletra.xpark.product.databinding.ActivityCommentsBinding;
import com.draletra.xpark.product.entity.goodsdetails.CommentBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImmersiveBarHelper;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 全部评论
 */
@Route(path = "/review/CommentsActivity")
public class CommentsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, PageStatusView.RetryListener, OnLoadMoreListener {

    public ActivityCommentsBinding binding;
    public CommentsAdapter adapter;
    public CommentViewModel viewModel;
    /**
     * Raw list shared by reference with the adapter. It is created in initViewModel, so that
     * method must run before initRecyclerView.
     */
    public List comments;

    /**
     * True while the request in flight is a load-more page. The observers use it to choose between
     * list-footer and whole-page status updates.
     */
    public boolean loadingMore;
    //全部all,最新new,有图picture
    public String filterType = "all";

    /**
     * Zero until the first request. requestData sets it to 1 for a fresh load and adds one for
     * each load-more.
     */
    public int page = 0;//1表示第一页
    public int pageSize = 20;

    //传值变量
    @Autowired
    public String productId;

    @Autowired
    public String url;

    @Autowired
    public String sku;

    @Autowired
    public String productName;

    @Override
    public View getBindView() {
        binding = ActivityCommentsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true, true, false, false,null,null);
        binding.loadingView.setClickable(true);
        binding.loadingView.onRetryListener(this);

        // Fills the @Autowired fields from the launching route's extras; the button, the GA calls
        // and the requests read them later.
        ARouter.getInstance().inject(this);

        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setTextColor(getResources().getColor(R.color.black));
        binding.titleText.setText("Comments");
        binding.radioAll.setOnCheckedChangeListener(this);
        binding.radioNew.setOnCheckedChangeListener(this);
        binding.radioPicture.setOnCheckedChangeListener(this);

        binding.moreButton.setOnClickListener(view -> {
            ClickUtils.throttleFirst(binding.moreButton);

            String accessToken = SpCacheUtils.INSTANCE.getTokenNew();
            // Guests, or a logged-in flag with no stored token, are sent to login instead of the
            // next screen.
            if (!SpCacheUtils.INSTANCE.getLoginStatus() || TextUtils.isEmpty(accessToken)) {
                ARouter.getInstance().build("/account/infinixLoginActivity")
                        .navigation();
                return;
            }

            // The next screen needs an id, an image url and a name; if any is empty, the click
            // does nothing.
            if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(url) || TextUtils.isEmpty(productName)){
                return;
            }

            ARouter.getInstance().build("/review/ReviewActivity")
                    .withString("id",productId)
                    .withString("sku",sku)
                    .withString("url",url)
                    .withString("name",productName)
                    .navigation();
        });

        binding.backButton.setOnClickListener(view -> finish());

        initViewModel();
        initRecyclerView();

        // Checking the first filter fires onCheckedChanged, which makes the first page request, so
        // the view model and adapter must already exist.
        binding.radioAll.setChecked(true);

        GAUtils.gaCheckReviewList(
                this,
                productName,
                filterType,
                sku, "APP_USER_COMMENT"
        );
    }

    //处理列表和加载更多控件
    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dpToPx(5.0F), true));
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CommentsAdapter(comments);
        adapter.getLoadMoreModule();
        // Load-more stays off until a first page reports that more items exist.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    //处理viewmodel
    private void initViewModel() {

        GAUtils.gaOpenScreen(this,"COMMENT_LIST", "APP_USER_COMMENT");

        comments = new ArrayList<>();
        viewModel = new ViewModelProvider(this).get(CommentViewModel.class);
        viewModel.loaded.observe(this, (Boolean show) -> {
            if (viewModel.loaded.getValue()) {
                if (!loadingMore) {
                    // A fresh load empties the list before the items check, so the old page is
                    // dropped even when the new result has no items.
                    comments.clear();
                }
                CommentBean commentBean = viewModel.commentBean.getValue();
                if (commentBean == null || commentBean.getItems() == null || commentBean.getItems().size() <= 0) {
                    return;
                }
                if (loadingMore) {
                    adapter.getLoadMoreModule().loadMoreComplete();

                    // Example: with pageSize 20 and total 45, page 2 gives 40 < 45 so loading
                    // continues; page 3 gives 60 >= 45 and load-more turns off.
                    if (pageSize * page >= commentBean.getTotal()) {
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                } else {
                    if (pageSize * page >= commentBean.getTotal()) {//没有更多加载
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                    }

                    // Only a fresh load replaces the full-page loading or error view with the
                    // list.
                    binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
                }
                // When loadingMore is true the clear above was skipped, so appending here keeps
                // the earlier pages.
                comments.addAll(commentBean.getItems());
                adapter.notifyDataSetChanged();
            }
        });

        //网络错误
        viewModel.requestError.observe(this, (Boolean show) -> {
            if (viewModel.requestError.getValue()) {
                if (!loadingMore) {
                    // Network errors pass 503 to the error state, unlike the plain failure branch
                    // below.
                    binding.loadingView.setPageStatus(new PageState.ErrorState(503));
                } else {
                    // Rolls back the failed page so the next load-more asks for it again. Example:
                    // a failed page 3 sets page back to 2, and the retry increments it to 3.
                    if (page > 1){
                        page = page - 1;
                    }
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
        //加载失败
        viewModel.loadFailed.observe(this, (Boolean show) -> {
            if (viewModel.loadFailed.getValue()) {
                if (!loadingMore) {
                    binding.loadingView.setPageStatus(new PageState.ErrorState());
                } else {
                    if (page > 1){
                        page = page - 1;
                    }
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
        //加载为空
        viewModel.loadEnd.observe(this, (Boolean show) -> {
            if (viewModel.loadEnd.getValue()) {
                if (loadingMore) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    // An empty load-more result ends paging without adding rows.
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view binding once the activity is destroyed.
        binding = null;
    }

    private void requestData(boolean isLoadMore) {
        // Set before the request so the observers, which fire later, know which kind of load they
        // are handling.
        loadingMore = isLoadMore;
        if (isLoadMore) {
            page += 1;
        } else {
            page = 1;
            // A fresh load scrolls back to the top and shows the full-page loading state while the
            // list is replaced.
            binding.recyclerView.scrollToPosition(0);

            binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        }
        viewModel.requestComments(productId, filterType, page, pageSize);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // On a switch, both the unchecked and the checked button fire this listener; only the
        // newly checked one triggers a reload.
        if (!isChecked) {
            return;
        }
        if (buttonView.getId() == R.id.radio_all) {
            filterType = "all";
        } else if (buttonView.getId() == R.id.radio_new) {
            filterType = "new";
        } else if (buttonView.getId() == R.id.radio_picture) {
            filterType = "picture";
        }

        // Unlike the first GA call in onCreate, this one passes the class name as the last
        // argument.
        GAUtils.gaCheckReviewList(
                CommentsActivity.this,
                productName,
                filterType,
                sku, getClass().getSimpleName()
        );

        requestData(false);
    }

    @Override
    public void retry() {//失败重试然后加载第一页
        // Retry always restarts from page 1, whatever page failed.
        requestData(false);
    }

    @Override
    public void onLoadMore() {
        // Called by the adapter's load-more module when the user reaches the end of the list.
        requestData(true);
    }
}
