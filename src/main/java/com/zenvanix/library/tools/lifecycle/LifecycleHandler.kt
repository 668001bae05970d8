/*
 * Observes its owner from construction; on ON_DESTROY it drops every queued message and stops
 * observing.
 */
package com.zenvanix.library.tools.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A main-thread Handler whose pending callbacks are dropped when its owner is destroyed. */
class LifecycleHandler(owner: LifecycleOwner) : Handler(Looper.getMainLooper()), LifecycleEventObserver {

    init {
        // addObserver is meant for the main thread, so construct the handler there.
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // A null token matches all callbacks and messages.
            removeCallbacksAndMessages(null)
            // Detaching lets the owner drop its reference to this handler.
            source.lifecycle.removeObserver(this)
        }
    }
}
