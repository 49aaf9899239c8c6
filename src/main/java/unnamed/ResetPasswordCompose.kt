/*
 * Builds the reset-password screen in Jetpack Compose: a toolbar with a back arrow, a line naming
 * the user's email, new and confirm password fields with helper or error text, an error badge and
 * a submit button. The two typed passwords live in remembered state in ResetPasswordCompose and
 * are handed down as MutableState, so the fields write them and the button reads them when it
 * calls submitResetPassword on the view model. Error flags, error texts, the badge message and the
 * success message come back from the view model as flows collected into Compose state, and the
 * small private readers at the end unwrap them during composition. A non-empty success message
 * shows a snackbar and then, after one second, calls onBackPressed to close the screen.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.my6.android.R
import com.lormevan.consumer.resetPassword.models.ResetPasswordPageData
import kotlinx.coroutines.delay

/**
 * Page data, email and result key may each be null. Each text read from resetPasswordPageData is
 * passed through orDefault with a localized or fixed fallback string. The same view model instance
 * is shared by every child that tracks events or submits.
 */
@Composable
fun ResetPasswordCompose(
    resetPasswordPageData: ResetPasswordPageData?,
    emailSource: String?,
    resultKey: String?,
    viewModel: ResetPasswordViewModel,
    onBackPressed: () -> Unit,
    showSnackbar: (String) -> Unit,
) {


    // Typed text is kept here rather than inside the field composables, so that each input and
    // ResetPasswordCTAButton work on the same MutableState instance. remember keeps it across
    // recompositions, but not after this composable leaves composition.
    val confirm = remember { mutableStateOf("") }
    // collectAsState needs a value for the first frame, so errors start hidden (false) and error
    // texts start empty until the view model emits.
    val confirmError = viewModel.confirmPasswordErrorVisibleObservable.collectAsState(initial = false)
    val confirmErrorMessage = viewModel.confirmPasswordErrorTextObservable.collectAsState(initial = "")
    val password = remember { mutableStateOf("") }
    val passwordError = viewModel.passwordErrorVisibleObservable.collectAsState(initial = false)
    val passwordErrorMessage = viewModel.passwordErrorTextObservable.collectAsState(initial = "")
    // These are the per-field show/hide flags. false means the field starts masked with
    // PasswordVisualTransformation.
    val isChangePasswordVisible = remember { mutableStateOf(false) }
    val isConfirmPasswordVisible = remember { mutableStateOf(false) }
    // The badge and success messages use the empty string to mean "nothing to show". BadgeView and
    // ShowSnackbarAndCloseScreen both skip their work while the text is empty.
    val badgeMessage = viewModel.getErrorStatusMessageObservable().collectAsState(initial = "")
    val successStatus = viewModel.getSuccessStatusMessageObservable().collectAsState(initial = "")

    val logoTextColor = Color(0xFF9F3500)


    // The Box scrolls vertically, so content taller than the screen can still be reached.
    // ShowSnackbarAndCloseScreen is placed in it only for its side effect and draws nothing.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ToolbarCompose(
                state = ToolbarState.STATIC,
                toolbarTitleText = resetPasswordPageData?.header,
                textStyle = AppTypography.heading,
                onBackPressed = onBackPressed,
                viewModel = viewModel
            )
            Spacer(modifier = Modifier.height(8.dp))
            FormattedEmailText(
                data = resetPasswordPageData,
                email = emailSource
            )
            Spacer(modifier = Modifier.height(32.dp))
            NewPasswordInput(
                password = password,
                viewModel = viewModel,
                data = resetPasswordPageData,
                isError = isPasswordError(passwordError),
                showPassword = isChangePasswordVisible
            )
            Spacer(modifier = Modifier.height(8.dp))
            // One caption line under the new-password field serves two roles. While the view model
            // flags a password error, it shows the view model's error text in red. Otherwise it
            // shows the helper text from page data in grey, with the localized
            // password_validation_message string as the orDefault fallback.
            val helpText = if (isPasswordError(passwordError))
                passwordErrorText(passwordErrorMessage)
            else
                resetPasswordPageData?.newPasswordInput?.validationMetaData?.helperText
                    .orDefault(ResourceUtils.getLocaleBasedString(R.string.password_validation_message))
            Text(
                text = helpText,
                color = if (isPasswordError(passwordError)) Color.Red else Color(0xFF6F6F6F),
                style = AppTypography.caption,
                modifier = Modifier.padding(start = 32.dp, end = 32.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            ConfirmPasswordInput(
                confirmPassword = confirm,
                viewModel = viewModel,
                data = resetPasswordPageData,
                isError = isConfirmError(confirmError),
                showConfirmPassword = isConfirmPasswordVisible
            )
            // The confirm field has no helper text, so its caption is composed only while its
            // error flag is true. When the flag is false, nothing takes that space.
            if (isConfirmError(confirmError)) {
                Text(
                    text = confirmErrorText(confirmErrorMessage),
                    color = Color.Red,
                    style = AppTypography.caption,
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // BadgeView is always composed, even when the message is empty; it decides for itself
            // whether to show its icon and text. The same color is used for both the icon tint and
            // the text.
            BadgeView(
                errorStatusMessage = badgeText(badgeMessage),
                drawableIcon = R.drawable.badge_icon_alert,
                iconTint = logoTextColor,
                textColor = logoTextColor,
                backgroundColor = Color(0xFFFEF4EF)
            )
            // The button receives the same MutableState objects the fields write and reads their
            // values only when clicked, so it submits whatever was typed at that moment.
            ResetPasswordCTAButton(
                viewModel = viewModel,
                password = password,
                resetPasswordPageData = resetPasswordPageData,
                confirmPassword = confirm,
                emailSource = emailSource,
                resultKey = resultKey
            )
        }
        ShowSnackbarAndCloseScreen(
            successStatusMessage = successMessage(successStatus),
            showSnackbar = showSnackbar,
            onBackPressed = onBackPressed
        )
    }
}

/**
 * Draws a back arrow and, only for ToolbarState.STATIC, a title below it. The view model is passed
 * in only to record the back tap.
 */
@Composable
fun ToolbarCompose(
    state: ToolbarState,
    toolbarTitleText: String?,
    textStyle: TextStyle,
    onBackPressed: () -> Unit,
    viewModel: ResetPasswordViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 0.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each tap calls onBackPressed first and then trackGoBack.
        IconButton(
            onClick = {
                onBackPressed()
                viewModel.trackGoBack()
            },
            modifier = Modifier
                .size(24.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_navigation_back),
                tint = Color.Black,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Start)
            )
        }
        // Any other ToolbarState shows only the back arrow. The title falls back to the localized
        // reset_password string when no header is given.
        if (state == ToolbarState.STATIC) {
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = toolbarTitleText.orDefault(ResourceUtils.getLocaleBasedString(R.string.reset_password)),
                color = Color.Black,
                style = textStyle

            )
        }
    }
}


