/*
 * Wraps RxJava's DisposableSubscriber so a subclass writes only start and next. On subscribe it
 * registers itself with the given IDisposable, then start runs, then the default unbounded request
 * goes upstream. On error or completion it unregisters itself and does nothing more. The view is
 * only kept for subclasses.
 */
package com.draletra.xpark.common.utils;

import android.view.View;

import com.draletra.xpark.common.httputil.IDisposable;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/** A Flowable subscriber for UI work: start() on subscribe, next(item) per item. */
public abstract class XparkSubscriber<T> extends DisposableSubscriber<T> {
    private final IDisposable disposable;
    protected final View view;

    public XparkSubscriber(IDisposable disposable, View view) {
        this.disposable = disposable;
        this.view = view;
    }

    public abstract void start();

    public abstract void next(T t);

    @Override
    protected void onStart() {
        if (disposable != null) disposable.addDisposable(this);
        start();
        super.onStart();
    }

    @Override
    public void onNext(T t) {
        next(t);
    }

    @Override
    public void onError(Throwable e) {
        if (disposable != null) disposable.removeDisposable(this);
    }

    @Override
    public void onComplete() {
        if (disposable != null) disposable.removeDisposable(this);
    }
}
