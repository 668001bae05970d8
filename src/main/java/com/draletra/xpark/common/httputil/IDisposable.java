package com.draletra.xpark.common.httputil;

import unnamed.zy;

/**
 * Holder for in-flight subscriptions. RequestSubscriber adds itself on start and removes itself
 * when it ends.
 */
public interface  IDisposable {

    public void addDisposable(zy d);

    public void removeDisposable(zy d);

    public void removeAllDisposable();
}
