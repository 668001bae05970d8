/*
 * Pushes each activity onto AppManager when it is created and removes it when it is destroyed.
 * Start, resume, pause, stop and save-state events are ignored, so they never change AppManager's
 * stack.
 */
package com.draletra.xpark.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenvanix.library.tools.manager.AppManager

/** Keeps AppManager's stack of open activities. */
class ActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = AppManager.push(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) = AppManager.remove(activity)
}
