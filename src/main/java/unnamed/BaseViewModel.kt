package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A view model with a background scope for I/O and a main-thread scope for the screen, both
 * cancelled when the view model is cleared. A failing job does not cancel its siblings.
 */
open class BaseViewModel : ViewModel() {

    private val job = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    private val mainScope = CoroutineScope(Dispatchers.Main + job)

    /** The scope of work that sets the screen's live data as it goes (ReferralViewModel), the same as [mainScope]. */
    val scope: CoroutineScope get() = mainScope

    fun ioScope(): CoroutineScope = ioScope

    /** The screen that the view model's analytics name. */
    open fun getScreenName(): String? = null

    fun mainScope(): CoroutineScope = mainScope

    /** Sets the value at once (main thread only). */
    protected fun <T> MutableLiveData<T>.setData(data: T) {
        value = data
    }

    /** Hands the value to the main thread (any thread). */
    protected fun <T> MutableLiveData<T>.postData(data: T) = postValue(data)

    protected fun <T> LiveData<T>.getData(): T? = value

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
