/*
 * Shows a label next to an editable value, with optional lines above and below, and is configured
 * from XML attributes or from code. The constructor inflates the layout, looks up the four child
 * views, and then feeds each styled attribute through the same public setters that callers use
 * later. Most color and size setters skip a value of 0. This lets an absent attribute, read with a
 * default of 0, keep whatever styling the inflated layout already gives the view. The companion's
 * static bind pushes a nullable string into the value field.
 */
package com.draletra.xpark.common.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.draletra.xpark.common.R
import unnamed.whenTrue
import unnamed.toText

/**
 * 自定义标签输入框
 */
class LabelEditText : RelativeLayout {

    private val labelView: TextView
    private val valueView: EditText
    private val topLine: View
    private val bottomLine: View

    //label
    fun setLabel(label: String) {
        labelView.text = label
    }

    fun setLabelSize(size: Float) {
        if (size == 0F) return
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    fun setLabelColor(color: Int) {
        if (color == 0) return
        labelView.setTextColor(color)
    }

    fun setLabelWidth(width: Int) {
        whenTrue(width > 0) {
            // The cast needs the label to be a direct child of this RelativeLayout. If it is not,
            // this throws ClassCastException.
            val lp = labelView.layoutParams as LayoutParams
            lp.width = width
            labelView.layoutParams = lp
        }
    }

    //value
    fun setValue(value: String) {
        valueView.setText(value)
    }

    /**
     * Reads the current text of the edit field, so it reflects user edits as well as setValue
     * calls.
     */
    fun getValue() = valueView.toText()

    fun setValueSize(size: Float) {
        if (size == 0F) return
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    fun setValueColor(color: Int) {
        if (color == 0) return
        valueView.setTextColor(color)
    }

    fun setValueHit(hit: String) {
        valueView.hint = hit
    }

    fun setValueHitColor(color: Int) {
        if (color == 0) return
        valueView.setHintTextColor(color)
    }

    fun setOnValueClickListener(listener: (View) -> Unit) {
        valueView.setOnClickListener(listener)
    }

    //top line
    fun setTopLineColor(color: Int) {
        if (color == 0) return
        topLine.setBackgroundColor(color)
    }

    fun setTopLineShow(show: Boolean) {
        topLine.visibility = if (show) View.VISIBLE else View.GONE
    }

    //bottom line
    fun setBottomLineColor(color: Int) {
        if (color == 0) return
        bottomLine.setBackgroundColor(color)
    }

    fun setBottomLineShow(show: Boolean) {
        bottomLine.visibility = if (show) View.VISIBLE else View.GONE
    }

    //input type
    fun setInputType(type: Int) {
        // TYPE_CLASS_TEXT is OR-ed in when no class is given, so a type of 0 gives plain text input.
        valueView.setInputType(if ((type and InputType.TYPE_MASK_CLASS) != 0) type else InputType.TYPE_CLASS_TEXT or type)
    }

    /**
     * Turning off focusable-in-touch-mode stops a tap from giving the field focus for typing.
     * Clickable is forced on in both cases, so a listener from setOnValueClickListener still fires
     * on a read-only field.
     */
    fun setInputEnable(enable: Boolean) {
        valueView.isFocusableInTouchMode = enable
        valueView.isClickable = true
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        //init view
        val view = View.inflate(context, R.layout.layout_label_edit_text, this)
        labelView = view.findViewById(R.id.tvLabel)
        valueView = view.findViewById(R.id.etValue)
        topLine = view.findViewById(R.id.topLine)
        bottomLine = view.findViewById(R.id.bottomLine)

        //init data
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.LabelEditText, 0, 0)
        setLabel(typeArray.getString(R.styleable.LabelEditText_custom_label) ?: "")
        // getDimension returns pixels, and dividing by density turns them back into dp for
        // setLabelSize's DIP unit. For example, 16dp at density 3 gives 48px, then 16, then 16dip.
        // A value written in sp keeps its font scaling in the result.
        setLabelSize(typeArray.getDimension(R.styleable.LabelEditText_custom_labelSize, 0F) / resources.displayMetrics.density)
        setLabelColor(typeArray.getColor(R.styleable.LabelEditText_custom_labelColor, 0))
        setLabelWidth(
            typeArray.getDimensionPixelSize(
                R.styleable.LabelEditText_custom_labelWidth,
                0
            )
        )
        setValue(typeArray.getString(R.styleable.LabelEditText_custom_value) ?: "")
        setValueSize(typeArray.getDimension(R.styleable.LabelEditText_custom_valueSize, 0F) / resources.displayMetrics.density)
        setValueColor(typeArray.getColor(R.styleable.LabelEditText_custom_valueColor, 0))
        setValueHit(typeArray.getString(R.styleable.LabelEditText_custom_valueHit) ?: "")
        setValueHitColor(typeArray.getColor(R.styleable.LabelEditText_custom_valueHitColor, 0))
        setTopLineColor(typeArray.getColor(R.styleable.LabelEditText_custom_topLineColor, 0))
        // The top line stays hidden unless the attribute asks for it, while the bottom line
        // defaults to shown.
        setTopLineShow(typeArray.getBoolean(R.styleable.LabelEditText_custom_topLineShow, false))
        setBottomLineColor(
            typeArray.getColor(
                R.styleable.LabelEditText_custom_bottomLineColor,
                0
            )
        )
        setBottomLineShow(
            typeArray.getBoolean(
                R.styleable.LabelEditText_custom_bottomLineShow,
                true
            )
        )
        // Maps the attribute's enum index to InputType flags, and any other value falls through to
        // 0. Values 0 and 5 carry no class bits, so setInputType adds TYPE_CLASS_TEXT: 0 becomes
        // plain text and 5 becomes a text password.
        setInputType(
            when (typeArray.getInt(R.styleable.LabelEditText_custom_inputType, 0)) {
                1 -> InputType.TYPE_CLASS_TEXT
                2 -> InputType.TYPE_CLASS_PHONE
                3 -> InputType.TYPE_CLASS_NUMBER
                4 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                5 -> InputType.TYPE_TEXT_VARIATION_PASSWORD
                else -> 0
            }
        )
        setInputEnable(typeArray.getBoolean(R.styleable.LabelEditText_custom_inputEnable, true))

        // The TypedArray is released only after every attribute has been read. A read placed after
        // this call would fail.
        typeArray.recycle()
    }

    companion object LabelEditTextHelper {
        @JvmStatic
        fun bind(view: LabelEditText, value: String?) {
            // A null value is ignored, so the field keeps its current text instead of being
            // cleared.
            if (value != null) view.setValue(value)
        }
    }
}
