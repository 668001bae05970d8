/*
 * Shows report messages from a single request to BBSMessageViewModel, with a status view set as
 * the adapter's empty view. loadData shows the loading state and asks for one page. The data
 * observer passes the response to parseReports, which combines each "flags" entry with related
 * user, post and discussion records from the response's included list into one bean. Each bean is
 * appended to reportList, which the adapter shares. The error observers switch the status view to
 * an error state, and retry calls loadData again.
 */
package com.draletra.xpark.bbs.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draletra.xpark.bbs.adapter.message.ReportMessageAdapter;
import com.draletra.xpark.bbs.databinding.BbsPageLoadingBinding;
import com.draletra.xpark.bbs.databinding.FragmentReportMessageBinding;
import com.draletra.xpark.bbs.entity.message.ReportMessageData;
import com.draletra.xpark.bbs.model.BBSMessageViewModel;
import com.draletra.xpark.common.base.BaseFragment;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;

import java.util.ArrayList;
import java.util.List;


public class ReportMessageFrgment extends BaseFragment implements PageStatusView.RetryListener {

    public FragmentReportMessageBinding binding;
    public List<ReportMessageData.ReportListBean> reportList;
    public ReportMessageAdapter adapter;
    public LinearLayoutManager layoutManager;
    public BbsPageLoadingBinding loadingBinding;
    public int pageSize = 20;
    /**
     * Nothing in this class changes it, so every request asks for page 1.
     */
    public int pageNumber = 1;
    public BBSMessageViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReportMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated without a parent because the adapter uses its root as the empty view while
        // reportList is empty.
        loadingBinding = BbsPageLoadingBinding.inflate(getLayoutInflater());
        loadingBinding.loadingView.setClickable(true);
        loadingBinding.loadingView.onRetryListener(this);
        initRecyclerView();
        initViewModel();
        loadData();
    }

    private void initRecyclerView() {
        reportList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new ReportMessageAdapter(this, reportList);
        binding.recyclerViewAlias.setLayoutManager(layoutManager);
        binding.recyclerViewAlias.setAdapter(adapter);
        // The status view appears only while reportList has no items, so it is hidden once
        // parseReports adds any.
        adapter.setEmptyView(loadingBinding.getRoot());
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(BBSMessageViewModel.class);
        viewModel.reportMessagesData.observe(getViewLifecycleOwner(), new Observer<ReportMessageData>() {
            @Override
            public void onChanged(ReportMessageData reportMessageData) {
                // Parsing must come before the notify because parseReports fills the list the
                // adapter reads.
                parseReports(reportMessageData);
                adapter.notifyDataSetChanged();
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
        // Any network error replaces whatever the status view showed with the default error state.
        viewModel.reportMessagesError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loadingBinding.loadingView.setPageStatus(new PageState.ErrorState());
            }
        });
        viewModel.reportMessagesServerError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A server error gets the ErrorState built with 503 instead of the default one.
                loadingBinding.loadingView.setPageStatus(new PageState.ErrorState(503));
            }
        });
        viewModel.reportMessagesLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This observer puts the status view into its empty state.
                loadingBinding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
            }
        });
    }

    /**
     * Builds a new bean for each entry whose type is "flags" (case ignored) and skips all other
     * entries. It copies the reporter id, timestamp, reason and detail, then fills the rest from
     * data.included. Results are appended to reportList and never replace earlier ones.
     */
    public final void parseReports(ReportMessageData data) {
        for (ReportMessageData.ReportListBean flags : data.list) {
            if (flags.type.equalsIgnoreCase("flags")) {
                ReportMessageData.ReportListBean report = new ReportMessageData.ReportListBean();
                report.userId = flags.relationships.user.data.id;
                report.timestamp = flags.attributes.createdAtTimestamp;
                report.reportProblem = flags.attributes.reason;
                report.reprotDetail = flags.attributes.reasonDetail;
                // The lookups run only when the related post's type is "posts"; otherwise the bean
                // is still added without nickname, avatar, discussion id or title.
                if (flags.relationships.post.data.type.equalsIgnoreCase("posts")) {
                    report.postId = flags.relationships.post.data.id;
                    // 匹配 user
                    for (ReportMessageData.ReportIncludedBean usersBean : data.included) {
                        // The first included "users" record whose id equals the reporter id wins,
                        // and break stops the scan there.
                        if (usersBean.type.equalsIgnoreCase("users") && usersBean.id.equals(report.userId)) {
                            report.nickname = usersBean.attributes.nickname;
                            report.url = usersBean.attributes.avatarUrl;
                            break;
                        }
                    }
                    // 匹配 post
                    for (ReportMessageData.ReportIncludedBean postsBean : data.included) {
                        if (postsBean.type.equalsIgnoreCase("posts") && postsBean.id.equals(report.postId)) {
                            // The discussion lookup below matches on this id, so the post loop
                            // must run before it.
                            report.discussionId = postsBean.relationships.discussion.data.id;
                            break;
                        }
                    }
                    // 匹配 discussion
                    for (ReportMessageData.ReportIncludedBean discussionBean : data.included) {
                        if (discussionBean.type.equalsIgnoreCase("discussions") && discussionBean.id.equals(report.discussionId)) {
                            // The list shows the discussion's title as the report's content.
                            report.content = discussionBean.attributes.title;
                            break;
                        }
                    }
                }
                reportList.add(report);
            }
        }
    }

    public final void loadData() {
        // Shows the loading state first; the observers above replace it with an error or empty
        // state.
        loadingBinding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        viewModel.loadReportMessages(pageNumber, pageSize);
    }

    @Override
    public void retry() {
        // Retry repeats the same page-1 request.
        loadData();
    }
}
