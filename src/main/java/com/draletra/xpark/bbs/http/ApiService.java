/*
 * Declares the forum backend's HTTP endpoints as a Retrofit interface; BaseRepository builds the
 * implementation through RxHttpFactory and hands it to subclasses. Each method returns a Flowable
 * of BaseResponse, and with Retrofit's RxJava adapter the request is sent when the Flowable is
 * subscribed, not when the method is called. Every method sends a locale_country query parameter,
 * so callers must pass the country on each call. The paths have no leading slash, so Retrofit
 * resolves them under the path of the base URL, which ends in a slash. Several methods share one
 * URL and differ only in body type: user/{id} by POST, posts/{id} and discussions/{id} by PATCH.
 */
package com.draletra.xpark.bbs.http;

import io.reactivex.rxjava3.core.Flowable;
import com.draletra.xpark.bbs.entity.AvatarBean;
import com.draletra.xpark.bbs.entity.BBSProductData;
import com.draletra.xpark.bbs.entity.BriefBean;
import com.draletra.xpark.bbs.entity.CrowData;
import com.draletra.xpark.bbs.entity.DiscussionBean;
import com.draletra.xpark.bbs.entity.FollowBean;
import com.draletra.xpark.bbs.entity.IncludedBean;
import com.draletra.xpark.bbs.entity.NickNameBean;
import com.draletra.xpark.bbs.entity.PageBean;
import com.draletra.xpark.bbs.entity.PostDataBean;
import com.draletra.xpark.bbs.entity.PostListBean;
import com.draletra.xpark.bbs.entity.ProductDataBean;
import com.draletra.xpark.bbs.entity.ProfileBean;
import com.draletra.xpark.bbs.entity.ReportData;
import com.draletra.xpark.bbs.entity.ReportPostData;
import com.draletra.xpark.bbs.entity.StarBean;
import com.draletra.xpark.bbs.entity.StatusBean;
import com.draletra.xpark.bbs.entity.TagListBean;
import com.draletra.xpark.bbs.entity.UploadBean;
import com.draletra.xpark.bbs.entity.account.UserCommentListBean;
import com.draletra.xpark.bbs.entity.comment.LikeCommentData;
import com.draletra.xpark.bbs.entity.comment.LikePostData;
import com.draletra.xpark.bbs.entity.comment.PostCommentData;
import com.draletra.xpark.bbs.entity.comment.ReplyBean;
import com.draletra.xpark.bbs.entity.comment.ReplyData;
import com.draletra.xpark.bbs.entity.comment.ReplyRequestBean;
import com.draletra.xpark.bbs.entity.comment.SubmitCommentBean;
import com.draletra.xpark.bbs.entity.message.NotificationBean;
import com.draletra.xpark.bbs.entity.message.PostMessageData;
import com.draletra.xpark.bbs.entity.message.ReportMessageData;
import com.draletra.xpark.bbs.entity.survey.SurveyData;
import com.draletra.xpark.bbs.entity.survey.SurveyIncludeBean;
import com.draletra.xpark.bbs.entity.survey.SurveyRequestData;
import com.draletra.xpark.bbs.entity.survey.SurveyResultData;
import com.draletra.xpark.bbs.entity.vote.VoteData;
import com.draletra.xpark.bbs.entity.vote.VoteRequestBean;
import com.draletra.xpark.bbs.entity.vote.VoteResultData;
import com.draletra.xpark.common.base.BaseResponse;
import com.draletra.xpark.common.entity.user.BBSUserBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;


/**
 * ApiService基本函数
 *
 */
public interface ApiService {

    /**
     * bbs list info
     *
     * @return
     */
    @GET("rest/V1/xpark-bbs/discussion")
    Flowable<BaseResponse<PostListBean>> getListInfo(@Query("page") int page, @Query("page_size")
            int size, @Query("keywords") String keywords, @Query("tag_id") String tag_id, @Query
                                                             ("locale_country") String country);

    /**
     * 根据帖子id获取帖子信息详情
     *
     * @return
     */
    @GET("rest/V1/xpark-bbs/discussion/{id}")
    Flowable<BaseResponse<PostDataBean>> getPostDetail(@Path("id") String id, @Query
            ("locale_country") String country);

