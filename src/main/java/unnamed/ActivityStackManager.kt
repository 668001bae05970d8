package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/** The sign-in and account-editing screens opened so far (login, register, profile, address edit). */
class ActivityStackManager {
    private val activities = ArrayList<WeakReference<Activity>>()

    fun push(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    companion object {
        val instance = ActivityStackManager()

        fun addActivity(activity: Activity) = instance.push(activity)
    }
}
