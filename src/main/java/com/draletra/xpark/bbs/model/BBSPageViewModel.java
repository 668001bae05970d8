/*
 * Loads a forum page, the user's notifications and profile, and sends nickname, brief and avatar
 * edits, publishing results to observers through LiveData fields. Each public method hands an
 * anonymous ResultListener to the shared repository, and that listener's callbacks write data or
 * true flags into the fields. The notification, user-info and update calls share one failure rule:
 * text containing 1001 calls SpCacheUtils.INSTANCE.logout() and then sets logoutEvent. All other
 * failures in those calls change no field.
 */
package com.draletra.xpark.bbs.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.bbs.entity.AvatarBean;
import com.draletra.xpark.bbs.entity.BriefBean;
import com.draletra.xpark.bbs.entity.NickNameBean;
import com.draletra.xpark.bbs.entity.PageBean;
import com.draletra.xpark.bbs.entity.message.NotificationBean;
import com.draletra.xpark.common.entity.user.BBSUserBean;
import com.draletra.xpark.common.utils.SpCacheUtils;

import unnamed.BBSPageRepository;
import unnamed.ResultListener;

public class BBSPageViewModel extends ViewModel {

    /**
     * One repository per view model instance, and every request method in this class goes through
     * it.
     */
    public BBSPageRepository repository = new BBSPageRepository();

    /**
     * Set to true in loadPage's onStart, before the outcome is known, not when pageData arrives.
     */
    public MutableLiveData<Boolean> pageLoadedEvent = new MutableLiveData<>();
    public MutableLiveData<PageBean> pageData = new MutableLiveData<>();
    public MutableLiveData<Boolean> pageErrorEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> serviceUnavailableEvent = new MutableLiveData<>();

    public MutableLiveData<BBSUserBean> userData = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoutEvent = new MutableLiveData<>();

    public MutableLiveData<NotificationBean> notificationData = new MutableLiveData<>();

    public void loadPage(String pageId) {
        // LiveData.setValue must run on the main thread, so the repository has to invoke these
        // callbacks there or LiveData throws.
        repository.loadPage(pageId, new ResultListener<PageBean>() {
            @Override
            public void onStart() {
                pageLoadedEvent.setValue(true);
            }

            @Override
            public void onSuccess(PageBean data) {
                pageData.setValue(data);
            }

            @Override
            public void onError(String error) {
                // Only the "503" failure counts as unavailable.
                if ("503".equals(error)) {
                    serviceUnavailableEvent.setValue(true);
                } else {
                    // Any other text lands here, e.g. "404" or "timeout"; a null error also comes
                    // here because the literal is the receiver of equals.
                    pageErrorEvent.setValue(true);
                }
            }
        });
    }

    public void loadNotifications() {
        repository.loadNotifications(new ResultListener<NotificationBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(NotificationBean data) {
                notificationData.setValue(data);
            }

            @Override
            public void onError(String error) {
                // This is a substring test, so 1001 anywhere in the text, e.g. "E10012", triggers
                // logout; error must be non-null because contains is called on it.
                if (error.contains("1001")) {
                    // Logout runs first so that anything observing logoutEvent reacts only after
                    // SpCacheUtils.INSTANCE.logout() has returned.
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }
            }
        });
    }

    public void loadUserInfo() {
        repository.loadUserInfo(new ResultListener<BBSUserBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BBSUserBean result) {
                userData.setValue(result);
            }

            @Override
            public void onError(String error) {
                // Failures without 1001 are dropped, so userData keeps whatever value it held
                // before.
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }
            }
        });
    }

    /**
     * Takes (bean, id) but passes (id, bean) to the repository; updateAvatar takes id first, so
     * check argument order when calling these.
     */
    public void updateNickName(NickNameBean bean, String id) {
        repository.updateNickName(id, bean, new ResultListener<Boolean>() {
            @Override
            public void onStart() {
            }

            // Success changes no LiveData, so callers get no confirmation from this view model;
            // updateBrief and updateAvatar behave the same way.
            @Override
            public void onSuccess(Boolean data) {
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }
            }
        });
    }

    /**
     * Same flow as updateNickName: only a 1001 failure is visible, through logoutEvent.
     */
    public void updateBrief(BriefBean bean, String id) {
        repository.updateBrief(id, bean, new ResultListener<Boolean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Boolean data) {
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }
            }
        });
    }

    /**
     * Same flow as the other updates, with the id parameter first.
     */
    public void updateAvatar(String id, AvatarBean bean) {
        repository.updateAvatar(id, bean, new ResultListener<Boolean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Boolean data) {
            }

            @Override
            public void onError(String error) {
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                }
            }
        });
    }
}
