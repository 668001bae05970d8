/*
 * Tracks the state of a review submission as LiveData flags for observers. submitReview passes the
 * bean to ReviewRepository with this view model as the ReviewCallback. Each callback then sets its
 * own flag: started, the message text with messageShown, loadingShown, or contentShown.
 */
package com.draletra.xpark.product.review;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.product.entity.ReviewBean;

import unnamed.ReviewCallback;
import unnamed.ReviewRepository;

public class ReviewViewModel extends ViewModel implements ReviewCallback {
    public MutableLiveData<Boolean> contentShown = new MutableLiveData<>();
    public MutableLiveData<Boolean> finished = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingShown = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> messageShown = new MutableLiveData<>();

    public ReviewRepository reviewRepo = new ReviewRepository();
    public MutableLiveData<Boolean> started = new MutableLiveData<>();

    public ReviewViewModel() {
    }

    public void submitReview(ReviewBean bean) {
        reviewRepo.submitReview(bean, this);
    }

    /**
     * LiveData setValue must run on the main thread, so these callbacks must arrive there. The
     * text is set before messageShown, so an observer of the flag can read the current message.
     */
    @Override
    public void showMessage(String str) {
        message.setValue(str);
        messageShown.setValue(true);
    }

    @Override
    public void onComplete() {
        loadingShown.setValue(true);
    }

    /**
     * Only a true result sets contentShown; false leaves every flag unchanged.
     */
    @Override
    public void onSuccess(Boolean bool) {
        if (bool)
            contentShown.setValue(true);
    }

    @Override
    public void start() {
        started.setValue(true);
    }
}
