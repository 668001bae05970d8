/*
 * Shows the posts for a set of topics passed in as topicBean. A horizontal tab row lists the
 * topics, a sort toggle switches between "ranking" and "time", and a vertical list supports
 * pull-to-refresh and load-more. requestFirstPage and onLoadMore ask GoodsTopicViewModel for pages
 * of 20 items. Results come back through LiveData observers. The loadingMore flag decides whether
 * an error lands on the load-more footer or on the whole-list status view. The page field holds
 * the page number from the last successful response, and each refresh restarts from page 1.
 */
package com.draletra.xpark.product.topic;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.databinding.ActivityGoodsTopicBinding;
import com.draletra.xpark.product.entity.goodsdetails.TopicListBean;
import com.draletra.xpark.product.entity.goodsdetails.XClubTopicBean;

import java.util.Objects;

import unnamed.AnalyticsTracker;
import unnamed.DensityUtils;
import unnamed.ImmersiveBarHelper;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import unnamed.MarginImageSpan;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/product/GoodsTopicActivity")
public class GoodsTopicActivity extends BaseActivity implements PageStatusView.RetryListener, OnRefreshListener, OnLoadMoreListener {

    @Autowired(name = "topicBean")
    public XClubTopicBean topicBean;

    public ActivityGoodsTopicBinding binding;
    public GoodsTopicViewModel viewModel;
    public TopicListAdapter adapter;
    public int page = 1;
    /**
     * True only while a load-more request is pending. requestFirstPage resets it, so errors during
     * a refresh go to the full-list status.
     */
    public boolean loadingMore;
    /**
     * Either "ranking" or "time"; it is sent as-is to the repository.
     */
    public String sortType = "ranking";
    public String topicId;
    public String topicName;
    /**
     * Index of the chosen topic tab. It is only reported to analytics when the first page loads.
     */
    public int selectedIndex = 0;

    @Override
    public View getBindView() {
        binding = ActivityGoodsTopicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true, true, false, false, null, null);
        // binding is assigned only in getBindView, so these lines rely on super.onCreate having
        // called it.
        binding.loadingList.setClickable(true);
        binding.loadingList.onRetryListener(this);
        // Injection must run before topicBean is read below, or topicBean would still be null.
        ARouter.getInstance().inject(this);
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
        // With no topicBean the title ends in "(0)".
        int total = topicBean == null ? 0 : topicBean.getTotal();
        binding.tvTitle.setText(getString(R.string.xclub_topic) + "(" + total + ")");
        binding.ivBack.setOnClickListener(view -> finish());

