package unnamed

import androidx.lifecycle.MutableLiveData

/** A screen state that its view model sets and the screen observes. */
class MutableLiveState<T> : MutableLiveData<T>()
