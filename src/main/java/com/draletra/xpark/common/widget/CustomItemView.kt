/*
 * A labeled row widget that inflates a label, a value and an underline into itself and fills them
 * from XML attributes, with setters for later changes. A static helper sets the value and ignores
 * null.
 */
package com.draletra.xpark.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.draletra.xpark.common.R
import unnamed.whenTrue

class CustomItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Because this view is the parent, inflate attaches the layout and returns this view. So root
     * is the whole row, and setRootClickListener makes the entire item clickable.
     */
    private val root: View = inflate(getContext(), R.layout.layout_custom_item, this)
    private val labelView: TextView = root.findViewById(R.id.tvLabel)
    private val valueView: TextView = root.findViewById(R.id.tvValue)
    private val lineView: View = root.findViewById(R.id.vLine)

    init {
        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.CustomItemView, 0, 0)
        // A missing label or value attribute becomes an empty string, and the underline shows by
        // default.
        setLabel(styledAttrs.getString(R.styleable.CustomItemView_item_label) ?: "")
        setLabelWidth(
            styledAttrs.getDimensionPixelSize(
                R.styleable.CustomItemView_item_labelWidth,
                0
            )
        )
        setValue(styledAttrs.getString(R.styleable.CustomItemView_item_value) ?: "")
        setUnderLineVisible(
            styledAttrs.getBoolean(
                R.styleable.CustomItemView_item_showUnderLine,
                true
            )
        )
        styledAttrs.recycle()
    }

    fun setUnderLineVisible(show: Boolean) {
        lineView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setLabel(label: String) {
        labelView.text = label
    }

    fun setLabelWidth(width: Int) {
        // A width of 0 or less, including the default when the attribute is unset, keeps the width
        // from the layout file.
        whenTrue(width > 0) {
            // This cast needs tvLabel's parent in layout_custom_item to be a RelativeLayout.
            val labelParams = labelView.layoutParams as LayoutParams
            labelParams.width = width
            labelView.layoutParams = labelParams
        }
    }

    fun setValue(value: String) {
        valueView.text = value
    }

    fun setOnValueClickListener(listener: () -> Unit) {
        valueView.setOnClickListener {
            listener.invoke()
        }
    }

    fun setRootClickListener(listener: () -> Unit) {
        root.setOnClickListener {
            listener.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun setItemValue(view: CustomItemView, value: String?) {
            // A null value leaves the current text unchanged.
            if (value != null) {
                view.setValue(value)
            }
        }
    }
}
