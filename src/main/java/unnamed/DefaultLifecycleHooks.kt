/*
 * Gives static, do-nothing versions of each DefaultLifecycleObserver callback, from onCreate
 * through onDestroy. Each one takes the observer and its owner and returns Unit without acting.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

public abstract class DefaultLifecycleHooks {
  public companion object {
    @JvmStatic
    public fun onCreate(observer: DefaultLifecycleObserver, owner: LifecycleOwner): Unit = Unit

    @JvmStatic
    public fun onStart(observer: DefaultLifecycleObserver, owner: LifecycleOwner): Unit = Unit

    @JvmStatic
    public fun onResume(observer: DefaultLifecycleObserver, owner: LifecycleOwner): Unit = Unit

    @JvmStatic
    public fun onPause(observer: DefaultLifecycleObserver, owner: LifecycleOwner): Unit = Unit

    @JvmStatic
    public fun onStop(observer: DefaultLifecycleObserver, owner: LifecycleOwner): Unit = Unit

    @JvmStatic
    public fun onDestroy(observer: DefaultLifecycleObserver, owner: LifecycleOwner): Unit = Unit
  }
}
