/*
 * Connects HomeFragment and HomeRepository. loadHomeData passes the filter range and code to the
 * repository and turns each callback into a LiveData value that the fragment observes. The
 * ViewModel is scoped to the fragment, so its LiveData keeps the last value when the view is
 * recreated.
 */
package com.draletra.xpark.product.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import unnamed.HomeDataCallback;
import unnamed.HomeRepository;

public class HomeViewModel extends ViewModel {
    public HomeRepository homeRepository = new HomeRepository();
    public MutableLiveData homeList = new MutableLiveData();
    public MutableLiveData<Boolean> emptyEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> completeEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorEvent = new MutableLiveData<>();

    public void loadHomeData(long startTime, long endTime, long companyCode) {
        // MutableLiveData.setValue must be called on the main thread, so these callbacks have to
        // arrive there.
        homeRepository.requestHomeData(startTime, endTime, companyCode, new HomeDataCallback() {
            @Override
            public void onSuccess(List list) {
                homeList.setValue(list);
            }

            @Override
            public void onEmpty() {
                emptyEvent.setValue(true);
            }

            @Override
            public void onError() {
                errorEvent.setValue(true);
            }

            @Override
            public void onComplete() {
                completeEvent.setValue(true);
            }
        });
    }

}
