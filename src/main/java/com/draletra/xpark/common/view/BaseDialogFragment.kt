/*
 * A base dialog fragment that inflates a data-bound layout from layoutId, applies the theme, size,
 * gravity and animation that subclasses override, and can join the default EventBus. The steps run
 * in this order: onCreate sets the style, onCreateView inflates the binding, onViewCreated
 * registers and then calls initView and bindDefaultData, and onStart adjusts the window. Later,
 * onDestroyView and onDetach release the binding and the bus.
 */
package com.draletra.xpark.common.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.draletra.xpark.common.R
import org.greenrobot.eventbus.EventBus

abstract class BaseDialogFragment<DB : ViewDataBinding> : DialogFragment() {
    open val dialogTheme: Int = R.style.MyDialog
    open val width: Int = WindowManager.LayoutParams.WRAP_CONTENT
    open val height: Int = WindowManager.LayoutParams.WRAP_CONTENT
    open val gravity: Int = Gravity.NO_GRAVITY
    open val windowAnimations: Int = 0
    open val useEventBus = false
    /**
     * This is set in onCreateView, and because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: ViewDataBinding

    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is done in onCreate.
        setStyle(STYLE_NORMAL, dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        // This lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onDetach() {
        // Runs only when useEventBus is true and this is registered, the same flag that
        // registers this in onViewCreated.
        if (useEventBus && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A value of 0 keeps the animation the theme already gives.
            if (0 != windowAnimations)
                setWindowAnimations(windowAnimations)
            val layoutParams = attributes
            // WRAP_CONTENT and NO_GRAVITY both mean leave it as is, so only overridden values go
            // into the window attributes. The attributes are then assigned back so the window
            // applies them.
            if (width != ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.width = width
            if (height != ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.height = height
            if (gravity != Gravity.NO_GRAVITY)
                layoutParams.gravity = gravity
            attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (useEventBus)
            EventBus.getDefault().register(this)
        initView(view, savedInstanceState)
        bindDefaultData()
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun bindDefaultData()

}
