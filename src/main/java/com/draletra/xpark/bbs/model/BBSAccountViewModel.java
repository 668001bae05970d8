/*
 * Backs the account screens with observable state. Each of the four request methods hands an
 * AccountRepository call a ResultListener, and that listener writes the outcome into the method's
 * own MutableLiveData fields for the UI to observe. Errors arrive as strings and are routed by
 * their content. Any message containing "1001" runs SpCacheUtils logout and then posts the shared
 * logoutEvent. The three list loads send the exact string "503" to their server-error flag and
 * every other message to their generic error flag. Since the listeners call setValue, the
 * repository has to invoke them on the main thread.
 */
package com.draletra.xpark.bbs.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.bbs.entity.PostListBean;
import com.draletra.xpark.bbs.entity.ProfileBean;
import com.draletra.xpark.bbs.entity.account.UserCommentListBean;
import com.draletra.xpark.common.utils.SpCacheUtils;

import unnamed.AccountRepository;
import unnamed.ResultListener;

/**
 * APP account和person list
 */
public class BBSAccountViewModel extends ViewModel {
    public AccountRepository repository = new AccountRepository();

    //发帖/回帖tab
    public MutableLiveData<PostListBean> tabPostsData = new MutableLiveData<>();
    /**
     * Filled only by loadPosts, while tabPostsData is filled only by loadTabPosts; both hold a
     * PostListBean, and keeping them apart stops one list's result from replacing the other's.
     */
    public MutableLiveData<PostListBean> postsData = new MutableLiveData<>();

    /**
     * Loading flags in this class are only ever set to true, in onStart, so observers can only
     * infer the end of a load from a data or error value arriving.
     */
    public MutableLiveData<Boolean> tabPostsLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> tabPostsError = new MutableLiveData<>();

    public MutableLiveData<Boolean> tabPostsServerError = new MutableLiveData<>();
    //1.我的帖子
    public MutableLiveData<Boolean> postsLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> postsError = new MutableLiveData<>();

    public MutableLiveData<Boolean> postsServerError = new MutableLiveData<>();

    public MutableLiveData<UserCommentListBean> commentsData = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentsLoading = new MutableLiveData<>();

    public MutableLiveData<Boolean> commentsServerError = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentsError = new MutableLiveData<>();

    public MutableLiveData<Boolean> profileSaved = new MutableLiveData<>();
    public MutableLiveData<String> profileMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> profileError = new MutableLiveData<>();

    /**
     * Shared by all four requests, so any of them can trigger it; since LiveData keeps its last
     * value, an observer attached after a 1001 error still receives true.
     */
    public MutableLiveData<Boolean> logoutEvent = new MutableLiveData<>();

    //2.帖子
    public void loadPosts(String account, int page, int size) {
        repository.getPosts(account, page, size, new ResultListener<PostListBean>() {
            @Override
            public void onStart() {
                postsLoading.setValue(true);
            }

            @Override
            public void onSuccess(PostListBean data) {
                postsData.setValue(data);
            }

            @Override
            public void onError(String error) {
                // Only the "503" failure is the server error; 1001 is matched by substring. A null
                // message throws here.
                if ("503".equals(error)) {
                    postsServerError.setValue(true);
                } else if (error.contains("1001")) {
                    // Logout runs before logoutEvent is posted, so an observer reacting to the
                    // event runs after SpCacheUtils has already been told to log out.
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                } else {

                    postsError.setValue(true);
                }
            }
        });
    }

    //1.1评论列表
    public void loadComments(String account, int page, int pageSize) {
        repository.getComments(account, page, pageSize, new ResultListener<UserCommentListBean>() {
            @Override
            public void onStart() {
                commentsLoading.setValue(true);
            }

            @Override
            public void onSuccess(UserCommentListBean data) {
                commentsData.setValue(data);
            }

            @Override
            public void onError(String error) {
                // Unlike loadPosts, 1001 is tested before 503; since "503" contains no "1001", the
                // order changes nothing for a non-null message.
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                } else if ("503".equals(error)) {
                    commentsServerError.setValue(true);
                } else {
                    commentsError.setValue(true);

                }

            }
        });
    }
//3.发帖和回帖

    /**
     * 获取发帖/回帖列表数据
     *
     * @param userId 用户ID
     * @param page   页码
     * @param size   每页数量
     */
    public void loadTabPosts(String userId, int page, int size) {
        repository.getTabPosts(userId, page, size, new ResultListener<PostListBean>() {
            @Override
            public void onStart() {
                tabPostsLoading.setValue(true);
            }

            @Override
            public void onSuccess(PostListBean data) {
                tabPostsData.setValue(data);
            }

            @Override
            public void onError(String error) {
                if ("503".equals(error)) {
                    tabPostsServerError.setValue(true);
                } else if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                } else {
                    tabPostsError.setValue(true);
                }
            }
        });
    }

    //4.更新资料
    public void updateProfile(String userId, ProfileBean profileBean) {
        // profileSaved on success, profileMessage for 10000 errors, profileError for the rest.
        repository.updateProfile(userId, profileBean, new ResultListener<Boolean>() {
            // No loading flag exists for the profile update, so onStart does nothing.
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean data) {
                // The Boolean from the repository is not read; any success posts true.
                profileSaved.setValue(true);
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                } else if (error.contains("10000")) {
                    // Every occurrence of "10000" is removed and the rest becomes the message,
                    // e.g. "10000Name too long" becomes "Name too long".
                    profileMessage.setValue(error.replace("10000", ""));
                } else {
                    profileError.setValue(true);
                }
            }
        });
    }
}