    @Multipart
    @POST("rest/V1/xpark-bbs/upload_file")
    Flowable<BaseResponse<UploadBean>> uploadFile(@Part MultipartBody.Part part, @Part
            ("description") RequestBody description, @Query("locale_country") String country);

    /**
     * Creates a discussion by POSTing to the plural "discussions" path, while reads use the
     * singular "discussion/{id}". The DiscussionBean body is turned into the request body by the
     * converter set up when Retrofit is built, and the created post comes back as a PostDataBean.
     */
    @POST("rest/V1/xpark-bbs/discussions")
    Flowable<BaseResponse<PostDataBean>> submitDiscussion(@Body DiscussionBean bean, @Query
            ("locale_country") String country);

    /**
     * Fetches one crowdfunding record by its string id. Retrofit URL-encodes the path value, so an
     * id with reserved characters still stays inside its single path segment.
     */
    @GET("rest/V1/xpark-bbs/xpark_crowd_founding/{id}")
    Flowable<BaseResponse<CrowData>> getCrow(@Path("id") String id, @Query("locale_country")
            String country);

    /**
     * Creates a comment by POSTing to "posts", the same resource that likeComment and likePost
     * update with PATCH on posts/{id}. The country comes first and the body second here, unlike
     * submitDiscussion. Retrofit binds each argument by its annotation, so this order matters only
     * to callers.
     */
    @POST("rest/V1/xpark-bbs/posts")
    Flowable<BaseResponse<PostDataBean>> submitComment(@Query("locale_country") String country,
                                                       @Body SubmitCommentBean bean);

    /**
     * Takes no user id: the path names "me", and the country is the only parameter sent. The reply
     * is typed as the shared BBSUserBean, not a forum-local entity.
     */
    @GET("rest/V1/xpark-bbs/user/me")
    Flowable<BaseResponse<BBSUserBean>> getBBSUserInfo(@Query("locale_country") String country);

    /**
     * 获取帖子状态信息
     *
     * @param id
     * @param country
     * @return
     */
    @GET("rest/V1/xpark-bbs/discussion/get_status/{id}")
    Flowable<BaseResponse<StatusBean>> getStatus(@Path("id") String id, @Query("locale_country")
            String country);

    /**
     * submitBrief, submitAvatar, submitNickname and submitProfile all POST to the same user/{id}
     * URL and differ only in the body class. The server tells the updates apart only by which
     * fields appear in the body, so each bean's field names decide what gets changed.
     */
    @POST("rest/V1/xpark-bbs/user/{id}")
    Flowable<BaseResponse<Object>> submitBrief(@Path("id") String id, @Query("locale_country")
            String country, @Body BriefBean briefBean);

    /**
     * The data of the reply is typed as Object, so none of its fields are bound to a class.
     * Callers of this and the other profile updates can use only the wrapper from BaseResponse.
     */
    @POST("rest/V1/xpark-bbs/user/{id}")
    Flowable<BaseResponse<Object>> submitAvatar(@Path("id") String id, @Query("locale_country")
            String country, @Body AvatarBean avatarBean);

    /**
     * Sends the nickname change in a NickNameBean to the same user/{id} endpoint as the other
     * profile updates. The id must be the target user's id, because it fills the path segment
     * directly.
     */
    @POST("rest/V1/xpark-bbs/user/{id}")
    Flowable<BaseResponse<Object>> submitNickname(@Path("id") String id, @Query("locale_country")
            String country, @Body NickNameBean bean);

    /**
     * 获取当前国家的标签列表
     *
     * @param country
     * @return
     */
    @GET("rest/V1/xpark-bbs/tags/get_country_tags")
    Flowable<BaseResponse<TagListBean>> getTagList(@Query("locale_country") String country);

    /**
     * Reads products under the discussion path for the given id. This differs from getBBSProduct,
     * which searches the product path by keywords with paging.
     */
    @GET("rest/V1/xpark-bbs/discussion/get_product/{id}")
    Flowable<BaseResponse<ProductDataBean>> getProductList(@Path("id") String id, @Query
            ("locale_country") String country);

