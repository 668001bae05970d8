/*
 * Loads hot-search items on demand: load asks SearchRepository, which reports back through
 * onItemsLoaded. That callback publishes the list on searchResults, which SearchActivity observes.
 */
package com.draletra.xpark.product.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import unnamed.ListCallback;
import unnamed.SearchRepository;

public class SearchViewModel extends ViewModel implements ListCallback {

    public SearchRepository searchRepo = new SearchRepository();
    public MutableLiveData searchResults = new MutableLiveData();

    public SearchViewModel() {
    }

    public void load() {
        searchRepo.loadHotSearch(this);
    }

    /**
     * setValue requires the main thread, so the repository must call back there.
     */
    @Override
    public void onItemsLoaded(List list) {
        searchResults.setValue(list);
    }
}