        // The view model must exist before setupViews wires listeners that trigger requests.
        // setupViews must create the adapter before any result reaches the observers.
        initViewModel();
        setupViews();
        if (topicBean != null && topicBean.getTotal() > 0) {
            // The first topic is selected by default, matching setSelected(true) on item 0 in
            // setupViews.
            topicId = topicBean.getList().get(0).getTopic_id();
            topicName = topicBean.getList().get(0).getTopic_name();
            binding.tvTopicName.setText(topicName);
            binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
            requestFirstPage();
        } else {
            binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
        }
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(GoodsTopicViewModel.class);
        viewModel.successEvent.observe(this, this::onTopicsLoaded);
        // 503 marks a server error; failureEvent below shows the generic error instead.
        viewModel.serverErrorEvent.observe(this, isTrue -> {
            if (isTrue) {
                if (loadingMore) {
                    adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    binding.smartRefresh.finishRefresh();
                    binding.loadingList.setPageStatus(new PageState.ErrorState(503));
                }
            }
        });
        viewModel.failureEvent.observe(this, isTrue -> {
            if (isTrue) {
                if (loadingMore) {
                    adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    binding.smartRefresh.finishRefresh();
                    binding.loadingList.setPageStatus(new PageState.ErrorState());
                }
            }
        });
        // This event means there is nothing more to load. During paging, the footer stops and
        // load-more is turned off. On a first-page request, the list shows the empty state.
        viewModel.loadMoreFinishedEvent.observe(this, isTrue -> {
            if (isTrue) {
                if (loadingMore) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    binding.smartRefresh.finishRefresh();
                    binding.loadingList.setPageStatus(PageState.EmptyState.INSTANCE);
                }
            }
        });
    }

    private void setupViews() {
        if (topicBean == null || topicBean.getList() == null || topicBean.getList().size() <= 0) {
            // With no topics, the whole topic panel is hidden and no list adapter is created.
            binding.loadingList.setPageStatus(PageState.SuccessState.INSTANCE);
            binding.llTopic.setVisibility(View.GONE);
            return;
        }

        binding.llTopic.setVisibility(View.VISIBLE);
        LinearLayoutManager topicsLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerViewTab.setLayoutManager(topicsLayoutManager);
        topicBean.getList().get(0).setSelected(true);
        TopicsTabAdapter mAdapter = new TopicsTabAdapter(this, topicBean.getList());
        binding.recyclerViewTab.setAdapter(mAdapter);
        //左侧添加表情
        SpannableString leftSpannable = new SpannableString(getString(R.string.topic_tips_start) + ".");
        Drawable drawableStart = ContextCompat.getDrawable(this, R.drawable.icon_topic_xcoin);
        Objects.requireNonNull(drawableStart);
        drawableStart.setBounds(0, 0, drawableStart.getIntrinsicWidth(), drawableStart.getIntrinsicHeight());
        // The trailing "." is a placeholder that the image span covers. For a tip text of length
        // 4, the string is length 5 and the span covers index 4 only, so the icon takes the dot's
        // place.
        leftSpannable.setSpan(new MarginImageSpan(drawableStart, DensityUtils.dpToPx(0), DensityUtils.dpToPx(2)), leftSpannable.length() - 1, leftSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //右侧添加表情
        SpannableString rightSpannable = new SpannableString(getString(R.string.topic_tips_end) + ".");
        Drawable drawableEnd = ContextCompat.getDrawable(this, R.drawable.icon_topic_gift);
        Objects.requireNonNull(drawableEnd);
        drawableEnd.setBounds(0, 0, drawableEnd.getIntrinsicWidth(), drawableEnd.getIntrinsicHeight());
        rightSpannable.setSpan(new MarginImageSpan(drawableEnd, DensityUtils.dpToPx(2), 0), rightSpannable.length() - 1, rightSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置排序Title提示
        CharSequence charSequence = TextUtils.concat(leftSpannable, rightSpannable);
        binding.tvTips.setText(charSequence);
        //设置排序
        binding.tvRanking.setOnClickListener(this::onRankingClick);
        binding.tvLatest.setOnClickListener(this::onTimeClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerViewList.setLayoutManager(layoutManager);
        adapter = new TopicListAdapter(this);
        // SmartRefresh is used only for pull-to-refresh. Paging goes through the adapter's
        // load-more module, which stays off until onTopicsLoaded finds more than one page.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(this);
        adapter.getLoadMoreModule();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.recyclerViewList.setAdapter(adapter);
    }

    private void onTopicsLoaded(boolean isTrue) {
        // The refresh spinner is stopped first, even when the result is ignored below.
        binding.smartRefresh.finishRefresh();
        if (!isTrue) {
            return;
        }
        TopicListBean data = viewModel.topicListData.getValue();
        if (data == null) {
            return;
        }
        // The page comes from the response, not from the request. onLoadMore then asks for this
        // value plus 1.
        page = data.getPage();
        if (1 == page) {
            binding.loadingList.setPageStatus(PageState.SuccessState.INSTANCE);
            // Page 1 replaces the list. For example, with totalPage 3, load-more is turned on;
            // with totalPage 1, it stays off.
            adapter.getLoadMoreModule().setEnableLoadMore(data.getTotalPage() > 1);
            adapter.setNewInstance(data.getLists());
            // The adapter reads these values when tracking post clicks, so they follow the topic
            // of the list now shown.
            adapter.setTopic(topicId, topicName);
            // "time" is reported to analytics as "latest".
            AnalyticsTracker.Companion.getInstance().trackTopicShow(this, topicId, topicName, "ranking".equals(sortType) ? "ranking" : "latest", selectedIndex);
        } else {
            adapter.addData(data.getLists());
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        // When the last page arrives, such as page 3 of 3, the footer switches to its end state so
        // no further load-more is asked for.
        if (page >= data.getTotalPage()) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    private void requestFirstPage() {
        // Clearing loadingMore sends any error from this request to the full-list status instead
        // of the footer.
        loadingMore = false;
        page = 1;
        viewModel.requestTopicList(topicId, sortType, 1, 20);
    }

    public final void onRankingClick(View view) {
        // Tapping the active sort does nothing. Otherwise autoRefresh triggers onRefresh, which
        // reloads page 1 with the new sortType.
        if (TextUtils.equals("ranking", sortType)) {
            return;
        }
        binding.tvRanking.setTextColor(ContextCompat.getColor(this, R.color.text_ff3200));
        binding.tvLatest.setTextColor(ContextCompat.getColor(this, R.color.text_858585));
        sortType = "ranking";
        binding.smartRefresh.autoRefresh();
    }

    public final void onTimeClick(View view) {
        if (TextUtils.equals("time", sortType)) {
            return;
        }
        binding.tvRanking.setTextColor(ContextCompat.getColor(this, R.color.text_858585));
        binding.tvLatest.setTextColor(ContextCompat.getColor(this, R.color.text_ff3200));
        sortType = "time";
        binding.smartRefresh.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestFirstPage();
    }

    @Override
    public void retry() {
        requestFirstPage();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onLoadMore() {
        loadingMore = true;
        // Requests the page after the last one loaded, with the same topic, sort and page size as
        // the first page.
        viewModel.requestTopicList(topicId, sortType, page + 1, 20);
    }

    public void selectTopic(XClubTopicBean.TopicBean topic, int index) {
        // Choosing the topic already shown is ignored. Otherwise the topic fields are updated
        // before the refresh, so the reload uses the new topicId.
        if (TextUtils.equals(topicId, topic.getTopic_id())) {
            return;
        }
        topicId = topic.getTopic_id();
        topicName = topic.getTopic_name();
        selectedIndex = index;
        binding.tvTopicName.setText(topicName);
        binding.smartRefresh.autoRefresh();
    }
}
