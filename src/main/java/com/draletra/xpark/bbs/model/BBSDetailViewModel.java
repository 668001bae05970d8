/*
 * Drives the post detail screen by sending every fetch and user action through one
 * ForumRepository. The fetches cover the post, its comments, replies, products, vote, survey,
 * crowdfunding data and status. The actions cover follow, report, delete, like, star, comment,
 * reply, vote and survey answers. Each method passes one ResultListener whose callbacks set this
 * class's MutableLiveData fields for the screen to observe; apart from the repository and
 * logoutEvent, the methods share no state. Most write actions act on an error only when its
 * message contains "1001", logging out through SpCacheUtils and posting logoutEvent, while several
 * fetches ignore errors entirely. Callbacks use setValue, so they must arrive on the main thread.
 */
package com.draletra.xpark.bbs.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.bbs.entity.CrowData;
import com.draletra.xpark.bbs.entity.FollowBean;
import com.draletra.xpark.bbs.entity.PostDataBean;
import com.draletra.xpark.bbs.entity.ProductDataBean;
import com.draletra.xpark.bbs.entity.ReportData;
import com.draletra.xpark.bbs.entity.ReportPostData;
import com.draletra.xpark.bbs.entity.StarBean;
import com.draletra.xpark.bbs.entity.StatusBean;
import com.draletra.xpark.bbs.entity.comment.LikeCommentData;
import com.draletra.xpark.bbs.entity.comment.LikePostData;
import com.draletra.xpark.bbs.entity.comment.PostCommentData;
import com.draletra.xpark.bbs.entity.comment.ReplyBean;
import com.draletra.xpark.bbs.entity.comment.ReplyData;
import com.draletra.xpark.bbs.entity.comment.ReplyRequestBean;
import com.draletra.xpark.bbs.entity.comment.SubmitCommentBean;
import com.draletra.xpark.bbs.entity.survey.SurveyData;
import com.draletra.xpark.bbs.entity.survey.SurveyRequestData;
import com.draletra.xpark.bbs.entity.survey.SurveyResultData;
import com.draletra.xpark.bbs.entity.vote.VoteData;
import com.draletra.xpark.bbs.entity.vote.VoteResultData;
import com.draletra.xpark.common.utils.SpCacheUtils;

import unnamed.ForumRepository;
import unnamed.ResultListener;

/**
 * APP 帖子详情页面
 */
public class BBSDetailViewModel extends ViewModel {
    /**
     * One ForumRepository per view model instance; every request below goes through it.
     */
    public ForumRepository repository = new ForumRepository();
    //帖子详情
    public MutableLiveData<PostDataBean> postDetailData = new MutableLiveData<>();
    /**
     * postLoading, postError and postServerError belong to loadPostDetail alone; like every
     * loading flag in this class, postLoading is only set to true.
     */
    public MutableLiveData<Boolean> postLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> postError = new MutableLiveData<>();
    public MutableLiveData<Boolean> postServerError = new MutableLiveData<>();
    //帖子商品
    public MutableLiveData<ProductDataBean> productData = new MutableLiveData<>();
    //帖子状态
    public MutableLiveData<StatusBean> statusData = new MutableLiveData<>();
    //帖子评论
    public MutableLiveData<PostCommentData> postCommentData = new MutableLiveData<>();
    /**
     * Set true in onStart of loadPostComments; like replyLoading and surveyResultLoading, it is
     * never set back to false here.
     */
    public MutableLiveData<Boolean> postCommentLoading = new MutableLiveData<>();
    //回复列表
    public MutableLiveData<ReplyData> replyData = new MutableLiveData<>();
    public MutableLiveData<Boolean> replyLoading = new MutableLiveData<>();


    //投票vote/获取投票的整体数据
    public MutableLiveData<VoteData> voteData = new MutableLiveData<>();
    //获取调查信息
    public MutableLiveData<SurveyData> surveyData = new MutableLiveData<>();
    //提交调查的结果
    public MutableLiveData<Boolean> surveySubmitted = new MutableLiveData<>();
    /**
     * surveyError and surveyServerError are set only by submitSurvey, which signals success
     * through surveySubmitted.
     */
    public MutableLiveData<Boolean> surveyError = new MutableLiveData<>();
    public MutableLiveData<Boolean> surveyServerError = new MutableLiveData<>();
    //获取调查结果
    public MutableLiveData<SurveyResultData> surveyResultData = new MutableLiveData<>();
    public MutableLiveData<Boolean> surveyResultLoading = new MutableLiveData<>();


    //获取众筹信息
    public MutableLiveData<CrowData> crowdData = new MutableLiveData<>();
    //关注用户
    public MutableLiveData<Boolean> followState = new MutableLiveData<>();

