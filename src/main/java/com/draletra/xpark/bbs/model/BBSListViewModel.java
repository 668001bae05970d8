package com.draletra.xpark.bbs.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.bbs.entity.PostListBean;

import unnamed.ListRepository;
import unnamed.ResultListener;

/**
 * APP端postList
 */
public class BBSListViewModel extends ViewModel {

    public ListRepository repository = new ListRepository();

    //帖子列表
    public MutableLiveData<PostListBean> postsData = new MutableLiveData<>();
    //loading:数据加载中
    public MutableLiveData<Boolean> postsLoading = new MutableLiveData<>();
    //错误状态
    public MutableLiveData<Boolean> postsError = new MutableLiveData<>();

    //服务器错误(503)
    public MutableLiveData<Boolean> postsServerError = new MutableLiveData<>();

    //最近一次请求序号
    private int requestSeq;

    /**
     * 加载帖子列表
     */
    public void loadPosts(int page, int pageSize) {
        // loadPosts and searchPosts share postsData and its flags. Data or an empty result from a
        // request superseded by a later call is dropped; error flags are still set by whichever
        // response arrives.
        // Callbacks must arrive on the main thread, as setValue requires.
        final int seq = ++requestSeq;
        repository.getPosts(page, pageSize, new ResultListener<PostListBean>() {
            @Override
            public void onStart() {
                if (seq != requestSeq) {
                    return;
                }
                // Only ever set to true here; observers must clear it when data or an error
                // arrives.
                postsLoading.setValue(true);
            }

            @Override
            public void onSuccess(PostListBean data) {
                if (seq != requestSeq) {
                    return;
                }
                postsData.setValue(data);
            }

            @Override
            public void onError(String error) {
                // Neither method tests 1001, so a login error falls into postsError and does not
                // log out. Only the "503" failure is the server error.
                if ("503".equals(error)) {
                    postsServerError.setValue(true);
                } else {
                    postsError.setValue(true);
                }
            }
        });
    }

    /**
     * 查询帖子
     */
    public void searchPosts(int page, int size, String keyword, String type) {
        final int seq = ++requestSeq;
        repository.searchPosts(page, size, keyword, type, new ResultListener<PostListBean>() {
            @Override
            public void onStart() {
                if (seq != requestSeq) {
                    return;
                }
                postsLoading.setValue(true);
            }

            @Override
            public void onSuccess(PostListBean data) {
                if (seq != requestSeq) {
                    return;
                }
                postsData.setValue(data);
            }

            @Override
            public void onError(String error) {
                if ("503".equals(error)) {
                    postsServerError.setValue(true);
                } else {
                    postsError.setValue(true);
                }
            }
        });
    }


}
