package unnamed

import io.reactivex.rxjava3.functions.Consumer

/** Logs an undeliverable RxJava error (e.g. a request failing after its screen closed) instead of crashing. */
class DefaultHook : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.log("undeliverable: ${t.message}")
    }
}
