/*
 * Makes the post editor's three server calls: tag list, file upload and publish. Each call uses
 * the stored country code and turns its reply into ResultListener calls. The tag list and the
 * upload pass a result on only when it holds data; publish reports true for any successful reply.
 * Errors go through RequestSubscriber's own handling first and then reach onError as message text.
 */
package unnamed;

import com.draletra.xpark.bbs.entity.DiscussionBean;
import com.draletra.xpark.bbs.entity.PostDataBean;
import com.draletra.xpark.bbs.entity.TagListBean;
import com.draletra.xpark.bbs.entity.UploadBean;
import com.draletra.xpark.bbs.http.BaseRepository;
import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Writing a post: the country's tags, file upload and publishing (BBSPostViewModel). As in ForumRepository, onStart() stands for "empty result" and onError carries the code text.
 */
public class BBSPostRepository extends BaseRepository {

    /**
     * Requests the country's tag list and hands over response.list itself. A present but empty
     * list still goes to onSuccess, whereas uploadFile needs at least one entry.
     */
    public void loadPosts(ResultListener<List> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getTagList(regionCode), new RequestSubscriber<TagListBean>() {
            @Override
            public void onRequestSuccess(TagListBean response) {
                if (response != null && response.list != null) {
                    resultData.onSuccess(response.list);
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

    public void uploadFile(MultipartBody.Part part, RequestBody description, ResultListener<UploadBean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.uploadFile(part, description, regionCode), new RequestSubscriber<UploadBean>() {
            @Override
            public void onRequestSuccess(UploadBean response) {
                // An upload counts only when the reply lists at least one file. An empty list goes
                // to onStart, the same as a missing body.
                if (response != null && response.list != null && response.list.size() > 0) {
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

    public void publishDiscussion(DiscussionBean bean, ResultListener<Boolean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.submitDiscussion(bean, regionCode), new RequestSubscriber<PostDataBean>() {
            @Override
            public void onRequestSuccess(PostDataBean response) {
                // The returned PostDataBean is not passed on, so callers learn only that
                // publishing succeeded.
                resultData.onSuccess(true);
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }
}