@Composable
fun FormattedEmailText(data: ResetPasswordPageData?, email: String?) {
    Text(
        text = buildAnnotatedString {
            // orEmpty turns a null email into an empty string, so the format call and the checks
            // below need no null handling.
            val emailText = email.orEmpty()
            // The page-data template is filled with String.format, so a "%s" in it receives the
            // email. Without a template, the fixed English sentence is used instead.
            val fullEmail = data?.emailText?.textData?.text?.format(emailText).orDefault("Your email is $emailText")
            // The email is drawn in bold when it comes at the end of the text
            val boldEmail = emailText.isNotEmpty() && fullEmail.endsWith(emailText)
            val preEmailText = fullEmail.substring(
                0,
                fullEmail.length - if (boldEmail) emailText.length else 0
            )
            append(preEmailText)
            if (boldEmail) {
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                ) {
                    append(emailText)
                }
            }
        }, modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        style = AppTypography.body
    )
}

/**
 * Draws the new-password field bound to the hoisted password state. Masking, label color and
 * border colors follow the isError flag and the showPassword state owned by the parent, so the
 * visibility choice is kept outside this composable.
 */
@Composable
fun NewPasswordInput(
    password: MutableState<String>,
    viewModel: ResetPasswordViewModel,
    data: ResetPasswordPageData?,
    isError: Boolean,
    showPassword: MutableState<Boolean>
) {

    val isTapped = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }


    // Every edit first calls updateNewPasswordVisibility(false) on the view model and then stores
    // the text in the shared state, which recomposes the field with the new value.
    OutlinedTextField(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // A focus change sets isTapped, and only gaining focus calls
                // trackNewPasswordFocus. Every new focus gain tracks again; losing focus tracks
                // nothing.
                isTapped.value = if (it.isFocused) {
                    viewModel.trackNewPasswordFocus()
                    true
                } else {
                    false
                }
            },
        value = password.value,
        shape = RoundedCornerShape(AppDimens.smallDimen),
        onValueChange = { it ->
            viewModel.updateNewPasswordVisibility(false)
            password.value = it
        },
        visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = {
            IconButton(onClick = { showPassword.value = !showPassword.value }) {
                // The icon follows the current flag: show_password_icon while the text is
                // readable, hide_password_icon while it is masked. Tapping flips the shared flag,
                // and the visualTransformation above follows on recomposition.
                val image = if (showPassword.value)
                    painterResource(id = R.drawable.show_password_icon)
                else
                    painterResource(id = R.drawable.hide_password_icon)

                Icon(
                    painter = image,
                    contentDescription = null,
                    tint = Color.Black
                )
            }
        },
        isError = isError,
        label = {
            Text(
                text = data?.newPasswordInput?.placeholder.orDefault("New password"),
                modifier = Modifier.animateContentSize(),
                color = if (isError) Color.Red else Color(0xFF6F6F6F)
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = Color.Black,
            focusedBorderColor = if (isError) Color.Red else Color.Black,
            unfocusedBorderColor = if (isError) Color.Red else Color(0xFF6F6F6F)
        )
    )

}

