/*
 * Forum data access. Each public method reads the stored country code from SpCacheUtils, builds
 * the matching apiService call from BaseRepository and runs it through
 * RequestUtils.requestFromInternet. An anonymous RequestSubscriber then maps the response onto the
 * caller's ResultListener. Results arrive later through the listener, and every method returns
 * nothing. Most write operations report onSuccess(true) rather than the response body, while reads
 * pass the parsed object on. Reads that get a null or empty body mostly call onStart instead. Only
 * subscribers that override onRequestError forward failures to onError, and they run the base
 * handler first.
 */
package unnamed;

import com.draletra.xpark.bbs.entity.CrowData;
import com.draletra.xpark.bbs.entity.FollowBean;
import com.draletra.xpark.bbs.entity.IncludedBean;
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
import com.draletra.xpark.bbs.entity.survey.SurveyIncludeBean;
import com.draletra.xpark.bbs.entity.survey.SurveyRequestData;
import com.draletra.xpark.bbs.entity.survey.SurveyResultData;
import com.draletra.xpark.bbs.entity.vote.VoteData;
import com.draletra.xpark.bbs.entity.vote.VoteRequestBean;
import com.draletra.xpark.bbs.entity.vote.VoteResultData;
import com.draletra.xpark.bbs.http.BaseRepository;
import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;

public class ForumRepository extends BaseRepository {

    /**
     * 删除交流圈的贴子
     *
     * @param reportData 被举报的贴子信息
     * @param resultData 删除结果回调函数
     */
    public void deletePost(ReportData reportData, String productId, ResultListener resultData) {
        // The region code is read on each call, so a change to the stored country applies from the
        // next request on.
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.deletePost(productId, reportData, regionCode), new RequestSubscriber<PostDataBean>() {
            @Override
            public void onRequestSuccess(PostDataBean response) {
                handleResult(response);
            }

            private void handleResult(PostDataBean response) {
                // A null body triggers no callback at all, so a caller waiting for the result of
                // the delete hears nothing; only a non-null body gives onSuccess(true).
                if (response != null) {
                    resultData.onSuccess(true);
                }
            }

            @Override
            public void onRequestError(Throwable e) {
                // super runs first so the base subscriber's own error handling happens before the
                // listener is told; e.getMessage() can be null for exceptions built without a
                // message, so onError may receive null.
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    /**
     * 获取crow data的信息
     *
     * @param resultData 获取crow data的接口回调
     */
    public void getCrowData(String productId, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getCrow(productId, regionCode), new RequestSubscriber<CrowData>() {
            @Override
            public void onRequestSuccess(CrowData response) {
                handleResult(response);
            }

            private void handleResult(CrowData response) {
                // Needs both a body and its product field; anything less sends no callback. With
                // no onRequestError override here, a network failure does not reach resultData
                // either.
                if (response != null && response.product != null) {
                    resultData.onSuccess(response);
                }
            }
        });
    }

    /**
     * 获取贴子的状态
     *
     * @param resultData 回调函数
     */
    public void getStatus(String productId, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getStatus(productId, regionCode), new RequestSubscriber<StatusBean>() {
            @Override
            public void onRequestSuccess(StatusBean response) {
                handleResult(response);
            }

            private void handleResult(StatusBean response) {
                // A null body calls onStart where other paths would call onSuccess, so the
                // listener must treat onStart as "no status" for this call. Failures are not
                // forwarded, since onRequestError is not overridden.
                if (response != null) {
                    resultData.onSuccess(response);
                } else {
                    resultData.onStart();
                }
            }
        });
    }

    /**
     * 获取回复评论列表
     *
     * @param commentId  评论id
     * @param currentPage 页码
     * @param fetchSize  每页数量
     * @param resultData 结果回调函数
     */
    public void getReplyComments(String commentId, int currentPage, int fetchSize, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getReplyComment(commentId, regionCode, currentPage, fetchSize), new RequestSubscriber<ReplyData>() {
            @Override
            public void onRequestSuccess(ReplyData response) {
                handleResult(response);
            }

            private void handleResult(ReplyData response) {
                // A page with zero entries is handled like a null body and goes to onStart. A
                // caller paging through replies therefore sees onStart, not an empty success, once
                // the data runs out.
                if (response != null && response.data != null && response.data.size() > 0) {
                    resultData.onSuccess(response);
                } else {
                    resultData.onStart();
                }
            }
        });
    }

