/*
 * A base activity that inflates its data-bound layout, runs the subclass's setup hooks and
 * connects view models to the screen. createViewModel takes the instance that ViewModelProvider
 * keeps for this activity. Through bindTo it observes that instance's loading, toast and finish
 * LiveData with this activity as owner, so those events drive showLoading, dismissLoading,
 * showMessage and finish. MvvMFragment shares bindTo.
 */
package com.zenvanix.library.mvvm.view

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.zenvanix.library.mvvm.ResIdToast
import com.zenvanix.library.mvvm.TextToast
import com.zenvanix.library.mvvm.ToastType
import com.zenvanix.library.mvvm.viewmodel.MvvMViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Base screen: binds getLayoutId(), then initView, addViewModelObserve, bindDefaultData.
 * With useEventBus it is registered on the default EventBus while it lives.
 */
abstract class MvvMActivity<DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set in onCreate before the hooks run; reading it earlier throws.
     */
    lateinit var binding: DB

    open val useEventBus: Boolean = false

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun addViewModelObserve() {}

    abstract fun bindDefaultData()

    abstract fun showLoading(message: String = "")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData used in the layout's expressions update the views.
        binding.lifecycleOwner = this
        // The check keeps a second register call from throwing; a subclass that opts in needs at
        // least one @Subscribe method, since EventBus rejects a subscriber without one.
        if (useEventBus && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView(savedInstanceState)
        addViewModelObserve()
        bindDefaultData()
    }

    override fun onDestroy() {
        // Runs whatever useEventBus is, because isRegistered covers the case where nothing was
        // registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Each call adds a fresh set of observers, so call it once per view model per screen.
     */
    fun <VM : MvvMViewModel> createViewModel(clazz: Class<VM>): VM =
        ViewModelProvider(this)[clazz].also { it.bindTo(this, ::showLoading, ::dismissLoading, ::showMessage, ::finish) }

    open fun showMessage(toast: ToastType) {
        val text = when (toast) {
            is TextToast -> toast.value
            is ResIdToast -> if (toast.value != 0) getString(toast.value) else null
        }
        // A ResIdToast of 0 gives null, and a null or empty text shows nothing.
        if (!text.isNullOrEmpty()) Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both overloads go through showMessage, so an override of it also catches these calls.
     */
    fun showToast(message: String?) = showMessage(TextToast(message))

    fun showToast(@StringRes strRes: Int) = showMessage(ResIdToast(strRes))
}

/** Hands a view model's UI requests to its screen, and registers it on the EventBus if it asks. */
internal fun MvvMViewModel.bindTo(
    owner: LifecycleOwner,
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit,
    showMessage: (ToastType) -> Unit,
    finish: () -> Unit
) {
    // The check matters because a view model outlives a recreated activity and is bound again;
    // onCleared unregisters it.
    if (useEventBus && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    // For example, showLoading("") reaches the screen as "" and still shows, while dismissLoading
    // sends null.
    loadingEvent.observe(owner) { if (it == null) dismissLoading() else showLoading(it) }
    toastEvent.observe(owner) { showMessage(it) }
    // Only true finishes the screen; false and null are ignored.
    finishEvent.observe(owner) { if (it == true) finish() }
}
