// Stand-in for the analytics tracker SDK (the athena tracker): where the tracker keeps an event it accepts,
// the SDK's own event store (EventStore, a first-commit class). Kotlin, because the Java stand-ins are
// compiled before the app's classes.
package unnamed

import android.content.Context
import android.os.Bundle
import com.transsion.athena.data.anateh.EventStore
import org.json.JSONObject

object TrackerStore {
    @JvmStatic
    fun save(context: Context, tid: Int, name: String, params: Bundle): Int {
        val json = JSONObject()
        for (key in params.keySet()) json.put(key, params.get(key))
        return EventStore.getInstance(context).saveEvent(Event(tid.toLong(), name, json.toString(), 0, System.currentTimeMillis()))
    }
}
