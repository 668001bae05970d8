/*
 * Shows one forum post: reads postId from the route extras, asks BBSDetailViewModel for the post,
 * the follow status and the first page of comments, and renders each LiveData result as it
 * arrives. setData then requests crowdfunding, vote, survey and product data according to the
 * post's flags. Taps on this screen arrive through click listeners, and actions from dialogs
 * arrive as EventBus events in onEventMainThread; both build request bodies for the view model,
 * and the matching observers then flip local state such as isLike, isStar, isFollow and isTop.
 * postCommentList is shared by the inline and dialog comment adapters, so both are notified after
 * each change.
 */
package com.draletra.xpark.bbs.view;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alibaba.android.arouter.launcher.ARouter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.adapter.CommentAdapter;
import com.draletra.xpark.bbs.adapter.BBSPagerAdapter;
import com.draletra.xpark.bbs.adapter.DetailVoteOptionAdapter;
import com.draletra.xpark.bbs.adapter.DetailVotePollAdapter;
import com.draletra.xpark.bbs.adapter.survey.ResultManyAdapter;
import com.draletra.xpark.bbs.adapter.survey.ResultSingleAdapter;
import com.draletra.xpark.bbs.adapter.survey.SurveyManyAdapter;
import com.draletra.xpark.bbs.adapter.survey.SurveySingleAdapter;
import com.draletra.xpark.bbs.databinding.ActivityBbsDetailBinding;
import com.draletra.xpark.bbs.entity.CrowData;
import com.draletra.xpark.bbs.entity.FollowBean;
import com.draletra.xpark.bbs.entity.PostDataBean;
import com.draletra.xpark.bbs.entity.ProductDataBean;
import com.draletra.xpark.bbs.entity.ReportData;
import com.draletra.xpark.bbs.entity.ReportPostData;
import com.draletra.xpark.bbs.entity.StarBean;
import com.draletra.xpark.bbs.entity.comment.LikeCommentData;
import com.draletra.xpark.bbs.entity.comment.LikePostData;
import com.draletra.xpark.bbs.entity.comment.PostCommentData;
import com.draletra.xpark.bbs.entity.comment.ReplyBean;
import com.draletra.xpark.bbs.entity.comment.ReplyRequestBean;
import com.draletra.xpark.bbs.entity.comment.SubmitCommentBean;
import com.draletra.xpark.bbs.entity.survey.SurveyData;
import com.draletra.xpark.bbs.entity.survey.SurveyRequestData;
import com.draletra.xpark.bbs.entity.survey.SurveyResultData;
import com.draletra.xpark.bbs.entity.vote.VoteData;
import com.draletra.xpark.bbs.fragment.ImageFragment;
import com.draletra.xpark.bbs.fragment.VideoFragment;
import com.draletra.xpark.bbs.model.BBSDetailViewModel;
import com.draletra.xpark.bbs.utils.DialogUtils;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.DateUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.utils.UIUtils;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AvatarCircleTransform;
import unnamed.CommentLikeEvent;
import unnamed.CommentReplyEvent;
import unnamed.ExpandRepliesEvent;
import unnamed.VideoPlayEvent;
import unnamed.HidePostEvent;
import unnamed.ImmersiveBarHelper;
import unnamed.PostDeletedEvent;
import unnamed.ReportPostEvent;
import unnamed.ReplySubmitEvent;
import unnamed.ShowCommentDialogEvent;
import unnamed.StickyPostEvent;
import unnamed.SubmitCommentEvent;
import unnamed.UserUpdateEvent;

/**
 * 帖子详情
 */
@Route(path = "/bbs/BBSDetailActivity")
public class BBSDetailActivity extends AppCompatActivity implements PageStatusView.RetryListener, OnLoadMoreListener {
    private ActivityBbsDetailBinding binding;
    private BBSDetailViewModel mViewModel;
    private PostDataBean postDataBean;
    /**
     * Set from ExpandRepliesEvent; expandIndex is the position in postCommentList that the next
     * replyData result is merged into.
     */
    public int replyId, expandIndex;
    private List<VoteData.PollOptionBean> optionList;
    private List<ProductDataBean.ProductListBean> list;
    private List<SurveyRequestData.SurveyRequestBean> surveyRequestList;
    /**
     * Survey question id to its inflated view. It stops a question from being built twice and lets
     * removeView find the view of a sub-question to take out.
     */
    private Map<Integer, View> mapView;
    private CommentAdapter postCommentAdapter;
    private DetailVotePollAdapter pollAdapter;
    private DetailVoteOptionAdapter resultAdapter;
    private LinearLayoutManager linearLayoutManager, voteLayoutManager;
    private BBSPagerAdapter detailBannerAdapter;
    private CommentAdapter dialogCommentAdapter;
    private List<PostCommentData.PostCommentBean> postCommentList;
    private List<PostDataBean.ImageBean> imageList;
    /**
     * Comment position to the last reply page requested for it, so each expand asks for the next
     * page. resetPage clears it on a first-page comment reload because positions can change.
     */
    private Map<Integer, Integer> commentMap;
    /**
     * flag is true while the latest comment request was a load-more, and the comment observers
     * branch on it. The isRequest flags record that a response came back, so retry skips those
     * calls. needResetPageData is set when the screen opens logged out, so that a later
     * UserUpdateEvent reloads everything.
     */
    private boolean flag, isRequestComment, isRequestStatus, isFollow, needResetPageData;
    private boolean isStar;
    private boolean isTop;
    /**
     * Author user id and first post id, taken from the post's included entries in setData. They
     * feed the report body, the follow request and the own-post check.
     */
    private String reportUserId, reportPostId;
    /**
     * Which comment (parent) and which reply inside it (child) the pending reply targets;
     * replySuccess reads both to attach the new reply.
     */
    private int replyChildIndex;
    private int replyParentIndex;
    private int totalComment;
    /**
     * Comment paging: pages are counted from 1, and every request asks for 20 items. The same size
     * is used for reply pages.
     */
    private int commentPage = 1;
    private int commentSize = 20;
    /**
     * Local copy of the post's like count, adjusted by one on each likePostSuccess.
     */
    private int likeTotal;
    private int voteId;
    private int surveyId;
    /**
     * Id of the poll option picked in the vote list.
     */
    private int optionId;
    private boolean isLike;
    private List<Fragment> fragmentList;
    private List<ImageView> pointList;
    private List<VoteData.PollOptionBean> pollList;
    private CountDownTimer countDownTimer;

    @Autowired
    public String postId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBbsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes the footer taller by the navigation bar height and pads its bottom by the same
        // amount, so its buttons stay above the bar. Example: with a 48 px bar and dp_45 resolving
        // to 135 px, the footer becomes 183 px tall with 48 px of bottom padding.
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true, true, false, false, null, new ImmersiveBarHelper.InsetsCallback() {
            @Override
            public void getStatusAndNavBarHeight(int statusBarHeight, int navBarHeight) {
                ViewGroup.LayoutParams layoutParams = binding.layoutFooter.getLayoutParams();
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_45) + navBarHeight;
                binding.layoutFooter.setLayoutParams(layoutParams);
                binding.layoutFooter.setPaddingRelative(0, 0, 0, navBarHeight);
            }

