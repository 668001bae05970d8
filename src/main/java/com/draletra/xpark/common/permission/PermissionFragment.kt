/*
 * Checks which requested runtime permissions are already held and launches the system request only
 * for the missing ones. It then merges the answer with the held ones and calls back once with the
 * overall result, followed by onDone. request reads requireContext, so it must run while the
 * fragment is attached. launcher is registered when the fragment is constructed, as the Activity
 * Result API requires.
 */
package com.draletra.xpark.common.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import unnamed.PermissionResultCallback
import unnamed.RationaleCallback

/** A headless fragment that asks for runtime permissions and reports which were granted (PermissionHelper). */
class PermissionFragment : Fragment() {
    private var callback: PermissionResultCallback? = null
    private var onDone: Runnable? = null
    private var alreadyGranted: List<String> = emptyList()

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        report(alreadyGranted + result.filterValues { it }.keys.toList(), result.filterValues { !it }.keys.toList())
    }

    fun request(permissions: List<String>, callback: PermissionResultCallback?, rationale: RationaleCallback?, onDone: Runnable?) {
        this.callback = callback
        this.onDone = onDone
        val denied = permissions.filter { ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) {
            report(permissions, emptyList())
            return
        }
        if (denied.any { shouldShowRequestPermissionRationale(it) }) rationale?.onRationale()
        alreadyGranted = permissions.filter { it !in denied }
        launcher.launch(denied.toTypedArray())
    }

    private fun report(granted: List<String>, denied: List<String>) {
        callback?.onResult(denied.isEmpty(), granted, denied)
        onDone?.run()
    }
}
