package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.resetPassword.models.ResetPasswordPageData

/** What the reset-password page's view model tells its screen: loading, the page, a failed page load. */
class ResetPasswordLiveEvents {
    private val loading = MutableLiveData(false)
    private val pageData = MutableLiveData<ResetPasswordPageData>()
    private val pageError = MutableLiveData<ServerErrorModel>()

    fun getLoadingLiveData(): LiveData<Boolean> = loading

    fun getPageDataLiveData(): LiveData<ResetPasswordPageData> = pageData

    fun getPageErrorLiveData(): LiveData<ServerErrorModel> = pageError

    fun setLoading(isLoading: Boolean) = loading.postValue(isLoading)

    fun postPageData(data: ResetPasswordPageData) = pageData.postValue(data)

    fun postPageError(error: ServerErrorModel?) = pageError.postValue(error ?: ServerErrorModel())

    /** Back to the first state: not loading. The last page stays on screen. */
    fun resetEvents() = loading.postValue(false)
}
