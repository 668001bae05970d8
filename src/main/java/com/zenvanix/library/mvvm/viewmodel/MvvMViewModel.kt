package com.zenvanix.library.mvvm.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvanix.library.mvvm.ResIdToast
import com.zenvanix.library.mvvm.TextToast
import com.zenvanix.library.mvvm.ToastType
import com.zenvanix.library.mvvm.repository.MvvMRepository
import org.greenrobot.eventbus.EventBus

/**
 * Base view model: UI requests reach the screen that created it (MvvMActivity / MvvMFragment
 * createViewModel) as LiveData; refresh and load-more results reach a bound refresh layout.
 */
open class MvvMViewModel : ViewModel(), IViewModelBehavior {

    /** Registered on the default EventBus by the screen that creates it, until cleared. */
    open val useEventBus = false

    val refreshEvent = MutableLiveData<Boolean>()
    val loadMoreEvent = MutableLiveData<Boolean>()
    val loadMoreEnable = MutableLiveData<Boolean>()

    /** A message to show while loading; null dismisses it. */
    val loadingEvent = MutableLiveData<String?>()
    val toastEvent = MutableLiveData<ToastType>()
    val finishEvent = MutableLiveData<Boolean>()

    private val repositories = HashMap<Class<*>, MvvMRepository>()

    @Suppress("UNCHECKED_CAST")
    fun <R : MvvMRepository> createRepository(clazz: Class<R>): R =
        repositories.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() } as R

    private fun <T> MutableLiveData<T>.send(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    override fun showLoading(message: String) = loadingEvent.send(message)

    override fun dismissLoading() = loadingEvent.send(null)

    override fun finishRefresh(isSuccess: Boolean) = refreshEvent.send(isSuccess)

    override fun finishLoadMore(isSuccess: Boolean) = loadMoreEvent.send(isSuccess)

    override fun loadMoreEnable(enable: Boolean) = loadMoreEnable.send(enable)

    override fun finishPage() = finishEvent.send(true)

    override fun showToast(strRes: Int) = toastEvent.send(ResIdToast(strRes))

    override fun showToast(message: String?) = toastEvent.send(TextToast(message))

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        repositories.values.forEach { it.onDestroy() }
        repositories.clear()
    }
}
