/*
 * Builds a title bar from a Toolbar that holds a back button and a title text, configured from
 * styled attributes in the constructor or through setters. The attributes are read inside
 * try/finally, so the TypedArray is recycled even if one of the setters throws. The back button
 * starts hidden unless an icon resource is supplied.
 */
package com.draletra.xpark.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.draletra.xpark.common.R

/**
 * 标题栏
 */
class TitleBarView : FrameLayout {

    private val toolbar: Toolbar
    private val backButton: ImageView
    private val titleView: TextView

    //Bar内边距
    fun setStatusBarPadding(paddingTopPx: Int) {
        // The toolbar's height is fixed to the dp_60 dimension, and the top padding is added to
        // this frame rather than to the toolbar. The bar grows by paddingTopPx while the toolbar
        // keeps its own height.
        val height = resources.getDimensionPixelSize(R.dimen.dp_60)
        val layoutParams = toolbar.layoutParams
        layoutParams.height = height
        toolbar.layoutParams = layoutParams

        setPaddingRelative(0, paddingTopPx, 0, 0)
    }

    //显示返回
    fun setBackVisible(visible: Boolean) {
        backButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    //返回图标
    fun setIconBack(@DrawableRes res: Int) {
        when (res) {
            // A resource id of 0, the constructor's default, hides the back button. A later
            // setBackVisible(true) would show it without an icon from this method.
            0 -> backButton.visibility = View.GONE
            else -> {
                backButton.setImageResource(res)
                backButton.visibility = View.VISIBLE
            }
        }
    }

    //返回背景图标
    fun setIconBackBg(@DrawableRes res: Int) {
        // Passing 0 removes any background from the back button.
        backButton.setBackgroundResource(res)
    }

    //图标颜色
    fun setIconColor(color: Int) {
        // A color of 0 is skipped, so this method cannot clear an existing filter or apply fully
        // transparent black.
        if (color != 0) backButton.setColorFilter(color)
    }

    //返回监听
    fun setOnBackListener(listener: (View) -> Unit) {
        backButton.setOnClickListener(listener)
    }

    //标题
    fun setTitle(title: String?) {
        // A null title, as when the attribute is absent, leaves the text view empty.
        titleView.text = title
    }

    //标题颜色
    fun setTitleColor(titleColor: Int) {
        if (titleColor != 0) titleView.setTextColor(titleColor)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        //init view
        val view = View.inflate(context, R.layout.layout_titlebar_view, this)
        toolbar = view.findViewById(R.id.barRoot)
        backButton = view.findViewById(R.id.btnBack)
        titleView = view.findViewById(R.id.tvTitle)

        //init data
        context.obtainStyledAttributes(attrs, R.styleable.TitleBarView, 0, 0).apply {
            try {
                setIconBack(getResourceId(R.styleable.TitleBarView_iconBack, 0))
                setIconBackBg(getResourceId(R.styleable.TitleBarView_iconBackBg, 0))
                setIconColor(getColor(R.styleable.TitleBarView_iconColor, 0))
                setTitle(getString(R.styleable.TitleBarView_title))
                setTitleColor(getColor(R.styleable.TitleBarView_titleColor, 0))
            } finally {
                recycle()
            }
        }
    }
}
