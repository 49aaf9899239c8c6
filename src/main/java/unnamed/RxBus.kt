package unnamed

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** The app's event bus (EventBus) as the sign-in host's presenter calls it. */
object RxBus {
    @JvmStatic
    fun <T> listen(eventType: Class<T>): Observable<T> = EventBus.INSTANCE.listen(eventType)

    @JvmStatic
    fun dispose(subscription: Disposable?) {
        subscription?.dispose()
    }
}
