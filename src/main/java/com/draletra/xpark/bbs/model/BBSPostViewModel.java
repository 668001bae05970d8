/*
 * Drives a posting screen: it fetches a tag list, uploads a multipart file and publishes a
 * discussion through one repository, reporting each outcome through LiveData that observers watch.
 * Upload and publish split failures two ways: text containing 10000 becomes a message with that
 * marker stripped, and any other failure only raises a boolean flag. Tag loading instead tells the
 * exact string 503 apart from all other errors.
 */
package com.draletra.xpark.bbs.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.bbs.entity.DiscussionBean;
import com.draletra.xpark.bbs.entity.UploadBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BBSPostRepository;
import unnamed.ResultListener;

/**
 * Holds the LiveData for the tag list, file uploads and publishing a discussion.
 */
public class BBSPostViewModel extends ViewModel {

    /**
     * Shared by all three request methods.
     */
    public BBSPostRepository repository = new BBSPostRepository();

    public MutableLiveData<UploadBean> uploadData = new MutableLiveData<>();
    public MutableLiveData<Boolean> uploadErrorEvent = new MutableLiveData<>();
    public MutableLiveData<String> uploadErrorMessage = new MutableLiveData<>();

    public MutableLiveData<Boolean> postErrorEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> serviceUnavailableEvent = new MutableLiveData<>();

    /**
     * Raw List, so element types are not checked; observers must cast entries themselves.
     */
    public MutableLiveData<List> tagsData = new MutableLiveData<>();

    public MutableLiveData<Boolean> publishSuccessEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> publishErrorEvent = new MutableLiveData<>();
    public MutableLiveData<String> publishErrorMessage = new MutableLiveData<>();

    public void loadTags() {
        // The tag list comes from repository.loadPosts, and the list it returns is posted as-is to
        // tagsData.
        repository.loadPosts(new ResultListener<List>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List data) {
                tagsData.setValue(data);
            }

            @Override
            public void onError(String error) {
                // Only the "503" failure means service unavailable. Every other error goes to
                // postErrorEvent.
                if ("503".equals(error)) {
                    serviceUnavailableEvent.setValue(true);
                } else {
                    postErrorEvent.setValue(true);
                }
            }
        });
    }

    public void uploadFile(MultipartBody.Part filePart, RequestBody description) {
        repository.uploadFile(filePart, description, new ResultListener<UploadBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(UploadBean data) {
                uploadData.setValue(data);
            }

            @Override
            public void onError(String error) {
                if (error.contains("10000")) {
                    // Every occurrence of 10000 is removed, e.g. "10000File too large" becomes
                    // "File too large"; an error that is exactly "10000" yields an empty message.
                    uploadErrorMessage.setValue(error.replace("10000", ""));
                } else {
                    // Without the marker only the flag is set, so uploadErrorMessage keeps its
                    // earlier text.
                    uploadErrorEvent.setValue(true);
                }
            }
        });
    }

    public void publishDiscussion(DiscussionBean discussionBean) {
        repository.publishDiscussion(discussionBean, new ResultListener<Boolean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Boolean result) {
                // The Boolean result is ignored; a success call sets publishSuccessEvent to true
                // even when the result is false.
                publishSuccessEvent.setValue(true);
            }

            @Override
            public void onError(String error) {
                // Same marker rule as uploadFile, written to the publish fields instead.
                if (error.contains("10000")) {
                    publishErrorMessage.setValue(error.replace("10000", ""));
                } else {
                    publishErrorEvent.setValue(true);
                }
            }
        });
    }
}
