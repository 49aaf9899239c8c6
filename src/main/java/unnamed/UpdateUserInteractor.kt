package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.social_login.models.EditProfileRequestModel
import com.lormevan.consumer.social_login.models.UpdateProfileResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Saves the profile's edit request (`user/profile/v2`): the saved user, or the server's error. */
class UpdateUserInteractor(private val accountPresenter: AccountPresenter = AccountPresenter()) {

    suspend fun updateProfile(request: EditProfileRequestModel): ApiResult<UpdateProfileResponse> =
        suspendCancellableCoroutine { continuation ->
            accountPresenter.updateProfileV2(request, object : ProfileUpdateListener<UpdateProfileResponse> {
                override fun onSuccess(response: UpdateProfileResponse?) {
                    continuation.resume(ApiResult.success(response))
                }

                override fun onFailure(status: Int, error: ServerErrorModel?) {
                    continuation.resume(ApiResult.error(error))
                }
            })
        }
}
