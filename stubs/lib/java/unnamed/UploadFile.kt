// Stand-in for the analytics tracker SDK (the athena tracker): the task that uploads one file of events.
// There is no tracking server here: the file stays where it is for the next pass. (Kotlin: it extends the
// SDK's AthenaTask, a first-commit class that the Java stand-ins are compiled before.)
package unnamed

import android.util.Log
import java.io.File

class UploadFile(val appId: Long, val file: File, val config: AppIdConfig) : AthenaTask() {
    override fun execute() {
        Log.d("Athena", "no tracking server: ${file.name} not uploaded")
    }

    override fun getTaskName() = "UploadFile"
}
