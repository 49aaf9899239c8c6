package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lormevan.consumer.R

/**
 * The launcher screen (LauncherComposableLambda renders it): the app's name on the brand colour
 * while the launch flow decides the next screen.
 */
object LauncherContent {
    @JvmStatic
    @Composable
    fun render() {
        Box(Modifier.fillMaxSize().background(Color(0xFFD32F2F)), contentAlignment = Alignment.Center) {
            BasicText(
                stringResource(R.string.app_name),
                style = TextStyle(color = Color.White, fontSize = 32.sp, fontWeight = FontWeight.Bold)
            )
        }
    }
}