    //举报/设置状态
    public MutableLiveData<Boolean> reportResult = new MutableLiveData<>();
    //删除帖子
    public MutableLiveData<Boolean> reportSuccess = new MutableLiveData<>();
    //举报帖子
    public MutableLiveData<Boolean> reportPostSuccess = new MutableLiveData<>();
    //收藏帖子
    public MutableLiveData<Boolean> starSuccess = new MutableLiveData<>();
    //点赞帖子
    public MutableLiveData<Boolean> likePostSuccess = new MutableLiveData<>();
    //发表评论
    public MutableLiveData<Boolean> submitCommentSuccess = new MutableLiveData<>();
    //回复评论
    public MutableLiveData<ReplyBean> replySuccess = new MutableLiveData<>();

    //投票返回
    public MutableLiveData<VoteResultData> voteResult = new MutableLiveData<>();
    /**
     * Set by submitVote for any failure other than a 1001 message, a "503" included.
     */
    public MutableLiveData<Boolean> voteError = new MutableLiveData<>();
    /**
     * Shared by every request that checks for 1001; LiveData keeps the last value, so an observer
     * attached later also receives true.
     */
    public MutableLiveData<Boolean> logoutEvent = new MutableLiveData<>();

    /**
     * 1.获取帖子详情
     *
     * @param postId 帖子ID
     */
    public void loadPostDetail(String postId) {
        // onStart raises postLoading and onSuccess posts the PostDataBean as received; errors go
        // to the two flags below.
        repository.getPostDetail(postId, new ResultListener<PostDataBean>() {
            @Override
            public void onStart() {
                postLoading.setValue(true);
            }

            @Override
            public void onSuccess(PostDataBean data) {
                // Replaces the whole detail value; products, status, vote and the other parts come
                // from their own loads.
                postDetailData.setValue(data);

            }

            @Override
            public void onError(String error) {
                // This load has no 1001 branch, so a login error falls into postError and never
                // logs out. Only the "503" failure is the server error.
                if ("503".equals(error)) {
                    postServerError.setValue(true);
                } else {
                    postError.setValue(true);
                }

            }
        });
    }

