/*
 * Passes TopicRepository callbacks to the activity as LiveData. Each callback sets a value on one
 * field. setValue requires the main thread, so the repository must call back on it. The event
 * fields are only ever set to TRUE, and LiveData gives the latest value to an observer that
 * subscribes again.
 */
package com.draletra.xpark.product.topic;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.product.entity.goodsdetails.TopicListBean;

import unnamed.TopicListCallback;
import unnamed.TopicRepository;

public class GoodsTopicViewModel extends ViewModel implements TopicListCallback {
    public TopicRepository repository = new TopicRepository();

    public MutableLiveData<Boolean> failureEvent = new MutableLiveData<>();
    public MutableLiveData<TopicListBean> topicListData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadMoreFinishedEvent = new MutableLiveData<>();

    public MutableLiveData<Boolean> successEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> serverErrorEvent = new MutableLiveData<>();


    public void requestTopicList(String topicId, String sortType, int page, int pageSize) {
        // The view model is passed as the callback, so the result arrives in one of the four
        // methods below.
        repository.fetchTopicList(topicId, sortType, page, pageSize, this);
    }

    @Override
    public void onLoadMoreFinished() {
        loadMoreFinishedEvent.setValue(Boolean.TRUE);
    }

    @Override
    public void onServerError() {
        serverErrorEvent.setValue(Boolean.TRUE);
    }

    @Override
    public void onFailure() {
        failureEvent.setValue(Boolean.TRUE);
    }

    @Override
    public void onSuccess(TopicListBean topicBean) {
        // The data is set before successEvent, so the success observer can read topicListData when
        // it runs.
        topicListData.setValue(topicBean);
        successEvent.setValue(Boolean.TRUE);
    }
}
