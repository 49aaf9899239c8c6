package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lormevan.consumer.home.v3.model.BadgeData

/** A grouped home item's badge: its text on its background colour; nothing without a text. */
@Composable
fun Badge(badgeData: BadgeData?, modifier: Modifier? = null) {
    val text = badgeData?.text
    if (text.isNullOrEmpty()) {
        return
    }
    BasicText(
        text = text,
        modifier = (modifier ?: Modifier)
            .background(Color(AppUtils.parseColorWithDefault(badgeData.bgColor, 0xFF212121.toInt())), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        style = TextStyle(color = Color(AppUtils.parseColorWithDefault(badgeData.textColor, 0xFFFFFFFF.toInt())), fontSize = 10.sp)
    )
}

/** The badge under the name the heterogeneous multimedia item gives it. */
@Composable
fun OffersWidgetBadge(badgeData: BadgeData?) = Badge(badgeData)
