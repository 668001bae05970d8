/*
 * Turns HomeTabRepository callbacks into LiveData for ProductListFragment: loadProducts hands this
 * object to the repository as the callback, and each callback method sets its own LiveData.
 */
package com.draletra.xpark.product.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.product.entity.home.HomeTabBean;

import unnamed.HomeCallback;
import unnamed.HomeTabRepository;

public class ProductListViewModel extends ViewModel implements HomeCallback {
    public MutableLiveData<HomeTabBean> homeTabLiveData = new MutableLiveData();
    public HomeTabRepository repository = new HomeTabRepository();
    public MutableLiveData<Boolean> completeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();

    public void loadProducts(int page, int pageSize, String tabId) {
        repository.fetchHomeTabs(page, pageSize, tabId, this);
    }

    @Override
    public void onLoading() {
        loadingLiveData.setValue(true);
    }

    @Override
    public void onError() {
        errorLiveData.setValue(true);
    }

    @Override
    public void onComplete() {
        completeLiveData.setValue(true);
    }

    @Override
    public void onSuccess(HomeTabBean bean) {
        // The bean is stored before the success flag, so whatever reacts to successLiveData can
        // already read it from homeTabLiveData. Because setValue is LiveData's main-thread setter,
        // these callbacks must run on the main thread.
        homeTabLiveData.setValue(bean);
        successLiveData.setValue(true);
    }
}
