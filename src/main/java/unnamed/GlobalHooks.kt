package unnamed

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** App-wide hooks: the handler of RxJava errors that no subscriber can take any more. */
object GlobalHooks {
    fun install(hook: Consumer<Throwable>) = RxJavaPlugins.setErrorHandler(hook)
}
