/*
 * Hides the soft keyboard for the window a view belongs to. It can also focus a view and ask the
 * input method to show the keyboard for it.
 */
package com.draletra.xpark.common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeybordUtils {
    @JvmStatic
    fun closeKeybord(view: View, context: Context) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
