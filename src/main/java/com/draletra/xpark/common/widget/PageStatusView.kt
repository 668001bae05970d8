/*
 * Covers a page with a loading, empty, error or maintenance panel, or hides itself when the page
 * has succeeded. setPageStatus picks the panel from a PageState's numeric code. It then applies
 * the logo resources and messages held in fields at that moment. So changing a logo or message
 * takes effect only at the next setPageStatus call. The constructor reads styled attributes into
 * those fields and then shows the initial state, loading by default. The companion's static
 * helpers forward a nullable state or retry listener and ignore null.
 */
package com.draletra.xpark.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.draletra.xpark.common.R
import unnamed.setClickDelay

/**
 * 页面状态view
 */
class PageStatusView : RelativeLayout {

    /**
     * All three logos start as the same mipmap until an attribute or setter replaces them.
     */
    private var loadLogo = R.mipmap.page_loading
    private var errorLogo = R.mipmap.page_loading
    private var emptyLogo = R.mipmap.page_loading

    private val logoView: ImageView
    private val loadingView: TextView
    private val messageView: TextView
    private val retryButton: TextView

    private var errorMsg: String
    private var emptyMsg: String
    private val maintainMsg: String


    //显示logo
    fun setLogoVisible(show: Boolean) {
        // Nothing in setPageStatus resets this, so a hidden logo stays hidden across every later
        // state.
        run { logoView.visibility = if (show) View.VISIBLE else View.GONE }
    }

    //属性值转页面状态
    fun toPageState(state: Int): PageState =
        when (state) {
            // Any value other than 0, 1 or 2 maps to success, which hides the whole view. Value 1
            // gives an ErrorState with its default code 100.
            0 -> PageState.LoadingState
            1 -> PageState.ErrorState()
            2 -> PageState.EmptyState
            else -> PageState.SuccessState
        }

    //设置页面状态
    fun setPageStatus(state: PageState) {
        // Dispatch uses the code, not the subclass. An ErrorState built with 503 shows the
        // maintenance text, one built with 200 hides the view, and any other unlisted code takes
        // the error branch.
        when (state.code) {
            // Only the container is hidden. The children keep the state from the previous call
            // until another state is set.
            200 -> visibility = View.GONE //success
            0 -> {//loading
                logoView.setImageResource(loadLogo)
                loadingView.visibility = View.VISIBLE
                messageView.visibility = View.GONE
                retryButton.visibility = View.GONE
                visibility = View.VISIBLE
            }
            110 -> {//empty
                logoView.setImageResource(emptyLogo)
                loadingView.visibility = View.GONE
                messageView.text = emptyMsg
                messageView.visibility = View.VISIBLE
                retryButton.visibility = View.GONE
                visibility = View.VISIBLE
            }
            503 -> {//maintain
                logoView.setImageResource(errorLogo)
                loadingView.visibility = View.GONE
                messageView.text = maintainMsg
                messageView.visibility = View.VISIBLE
                // The retry button is shown only in this branch and the error branch, so a retry
                // listener can fire only from those two states.
                retryButton.visibility = View.VISIBLE
                visibility = View.VISIBLE
            }
            else -> {//error
                logoView.setImageResource(errorLogo)
                loadingView.visibility = View.GONE
                messageView.text = errorMsg
                messageView.visibility = View.VISIBLE
                retryButton.visibility = View.VISIBLE
                visibility = View.VISIBLE
            }
        }
    }

    //设置加载图片
    fun setLoadLogo(res: Int) {
        // A resource id of 0 is ignored, keeping the previous logo, which is also the
        // constructor's fallback.
        if (res == 0) return
        loadLogo = res
    }

    //设置错误图片
    fun setErrorLogo(res: Int) {
        if (res == 0) return
        errorLogo = res
    }

    //设置无数据图片
    fun setEmptyLogo(res: Int) {
        if (res == 0) return
        emptyLogo = res
    }

    //设置错误信息
    fun setErrorMsg(msg: String) {
        errorMsg = msg
    }

    //设置无数据信息
    fun setEmptyMsg(msg: String) {
        emptyMsg = msg
    }

    //设置错误页面字体颜色
    fun setErrorColor(color: Int) {
        // The same text view carries the empty, error and maintenance messages, so this color
        // applies to all three.
        messageView.setTextColor(color)
    }

    //设置重试回调
    fun onRetryListener(listener: RetryListener) {
        retryButton.setClickDelay { listener.retry() }
    }

    //外部重试回调
    interface RetryListener {
        fun retry()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        //init view
        val view = View.inflate(context, R.layout.layout_page_status, this)
        logoView = view.findViewById(R.id.ivStatusLogo)
        loadingView = view.findViewById(R.id.tvStatusLoading)
        messageView = view.findViewById(R.id.tvStatusMsg)
        retryButton = view.findViewById(R.id.btnRetry)

        //init data
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.PageStatusView, 0, 0)
        setLogoVisible(typeArray.getBoolean(R.styleable.PageStatusView_page_displayLogo, true))
        // The default passed is the current field value, so a missing attribute keeps
        // page_loading.
        setLoadLogo(typeArray.getResourceId(R.styleable.PageStatusView_page_loadLogo, loadLogo))
        setErrorLogo(typeArray.getResourceId(R.styleable.PageStatusView_page_errorLogo, errorLogo))
        setEmptyLogo(typeArray.getResourceId(R.styleable.PageStatusView_page_emptyLogo, emptyLogo))
        setErrorColor(typeArray.getColor(R.styleable.PageStatusView_page_errorColor, Color.BLACK))
        errorMsg = typeArray.getString(R.styleable.PageStatusView_page_errorMsg) ?: context.getString(R.string.Page_Error)
        emptyMsg = typeArray.getString(R.styleable.PageStatusView_page_emptyMsg) ?: context.getString(R.string.Page_Empty)
        maintainMsg = context.getString(R.string.Page_Maintain)
        // This must come after errorMsg, emptyMsg and maintainMsg are assigned. setPageStatus
        // reads them, and before assignment they would still be null.
        setPageStatus(toPageState(typeArray.getInt(R.styleable.PageStatusView_page_status, 0)))

        typeArray.recycle()
    }

    companion object PageStatusViewHelper {
        @JvmStatic
        fun bindPageState(view: PageStatusView, state: PageState?) {
            if (state != null) view.setPageStatus(state)
        }

        @JvmStatic
        fun bindViewModel(view: PageStatusView, listener: RetryListener?) {
            if (listener != null) view.onRetryListener(listener)
        }
    }
}
