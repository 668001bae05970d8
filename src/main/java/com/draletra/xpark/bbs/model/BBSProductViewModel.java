/*
 * Loads one page of products for an id and reports it through LiveData. loadProducts forwards
 * offset and limit unchanged to the repository. The repository's callbacks set loadingEvent in
 * onStart, productData on success, and one of two error flags on failure.
 */
package com.draletra.xpark.bbs.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.bbs.entity.BBSProductData;

import unnamed.BBSProductRepository;
import unnamed.ResultListener;

public class BBSProductViewModel extends ViewModel {

    public BBSProductRepository repository = new BBSProductRepository();

    public MutableLiveData<BBSProductData> productData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> serviceUnavailableEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorEvent = new MutableLiveData<>();

    /**
     * offset and limit are not checked here; e.g. offset 20 with limit 10 goes straight to the
     * repository.
     */
    public void loadProducts(String id, int offset, int limit) {
        repository.loadProducts(id, offset, limit, new ResultListener<BBSProductData>() {

            @Override
            public void onStart() {
                // The repository calls this for an empty result; errors other than 503 raise
                // errorEvent.
                loadingEvent.setValue(true);
            }

            @Override
            public void onSuccess(BBSProductData bbsProductData) {
                // Each success replaces the previous value, so pages do not accumulate and
                // observers see only the latest one.
                productData.setValue(bbsProductData);
            }

            @Override
            public void onError(String error) {
                // The literal is the receiver, so a null error falls through to errorEvent instead
                // of throwing.
                if ("503".equals(error)) {
                    serviceUnavailableEvent.setValue(true);
                } else {
                    errorEvent.setValue(true);
                }
            }
        });
    }
}