    @GET("rest/V1/xpark-bbs/product")
    Flowable<BaseResponse<BBSProductData>> getBBSProduct(@Query("keyWords") String id, @Query
            ("locale_country") String country
            , @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取帖子评论列表信息
     *
     * @return
     */
    @GET("rest/V1/xpark-bbs/discussion/get_comment/{id}")
    Flowable<BaseResponse<PostCommentData>> getPostComment(@Path("id") String id, @Query
            ("locale_country") String country, @Query("page") int page, @Query("page_size") int
                                                                   page_size);

    /**
     * 获取帖子问卷详情
     *
     * @param id
     * @param country
     * @return
     */
    @GET("rest/V1/xpark-bbs/discussion/get_survey/{id}")
    Flowable<BaseResponse<SurveyData>> getSurvey(@Path("id") String id, @Query("locale_country")
            String country);

    /**
     * 获取帖子投票详情
     *
     * @param id
     * @param country
     * @return
     */
    @GET("rest/V1/xpark-bbs/discussion/get_vote/{id}")
    Flowable<BaseResponse<VoteData>> geteVote(@Path("id") String id, @Query("locale_country")
            String country);

    /**
     * 用户的提醒数量
     *
     * @param country
     * @return
     */
    @GET("rest/V1/xpark-bbs/user/get_reminds_count")
    Flowable<BaseResponse<NotificationBean>> getRemindCount(@Query("locale_country") String
                                                                    country);

    /**
     * 获取用户的提醒列表消息
     *
     * @param country
     * @param page
     * @param pageSize
     * @return
     */
    @GET("rest/V1/xpark-bbs/reminds")
    Flowable<BaseResponse<PostMessageData>> getRemindList(@Query("locale_country") String country,
                                                          @Query("page") int page, @Query
                                                              ("page_size") int pageSize);

    /**
     * 获取用户的关注列表
     *
     * @param country
     * @param page
     * @param pageSize
     * @return
     */
    @GET("rest/V1/xpark-bbs/user/follow")
    Flowable<BaseResponse<PostListBean>> getFollowList(@Query("locale_country") String country,
                                                       @Query("page") int page, @Query
                                                           ("page_size") int pageSize);

    /**
     * 获取用户列表的举报信息
     *
     * @param country
     * @param page
     * @param pageSize
     * @return
     */
    @GET("rest/V1/xpark-bbs/flags")
    Flowable<BaseResponse<ReportMessageData>> getReportList(@Query("locale_country") String country
            , @Query("page[number]") int page, @Query("page[limit]") int pageSize);

    /**
     * 获取用户收藏的文章
     *
     * @param id
     * @param country
     * @param current
     * @param page
     * @return
     */
    @GET("rest/V1/xpark-bbs/user/get_user_collect/{id}")
    Flowable<BaseResponse<PostListBean>> getUserCollect(@Path("id") String id, @Query
            ("locale_country") String country, @Query("page") int current, @Query("page_size") int
                                                                page);

    /**
     * 获取用户的文章列表
     *
     * @param id
     * @param country
     * @param current
     * @param page
     * @return
     */
    @GET("rest/V1/xpark-bbs/user/get_user_discussion/{id}")
    Flowable<BaseResponse<PostListBean>> getUserContent(@Path("id") String id, @Query
            ("locale_country") String country, @Query("page") int current, @Query("page_size") int
                                                                page);

    /**
     * 获取用户的评论列表
     * @param id
     * @param country
     * @param current
     * @param page
     * @return
     */
    @GET("rest/V1/xpark-bbs/user/get_user_comment/{id}")
    Flowable<BaseResponse<UserCommentListBean>> getUserComment(@Path("id") String id, @Query
            ("locale_country") String country, @Query("page") int current, @Query("page_size") int
                                                                       page);

    /**
     * 获取文章的评论的回复
     *
     * @param id
     * @param country
     * @param current
     * @param page
     * @return
     */
    @GET("rest/V1/xpark-bbs/comment/{id}/get_reply")
    Flowable<BaseResponse<ReplyData>> getReplyComment(@Path("id") String id, @Query
            ("locale_country") String country, @Query("page") int current,
                                                      @Query("page_size") int page);

    /**
     * 评论点赞接口
     *
     * @param id
     * @param bean
     * @param country
     * @return
     */
    @PATCH("rest/V1/xpark-bbs/posts/{id}")
    Flowable<BaseResponse<PostDataBean>> likeComment(@Path("id") String id, @Body LikeCommentData
            bean, @Query("locale_country") String country);

    /**
     * 文章点赞接口
     *
     * @param id
     * @param bean
     * @param country
     * @return
     */
    @PATCH("rest/V1/xpark-bbs/posts/{id}")
    Flowable<BaseResponse<PostDataBean>> likePost(@Path("id") String id, @Body LikePostData bean,
                                                  @Query("locale_country") String country);

    /**
     * 评论回复接口
     *
     * @param country
     * @param bean
     * @return
     */
    @POST("rest/V1/xpark-bbs/discussion/reply_comment")
    Flowable<BaseResponse<ReplyBean>> replyComment(@Query("locale_country") String country,
                                                   @Body ReplyRequestBean bean);

    /**
     * 更改文章的收藏状态
     *
     * @param id
     * @param country
     * @param bean
     * @return
     */
    @PATCH("rest/V1/xpark-bbs/discussions/{id}")
    Flowable<BaseResponse<PostDataBean>> starPost(@Path("id") String id, @Query("locale_country")
            String country, @Body StarBean bean);

    /**
     * 提交用户资料接口
     *
     * @param id
     * @param country
     * @param bean
     * @return
     */
    @POST("rest/V1/xpark-bbs/user/{id}")
    Flowable<BaseResponse<Object>> submitProfile(@Path("id") String id, @Query
            ("locale_country") String country, @Body ProfileBean bean);

    /**
     * 更改举报状态接口
     *
     * @param id
     * @param country
     * @param bean
     * @return
     */
    @PATCH("rest/V1/xpark-bbs/discussions/{id}")
    Flowable<BaseResponse<PostDataBean>> updateReportStatus(@Path("id") String id, @Query
            ("locale_country") String country, @Body ReportData bean);

    /**
     * 举报文章接口
     *
     * @param country
     * @param bean
     * @return
     */
    @POST("rest/V1/xpark-bbs/flags")
    Flowable<BaseResponse<PostDataBean>> reportPost(@Query("locale_country") String country,
                                                    @Body ReportPostData bean);

    /**
     * 标记提醒为已读
     *
     * @param id
     * @param country
     * @return
     */
    @POST("rest/V1/xpark-bbs/remind/{id}/read")
    Flowable<BaseResponse<IncludedBean>> readMessage(@Path("id") int id, @Query("locale_country")
            String country);

    /**
     * 更新关注状态
     *
     * @param bean
     * @param country
     * @return
     */
    @POST("rest/V1/xpark-bbs/user/follow")
    Flowable<BaseResponse<IncludedBean>> updateFollowStatus(@Body FollowBean bean, @Query
            ("locale_country") String country);

    /**
     * 问卷提交接口
     *
     * @param id
     * @param data
     * @param country
     * @return
     */
    @POST("rest/V1/xpark-bbs/survey/{id}/operate")
    Flowable<BaseResponse<SurveyIncludeBean>> updateSurvey(@Path("id") String id,
                                                           @Body SurveyRequestData data, @Query
                                                                   ("locale_country") String
                                                                   country);

    @PATCH("rest/V1/xpark-bbs/fof/polls/{vote_id}/vote")
    Flowable<BaseResponse<VoteResultData>> updateVote(@Path("vote_id") String vote_id,
                                                      @Query("locale_country") String country,
                                                      @Body VoteRequestBean bean);

    /**
     * 获取问卷调查结果
     *
     * @param id
     * @param country
     * @return
     */
    @GET("rest/V1/xpark-bbs/discussion/get_survey_result/{id}")
    Flowable<BaseResponse<SurveyResultData>> getSurveyResult(@Path("id") String id, @Query
            ("locale_country") String country);

    /**
     * 删除指定discussion
     * @param id
     * @param bean
     * @param country
     * @return
     */
    @PATCH("rest/V1/xpark-bbs/discussions/{id}")
    Flowable<BaseResponse<PostDataBean>> deletePost(@Path("id") String id, @Body ReportData bean, @Query
            ("locale_country") String country);

    /**
     * 获取页面信息
     * @param page
     * @param country
     * @return
     */
    @GET("rest/V1/xpark-bbs/batch-obtain")
    Flowable<BaseResponse<PageBean>> getPageInfo(@Query("uri_list") String page, @Query
            ("locale_country") String country);

}
