/*
 * Turns ProfileRepository's LoginView callbacks into LiveData for ProfileActivity: loadProfile
 * passes this object to the repository, and each callback sets the flag or the profile that the
 * activity observes.
 */
package com.draletra.xpark.product.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.product.entity.ProfileBean;

import unnamed.LoginView;
import unnamed.ProfileRepository;

public class ProfileViewModel extends ViewModel implements LoginView {
    public ProfileRepository repository = new ProfileRepository();
    public MutableLiveData<ProfileBean> profileLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> completeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();

    public ProfileBean getProfile(){
        // Returns null until showProfile has run.
        return profileLiveData.getValue();
    }

    public void loadProfile() {
        repository.fetchProfile(this);
    }

    @Override
    public void showLoading() {
        loadingLiveData.setValue(true);
    }

    @Override
    public void hideLoading() {
        errorLiveData.setValue(true);
    }

    @Override
    public void showEmpty() {
        completeLiveData.setValue(true);
    }

    @Override
    public void showProfile(ProfileBean bean) {
        // The profile is stored before the success flag because ProfileActivity.showMenus reads
        // getProfile as soon as that flag arrives.
        profileLiveData.setValue(bean);
        successLiveData.setValue(true);
    }
}