    /**
     * 获取评论列表
     *
     * @param topicId    帖子id
     * @param currentPage 页码
     * @param fetchSize  每页数量
     * @param resultData 结果回调函数
     */
    public void getPostComments(String topicId, int currentPage, int fetchSize, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getPostComment(topicId, regionCode, currentPage, fetchSize), new RequestSubscriber<PostCommentData>() {
            @Override
            public void onRequestSuccess(PostCommentData response) {
                handleResult(response);
            }

            private void handleResult(PostCommentData response) {
                // Same rule as getReplyComments: a null body, null data or zero entries all go to
                // onStart, and only a non-empty page reaches onSuccess.
                if (response != null && response.data != null && response.data.size() > 0) {
                    resultData.onSuccess(response);
                } else {
                    resultData.onStart();
                }
            }
        });
    }

    /**
     * 获取推文详情
     *
     * @param resultData 回调函数
     */
    public void getPostDetail(String productId, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getPostDetail(productId, regionCode), new RequestSubscriber<PostDataBean>() {
            @Override
            public void onRequestSuccess(PostDataBean response) {
                handleResult(response);
            }

            private void handleResult(PostDataBean response) {
                // A body without attributes counts as missing and goes to onStart. Unlike the
                // other reads in this class, this one also forwards request failures to onError.
                if (response != null && response.attributes != null) {
                    resultData.onSuccess(response);
                } else {
                    resultData.onStart();
                }
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    /**
     * 获得产品列表
     *
     * @param resultData 回调函数
     */
    public void getProductList(String productId, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getProductList(productId, regionCode), new RequestSubscriber<ProductDataBean>() {
            @Override
            public void onRequestSuccess(ProductDataBean response) {
                handleResult(response);
            }

            private void handleResult(ProductDataBean response) {
                // Any non-null body counts as success whatever it holds; only a null body goes to
                // onStart.
                if (response != null) {
                    resultData.onSuccess(response);
                } else {
                    resultData.onStart();
                }
            }
        });
    }

    /**
     * 获取调研内容
     *
     * @param resultData 返回结果集的接口函数
     */
    public void getSurvey(String productId, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getSurvey(productId, regionCode), new RequestSubscriber<SurveyData>() {
            @Override
            public void onRequestSuccess(SurveyData response) {
                handleResult(response);
            }

            private void handleResult(SurveyData response) {
                // The checks short-circuit in order, each field tested for null before the next is
                // read. A survey with no questions, no options list or zero options therefore goes
                // to onStart without a NullPointerException.
                if (response == null || response.questions == null || response.questions.options == null || response.questions.options.size() <= 0) {
                    resultData.onStart();
                } else {
                    resultData.onSuccess(response);
                }
            }
        });
    }

    /**
     * 获取调研统计结果
     *
     * @param voteId     投票id
     * @param resultData 结果返回函数回调
     */
    public void getSurveyResult(String voteId, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getSurveyResult(voteId, regionCode), new RequestSubscriber<SurveyResultData>() {
            @Override
            public void onRequestSuccess(SurveyResultData response) {
                handleResult(response);
            }

            private void handleResult(SurveyResultData response) {
                // Success needs at least one list entry; a null body, null list or empty list goes
                // to onStart.
                if (response == null || response.list == null || response.list.size() <= 0) {
                    resultData.onStart();
                } else {
                    resultData.onSuccess(response);
                }
            }
        });
    }

    /**
     * 获取投票内容
     *
     * @param topicId    贴子的id
     * @param resultData 结果返回函数
     */
    public void getVote(String topicId, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.geteVote(topicId, regionCode), new RequestSubscriber<VoteData>() {
            @Override
            public void onRequestSuccess(VoteData response) {
                handleResult(response);
            }

            private void handleResult(VoteData response) {
                // A null body sends no callback, and there is neither an onStart fallback nor
                // error forwarding here, so the listener may hear nothing.
                if (response != null) {
                    resultData.onSuccess(response);
                }
            }
        });
    }

    /**
     * 评论点赞/取消点赞
     *
     * @param commentId      评论id
     * @param likeCommentData 评论点赞的传输参数
     * @param resultData     点赞的结果回调函数
     */
    public void likeComment(String commentId, LikeCommentData likeCommentData, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.likeComment(commentId, likeCommentData, regionCode), new RequestSubscriber<PostDataBean>() {
            @Override
            public void onRequestSuccess(PostDataBean response) {
                handleResult(response);
            }

            private void handleResult(PostDataBean response) {
                // The body is not passed on; the listener only learns that the toggle request came
                // back, not the new like state or count.
                if (response != null) {
                    resultData.onSuccess(true);
                }
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    /**
     * 帖子点赞/取消点赞
     *
     * @param topicId      话题id
     * @param likePostData 帖子点赞的传入参数
     * @param resultData   点赞的结果回调函数
     */
    public void likePost(String topicId, LikePostData likePostData, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.likePost(topicId, likePostData, regionCode), new RequestSubscriber<PostDataBean>() {
            @Override
            public void onRequestSuccess(PostDataBean response) {
                handleResult(response);
            }

            private void handleResult(PostDataBean response) {
                // Same contract as likeComment: a non-null body gives onSuccess(true), a null one
                // gives nothing, and failures go to onError.
                if (response != null) {
                    resultData.onSuccess(true);
                }
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    /**
     * 回复评论
     *
     * @param replyRequest 回复评论的传输参数
     * @param resultData   回复评论的回调函数
     */
    public void replyComment(ReplyRequestBean replyRequest, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.replyComment(regionCode, replyRequest), new RequestSubscriber<ReplyBean>() {
            @Override
            public void onRequestSuccess(ReplyBean response) {
                handleResult(response);
            }

            private void handleResult(ReplyBean response) {
                // Unlike most writes here, passes the ReplyBean itself and does so even when it is
                // null, so the listener's onSuccess must accept a null value.
                resultData.onSuccess(response);
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    /**
     * 举报贴子
     *
     * @param reportData 举报帖子的传输参数
     * @param resultData 举报贴子的结果回调函数
     */
    public void reportPost(ReportPostData reportData, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.reportPost(regionCode, reportData), new RequestSubscriber<PostDataBean>() {
            @Override
            public void onRequestSuccess(PostDataBean response) {
                handleResult(response);
            }


            private void handleResult(PostDataBean response) {
                // A non-null body is reduced to onSuccess(true); a null body sends no callback.
                if (response != null) {
                    resultData.onSuccess(true);
                }
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    /**
     * 收藏贴子/取消收藏
     *
     * @param starData   收藏的传入参数
     * @param topicId    帖子id
     * @param resultData 帖子收藏的回调函数
     */
    public void starPost(StarBean starData, String topicId, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        // The service call takes its arguments in the order topicId, regionCode, starData, not
        // this method's parameter order.
        RequestUtils.requestFromInternet(apiService.starPost(topicId, regionCode, starData), new RequestSubscriber<PostDataBean>() {
            @Override
            public void onRequestSuccess(PostDataBean response) {
                handleResult(response);
            }

            private void handleResult(PostDataBean response) {
                if (response != null) {
                    resultData.onSuccess(true);
                }
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    /**
     * 提交评论
     *
     * @param submitCommentBean 提交评论的传入参数
     * @param resultData        提交评论的回调函数
     */
    public void submitComment(SubmitCommentBean submitCommentBean, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.submitComment(regionCode, submitCommentBean), new RequestSubscriber<PostDataBean>() {
            @Override
            public void onRequestSuccess(PostDataBean response) {
                handleResult(response);
            }

            private void handleResult(PostDataBean response) {
                // Reports success for any response, a null body included, and drops the body.
                resultData.onSuccess(true);
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    /**
     * 关注贴子/取消关注
     *
     * @param followBean  关注的传入参数
     * @param resultsData 关注的回调函数
     */
    public void updateFollowStatus(FollowBean followBean, ResultListener resultsData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.updateFollowStatus(followBean, regionCode), new RequestSubscriber<IncludedBean>() {
            @Override
            public void onRequestSuccess(IncludedBean response) {
                handleResult(response);
            }

            private void handleResult(IncludedBean response) {
                // Like submitComment, success does not depend on the IncludedBean, which is
                // discarded.
                resultsData.onSuccess(true);
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultsData.onError(e.getMessage());
            }
        });
    }

    /**
     * 举报贴子/取消举报
     *
     * @param reportData 举报的传入参数
     * @param topicId    帖子id
     * @param resultData 举报的回调函数
     */
    public void updateReportStatus(ReportData reportData, String topicId, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.updateReportStatus(topicId, regionCode, reportData), new RequestSubscriber<PostDataBean>() {
            @Override
            public void onRequestSuccess(PostDataBean response) {
                handleResult(response);
            }


            /**
             * 处理结果
             *
             * @param response 结果集
             */
            private void handleResult(PostDataBean response) {
                // A null body sends no callback; only a non-null one gives onSuccess(true).
                if (response != null) {
                    resultData.onSuccess(true);
                }
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    /**
     * 更新调研内容
     *
     * @param surveyId    调研id
     * @param surveyData  调研参数
     * @param resultsData 结果回调函数
     */
    public void updateSurvey(String surveyId, SurveyRequestData surveyData, ResultListener resultsData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.updateSurvey(surveyId, surveyData, regionCode), new RequestSubscriber<SurveyIncludeBean>() {
            @Override
            public void onRequestSuccess(SurveyIncludeBean response) {
                handleResult(response);
            }

            private void handleResult(SurveyIncludeBean response) {
                // Success is reported without reading the SurveyIncludeBean, even when it is null.
                resultsData.onSuccess(true);
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultsData.onError(e.getMessage());
            }
        });
    }

    /**
     * 更新投票内容
     *
     * @param topicId    投票题目id
     * @param optionId   投票选项id
     * @param resultData 结果返回的回调函数
     */
    public void updateVote(String topicId, String optionId, ResultListener resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        VoteRequestBean voteRequestBean = new VoteRequestBean();
        // The option id is wrapped in the nested VoteRequestData and set as data, so the request
        // body carries it under that field; other fields keep their defaults.
        VoteRequestBean.VoteRequestData requestData = new VoteRequestBean.VoteRequestData();
        requestData.optionId = optionId;
        voteRequestBean.data = requestData;
        RequestUtils.requestFromInternet(apiService.updateVote(topicId, regionCode, voteRequestBean), new RequestSubscriber<VoteResultData>() {
            @Override
            public void onRequestSuccess(VoteResultData response) {
                handleResult(response);
            }

            private void handleResult(VoteResultData response) {
                // The VoteResultData is handed on as is; a null body sends no callback, while
                // failures reach onError.
                if (response != null) {
                    resultData.onSuccess(response);
                }
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }
}
