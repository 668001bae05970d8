/*
 * RequestSubscriber adds itself here on start and removes itself on completion or error.
 */
package com.draletra.xpark.common.httputil;

import io.reactivex.rxjava3.disposables.Disposable;

public interface  IDisposable {

    public void addDisposable(Disposable d);

    public void removeDisposable(Disposable d);

    public void removeAllDisposable();
}
