package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Live state of a screen that its view model sets (value on the main thread, postValue from a
 * worker) and its screen observes.
 */
open class MutableBooleanState<T> : MutableLiveData<T>()
