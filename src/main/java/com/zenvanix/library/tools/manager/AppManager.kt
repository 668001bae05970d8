package com.zenvanix.library.tools.manager

import android.app.Activity

/** The stack of open activities, newest last. */
object AppManager {

    private val activities = ArrayList<Activity>()

    fun push(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun peek(): Activity? = activities.lastOrNull()

    /** Recreates every open activity but [current]. */
    fun recreateOthers(current: Activity) {
        activities.filter { it !== current && !it.isFinishing }.forEach { it.recreate() }
    }
}
