/*
 * Fetches refer data for a URL and publishes it as LiveData. refreshBbs hands this model to the
 * repository as its listener, and onRefer stores the result in referData with setValue, so the
 * callback must arrive on the main thread. onCancel does nothing, so referData keeps its last
 * value.
 */
package com.draletra.xpark.product.bbs;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.common.entity.ReferBean;

import unnamed.ReferListener;
import unnamed.ReferRepository;

public class RefreshBbsModel extends ViewModel implements ReferListener {
    public ReferRepository repository = new ReferRepository();
    public MutableLiveData<ReferBean.Refer> referData = new MutableLiveData<>();

    @Override
    public void onRefer(ReferBean.Refer refers) {
        referData.setValue(refers);
    }

    @Override
    public void onCancel() {

    }

    public void refreshBbs(String url) {
        repository.fetchRefer(url, this);
    }
}