            @Override
            public void getImeHeight(int imeHeight) {

            }
        });
        GAUtils.gaOpenScreen(this, "BBSDetails", "APP_BBS_DETAIL");
        // Must run before initViewModel, because the initial loads at the end of that method read
        // postId.
        ARouter.getInstance().inject(this);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; events are handled in onEventMainThread.
        EventBus.getDefault().register(this);
        binding.loadingView.onRetryListener(this);
        list = new ArrayList<>();
        mapView = new HashMap<>();
        postCommentList = new ArrayList<>();
        commentMap = new HashMap<>();
        fragmentList = new ArrayList<>();
        surveyRequestList = new ArrayList<>();
        imageList = new ArrayList<>();
        pointList = new ArrayList<>();
        optionList = new ArrayList<>();
        pollList = new ArrayList<>();
        initViewPager();
        initRecyclerView();
        initViewModel();
        /* 查看所有评论 */
        binding.tvMore.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            DialogUtils.showCommentDialog(this);
        });
        /* 点赞 */
        binding.layoutLike.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            likePost();
        });
        binding.imgBack.setOnClickListener(v -> {
            finish();
        });
        /* 举报 */
        binding.imgReport.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            if (!SpCacheUtils.INSTANCE.getLoginStatus()) {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                return;
            }
            DialogUtils.showReportDialog(this, isTop);
        });
        /* 购买 */
        binding.layoutSubmit.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            // The action is chosen from the footer label that setData writes: "write" (login
            // required) opens the new comment dialog, and any other label opens the product
            // dialog, only once productData has added at least one product.
            if (binding.tvAction.getText().toString().equalsIgnoreCase(getString(R.string.write))) {
                if (!SpCacheUtils.INSTANCE.getLoginStatus()) {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                    return;
                }
                DialogUtils.showNewCommentDialog(this);
            } else {
                if (list.size() > 0) {
                    DialogUtils.showProductDialog(this, list);
                }
            }
        });
        /* 关注 */
        binding.btnFollow.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            if (!SpCacheUtils.INSTANCE.getLoginStatus()) {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                return;
            }
            // Sends the opposite of the current follow state. isFollow itself is flipped only when
            // followState emits.
            FollowBean followBean = new FollowBean(reportUserId, !isFollow);
            mViewModel.toggleFollow(followBean);
        });
        /* 发表评论 */
        binding.tvWrite.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            if (!SpCacheUtils.INSTANCE.getLoginStatus()) {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                return;
            }
            DialogUtils.showNewCommentDialog(this);
        });
        binding.layoutMessage.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            DialogUtils.showCommentDialog(this);
        });
        binding.layoutStar.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            starPost();
        });
        binding.btnVoteSubmit.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            if (!SpCacheUtils.INSTANCE.getLoginStatus()) {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                return;
            }
            // 0 means no option has been chosen yet
            if (optionId == 0) {
                Toast.makeText(this, "please choose ", Toast.LENGTH_SHORT).show();
                return;
            }
            DialogUtils.showLoading(this);
            mViewModel.submitVote(String.valueOf(voteId), String.valueOf(optionId));
        });
        binding.btnSurveySubmit.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            if (!SpCacheUtils.INSTANCE.getLoginStatus()) {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                return;
            }
            // Blocks submission if any single or many question has an empty option set, or any
            // answer question has an empty answer. Answer beans never get an options set and
            // choice beans never get an answer, so each test applies to one kind of question.
            for (int i = 0; i < surveyRequestList.size(); i++) {
                if ((surveyRequestList.get(i).options != null && surveyRequestList.get(i).options.size() == 0) ||
                        (surveyRequestList.get(i).answer != null && surveyRequestList.get(i).answer.equals(""))) {
                    Toast.makeText(this, "please choose option or write the info!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            DialogUtils.showLoading(this);
            SurveyRequestData surveyRequestData = new SurveyRequestData();
            surveyRequestData.data = surveyRequestList;
            mViewModel.submitSurvey(String.valueOf(surveyId), surveyRequestData);
        });
        //未登录
        if (!SpCacheUtils.INSTANCE.getLoginStatus()) {
            needResetPageData = true;
            binding.imgReport.setVisibility(View.GONE);
            binding.btnFollow.setVisibility(View.VISIBLE);
            binding.btnFollow.setText(getString(R.string.follow));
            binding.btnFollow.setTextColor(getResources().getColor(R.color.white));
            binding.btnFollow.setBackgroundResource(R.drawable.shape_un_follow);
        } else {
            binding.imgReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The inline list and the dialog list share postCommentList; the inline adapter is built with
     * true and the dialog adapter with false.
     */
    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(this);
        postCommentAdapter = new CommentAdapter(postCommentList, true);
        binding.recyclerviewComment.setLayoutManager(linearLayoutManager);
        binding.recyclerviewComment.setAdapter(postCommentAdapter);
    }

    /**
     * Makes the banner a square one screen width wide. setBanner uses the same width as the scroll
     * distance that pauses or resumes video.
     */
    private void initViewPager() {
        ViewGroup.LayoutParams layoutParams = binding.viewpager.getLayoutParams();
        layoutParams.height = UIUtils.getScreenWidth();
        layoutParams.width = UIUtils.getScreenWidth();
        binding.viewpager.setLayoutParams(layoutParams);
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(BBSDetailViewModel.class);
        mViewModel.postLoading.observe(this, b -> {
            binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
            binding.loadingView.setVisibility(View.VISIBLE);
        });
        mViewModel.postError.observe(this, b -> {
            binding.loadingView.setPageStatus(new PageState.ErrorState());
            binding.loadingView.setVisibility(View.VISIBLE);
        });
        mViewModel.postServerError.observe(this, b -> {
            binding.loadingView.setPageStatus(new PageState.ErrorState(503));
            binding.loadingView.setVisibility(View.VISIBLE);
        });
        // A loaded post hides the status view and hands the data to setData, which may start
        // further requests.
        mViewModel.postDetailData.observe(this, bean -> {
            binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
            binding.loadingView.setVisibility(View.GONE);
            setData(bean);
        });
        mViewModel.logoutEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                DialogUtils.hideLoading();
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
            }
        });
        // Flips isFollow rather than reading a value from the response, so the button follows the
        // request that toggleFollow sent.
        mViewModel.followState.observe(this, b -> {
            isFollow = !isFollow;
            if (isFollow) {
                binding.btnFollow.setText(getString(R.string.bbs_followed));
                binding.btnFollow.setTextColor(getResources().getColor(R.color.grey_1));
                binding.btnFollow.setBackgroundResource(R.drawable.shape_followed);
            } else {
                binding.btnFollow.setText(getString(R.string.follow));
                binding.btnFollow.setTextColor(getResources().getColor(R.color.white));
                binding.btnFollow.setBackgroundResource(R.drawable.shape_un_follow);
            }
        });
        // Products are appended to the field list and are cleared only in resetViewData; the
        // footer buy action reads this list.
        mViewModel.productData.observe(this, bean -> {
            if (bean.list != null && bean.list.size() > 0) {
                list.addAll(bean.list);
            }
        });
        // Sets the real follow state from the server and marks status as received, so retry does
        // not ask again.
        mViewModel.statusData.observe(this, bean -> {
            isRequestStatus = true;
            isFollow = bean.is_followed;
            if (isFollow) {
                binding.btnFollow.setText(getString(R.string.bbs_followed));
                binding.btnFollow.setTextColor(getResources().getColor(R.color.grey_1));
                binding.btnFollow.setBackgroundResource(R.drawable.shape_followed);
            } else {
                binding.btnFollow.setText(getString(R.string.follow));
                binding.btnFollow.setTextColor(getResources().getColor(R.color.white));
                binding.btnFollow.setBackgroundResource(R.drawable.shape_un_follow);
            }
        });
        // Toggles the like icon and count. Example: likeTotal 1 while liked, then unlike: isLike
        // becomes false, the count drops to 0 and the label is blanked, the same way setData shows
        // a zero count.
        mViewModel.likePostSuccess.observe(this, b -> {
            isLike = !isLike;
            if (!isLike) {
                binding.imageLike.setBackgroundResource(R.drawable.icon_like_black);
                likeTotal -= 1;
                if (likeTotal == 0) {
                    binding.tvLike.setText("");
                } else {
                    binding.tvLike.setText(likeTotal + "");
                }
            } else {
                binding.imageLike.setBackgroundResource(R.drawable.icon_like_red);
                likeTotal += 1;
                binding.tvLike.setText(likeTotal + "");
            }
        });
        // Handled as an empty result: a load-more stops paging in the dialog, and a first-page
        // request shows zero comments and the empty label.
        mViewModel.postCommentLoading.observe(this, b -> {
            isRequestComment = true;
            if (flag) {//加载
                if (dialogCommentAdapter != null) {
                    dialogCommentAdapter.getLoadMoreModule().loadMoreComplete();
                    dialogCommentAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            } else {
                binding.tvComment.setText("0");
                binding.tvCommentTotal.setText(getString(R.string.all_comments) + " " + "(0)");
                binding.tvEmptyComment.setVisibility(View.VISIBLE);
            }
        });
        // A load-more keeps paging enabled only after a full page. Example: 20 comments returned
        // with commentSize 20 keeps it on, while 7 turns it off. A first-page result clears the
        // shared list, resets reply paging and refreshes the counters.
        mViewModel.postCommentData.observe(this, data -> {
            isRequestComment = true;
            if (flag) {//加载
                if (dialogCommentAdapter != null) {
                    dialogCommentAdapter.getLoadMoreModule().loadMoreComplete();
                    if (data.data.size() < commentSize) {
                        dialogCommentAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        dialogCommentAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                }
            } else {
                postCommentList.clear();
                resetPage();
                setCommentLabel(data);
            }
            // This local list hides the product list field of the same name inside this observer.
            List<PostCommentData.PostCommentBean> list = data.data;
            for (int i = 0; i < list.size(); i++) {
                // Seeds each comment's reply list with its first reply and marks it expandable
                // when the server reports more replies.
                if (list.get(i).first_reply != null) {
                    list.get(i).replyList.add(list.get(i).first_reply);
                }
                if (list.get(i).reply_count > 0) {
                    list.get(i).hasMore = true;
                }
                postCommentList.add(list.get(i));
            }
            postCommentAdapter.notifyDataSetChanged();
            if (dialogCommentAdapter != null) {
                if (postCommentList.size() > 0) {
                    DialogUtils.layoutEmpty.setVisibility(View.GONE);
                } else {
                    DialogUtils.layoutEmpty.setVisibility(View.VISIBLE);
                }
                dialogCommentAdapter.notifyDataSetChanged();
            }
        });

        // Merges a reply page into the comment at expandIndex. New replies are skipped if their id
        // matches one of the replies present before the merge. Example: the list holds first_reply
        // id 5 and the page returns 5, 6, 7, so only 6 and 7 are appended.
        mViewModel.replyData.observe(this, data -> {
            if (postCommentList.get(expandIndex).replyList.size() == 0) {
                postCommentList.get(expandIndex).replyList.addAll(data.data);
            } else {
                int count = postCommentList.get(expandIndex).replyList.size();
                for (int i = 0; i < data.data.size(); i++) {
                    boolean isAdd = true;
                    for (int j = 0; j < count; j++) {
                        if (data.data.get(i).id == postCommentList.get(expandIndex).replyList.get(j).id) {
                            isAdd = false;
                            break;
                        }
                    }
                    if (isAdd) {
                        postCommentList.get(expandIndex).replyList.add(data.data.get(i));
                    }
                }
            }
            // Example: total 10 with 6 replies loaded gives 6 < 10, so hasMore stays true and
            // reply_count becomes 10 - 6 = 4.
            if (postCommentList.get(expandIndex).replyList.size() < data.total) {
                postCommentList.get(expandIndex).hasMore = true;
                postCommentList.get(expandIndex).reply_count = data.total - postCommentList.get(expandIndex).replyList.size();
            } else {
                postCommentList.get(expandIndex).hasMore = false;
                postCommentList.get(expandIndex).reply_count = 0;
            }
            postCommentAdapter.notifyDataSetChanged();
            if (dialogCommentAdapter != null) {
                dialogCommentAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.voteData.observe(this, data -> {
            binding.layoutVote.setVisibility(View.VISIBLE);
            setVoteData(data);
        });
        // The survey form is shown only when end_time is present and its timestamp is later than
        // the current time in seconds; otherwise nothing is drawn.
        mViewModel.surveyData.observe(this, data -> {
            if (TextUtils.isEmpty(data.end_time)) {
                return;
            }
            if (DateUtils.getTimeStamp(data.end_time) > (System.currentTimeMillis() / 1000)) {
                binding.layoutSurvey.setVisibility(View.VISIBLE);
                binding.layoutSurveyContent.setVisibility(View.VISIBLE);
                surveyId = data.id;
                binding.tvSurveyTitle.setText(data.survey_name);
                addSurveyView(data.questions);
            }
        });
        // After a successful submit the input views are removed and the results are fetched;
        // surveyResultData then draws them into the same container.
        mViewModel.surveySubmitted.observe(this, b -> {
            DialogUtils.hideLoading();
            Toast.makeText(this, "Questions submitted successfully", Toast.LENGTH_SHORT).show();
            binding.layoutSurveyContent.removeAllViews();
            binding.btnSurveySubmit.setVisibility(View.GONE);
            mViewModel.loadSurveyResult(postId);
        });
        mViewModel.surveyServerError.observe(this, b -> {
            DialogUtils.hideLoading();
            Toast.makeText(this, "Questions submitted failed", Toast.LENGTH_SHORT).show();
        });
        mViewModel.surveyError.observe(this, b -> {
            DialogUtils.hideLoading();
        });
        mViewModel.surveyResultData.observe(this, data -> {
            binding.layoutSurvey.setVisibility(View.VISIBLE);
            binding.btnSurveySubmit.setVisibility(View.GONE);
            binding.layoutSurveyContent.setVisibility(View.VISIBLE);
            setResultDataPage(data);
        });
        // The crowdfunding panel appears only while end_timestamp, in seconds, is still ahead of
        // the current time.
        mViewModel.crowdData.observe(this, data -> {
            if (data.end_timestamp > (System.currentTimeMillis() / 1000)) {
                setCrowdFundingView(data);
            }
        });
        // Response to the sticky toggle: isTop flips, so the next report dialog is passed the
        // other state.
        mViewModel.reportResult.observe(this, b -> {
            Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
            isTop = !isTop;
        });
        // Response to hiding the post: posts PostDeletedEvent with this postId and closes the
        // screen.
        mViewModel.reportSuccess.observe(this, b -> {
            Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new PostDeletedEvent(postId));
            finish();
        });
        mViewModel.reportPostSuccess.observe(this, b -> {
            Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
        });
        // Closes the comment dialog and reloads the first comment page so the new comment shows
        // up, which also resets the reply page counters.
        mViewModel.submitCommentSuccess.observe(this, b -> {
            Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
            if (DialogUtils.commentDialog != null && DialogUtils.commentDialog.isShowing()) {
                DialogUtils.commentDialog.dismiss();
                DialogUtils.commentDialog = null;
            }
            requestData(false);
        });
        mViewModel.starSuccess.observe(this, b -> {
            isStar = !isStar;
            if (isStar) {
                binding.imageStar.setBackgroundResource(R.drawable.bbs_star_red);
            } else {
                binding.imageStar.setBackgroundResource(R.drawable.bbs_star_normal);
            }
        });
        // Fills author fields from the cached user. For a reply to a reply, builds parent_reply
        // with the nickname of the reply at replyChildIndex inside the comment at
        // replyParentIndex; both indexes come from the last ReplySubmitEvent. Only that comment
        // row is refreshed.
        mViewModel.replySuccess.observe(this, replyData -> {
            replyData.avatar_url = SpCacheUtils.INSTANCE.getBbsUserInfo().getAttributes().getAvatarUrl();
            replyData.nickname = SpCacheUtils.INSTANCE.getBbsUserInfo().getAttributes().getNickname();
            if (replyData.parent_reply_id != 0) {
                ReplyBean.ParentReplyBean parentReplyBean = new ReplyBean.ParentReplyBean();
                parentReplyBean.id = replyData.parent_reply_id;
                ReplyBean.ReplyUserBean replyUserBean = new ReplyBean.ReplyUserBean();
                replyUserBean.nickname = postCommentList.get(replyParentIndex).replyList.get(replyChildIndex).nickname;
                parentReplyBean.user = replyUserBean;
                replyData.parent_reply = parentReplyBean;
            }
            postCommentList.get(replyParentIndex).replyList.add(replyData);
            postCommentAdapter.notifyItemChanged(replyParentIndex);
            if (dialogCommentAdapter != null) {
                dialogCommentAdapter.notifyItemChanged(replyParentIndex);
            }
        });
        mViewModel.voteError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                DialogUtils.hideLoading();
                Toast.makeText(BBSDetailActivity.this, "Vote failed", Toast.LENGTH_SHORT).show();
            }
        });
        // Builds the results list from the included entries that have a non-empty answer and swaps
        // the vote list to the results adapter, with the total from attributes.voteCount. pollList
        // is appended to and is cleared only in resetViewData.
        mViewModel.voteResult.observe(this, data -> {
            DialogUtils.hideLoading();
            Toast.makeText(this, "Vote successfully", Toast.LENGTH_SHORT).show();
            binding.btnVoteSubmit.setVisibility(View.GONE);
            for (int i = 0; i < data.included.size(); i++) {
                if (!TextUtils.isEmpty(data.included.get(i).attributes.answer)) {
                    VoteData.PollOptionBean pollOptionBean = new VoteData.PollOptionBean();
                    pollOptionBean.answer = data.included.get(i).attributes.answer;
                    pollOptionBean.vote_count = data.included.get(i).attributes.voteCount;
                    pollList.add(pollOptionBean);
                }
            }
            resultAdapter = new DetailVoteOptionAdapter(data.attributes.voteCount, pollList);
            binding.recyclerviewVote.setAdapter(resultAdapter);
        });
        // Initial requests go out only after every observer above is registered.
        mViewModel.loadPostDetail(postId);
        mViewModel.loadStatus(postId);
        requestData(false);
    }

    /**
     * Needs login and a loaded post. Targets the post's first_post_id as type "posts" and asks for
     * the opposite of isLike; the icon changes only on likePostSuccess.
     */
    private void likePost() {
        if (!SpCacheUtils.INSTANCE.getLoginStatus()) {
            ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
            return;
        }
        if (postDataBean == null) {
            return;
        }
        LikePostData likePostData = new LikePostData();
        LikePostData.LikePostBean likePostBean = new LikePostData.LikePostBean();
        likePostBean.type = "posts";
        likePostBean.id = String.valueOf(postDataBean.attributes.first_post_id);
        likePostBean.attributes = new LikePostData.LikeBean(!isLike);
        likePostData.data = likePostBean;
        mViewModel.likePost(likePostBean.id, likePostData);
    }

    /**
     * The title comes from the first result entry, and the questions are numbered from 1 in list
     * order.
     */
    private void setResultDataPage(SurveyResultData data) {
        binding.tvSurveyTitle.setText(data.list.get(0).survey_name);
        for (int i = 0; i < data.list.size(); i++) {
            addSurveyResultView(i, data.list.get(i));
        }
    }

    /**
     * Unknown question types add no view, but numbering still follows the list position. Example:
     * types single, other, answer produce "1." and "3.".
     */
    private void addSurveyResultView(int index, SurveyResultData.SurveyResultBean surveyResultBean) {
        switch (surveyResultBean.question.type) {
            case "many":
                initResultManyView(index + 1, surveyResultBean);
                break;
            case "single":
                initResultSingleView(index + 1, surveyResultBean);
                break;
            case "answer":
                initResultAnswerView(index + 1, surveyResultBean);
                break;
            default:
                break;
        }
    }

    private void initResultSingleView(int index, SurveyResultData.SurveyResultBean surveyResultBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_survey_single, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_single);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        TextView titleText = view.findViewById(R.id.tv_survey_title);
        titleText.setText(index + "." + surveyResultBean.question.question_name);
        ResultSingleAdapter resultSingleAdapter = new ResultSingleAdapter(surveyResultBean);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(resultSingleAdapter);
        binding.layoutSurveyContent.addView(view);
    }

    private void initResultManyView(int index, SurveyResultData.SurveyResultBean surveyResultBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_survey_many, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_many);
        TextView titleText = view.findViewById(R.id.tv_survey_title);
        titleText.setText(index + "." + surveyResultBean.question.question_name);
        ResultManyAdapter resultManyAdapter = new ResultManyAdapter(surveyResultBean);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(resultManyAdapter);
        binding.layoutSurveyContent.addView(view);
    }

    /**
     * Shows the stored answer in a disabled grey field, so it cannot be edited.
     */
    private void initResultAnswerView(int index, SurveyResultData.SurveyResultBean surveyResultBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_survey_answer, null);
        TextView tv_survey_title = view.findViewById(R.id.tv_survey_title);
        EditText editText = view.findViewById(R.id.edit_answer);
        tv_survey_title.setText(index + "." + surveyResultBean.question.question_name);
        editText.setText(surveyResultBean.survey_answer);
        editText.setEnabled(false);
        editText.setTextColor(getResources().getColor(R.color.grey));
        binding.layoutSurveyContent.addView(view);
    }

    /**
     * Stores the total for the dialog title. The "view all" link is shown only for more than 3
     * comments; example: total 5 gives the view_all text, then 5, then the comments word. Nothing
     * here hides it again.
     */
    private void setCommentLabel(PostCommentData data) {
        totalComment = data.total;
        binding.tvComment.setText(data.total + "");
        binding.tvEmptyComment.setVisibility(View.GONE);
        if (data.total > 3) {
            binding.tvMore.setVisibility(View.VISIBLE);
            binding.tvMore.setText(getString(R.string.view_all) + " " + data.total + " " + getString(R.string.Detail_Comments));
        }
        binding.tvCommentTotal.setText(getString(R.string.all_comments) + " (" + data.total + ")");
    }

    /**
     * Sets flag for the comment observers to read, then picks the page. Example: the first load
     * asks for page 1, two load-mores ask for 2 and 3, and a refresh goes back to 1.
     */
    private void requestData(boolean isLoadMore) {
        flag = isLoadMore;
        if (isLoadMore) {
            commentPage++;
        } else {
            commentPage = 1;
        }
        mViewModel.loadPostComments(postId, commentPage, commentSize);
    }

    private void resetPage() {
        commentMap.clear();
        commentPage = 1;
    }

    /**
     * Single EventBus subscriber that receives every posted object on the main thread and branches
     * with instanceof. The checks are independent ifs, not else-ifs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object local) {
        // Each expand of the same comment position asks for the next reply page: the first tap
        // asks for page 1, the second for page 2, and so on, each with commentSize items.
        if (local instanceof ExpandRepliesEvent) {
            ExpandRepliesEvent replyEvent = (ExpandRepliesEvent) local;
            replyId = replyEvent.replyId;
            expandIndex = replyEvent.index;
            if (commentMap.containsKey(expandIndex)) {
                commentMap.put(expandIndex, commentMap.get(expandIndex) + 1);
            } else {
                commentMap.put(expandIndex, 1);
            }
            mViewModel.loadReplies(replyId + "", commentMap.get(expandIndex), commentSize);
        }
        // Sticky toggle: sends the opposite of isTop; isTop flips only when reportResult emits.
        if (local instanceof StickyPostEvent) {
            ReportData reportData = new ReportData();
            reportData.data = new ReportData.ReportBean("discussions", postId);
            reportData.data.attributes = new ReportData.AttributesBean(!isTop);
            mViewModel.reportContent(reportData, postId);
        }
        // Hides the post by sending isHidden true; reportSuccess then posts PostDeletedEvent and
        // closes the screen.
        if (local instanceof HidePostEvent) {
            ReportData reportData = new ReportData();
            reportData.data = new ReportData.ReportBean("discussions", postId);
            ReportData.AttributesBean attributesBean = new ReportData.AttributesBean();
            attributesBean.isHidden = true;
            reportData.data.attributes = attributesBean;
            mViewModel.report(reportData, postId);
        }
        // Builds a "flags" body whose post and user relationships use reportPostId and
        // reportUserId, so both come from the loaded post.
        if (local instanceof ReportPostEvent) {
            ReportPostEvent reportPostEvent = (ReportPostEvent) local;
            String reason = reportPostEvent.reason;
            String detail = reportPostEvent.content;
            ReportPostData reportPostData = new ReportPostData();
            ReportPostData.ReportPostBean reportPostBean = new ReportPostData.ReportPostBean();
            ReportPostData.AttributesBean attributesBean = new ReportPostData.AttributesBean(reason, detail);
            ReportPostData.RelationShipBean relationShipBean = new ReportPostData.RelationShipBean();
            ReportPostData.ShipBean postShip = new ReportPostData.ShipBean();
            ReportPostData.ShipBean userShip = new ReportPostData.ShipBean();
            ReportPostData.ShipData postShipData = new ReportPostData.ShipData("posts", reportPostId);
            ReportPostData.ShipData userShipData = new ReportPostData.ShipData("users", reportUserId);
            postShip.data = postShipData;
            userShip.data = userShipData;
            relationShipBean.post = postShip;
            relationShipBean.user = userShip;
            reportPostBean.type = "flags";
            reportPostBean.attributes = attributesBean;
            reportPostBean.relationships = relationShipBean;
            reportPostData.data = reportPostBean;
            mViewModel.reportPost(reportPostData);
        }
        // Gives the dialog a fresh adapter over the shared comment list and appends the total to
        // its title. Load-more is on only when at least one full page is present. Example: 20
        // comments enables it and 19 disables it.
        if (local instanceof ShowCommentDialogEvent) {
            DialogUtils.tvCommentTitle.setText(DialogUtils.tvCommentTitle.getText().toString() + " " + "(" + totalComment + ")");
            dialogCommentAdapter = new CommentAdapter(postCommentList, false);
            DialogUtils.recyclerViewComment.setAdapter(dialogCommentAdapter);
            if (postCommentList.size() < 1) {
                DialogUtils.layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                DialogUtils.layoutEmpty.setVisibility(View.GONE);
            }
            dialogCommentAdapter.getLoadMoreModule();
            dialogCommentAdapter.getLoadMoreModule().setEnableLoadMore(false);
            //判断是否需要加载
            if (postCommentList.size() < commentSize) {
                dialogCommentAdapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                dialogCommentAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
            dialogCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        // Updates the row before the server replies: it flips is_liked and adjusts the count,
        // which never drops below 0 on unlike. The request asks for the opposite of the event's
        // liked value.
        if (local instanceof CommentLikeEvent) {//评论点赞
            LikeCommentData likeCommentData = new LikeCommentData();
            CommentLikeEvent commentLikeEvent = (CommentLikeEvent) local;
            int commentId = commentLikeEvent.commentId;
            int position = commentLikeEvent.position;
            boolean isLiked = commentLikeEvent.liked;
            LikeCommentData.LikeCommentBean likeCommentBean = new LikeCommentData.LikeCommentBean();
            likeCommentBean.id = String.valueOf(commentId);
            likeCommentBean.type = "posts";
            likeCommentBean.attributes = new LikeCommentData.LikeBean(!isLiked);
            likeCommentData.data = likeCommentBean;
            mViewModel.likeComment(String.valueOf(commentId), likeCommentData);
            postCommentList.get(position).is_liked = !isLiked;
            int likeCount = postCommentList.get(position).comment_likes_count;
            if (isLiked) {
                if (likeCount > 0) {
                    postCommentList.get(position).comment_likes_count -= 1;
                }
            } else {
                postCommentList.get(position).comment_likes_count += 1;
            }
            if (dialogCommentAdapter != null) {
                if (postCommentList.size() > 0) {
                    DialogUtils.layoutEmpty.setVisibility(View.GONE);
                } else {
                    DialogUtils.layoutEmpty.setVisibility(View.VISIBLE);
                }
                dialogCommentAdapter.notifyItemChanged(position);
            }
            // The inline row is refreshed only for positions 0 to 3; the dialog row is refreshed
            // whenever the dialog adapter exists.
            if (position <= 3) {
                postCommentAdapter.notifyItemChanged(position);
            }
        }//点赞

        // Builds a "posts" body with the text and a discussion relationship to postId;
        // submitCommentSuccess handles the result.
        if (local instanceof SubmitCommentEvent) {//发表评论
            String content = ((SubmitCommentEvent) local).content;
            SubmitCommentBean.DataBean dataBean = new SubmitCommentBean.DataBean("discussions", postId);
            SubmitCommentBean.DiscussionBean discussionBean = new SubmitCommentBean.DiscussionBean();
            discussionBean.setData(dataBean);
            SubmitCommentBean.RelationshipsBean relationshipsBean = new SubmitCommentBean.RelationshipsBean();
            relationshipsBean.setDiscussion(discussionBean);
            SubmitCommentBean.AttributesBean attributesBean = new SubmitCommentBean.AttributesBean(content);
            SubmitCommentBean.SubmitCommentData commentData = new SubmitCommentBean.SubmitCommentData();
            commentData.setType("posts");
            commentData.setAttributes(attributesBean);
            commentData.setRelationships(relationshipsBean);
            SubmitCommentBean submitCommentBean = new SubmitCommentBean();
            submitCommentBean.setData(commentData);
            mViewModel.submitComment(submitCommentBean);
        }//发表评论

        // The local postId hides the field and comes from the event. Only a "child" reply records
        // replyChildIndex and a parent_reply_id, which replySuccess needs to build the parent
        // link. The reply dialog is dismissed and its static reference cleared right after the
        // request starts.
        if (local instanceof ReplySubmitEvent) {//回复
            ReplySubmitEvent replySubmitEvent = (ReplySubmitEvent) local;
            String content = replySubmitEvent.content;
            String postId = replySubmitEvent.postId;
            String replyType = replySubmitEvent.type;
            replyParentIndex = replySubmitEvent.parentIndex;
            ReplyRequestBean replyRequestBean = new ReplyRequestBean();
            replyRequestBean.post_id = postId;
            replyRequestBean.reply_content = content;
            if (replyType.equals("child")) {
                replyChildIndex = replySubmitEvent.childIndex;
                replyRequestBean.parent_reply_id = replySubmitEvent.parentReplyId;
            }
            mViewModel.replyComment(replyRequestBean);
            DialogUtils.replyDialog.dismiss();
            DialogUtils.replyDialog = null;
        }//回复

        // Opens the reply dialog as a "parent" reply for the comment at this position, with child
        // index 0.
        if (local instanceof CommentReplyEvent) {//回复
            CommentReplyEvent eventCommentReply = (CommentReplyEvent) local;
            String content = eventCommentReply.commentId;
            int position = eventCommentReply.position;
            DialogUtils.showReplyDialog(this, content, "parent", eventCommentReply.parentId, "", position, 0, false);
        }//回复

        // Reloads everything only when the screen was opened logged out.
        if (local instanceof UserUpdateEvent) {
            if (needResetPageData) {
                resetViewData();
            }
        }
    }

    /**
     * The timer is cancelled before binding is set to null, because onTick writes to binding views
     * every second.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (fragmentList != null) {
            fragmentList.clear();
            fragmentList = null;
        }
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by the dialog adapter's load-more module, which the ShowCommentDialogEvent branch
     * registers.
     */
    @Override
    public void onLoadMore() {
        requestData(true);
    }


    /**
     * Puts the screen back to its initial state and repeats the three initial requests; it runs
     * once after a logged-out user signs in. Adapters are notified so they stop showing the
     * cleared lists.
     */
    private void resetViewData() {
        needResetPageData = false;
        list.clear();
        imageList.clear();
        mapView.clear();
        commentMap.clear();
        pointList.clear();
        pollList.clear();
        postCommentList.clear();
        fragmentList.clear();
        optionList.clear();
        surveyRequestList.clear();
        postDataBean = null;
        replyChildIndex = 0;
        replyParentIndex = 0;
        totalComment = 0;
        reportUserId = "";
        reportPostId = "";
        flag = false;
        commentPage = 1;
        likeTotal = 0;
        isStar = false;
        isTop = false;
        voteId = 0;
        isFollow = false;
        surveyId = 0;
        optionId = 0;
        binding.layoutPoint.removeAllViews();
        binding.layoutSurveyContent.removeAllViews();
        binding.layoutSurvey.setVisibility(View.GONE);
        binding.viewpager.removeAllViews();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (postCommentAdapter != null) {
            postCommentAdapter.notifyDataSetChanged();
        }
        if (dialogCommentAdapter != null) {
            dialogCommentAdapter.notifyDataSetChanged();
        }
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
        if (detailBannerAdapter != null) {
            detailBannerAdapter.notifyDataSetChanged();
        }
        if (pollAdapter != null) {
            pollAdapter.notifyDataSetChanged();
        }
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        mViewModel.loadPostDetail(postId);
        mViewModel.loadStatus(postId);
        requestData(false);
    }

    /**
     * Needs login; asks for the opposite of isStar, and the star icon changes only on starSuccess.
     */
    private void starPost() {
        if (!SpCacheUtils.INSTANCE.getLoginStatus()) {
            ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
            return;
        }
        StarBean starBean = new StarBean();
        StarBean.StarData starData = new StarBean.StarData("discussions", postId);
        starData.attributes = new StarBean.AttributesBean(!isStar);
        starBean.data = starData;
        mViewModel.starPost(starBean, postId);
    }

    /**
     * The post detail is always reloaded; status and first-page comments are requested again only
     * if they have never answered.
     */
    @Override
    public void retry() {
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        mViewModel.loadPostDetail(postId);
        if (!isRequestStatus) {
            mViewModel.loadStatus(postId);
        }
        if (!isRequestComment) {
            requestData(false);
        }
    }

    /**
     * Every step is inside one try block with an empty catch, so an exception at any step skips
     * the remaining steps without any message.
     */
    private void setData(PostDataBean data) {
        try {
            postDataBean = data;
            if (SpCacheUtils.INSTANCE.getLoginStatus()) {
                binding.imgReport.setVisibility(View.VISIBLE);
            }
            if (data.attributes != null) {
                isStar = data.attributes.is_subscription;
                if (isStar) {
                    binding.imageStar.setBackgroundResource(R.drawable.bbs_star_red);
                } else {
                    binding.imageStar.setBackgroundResource(R.drawable.bbs_star_normal);
                }
                likeTotal = data.attributes.likes_count;
                if (likeTotal != 0) {
                    binding.tvLike.setText(likeTotal + "");
                } else {
                    binding.tvLike.setText("");
                }
                isLike = data.attributes.is_liked;
                if (isLike) {
                    binding.imageLike.setBackgroundResource(R.drawable.icon_like_red);
                } else {
                    binding.imageLike.setBackgroundResource(R.drawable.icon_like_black);
                }
                isTop = data.attributes.isSticky;
                // Each optional block is fetched only when its flag or id says the post has one. A
                // finished survey loads results instead of the form.
                if (data.attributes.crowd_funding_id > 0) {
                    mViewModel.loadCrowd(String.valueOf(data.attributes.crowd_funding_id));
                }
                if (data.attributes.is_include_polls) {
                    mViewModel.loadVote(postId);
                }
                if (data.attributes.is_include_survey) {
                    if (!data.attributes.is_surveyed) {
                        mViewModel.loadSurvey(postId);
                    } else {
                        mViewModel.loadSurveyResult(postId);
                    }
                }
                if (data.attributes.images != null && data.attributes.images.size() > 0) {
                    setBanner(data);
                }
                // Tags are joined as "#name " items. Example: tags a and b give "#a #b ".
                if (data.attributes.discussion_tags != null && data.attributes.discussion_tags.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (PostDataBean.PostTagBean postTagBean : data.attributes.discussion_tags) {
                        stringBuffer.append("#" + postTagBean.name + " ");
                    }
                    binding.tvTag.setText(stringBuffer.toString());
                }
                PostDataBean.DetailBean detailBean = data.attributes;
                binding.tvBbsTitle.setText(detailBean.title);
                // This label decides what the footer submit button does in onCreate.
                if (detailBean.is_include_products) {
                    binding.tvAction.setText(getString(R.string.buy));
                    mViewModel.loadProducts(postId);
                } else {
                    binding.tvAction.setText(getString(R.string.write));
                }
            }
            // The first "posts" entry that has attributes supplies the HTML body with its <p> tags
            // removed. Returning true from the link handler keeps the WebView from opening links
            // itself and sends them to the in-app browser route.
            if (data.included != null && data.included.size() > 0) {
                for (int i = 0; i < data.included.size(); i++) {
                    if (data.included.get(i).type.equals("posts")) {
                        if (data.included.get(i).attributes != null) {
                            binding.tvContent.loadDataWithBaseURL(null, data.included.get(i).attributes.contentHtmlPure.replace("<p>", "").replace("</p>", ""), "text/html", "UTF-8", null);
                            binding.tvContent.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    ARouter.getInstance().build("/maim/InnerBrowserActivity").withString("DATA", url).withBoolean("bbs", false).withBoolean("TYPE", false).withString("TITLE", "XPARK").navigation();
                                    return true;
                                }
                            });
                            reportPostId = data.included.get(i).id;
                            break;
                        }
                    }
                }
                // The first "users" entry that has attributes is the author, whose id later drives
                // follow and report.
                for (int i = 0; i < data.included.size(); i++) {
                    if (data.included.get(i).type.equals("users")) {
                        if (data.included.get(i).attributes != null) {
                            PostDataBean.IncludeAttributesBean userBean = data.included.get(i).attributes;
                            reportUserId = data.included.get(i).id;
                            binding.tvName.setText(userBean.nickname);
                            Glide.with(this).load(userBean.avatarUrl).transform(new AvatarCircleTransform(this)).error(R.drawable.bbs_default).into(binding.imgHeader);
                            break;
                        }
                    }
                }
            }
            // On the user's own post, the follow button and report icon are hidden.
            if (SpCacheUtils.INSTANCE.getLoginStatus() && SpCacheUtils.INSTANCE.getBbsUserInfo() != null && reportUserId.equals(SpCacheUtils.INSTANCE.getBbsUserInfo().getId())) {
                binding.btnFollow.setVisibility(View.GONE);
                binding.imgReport.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Items whose type contains "image" become ImageFragment with src; all others become
     * VideoFragment with videoSrc, and any video turns on the scroll listener below.
     */
    private void setBanner(PostDataBean data) {
        imageList.addAll(data.attributes.images);
        boolean hasVideo = false;
        for (int i = 0; i < imageList.size(); i++) {
            Bundle bundle = new Bundle();
            if (imageList.get(i).type.contains("image")) {
                bundle.putString("url", imageList.get(i).src);
                Fragment imageFragment = new ImageFragment();
                imageFragment.setArguments(bundle);
                fragmentList.add(imageFragment);
            } else {
                hasVideo = true;
                bundle.putString("url", imageList.get(i).videoSrc);
                Fragment videoFragment = new VideoFragment();
                videoFragment.setArguments(bundle);
                fragmentList.add(videoFragment);
            }
        }
        detailBannerAdapter = new BBSPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(detailBannerAdapter);
        binding.viewpager.setCurrentItem(0);
        if (hasVideo) {
            // When a video is present, scrolling past one screen width, the banner height, posts
            // VideoPlayEvent(false); scrolling above it posts true. An event is posted on
            // every scroll change.
            binding.layoutScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > UIUtils.getScreenWidth()) {
                        EventBus.getDefault().post(new VideoPlayEvent(false));
                    } else {
                        EventBus.getDefault().post(new VideoPlayEvent(true));
                    }
                }
            });
        }
        // Indicator dots appear only for more than one page. The first dot starts highlighted, and
        // each page change highlights the matching dot and dims the rest.
        if (fragmentList.size() > 1) {
            for (int i = 0; i < fragmentList.size(); i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(8, 0, 8, 0);
                View rootView = LayoutInflater.from(this).inflate(R.layout.layout_point, null);
                ImageView imageView = rootView.findViewById(R.id.image_point);
                rootView.setLayoutParams(layoutParams);
                if (i == 0) {
                    imageView.setBackgroundResource(R.drawable.shape_cicle_point);
                }
                pointList.add(imageView);
                binding.layoutPoint.addView(rootView);
            }
            binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    for (int item = 0; item < pointList.size(); item++) {
                        if (position == item) {
                            pointList.get(item).setBackgroundResource(R.drawable.shape_cicle_point);
                        } else {
                            pointList.get(item).setBackgroundResource(R.drawable.shape_light_point);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * voteId is set before the checks, so it is known even when the method returns early without
     * drawing options because attributes or end_date is missing. A voted or expired poll shows
     * counts; an open poll shows a selectable list whose choice sets optionId for submitVote.
     */
    private void setVoteData(VoteData data) {
        voteLayoutManager = new LinearLayoutManager(this);
        binding.tvVoteTitle.setText(data.question);
        voteId = data.id;
        if (postDataBean.attributes == null) {
            return;
        }
        if (TextUtils.isEmpty(data.end_date)) {
            return;
        }
        optionList.addAll(data.poll_options);
        binding.recyclerviewVote.setLayoutManager(voteLayoutManager);
        long timeStamp = DateUtils.getTimeStamp(data.end_date);
        long currentTime = (System.currentTimeMillis() / 1000);
        // Example: end_date maps to a timestamp one hour earlier than now, so timeStamp <
        // currentTime and only results are shown.
        if (postDataBean.attributes.is_voted || timeStamp < currentTime) {
            binding.btnVoteSubmit.setVisibility(View.GONE);
            resultAdapter = new DetailVoteOptionAdapter(data.vote_count, optionList);
            binding.recyclerviewVote.setAdapter(resultAdapter);
        } else {
            binding.btnVoteSubmit.setVisibility(View.VISIBLE);
            pollAdapter = new DetailVotePollAdapter(optionList);
            binding.recyclerviewVote.setAdapter(pollAdapter);
            pollAdapter.setOnItemClickListener((adapter, view, position) -> {
                pollAdapter.setIndex(position);
                pollAdapter.notifyDataSetChanged();
                optionId = data.poll_options.get(position).id;
            });
        }
    }

    /**
     * Entry point for the form; it is also called again for an option's sub-question when that
     * option is picked.
     */
    private void addSurveyView(SurveyData.QuestionBean questionBean) {
        switch (questionBean.type) {
            case "many":
                initSurveyManyView(questionBean);
                break;
            case "single":
                initSurveySingleView(questionBean);
                break;
            case "answer":
                initSurveyAnswerView(questionBean);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a single-choice question once. Picking an option keeps only that id in the bean's
     * set, moves the bean to the end of surveyRequestList, shows the chosen option's sub-question
     * and removes the sub-questions of the other options.
     */
    private void initSurveySingleView(SurveyData.QuestionBean questionBean) {
        if (mapView.containsKey(questionBean.qid)) {
            return;
        }
        SurveyRequestData.SurveyRequestBean surveyRequestBean = new SurveyRequestData.SurveyRequestBean();
        surveyRequestBean.question_id = questionBean.qid;
        surveyRequestBean.options = new HashSet<>();
        surveyRequestList.add(surveyRequestBean);
        View view = LayoutInflater.from(this).inflate(R.layout.item_survey_single, null);
        mapView.put(questionBean.qid, view);
        view.setTag(questionBean.qid);
        binding.layoutSurveyContent.addView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_single);
        TextView tv_survey_title = view.findViewById(R.id.tv_survey_title);
        String name = questionBean.name;
        if (!TextUtils.isEmpty(name)) {
            tv_survey_title.setText(name);
            tv_survey_title.setVisibility(View.VISIBLE);
        } else {
            tv_survey_title.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SurveySingleAdapter surveySingleAdapter = new SurveySingleAdapter(questionBean.options);
        recyclerView.setAdapter(surveySingleAdapter);
        surveySingleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                surveySingleAdapter.setIndex(position);
                surveySingleAdapter.notifyDataSetChanged();
                for (int i = 0; i < questionBean.options.size(); i++) {
                    if (i == position) {
                        surveyRequestBean.options.add(questionBean.options.get(position).id);
                    } else {
                        removeData(questionBean.qid, questionBean.options.get(i).id, true);
                    }
                }
                for (int i = 0; i < surveyRequestList.size(); i++) {
                    if (surveyRequestList.get(i).question_id == questionBean.qid) {
                        surveyRequestList.remove(i);
                        break;
                    }
                }
                surveyRequestList.add(surveyRequestBean);
                for (int i = 0; i < questionBean.options.size(); i++) {
                    if (questionBean.options.get(i).sub == null) {
                        continue;
                    }
                    if (i == position) {
                        addSurveyView(questionBean.options.get(i).sub);
                    } else {
                        removeView(questionBean.options.get(i).sub);
                    }
                }
            }
        });
    }

    /**
     * The bean starts with whatever text the inflated field holds, and each edit copies the text
     * in and moves the bean to the end of surveyRequestList. An empty answer blocks submit.
     */
    private void initSurveyAnswerView(SurveyData.QuestionBean questionBean) {
        if (mapView.containsKey(questionBean.qid)) {
            return;
        }
        SurveyRequestData.SurveyRequestBean bean = new SurveyRequestData.SurveyRequestBean();
        bean.question_id = questionBean.qid;
        View view = LayoutInflater.from(this).inflate(R.layout.item_survey_answer, null);
        mapView.put(questionBean.qid, view);
        view.setTag(questionBean.qid);
        binding.layoutSurveyContent.addView(view);
        TextView tv_survey_title = view.findViewById(R.id.tv_survey_title);
        EditText edit_answer = view.findViewById(R.id.edit_answer);
        bean.answer = edit_answer.getText().toString();
        surveyRequestList.add(bean);
        edit_answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.answer = edit_answer.getText().toString();
                for (int i = 0; i < surveyRequestList.size(); i++) {
                    if (surveyRequestList.get(i).question_id == questionBean.qid) {
                        surveyRequestList.remove(i);
                        break;
                    }
                }
                surveyRequestList.add(bean);
            }
        });
        String name = questionBean.name;
        if (!TextUtils.isEmpty(name)) {
            tv_survey_title.setText(name);
            tv_survey_title.setVisibility(View.VISIBLE);
        } else {
            tv_survey_title.setVisibility(View.GONE);
        }
    }

    /**
     * With isRemove true, deletes one option id from the first bean with this question id; with
     * false, deletes the whole bean. The break right after set.remove stops the for-each before it
     * reads the changed set.
     */
    private void removeData(int qid, int oid, boolean isRemove) {
        if (surveyRequestList.size() > 0) {
            for (int i = 0; i < surveyRequestList.size(); i++) {
                if (surveyRequestList.get(i).question_id == qid) {
                    if (isRemove) {
                        Set<Integer> set = surveyRequestList.get(i).options;
                        if (set.size() > 0) {
                            for (Integer item : set) {
                                if (item == oid) {
                                    set.remove(oid);
                                    break;
                                }
                            }
                        }
                    } else {
                        surveyRequestList.remove(i);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Builds a multi-choice question once. Each tap flips that option's status and adds or removes
     * its id in the bean's set. The bean is moved to the end of surveyRequestList, and the
     * option's sub-question is shown when checked and removed when unchecked.
     */
    private void initSurveyManyView(SurveyData.QuestionBean questionBean) {
        if (mapView.containsKey(questionBean.qid)) {
            return;
        }
        SurveyRequestData.SurveyRequestBean surveyRequestBean = new SurveyRequestData.SurveyRequestBean();
        surveyRequestBean.question_id = questionBean.qid;
        surveyRequestBean.options = new HashSet<>();
        surveyRequestList.add(surveyRequestBean);
        View view = LayoutInflater.from(this).inflate(R.layout.item_survey_many, null);
        mapView.put(questionBean.qid, view);
        view.setTag(questionBean.qid);
        binding.layoutSurveyContent.addView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_many);
        TextView tv_survey_title = view.findViewById(R.id.tv_survey_title);
        String name = questionBean.name;
        if (!TextUtils.isEmpty(name)) {
            tv_survey_title.setText(name);
            tv_survey_title.setVisibility(View.VISIBLE);
        } else {
            tv_survey_title.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SurveyManyAdapter adapter = new SurveyManyAdapter(questionBean.options);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((clickedAdapter, clickedView, position) -> {
            questionBean.options.get(position).status = !questionBean.options.get(position).status;
            adapter.notifyItemChanged(position);
            for (int i = 0; i < questionBean.options.size(); i++) {
                if (questionBean.options.get(position).status) {
                    surveyRequestBean.options.add(questionBean.options.get(position).id);
                } else {
                    removeData(questionBean.qid, questionBean.options.get(position).id, true);
                }
            }
            for (int i = 0; i < surveyRequestList.size(); i++) {
                if (surveyRequestList.get(i).question_id == questionBean.qid) {
                    surveyRequestList.remove(i);
                    break;
                }
            }
            surveyRequestList.add(surveyRequestBean);
            if (questionBean.options.get(position).sub != null) {
                if (questionBean.options.get(position).status) {
                    addSurveyView(questionBean.options.get(position).sub);
                } else {
                    removeView(questionBean.options.get(position).sub);
                }
            }
        });
    }

    /**
     * Acts only when the question is currently shown: it drops its view, map entry and request
     * bean, resets every option's status and recurses into nested sub-questions, so a whole branch
     * disappears.
     */
    private void removeView(SurveyData.QuestionBean questionBean) {
        if (mapView.containsKey(questionBean.qid)) {
            binding.layoutSurveyContent.removeView(mapView.get(questionBean.qid));
            mapView.remove(questionBean.qid);
            removeData(questionBean.qid, 0, false);
            if (questionBean.options == null || questionBean.options.size() <= 0) {
                return;
            }
            for (int i = 0; i < questionBean.options.size(); i++) {
                questionBean.options.get(i).status = false;
                if (questionBean.options.get(i).sub != null) {
                    removeView(questionBean.options.get(i).sub);
                }
            }
        }

    }

    /**
     * Shows product, progress and prices; the regular price is struck through only when its symbol
     * differs from the final price. The countdown runs from the seconds left and ticks every
     * second. Example: an end 90 s away gives a 90000 ms timer. When it finishes, the panel is
     * hidden.
     */
    private void setCrowdFundingView(CrowData data) {
        binding.layoutCrowdfunding.setVisibility(View.VISIBLE);
        binding.tvProductname.setText(data.product.name);
        Glide.with(this).load(data.product.imgurl).into(binding.imageCrowdfunding);
        binding.tvProgress.setText(data.progress_display + "%");
        binding.progressCrowdfunding.setProgress(Integer.valueOf(data.progress));
        binding.btnCrowdfundingBuy.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            ARouter.getInstance().build("/product/GoodsDetailActivity").withString("id", data.product_id).navigation();
        });
        binding.tvFinalPrice.setText(PriceUtil.INSTANCE.formatPrice(data.actual_amount));
        binding.tvOldPrice.setText(" / " + PriceUtil.INSTANCE.formatPrice(data.target_amount));
        if (!data.product.final_price_symbol.equals(data.product.regular_price_symbol)) {
            binding.tvCrowdOldPrice.setText(data.product.regular_price_symbol);
            binding.tvCrowdOldPrice.setPaintFlags(binding.tvCrowdOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        binding.tvCrowdFinalPrice.setText(data.product.final_price_symbol);
        long serverTime = System.currentTimeMillis() / 1000;
        long afterSecond = data.end_timestamp - serverTime;
        countDownTimer = new CountDownTimer(afterSecond * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String[] timeArray = DateUtils.getTimeInfo(millisUntilFinished);
                binding.tvDay.setText(timeArray[0] + "d");
                binding.tvHour.setText(timeArray[1] + "h");
                binding.tvMinute.setText(timeArray[2] + "m");
                binding.tvSecond.setText(timeArray[3] + "s");
            }

            @Override
            public void onFinish() {
                binding.layoutCrowdfunding.setVisibility(View.GONE);
                countDownTimer.cancel();
                countDownTimer = null;
            }
        };
        countDownTimer.start();

    }

}
