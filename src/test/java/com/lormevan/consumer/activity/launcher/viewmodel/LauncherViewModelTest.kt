package com.lormevan.consumer.activity.launcher.viewmodel

import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.core.api.model.User
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppDispatchers
import unnamed.DeepLinkUriValidator
import unnamed.SessionManager
import unnamed.SessionRepository

/** The launcher's next screen, once the app init response is in. */
@RunWith(RobolectricTestRunner::class)
class LauncherViewModelTest {

    /** The launch events' repository; this test looks only at where the launch goes. */
    private class NoEvents : SessionRepository {
        override suspend fun getSession() {}
        override suspend fun saveSession(userId: Long, sessionToken: String?, refreshToken: String?) {}
        override suspend fun clearSession() {}
        override suspend fun refreshToken() {}
        override suspend fun fetchProfile() {}
        override suspend fun login(email: String?, password: String?, rememberMe: Boolean) {}
        override suspend fun loadSettings() {}
        override suspend fun updateSettings(language: String?, notifications: Boolean, emailUpdates: Boolean, currency: String?, timezone: String?, darkMode: Boolean) {}
        override suspend fun syncData() {}
        override suspend fun deleteAccount() {}
        override suspend fun submitRating(bookingId: String?, hotelId: String?, rating: Int, maxRating: Int) {}
        override suspend fun logout() {}
        override fun trackScreen(screenName: String?) {}
        override fun setProperty(propertyName: String?, value: String?) {}
        override fun trackViews(vararg views: View?) {}
        override fun setAppStartValue(appStartValue: Boolean) {}
    }

    @After
    fun signOut() {
        SessionManager.getInstance().saveUser(null, "test")
    }

    private fun nextScreen(deepLink: Boolean): List<LauncherFlow> {
        val viewModel = LauncherViewModel(null, NoEvents(), RuntimeEnvironment.getApplication(),
            AppDispatchers(), DeepLinkUriValidator(), true, null)
        val flows = mutableListOf<LauncherFlow>()
        viewModel.viewModelScope.launch { viewModel.observeNextIntentEvents().collect { flows += it } }
        viewModel.startNextIntent(deepLink, false)
        shadowOf(Looper.getMainLooper()).idle()
        // nothing is chosen before the app init response
        assertEquals(emptyList<LauncherFlow>(), flows)
        viewModel.handleAppInitResponse(2, 0L)
        shadowOf(Looper.getMainLooper()).idle()
        return flows
    }

    @Test
    fun signedInGoesOnSignedOutSignsInAndALinkIsHandledFirst() {
        assertEquals(listOf(LauncherFlow.DeepLinkFlow), nextScreen(deepLink = false))

        SessionManager.getInstance().saveUser(User().apply { id = 7; accessToken = "t0k" }, "test")
        assertEquals(listOf(LauncherFlow.NavigateFlow), nextScreen(deepLink = false))
        assertEquals(listOf(LauncherFlow.DeepLinkFlow), nextScreen(deepLink = true))
    }
}
