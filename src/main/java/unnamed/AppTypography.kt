package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's font for Compose screens: the platform sans-serif that its view screens use. */
val appFontFamily: FontFamily = FontFamily.SansSerif

/** The text styles of the app's Compose screens. */
object AppTypography {
    val heading = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Bold, fontSize = 24.sp)
    val body = TextStyle(fontFamily = appFontFamily, fontSize = 14.sp)
    val caption = TextStyle(fontFamily = appFontFamily, fontSize = 12.sp)
    val button = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Bold, fontSize = 16.sp)
    val itemTitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Medium, fontSize = 14.sp)
}

/** The spacing of the app's Compose screens. */
object AppDimens {
    val smallDimen = 8.dp
    val itemSpacing = 8.dp
    val contentPadding = 8.dp
    val cornerRadius = 12.dp
}

/** AppDimens under the name that the hotel facilities row uses. */
typealias Dimens = AppDimens
