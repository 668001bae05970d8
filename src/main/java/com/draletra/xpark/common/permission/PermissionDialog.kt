/*
 * Builds an alert dialog whose message depends on the "type" argument that newInstance stores. One
 * button opens this app's system details settings screen, and the cancel button only dismisses the
 * dialog.
 */
package com.draletra.xpark.common.permission

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.draletra.xpark.common.R

/** Explains a permission the user refused ("NOTIFICATION" or "STORAGE") and offers the app's settings. */
class PermissionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Any type other than "NOTIFICATION" falls back to the storage message, and so does a
        // missing argument.
        val message = if (arguments?.getString(TYPE) == "NOTIFICATION") R.string.Permission_Notification else R.string.Permission_Storage
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.Permission_Settings) { _, _ ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
            }
            .setNegativeButton(R.string.Permission_Cancel, null)
            .create()
    }

    companion object {
        private const val TYPE = "type"

        /**
         * Lets Java callers write PermissionDialog.newInstance(type) without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(type: String) = PermissionDialog().apply { arguments = Bundle().apply { putString(TYPE, type) } }
    }
}
