/*
 * Backs the message screen. loadPostMessages and loadReportMessages each fetch one page through
 * MessageRepository and write start, data and failures into their own LiveData fields, while
 * markRead reports only success. A message containing "1001" makes any of the three requests run
 * SpCacheUtils logout and post the shared logoutEvent. For the two lists, the exact string "503"
 * goes to a server-error flag and other messages to a generic error flag. Listeners call setValue,
 * so callbacks must come on the main thread.
 */
package com.draletra.xpark.bbs.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.bbs.entity.message.PostMessageData;
import com.draletra.xpark.bbs.entity.message.ReportMessageData;
import com.draletra.xpark.common.utils.SpCacheUtils;

import unnamed.MessageRepository;
import unnamed.ResultListener;

public class BBSMessageViewModel extends ViewModel {
    public MessageRepository repository = new MessageRepository();

    /**
     * Both loading flags here are only ever set to true.
     */
    public MutableLiveData<Boolean> postMessagesLoading = new MutableLiveData<>();
    public MutableLiveData<PostMessageData> postMessagesData = new MutableLiveData<>();
    /**
     * Set true by markRead on any success; the returned Boolean is not read.
     */
    public MutableLiveData<Boolean> markReadResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> postMessagesError = new MutableLiveData<>();
    public MutableLiveData<Boolean> postMessagesServerError = new MutableLiveData<>();

    public MutableLiveData<ReportMessageData> reportMessagesData = new MutableLiveData<>();
    public MutableLiveData<Boolean> reportMessagesLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> reportMessagesError = new MutableLiveData<>();
    /**
     * Shared by all three requests; LiveData holds the last value, so a newly attached observer
     * also receives true.
     */
    public MutableLiveData<Boolean> logoutEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> reportMessagesServerError = new MutableLiveData<>();

    /**
     * page and size pass straight through; each result replaces postMessagesData instead of adding
     * to it.
     */
    public void loadPostMessages(int page, int size) {
        repository.getPostMessages(page, size, new ResultListener<PostMessageData>() {
            @Override
            public void onStart() {
                postMessagesLoading.setValue(true);
            }

            @Override
            public void onSuccess(PostMessageData data) {
                postMessagesData.setValue(data);
            }

            @Override
            public void onError(String error) {
                // This is a substring test, so any message with "1001" inside it, e.g. "10010",
                // logs out; it is checked before 503.
                if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);
                } else if ("503".equals(error)) {
                    postMessagesServerError.setValue(true);
                } else {
                    postMessagesError.setValue(true);

                }
            }
        });
    }

    public void loadReportMessages(int page, int size) {
        repository.getReportMessages(page, size, new ResultListener<ReportMessageData>() {
            @Override
            public void onStart() {
                reportMessagesLoading.setValue(true);
            }

            @Override
            public void onSuccess(ReportMessageData data) {
                reportMessagesData.setValue(data);
            }

            @Override
            public void onError(String error) {
                // 503 is tested first here, the reverse of loadPostMessages; only the "503"
                // failure is the server error.
                if ("503".equals(error)) {
                    reportMessagesServerError.setValue(true);
                } else if (error.contains("1001")) {
                    SpCacheUtils.INSTANCE.logout();
                    logoutEvent.setValue(true);

                } else {
                    reportMessagesError.setValue(true);
                }
            }
        });
    }


    /**
     * type is forwarded unchanged to markRead; nothing here limits its range, and markReadResult
     * does not say which type was marked.
     */
    public void markRead(int type) {
        repository.markRead(type, new ResultListener<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean data) {
                markReadResult.setValue(true);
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
