/*
 * Bridges a comment repository to the UI. requestComments passes this object as the callback, and
 * each callback outcome becomes a LiveData update that the list screen observes. LiveData.setValue
 * must run on the main thread, so the callbacks are expected to arrive there.
 */
package com.draletra.xpark.product.review;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.product.entity.goodsdetails.CommentBean;

import unnamed.CommentCallback;
import unnamed.CommentRepository;

/**
 *  评论列表viewmodel
 */
public class CommentViewModel extends ViewModel implements CommentCallback {

    public CommentRepository repository = new CommentRepository();

    public MutableLiveData<Boolean> loadFailed = new MutableLiveData<>();
    public MutableLiveData<CommentBean> commentBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadEnd = new MutableLiveData<>();
    public MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    public MutableLiveData<Boolean> requestError = new MutableLiveData<>();

    public void requestComments(
            String id, String sort, int pageNo, int pageSize) {
        repository.getComments(id, sort, pageNo, pageSize,this);
    }

    @Override
    public void onEmpty() {
        loadEnd.setValue(true);
    }

    @Override
    public void onNetworkError() {
        requestError.setValue(true);
    }

    @Override
    public void onLoadFailed() {
        loadFailed.setValue(true);
    }

    @Override
    public void onSuccess(CommentBean dto) {
        // commentBean is set before loaded, so an observer of loaded reads the new page through
        // commentBean.getValue().
        commentBean.setValue(dto);
        loaded.setValue(true);
    }

}
