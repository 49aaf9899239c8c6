package unnamed

import io.reactivex.Observable

/** The location permission results that any screen posts on the app's EventBus, as a stream. */
class LocationPermissionStream {

    fun getPermissionStates(): Observable<PermissionResultEvent> =
        EventBus.INSTANCE.listen(PermissionResultEvent::class.java)
}
