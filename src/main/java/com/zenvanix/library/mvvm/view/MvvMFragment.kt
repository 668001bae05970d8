/*
 * The fragment version of MvvMActivity. The binding is inflated in onCreateView and tied to the
 * view's lifecycle, and the setup hooks and EventBus registration follow the view's creation and
 * destruction. createViewModel scopes the view model to this fragment and binds its events through
 * the same bindTo. The fragment is the observer owner, and a finish request finishes the host
 * activity.
 */
package com.zenvanix.library.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvanix.library.mvvm.ResIdToast
import com.zenvanix.library.mvvm.TextToast
import com.zenvanix.library.mvvm.ToastType
import com.zenvanix.library.mvvm.viewmodel.MvvMViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Base fragment: inflates getLayoutId() with data binding, then initView, addViewModelObserve,
 * bindDefaultData. With useEventBus it is registered on the default EventBus while its view lives.
 */
abstract class MvvMFragment<DB : ViewDataBinding> : Fragment() {

    /**
     * Replaced on every onCreateView, so after onDestroyView it still points to the old view's
     * binding.
     */
    lateinit var binding: DB

    open val useEventBus: Boolean = false

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun addViewModelObserve() {}

    abstract fun bindDefaultData()

    abstract fun showLoading(message: String = "")

    abstract fun dismissLoading()

    /**
     * Abstract here, unlike in MvvMActivity, so each fragment decides how toasts show, including
     * those sent through showToast.
     */
    abstract fun showMessage(toast: ToastType)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // viewLifecycleOwner stops the layout's bindings from updating a destroyed view while the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (useEventBus && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView(view, savedInstanceState)
        addViewModelObserve()
        bindDefaultData()
    }

    override fun onDestroyView() {
        // Unregisters with the view, so a fragment on the back stack gets no events until its view
        // is made again.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun <VM : MvvMViewModel> createViewModel(clazz: Class<VM>): VM =
        ViewModelProvider(this)[clazz].also {
            // The observers use the fragment, not its view, as owner; finish does nothing while
            // activity is null.
            it.bindTo(this, ::showLoading, ::dismissLoading, ::showMessage) { activity?.finish() }
        }

    fun showToast(message: String?) = showMessage(TextToast(message))

    fun showToast(@StringRes strRes: Int) = showMessage(ResIdToast(strRes))
}
