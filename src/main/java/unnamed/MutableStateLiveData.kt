package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that holds the current state of a screen part and can be updated from any
 * thread.
 */
open class MutableStateLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /** The state now, or null before the first one is set. */
    fun current(): T? = value

    /** Sets the state at once on the main thread; from another thread it is posted to it. */
    fun update(newValue: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = newValue
        } else {
            postValue(newValue)
        }
    }

    /** The same as [update], under the name that the profile's view model's events use. */
    fun emit(newValue: T) = update(newValue)
}
