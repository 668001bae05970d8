/*
 * Subscribes to a BaseResponse stream and turns its signals into simpler hooks: start, success
 * with the unwrapped data, error, no network and completion. When given an IDisposable it
 * registers itself there on start and removes itself at the end; without one it disposes itself.
 * Subclasses implement onRequestSuccess and may override the other hooks.
 */
package com.draletra.xpark.common.httputil;

import android.text.TextUtils;

import com.draletra.xpark.common.base.BaseResponse;

import java.net.ConnectException;

import unnamed.LogSwitch;
import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public abstract class RequestSubscriber<T> extends DisposableSubscriber<BaseResponse<T>> {

    private IDisposable disposable;

    public RequestSubscriber() {
    }

    public RequestSubscriber(IDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onStart() {
        // DisposableSubscriber.onStart requests an unbounded amount, so dropping this call would
        // leave the subscriber receiving nothing.
        super.onStart();
        if (null != disposable) {
            disposable.addDisposable(this);
        }

        onRequestStart();
    }

    @Override
    public void onNext(BaseResponse<T> t) {
        // Runs before onRequestSuccess so an override can rework the response in place before
        // getData is read.
        deCompressData(t);
        onRequestSuccess(t.getData());
    }


    @Override
    public void onError(Throwable t) {
        // The default onRequestComplete already disposes, so disposal happens here even when a
        // container is present.
        onRequestComplete();
        onRequestError(t);

        // Only a ConnectException reaches onNoNetWork; a SocketTimeoutException, for example, gets
        // only onRequestError.
        if (t instanceof ConnectException) {
            onNoNetWork();
        }

        if (null != disposable) {
            disposable.removeDisposable(this);
        } else {
            dispose();
        }
    }

    @Override
    public void onComplete() {
        onRequestComplete();

        complete();

        if (null != disposable) {
            disposable.removeDisposable(this);
        } else {
            dispose();
        }
    }

    public abstract void onRequestSuccess(T t);

    public void onRequestStart() {
    }

    public void onRequestError(Throwable e) {
        if (!isEmpty(e) && !TextUtils.isEmpty(e.getMessage())) {
            if (LogSwitch.enabled) {
                Logger.t("storefront").d(e.getMessage());
            }
        }

    }

    public void onRequestComplete() {
        dispose();
    }

    public static boolean isEmpty(Object object) {
        return object == null;
    }

    /**
     * 请求结束
     */
    public void complete() {

    }

    /**
     * 用于基础http报文整体解包之后，对于data数据的二次解压
     */
    public void deCompressData(BaseResponse<T> t) {
        return;
    }

    /**
     * 网络未连接前需要进行的view展示操作
     */
    public void onNoNetWork() {
        return;
    }
}