    /***
     * 6.举报/或者删除内容
     */
    public void report(ReportData reportData, String userId) {
        // This goes through repository.deletePost and signals success on reportSuccess;
        // reportResult is set only by reportContent.
        repository.deletePost(reportData, userId, new ResultListener<Boolean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Boolean data) {
                reportSuccess.setValue(true);
            }

            @Override
            public void onError(String error) {
// Only a message containing 1001 has an effect; other failures post nothing.
if(error.contains("1001")){
    SpCacheUtils.INSTANCE.logout();
    logoutEvent.setValue(true);
}
            }
        });
    }


    /**
     * 1.1 获取帖子评论
     *
     * @param postId 帖子ID
     * @param page   页码
     * @param size   每页数量
     */
    public void loadPostComments(String postId, int page, int size) {
        // Passes the page and size straight to the repository; each successful page replaces the
        // previous postCommentData value rather than appending to it.
        repository.getPostComments(postId, page, size, new ResultListener<PostCommentData>() {
            @Override
            public void onStart() {
                postCommentLoading.setValue(true);

            }

            @Override
            public void onSuccess(PostCommentData data) {
                postCommentData.setValue(data);

            }

            // Failures post no LiveData, so the screen gets no error signal for this load.
            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * 1.2 获取评论的回复
     */
    public void loadReplies(String commentId, int page, int pageSize) {
        // Same shape as loadPostComments, keyed by commentId and feeding replyData; a failure
        // posts nothing.
        repository.getReplyComments(commentId, page, pageSize, new ResultListener<ReplyData>() {
            @Override
            public void onStart() {
                replyLoading.setValue(true);
            }

            @Override
            public void onSuccess(ReplyData data) {
                replyData.setValue(data);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * 1.3获取帖子商品信息
     */
    public void loadProducts(String postId) {
        // loadProducts, loadVote, loadSurvey, loadCrowd and loadStatus share one shape: onStart
        // and onError do nothing, so only a successful result reaches its LiveData.
        repository.getProductList(postId, new ResultListener<ProductDataBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ProductDataBean data) {
                productData.setValue(data);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /***
     * 3. 获取投票
     */
    public void loadVote(String postId) {
        // voteData is fetched here, while submitVote posts its outcome to voteResult; a vote does
        // not refresh voteData.
        repository.getVote(postId, new ResultListener<VoteData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(VoteData data) {
                voteData.setValue(data);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /***
     * 4. 获取调查
     */
    public void loadSurvey(String postId) {
        // surveyData, the submission flags and surveyResultData are fed by three separate
        // requests; nothing here chains them, so the screen decides their order.
        repository.getSurvey(postId, new ResultListener<SurveyData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(SurveyData data) {
                surveyData.setValue(data);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /***
     * 5. 获取众筹
     */
    public void loadCrowd(String postId) {
        repository.getCrowData(postId, new ResultListener<CrowData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CrowData data) {
                crowdData.setValue(data);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /***
     * 7. 获取帖子状态
     */
    public void loadStatus(String postId) {
        repository.getStatus(postId, new ResultListener<StatusBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(StatusBean data) {
                statusData.setValue(data);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /***
     * 8. 获取调查结果
     */
    public void loadSurveyResult(String postId) {
        // Raises surveyResultLoading before any result is posted; errors post nothing.
        repository.getSurveyResult(postId, new ResultListener<SurveyResultData>() {
            @Override
            public void onStart() {
                surveyResultLoading.setValue(true);
            }

            @Override
            public void onSuccess(SurveyResultData data) {
                surveyResultData.setValue(data);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /****
     * 8.1 关注状态转换
     */
    public void toggleFollow(FollowBean followBean) {
        // The new follow state is derived from the request bean, not from the response, whose
        // Boolean is not read.
        repository.updateFollowStatus(followBean, new ResultListener<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean data) {

                // Posts the inverse of followBean.follow as read when the callback runs: a bean
                // with follow = true posts false, and a change to the bean before the response
                // arrives changes what is posted.
                followState.setValue(!followBean.follow);
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }

            }
        });
    }

    /**
     * 8.2 举报内容---投诉
     */
    public void reportContent(ReportData reportData, String postId) {
        // postId is passed along with the ReportData to updateReportStatus; only a 1001 error has
        // an effect.
        repository.updateReportStatus(reportData, postId, new ResultListener<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean data) {
                // Of the Boolean-result actions, only this one posts the repository's value
                // itself, so reportResult may hold false or null as delivered.
                reportResult.setValue(data);
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }
            }
        });
    }

    /**
     * 8.3 点赞评论
     */
    public void likeComment(String commentId, LikeCommentData likeCommentData) {
        // A successful like posts nothing, so this view model gives no confirmation; only a 1001
        // error is acted on.
        repository.likeComment(commentId, likeCommentData, new ResultListener<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean data) {

            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }

            }
        });
    }

    /**
     * 8.4 点赞帖子
     */
    public void likePost(String commentId, LikePostData likeCommentData) {
        repository.likePost(commentId, likeCommentData, new ResultListener<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean data) {
                // Posts true whatever Boolean the repository returns.
                likePostSuccess.setValue(true);
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }
            }
        });
    }

    /**
     * 8.5 调查问卷
     */
    public void submitSurvey(String postId, SurveyRequestData surveyRequestData) {
        // postId and the SurveyRequestData go to updateSurvey; success posts true regardless of
        // the returned Boolean.
        repository.updateSurvey(postId, surveyRequestData, new ResultListener<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean data) {
                surveySubmitted.setValue(true);
            }

            @Override
            public void onError(String error) {
                // 1001 is tested before 503, and only the exact string counts as a server error,
                // so a message such as "Error 503" goes to surveyError.
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                } else if ("503".equals(error)) {
                    surveyServerError.setValue(true);
                } else {
                    surveyError.setValue(true);
                }
            }
        });
    }

    /**
     * 8.6 添加收藏
     */
    public void starPost(StarBean starBean, String postId) {
        // starPost, reportPost and submitComment all post true on success and act on an error only
        // when it contains 1001.
        repository.starPost(starBean, postId, new ResultListener<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean data) {
                starSuccess.setValue(true);
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }
            }
        });
    }

    /**
     * 8.7 举报内容
     */
    public void reportPost(ReportPostData postId) {
        // Success sets reportPostSuccess, a third report flag distinct from reportSuccess and
        // reportResult.
        repository.reportPost(postId, new ResultListener<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean data) {
                reportPostSuccess.setValue(true);
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }
            }
        });
    }

    /**
     * 8.9 发表评论
     */
    public void submitComment(SubmitCommentBean submitCommentBean) {
        repository.submitComment(submitCommentBean, new ResultListener<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean data) {
                submitCommentSuccess.setValue(true);
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);

                }
            }
        });
    }

    /**
     * 8.8 回复评论
     */
    public void replyComment(ReplyRequestBean submitCommentBean) {
        // Of the write actions, only this one and submitVote post the object the repository
        // returns.
        repository.replyComment(submitCommentBean, new ResultListener<ReplyBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ReplyBean data) {

                // The ReplyBean is posted as received rather than as a flag.
                replySuccess.setValue(data);
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }
            }
        });
    }

    /**
     * 更新投票
     */
    public void submitVote(String postId, String optionId) {
        // optionId is sent as given, so one call carries a single option string.
        repository.updateVote(postId, optionId, new ResultListener<VoteResultData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(VoteResultData result) {
                // The VoteResultData is posted as received; voteData from loadVote is not updated
                // here.
                voteResult.setValue(result);
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                } else {
                    voteError.setValue(true);
                }
            }
        });
    }

}
