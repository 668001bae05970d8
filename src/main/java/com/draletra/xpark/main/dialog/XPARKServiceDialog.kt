/*
 * Shows a bottom-anchored, non-cancelable consent dialog with a title, HTML-rendered description
 * and a sentence whose terms and privacy labels are tappable links. onCreate inflates the layout,
 * adjusts the content margins from status bar, navigation bar and navigation-mode values, then
 * fills the text and wires the buttons and back key. Both buttons and the handled back key dismiss
 * the dialog after invoking their optional callback, which callers assign before the dialog is
 * shown.
 */
package com.draletra.xpark.main.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.utils.XparkUtils
import com.draletra.xpark.main.R
import java.util.Locale
import kotlin.math.abs
import unnamed.FontWeightSpan
import unnamed.HtmlTagHandler
import unnamed.LinkTouchMovementMethod
import unnamed.TouchableSpan

/**
 * Callbacks are read only when a button or the back key fires, so they may be set any time before
 * user interaction; null callbacks are skipped.
 */
class XPARKServiceDialog(private val mContext: Context) : AppCompatDialog(mContext, R.style.ServiceDialogStyle) {
    var agreeCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    /**
     * Looks up the system dimension by name and returns 0 when the platform does not define it.
     */
    private fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Falls back to 24dp converted to pixels when the system dimension is absent.
     */
    private fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height_portrait", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, context.resources.displayMetrics).toInt()
        }
    }

    /**
     * Returns true only when the secure setting reads 2, and false when the setting does not
     * exist.
     */
    private fun isGestureNavigationEnabled(): Boolean {
        return try {
            Settings.Secure.getInt(mContext.contentResolver, "navigation_mode") == 2
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_xpark_new_service, null)
        // Back and outside touches no longer close the dialog on their own; back is handled by the
        // key listener set at the end of onCreate.
        setCancelable(false)
        setContentView(dialogView)
        val window = window
        if (window != null) {
            val contentRoot = dialogView.findViewById<LinearLayout>(R.id.contentRoot)

            val dm = mContext.resources.displayMetrics
            // Example at density 2: topBase is 252px, and with a 48px status bar the top margin
            // becomes 204px.
            val topBase = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 126F, dm).toInt()
            val bottomBase = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, dm).toInt()
            val bottomWithNav = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28F, dm).toInt()

            val navH = getNavigationBarHeight(mContext)
            val statH = getStatusBarHeight(mContext)

            val lp = contentRoot.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = topBase - statH

            val hasGesture = isGestureNavigationEnabled()
            // Example at density 2: bottomWithNav is 56px, and a 96px navigation bar gives abs(56
            // - 96) = 40px, so the margin stays non-negative.
            lp.bottomMargin = if (hasGesture) {
                abs(bottomWithNav - navH)
            } else {
                bottomBase
            }

            contentRoot.layoutParams = lp

            // Copying the current attributes keeps the theme's window settings while only gravity
            // and size are replaced.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(window.attributes)
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)
        val tvService = dialogView.findViewById<TextView>(R.id.tvService)
        val title: String
        val agreeContent: String
        // Only the title differs between the two branches; both use the same description string.
        if (SpCacheUtils.isAgree) {
            title = mContext.getString(R.string.update_notice)
            agreeContent = mContext.getString(R.string.serviceDes)
        } else {
            val serviceTitle = mContext.getString(R.string.serviceTitle)
            title = String.format(serviceTitle, "XPARK")
            agreeContent = mContext.getString(R.string.serviceDes)
        }
        tvTitle.text = title
        // The flags-based overload exists only from API 24, so older devices use the two-argument
        // form with the same tag handler.
        val agreeContentSpanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(agreeContent, Html.FROM_HTML_MODE_COMPACT, null, HtmlTagHandler())
        } else {
            Html.fromHtml(agreeContent, null, HtmlTagHandler())
        }
        tvContent.text = agreeContentSpanned
        val color = ContextCompat.getColor(mContext, R.color.new_red)
        val pressedColor = ContextCompat.getColor(mContext, R.color.new_red_20_percent)
        val termsOfService = mContext.getString(R.string.terms_of_service)
        val privacyPolicy = mContext.getString(R.string.privacy_policy)
        val serviceContent = mContext.getString(R.string.privacyDes)
        // The format string takes the two labels as arguments, and their positions are found later
        // by searching the formatted text.
        val finalContent = String.format(serviceContent, termsOfService, privacyPolicy)
        val ss = SpannableString(finalContent)
        val currentLanguage = Locale.getDefault().language
        val supportedLanguages = listOf("en", "ar", "fr", "sw", "ur", "in")
        //服务协议链接
        val termsClickableSpan = TouchableSpan(color, pressedColor) {
            // English, or any language not in the list, opens the English page; for example "fr"
            // opens the French page and "de" opens the English one.
            val url = if (currentLanguage == "en" || !supportedLanguages.contains(currentLanguage)) {
                "https://router.example/" + "pub/terms-of-use-mb-en.html"
            } else {
                "https://router.example/" + "pub/terms-of-use-mb-$currentLanguage.html"
            }
            XparkUtils.dispatchUrlType(mContext, "inside", url, termsOfService, "raw-data")
        }
        val privacyClickableSpan = TouchableSpan(color, pressedColor) {
            val url = if (currentLanguage == "en" || !supportedLanguages.contains(currentLanguage)) {
                "https://router.example/" + "pub/privacy-mb-en.html"
            } else {
                "https://router.example/" + "pub/privacy-mb-$currentLanguage.html"
            }
            XparkUtils.dispatchUrlType(mContext, "inside", url, privacyPolicy, "raw-data")
        }
        // indexOf finds the first occurrence only; the check below requires the label to be found
        // and non-empty before spans are attached.
        val termsStartIndex = finalContent.indexOf(termsOfService)
        val termsEndIndex = termsStartIndex + termsOfService.length
        if (termsStartIndex >= 0 && termsStartIndex < termsEndIndex) {
            ss.setSpan(termsClickableSpan, termsStartIndex, termsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(FontWeightSpan(600), termsStartIndex, termsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val privacyStartIndex = finalContent.indexOf(privacyPolicy)
        val privacyEndIndex = privacyStartIndex + privacyPolicy.length
        if (privacyStartIndex >= 0 && privacyStartIndex < privacyEndIndex) {
            ss.setSpan(privacyClickableSpan, privacyStartIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(FontWeightSpan(600), privacyStartIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvService.text = ss
        // The link movement method is needed for span taps to reach TouchableSpan; a zero
        // highlight color hides the default selection tint.
        tvService.movementMethod = LinkTouchMovementMethod.getInstance()
        tvService.highlightColor = 0
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnAgree = dialogView.findViewById<Button>(R.id.btnAgree)
        btnCancel.setOnClickListener {
            onCancelClick(it)
        }
        btnAgree.setOnClickListener {
            onAgreeClick(it)
        }
        // The key listener replaces default back handling, since the dialog is not cancelable.
        setOnKeyListener { dialog, keyCode, event -> onBackKeyPressed(dialog, keyCode, event) }
    }
    /**
     * The callback runs before dismiss, so it executes while the dialog is still showing.
     */
    private fun onCancelClick(view: View) {
        cancelCallback?.invoke()
        dismiss()
    }

    private fun onAgreeClick(view: View) {
        agreeCallback?.invoke()
        dismiss()
    }

    // 处理返回键点击事件
    private fun onBackKeyPressed(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of back dismisses, and only when isWebBack is false; returning true
        // stops further handling of the event.
        if (!SpCacheUtils.isWebBack && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dismissCallback?.invoke()
            dismiss()
            return true // 消费此事件，不向下传递
        }
        // Any event not consumed above clears isWebBack, so a set flag affects only the next event
        // checked here.
        SpCacheUtils.isWebBack = false
        return false // 不消费此事件
    }

}