/**
 * Mirrors NewPasswordInput for the second entry. It differs only in the state it writes, the view
 * model calls it makes (trackConfirmPasswordFocus and updateConfirmPasswordVisibility), and its
 * fallback label "Re-enter new password".
 */
@Composable
fun ConfirmPasswordInput(
    confirmPassword: MutableState<String>,
    viewModel: ResetPasswordViewModel,
    data: ResetPasswordPageData?,
    isError: Boolean,
    showConfirmPassword: MutableState<Boolean>
) {

    val isTapped = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }


    OutlinedTextField(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // This follows the same focus rule as the new-password field: tracking happens
                // only on each focus gain.
                isTapped.value = if (it.isFocused) {
                    viewModel.trackConfirmPasswordFocus()
                    true
                } else {
                    false
                }
            },
        value = confirmPassword.value,
        shape = RoundedCornerShape(AppDimens.smallDimen),
        onValueChange = { it ->
            viewModel.updateConfirmPasswordVisibility(false)
            confirmPassword.value = it
        },
        visualTransformation = if (showConfirmPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = {
            IconButton(onClick = { showConfirmPassword.value = !showConfirmPassword.value }) {
                val image = if (showConfirmPassword.value)
                    painterResource(R.drawable.show_password_icon)
                else
                    painterResource(id = R.drawable.hide_password_icon)

                Icon(
                    painter = image,
                    contentDescription = null,
                    tint = Color.Black
                )
            }
        },
        isError = isError,
        label = {
            Text(
                text = data?.confirmPasswordInput?.placeholder.orDefault("Re-enter new password"),
                modifier = Modifier.animateContentSize(),
                color = if (isError) Color.Red else Color(0xFF6F6F6F)
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = Color.Black,
            focusedBorderColor = if (isError) Color.Red else Color.Black,
            unfocusedBorderColor = if (isError) Color.Red else Color(0xFF6F6F6F)
        )
    )


}

/**
 * The Surface, with its background and rounded shape, is composed whatever the message. The
 * icon-and-text Row appears only when errorStatusMessage is non-empty, so an empty message leaves
 * a Surface with no content.
 */
