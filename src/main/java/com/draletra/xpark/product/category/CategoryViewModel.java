/*
 * Passes CategoryRepository callbacks to LiveData. loadCategories gives this model to the
 * repository as its listener, and each callback sets one LiveData that the fragment observes. The
 * callback names differ from their effects: showLoading raises emptyData, hideLoading raises
 * netWorkErrorData, and showError raises errorData.
 */
package com.draletra.xpark.product.category;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.product.entity.CategoryBean;

import java.util.List;

import unnamed.CategoryRepository;
import unnamed.CountryListView;

public class CategoryViewModel extends ViewModel implements CountryListView {

    public CategoryRepository repository = new CategoryRepository();
    public MutableLiveData<List<CategoryBean>> categoriesData = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyData = new MutableLiveData<>();
    public MutableLiveData<Boolean> successData = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorData = new MutableLiveData<>();
    public MutableLiveData<Boolean> netWorkErrorData = new MutableLiveData<>();

    public List<CategoryBean> getCategories() {
        // Returns null until showCountries has delivered a list.
        return categoriesData.getValue();
    }

    public void loadCategories() {
        repository.fetchCategories(this);
    }

    @Override
    public void showLoading() {
        emptyData.setValue(true);
    }

    @Override
    public void hideLoading() {
        netWorkErrorData.setValue(true);
    }

    @Override
    public void showError() {
        errorData.setValue(true);
    }

    @Override
    public void showCountries(List<CategoryBean> datas) {
        // The list is stored before successData fires, so success observers can read it through
        // getCategories.
        categoriesData.setValue(datas);
        successData.setValue(true);
    }
}
