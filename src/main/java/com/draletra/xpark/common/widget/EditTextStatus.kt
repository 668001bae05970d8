/*
 * An input row with a logo, a text field, an error icon, an underline and an optional
 * show-password checkbox. Its valid or error status drives the icon and an error view, which is
 * found by id in the parent once the row is laid out. Any text edit resets the status to valid.
 */
package com.draletra.xpark.common.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.draletra.xpark.common.R
import unnamed.toText
import unnamed.whenTrue

class EditTextStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var contentEdit: EditText
    private var logoView: ImageView
    private var errorIcon: ImageView
    private var underline: View
    private var passwordCheck: CheckBox
    /**
     * True means valid, and setStatus keeps this in step with the icon and the error view.
     */
    private var status: Boolean = true
    /**
     * This holds the resource id of the error view from edit_errorView, and 0 means there is none.
     */
    private var errorViewId: Int = 0
    private var errorView: View? = null

    val content
        get() = contentEdit.toText()

    init {
        val root = View.inflate(context, R.layout.layout_edit_text_status, this)
        contentEdit = root.findViewById(R.id.etContent)
        // The field does not save its own text, so together with onRestoreInstanceState a restored
        // view starts empty.
        contentEdit.isSaveEnabled = false
        logoView = root.findViewById(R.id.ivLogo)
        errorIcon = root.findViewById(R.id.ivError)
        passwordCheck = findViewById(R.id.cbShowPwd)
        underline = root.findViewById(R.id.vUnderLine)
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.EditTextStatus, 0, 0)
        setLogo(styledAttrs.getDrawable(R.styleable.EditTextStatus_edit_logo))
        setContent(styledAttrs.getString(R.styleable.EditTextStatus_edit_content))
        setStatus(styledAttrs.getBoolean(R.styleable.EditTextStatus_edit_status, this.status))
        setContentHit(styledAttrs.getString(R.styleable.EditTextStatus_edit_contentHit) ?: "")
        setInputPassword(styledAttrs.getBoolean(R.styleable.EditTextStatus_edit_password, false))
        errorViewId =
            styledAttrs.getResourceId(R.styleable.EditTextStatus_edit_errorView, errorViewId)
        styledAttrs.recycle()
        // The watcher is added after the first setContent, so content from XML does not fire it.
        // Later edits, setContent calls and the clear on restore all mark the field valid.
        contentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setStatus(true)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        passwordCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            val content = contentEdit.toText()
            contentEdit.setInputType(
                if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
            // This moves the cursor to the end, using the text read before the input type changed.
            contentEdit.setSelection(content.length)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The parent can only be searched once the view is attached, so the error view is looked
        // up again on each layout change.
        whenTrue(changed) {
            setErrorView(this.errorViewId)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Clearing the text before super fires the watcher, so the restored view is empty and
        // valid.
        contentEdit.setText("")
        setStatus(true)
        super.onRestoreInstanceState(state)
    }

    fun setLogo(logo: Drawable?) {
        logoView.setImageDrawable(logo)
    }

    fun setContent(content: String?) {
        contentEdit.setText(content)
    }

    fun setContentHit(hit: String) {
        contentEdit.hint = hit
    }

    fun setInputPassword(passwordType: Boolean) {
        if (passwordType) {
            passwordCheck.visibility = View.VISIBLE
            contentEdit.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        } else {
            passwordCheck.visibility = View.GONE
            contentEdit.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    fun setErrorView(errorViewId: Int) {
        if(0 == errorViewId) return
        // This searches the parent's hierarchy, so the error view can be a sibling. With no parent
        // the reference becomes null, and an id of 0 keeps the earlier lookup.
        errorView = if (parent != null) {
            (parent as ViewGroup).findViewById<View>(errorViewId)
        } else {
            null
        }
    }

    fun setStatus(status: Boolean) {
        this.status = status
        // Valid hides the icon and makes the error view INVISIBLE, so it keeps its space, while
        // invalid shows both. If the error view is null, it is skipped.
        errorIcon.visibility = if (status) {
            errorView?.visibility = View.INVISIBLE
            View.GONE
        } else {
            errorView?.visibility = View.VISIBLE
            View.VISIBLE
        }
    }
}
