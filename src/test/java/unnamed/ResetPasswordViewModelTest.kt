package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.gson.Gson
import com.lormevan.consumer.R
import com.lormevan.consumer.resetPassword.models.ResetPasswordPageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The reset-password form's checks before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordViewModelTest {

    private val viewModel = ResetPasswordViewModel(BasePresenter2(null), ResetPasswordRepository())

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun eachFieldShowsItsOwnErrorWithTheDefaultRules() {
        viewModel.submitResetPassword("", "short12", "user@example.com", "token", null)

        assertTrue(viewModel.passwordErrorVisibleObservable.value)
        assertEquals(string(R.string.empty_password_message), viewModel.passwordErrorTextObservable.value)
        assertTrue(viewModel.confirmPasswordErrorVisibleObservable.value)
        assertEquals(string(R.string.password_validation_message), viewModel.confirmPasswordErrorTextObservable.value)
    }

    @Test
    fun validButDifferentPasswordsFlagOnlyTheConfirmField() {
        viewModel.submitResetPassword("password1", "password2", "user@example.com", "token", null)

        assertFalse(viewModel.passwordErrorVisibleObservable.value)
        assertTrue(viewModel.confirmPasswordErrorVisibleObservable.value)
        assertEquals(string(R.string.password_unmatch_message), viewModel.confirmPasswordErrorTextObservable.value)
    }

    @Test
    fun aPasswordOverTheLongestLengthShowsTheRuleMessage() {
        val long = "password1".repeat(6)
        viewModel.submitResetPassword(long, long, "user@example.com", "token", null)

        assertTrue(viewModel.passwordErrorVisibleObservable.value)
        assertEquals(string(R.string.password_validation_message), viewModel.passwordErrorTextObservable.value)
    }

    /** The screen closes while its reset request is out: the answer no longer reaches the closed screen. */
    @Test
    fun aScreenClosedDuringTheResetHearsNothingOfIt() {
        var backs = 0
        val screen = ViewModelStore()
        val closing = ViewModelProvider(screen, BaseViewModelFactory {
            ResetPasswordViewModel(object : BasePresenter2(null) {
                override fun onBackPressed() {
                    backs++
                }
            }, ResetPasswordRepository())
        }).get(ResetPasswordViewModel::class.java)
        val page = Gson().fromJson(
            """{"cta": {"cta_data": {"request": {"url": "http://127.0.0.1:1/v2/users/password"}}}}""",
            ResetPasswordPageData::class.java
        )

        closing.submitResetPassword("password1", "password1", "user@example.com", "token", page)
        screen.clear()

        val end = System.currentTimeMillis() + 3000
        while (backs == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0, backs)
    }

    @Test
    fun thePageRulesReplaceTheDefaults() {
        val page = Gson().fromJson(
            """{"new_password_input": {"validation_metadata": {"min_length": 4, "validation_regex": "[a-z]+\\d",
               "error_min_length": "Add a digit"}}}""",
            ResetPasswordPageData::class.java
        )

        viewModel.submitResetPassword("abcd", "abc1", "user@example.com", "token", page)

        assertTrue(viewModel.passwordErrorVisibleObservable.value)
        assertEquals("Add a digit", viewModel.passwordErrorTextObservable.value)
        assertFalse(viewModel.confirmPasswordErrorVisibleObservable.value)
    }
}
