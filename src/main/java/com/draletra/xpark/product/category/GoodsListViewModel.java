/*
 * Connects the goods repository to LiveData that GoodsListActivity observes. fetchProducts passes
 * this object as the callback, and each callback sets one LiveData to true. On success,
 * productInfo is set before dataLoaded, so the dataLoaded observer can read the new data.
 */
package com.draletra.xpark.product.category;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.product.entity.ProductInfoBean;

import unnamed.GoodsListCallback;
import unnamed.GoodsListRepository;

public class GoodsListViewModel extends ViewModel implements GoodsListCallback {

    public GoodsListRepository repository;
    public MutableLiveData<Boolean> dataLoaded;
    public MutableLiveData<Boolean> emptyResult;
    public MutableLiveData<Boolean> requestError;
    public MutableLiveData<ProductInfoBean> productInfo;
    public MutableLiveData<Boolean> networkError;

    public GoodsListViewModel() {
        repository = new GoodsListRepository();
        dataLoaded = new MutableLiveData<>();
        emptyResult = new MutableLiveData<>();
        requestError = new MutableLiveData<>();
        productInfo = new MutableLiveData<>();
        networkError = new MutableLiveData<>();
    }

    public void fetchProducts(String categoryId, String keyword, String sortKey, int page, int pageSize) {
        // Results do not come back from this call. They arrive later through the four callback
        // methods below.
        repository.requestGoodsList(categoryId, keyword, sortKey, page, pageSize, this);
    }

    @Override
    public void onRequestError() {
        // LiveData.setValue must be called on the main thread, and observers are notified
        // immediately.
        requestError.setValue(true);
    }

    @Override
    public void onNetworkError() {
        networkError.setValue(true);
    }

    @Override
    public void onEmptyResult() {
        emptyResult.setValue(true);
    }

    @Override
    public void onGoodsLoaded(ProductInfoBean productInfoBean) {
        // Must come before dataLoaded, because that observer reads productInfo.getValue() straight
        // away.
        productInfo.setValue(productInfoBean);
        dataLoaded.setValue(true);
    }


}
