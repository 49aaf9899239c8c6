package unnamed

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
