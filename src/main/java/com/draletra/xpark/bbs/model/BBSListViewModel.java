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

    /**
     * 加载帖子列表
     */
    public void loadPosts(int page, int pageSize) {
        // loadPosts and searchPosts share postsData and its flags, so whichever response arrives
        // last overwrites the other, regardless of call order. Callbacks must arrive on the main
        // thread, as setValue requires.
        repository.getPosts(page, pageSize, new ResultListener<PostListBean>() {
            @Override
            public void onStart() {
                // Only ever set to true here; observers must clear it when data or an error
                // arrives.
                postsLoading.setValue(true);
            }

            @Override
            public void onSuccess(PostListBean data) {
                postsData.setValue(data);
            }

            @Override
            public void onError(String error) {
                // Neither method tests 1001, so a login error falls into postsError and does not
                // log out. Matching is by substring.
                if (error.contains("503")) {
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
        repository.searchPosts(page, size, keyword, type, new ResultListener<PostListBean>() {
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
                if (error.contains("503")) {
                    postsServerError.setValue(true);
                } else {
                    postsError.setValue(true);
                }
            }
        });
    }


}
