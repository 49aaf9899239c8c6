package unnamed

import com.google.android.gms.auth.api.identity.BeginSignInResult

/** The answer of Google's one-tap sign-in request. */
interface CredentialsCallback {
    fun onFailure(exception: Exception)
    fun onSuccess(result: BeginSignInResult)
}