@Composable
fun BadgeView(
    errorStatusMessage: String,
    drawableIcon: Int,
    iconTint: Color,
    textColor: Color,
    backgroundColor: Color
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        shape = RoundedCornerShape(AppDimens.smallDimen),
        color = backgroundColor
    ) {

        if (errorStatusMessage.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        bottom = 4.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon sits in a fixed 16×24 dp box with 8 dp on each side and is centered
                // against the text beside it. Both the icon resource and its tint come from the
                // caller.
                Icon(
                    painter = painterResource(id = drawableIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .width(16.dp)
                        .height(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = iconTint
                )
                Text(
                    text = errorStatusMessage,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .align(Alignment.CenterVertically),
                    color = textColor,
                    style = AppTypography.body
                )
            }
        }
    }
}

/**
 * The OptIn covers the experimental LocalSoftwareKeyboardController API used below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ResetPasswordCTAButton(
    viewModel: ResetPasswordViewModel,
    password: MutableState<String>,
    confirmPassword: MutableState<String>,
    emailSource: String?,
    resultKey: String?,
    resetPasswordPageData: ResetPasswordPageData?,
) {
    // The controller can be null, hence the safe call when hiding the keyboard after a tap.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The theme flag is read from the AppConfigManager singleton on each composition. It only
    // chooses the fallback colors handed to ColorUtils.parseColor next to the page-data colors,
    // for both the button background and the title.
    val isAlternateTheme = AppConfigManager.getInstance().isAlternateThemeEnabled()
    // A tap submits both typed values, plus the result key, email and page data, to the view model
    // and then hides the keyboard. No matching or emptiness check on the passwords happens here
    // before the call.
    Button(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
            .fillMaxWidth(),
        onClick = {
            viewModel.submitResetPassword(
                password.value,
                confirmPassword.value,
                resultKey,
                emailSource,
                resetPasswordPageData
            )
            keyboardController?.hide()
        },
        shape = RoundedCornerShape(AppDimens.smallDimen),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ColorUtils.parseColor(
                resetPasswordPageData?.cta?.bgColor,
                if (isAlternateTheme) Color(0xFFED1C24) else Color(0xFF17D286)
            )
        )
    ) {
        // The button title falls back to the same localized reset_password string used for the
        // toolbar title.
        Text(
            text = resetPasswordPageData?.cta?.title
                .orDefault(ResourceUtils.getLocaleBasedString(R.string.reset_password)),
            modifier = Modifier.padding(top = AppDimens.smallDimen, bottom = AppDimens.smallDimen),
            color = ColorUtils.parseColor(
                resetPasswordPageData?.cta?.titleColor,
                if (isAlternateTheme) Color(0xFFFFFFFF) else Color.Black
            ),
            style = AppTypography.button,
        )
    }


}

/**
 * LaunchedEffect restarts its coroutine whenever the key changes and cancels any pending delay. So
 * if the message changes within the second, the one-second wait starts over and only the latest
 * run calls onBackPressed.
 */
@Composable
fun ShowSnackbarAndCloseScreen(
    successStatusMessage: String,
    showSnackbar: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    LaunchedEffect(successStatusMessage) {

        // An empty message, which is also the initial value collected from the view model, does
        // nothing.
        if (successStatusMessage.isNotEmpty()) {
            showSnackbar(successStatusMessage)
            // The 1000 ms pause comes after showSnackbar and before the screen is closed. If this
            // composable leaves composition during the pause, the coroutine is cancelled and
            // onBackPressed is not called.
            delay(1000)
            onBackPressed()


        }
    }
}

/**
 * These readers take a State object and return its value. Because they are called during
 * composition, reading value there subscribes ResetPasswordCompose to changes, so it recomposes
 * when the view model emits.
 */
private fun isPasswordError(isError: State<Boolean>) = isError.value

private fun passwordErrorText(errorText: State<String>) = errorText.value

private fun isConfirmError(isError: State<Boolean>) = isError.value

private fun confirmErrorText(errorText: State<String>) = errorText.value

/**
 * Returns the current badge text; an empty string means BadgeView draws no content.
 */
private fun badgeText(text: State<String>) = text.value

/**
 * Returns the current success text; an empty string means ShowSnackbarAndCloseScreen does nothing.
 */
private fun successMessage(message: State<String>) = message.value
