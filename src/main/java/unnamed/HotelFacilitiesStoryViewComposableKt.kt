/*
 * Shows a horizontally scrolling row of square facility cards built from a list of story tabs, and
 * reports what happens to an optional listener. The top composable drops null tabs and tabs
 * without a media URL. It reports the row as shown once when any tabs remain, and reports each tab
 * as viewed when its card is composed. Each card draws either a video thumbnail with a play icon
 * or the media image, under a darkening gradient with the title. A click sets local state, and an
 * effect turns that into a listener call.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lormevan.consumer.hotel_v2.model.HotelFacilityStoryTab
import com.my6.android.R

@Composable
fun HotelFacilitiesStoryViewComposable(list: List<HotelFacilityStoryTab?>, listener: HotelFacilityListener?) {
    // This filter is what lets the non-video branch of the item use mediaUrl!! safely; for example
    // [a, null, b-without-mediaUrl] becomes [a].
    val nonNullTabs = list.filterNotNull().filter { it.mediaUrl != null }

    // Keyed on Unit, so this runs once when the row enters composition, using the tabs from that
    // first composition; later list changes don't trigger it again.
    LaunchedEffect(Unit) {
        if (nonNullTabs.isNotEmpty()) {
            listener?.onFacilitiesShown()
        }
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        // The view effect is keyed on the tab, so it fires when a card is composed or its tab
        // changes; a card scrolled out of the lazy row and back is reported again.
        itemsIndexed(
            items = nonNullTabs,
            itemContent = { index, tab ->
                HotelFacilityStoryItemComposable(tab, index, listener)
                LaunchedEffect(tab) { listener?.onFacilityTabViewed(tab, index) }
            }
        )
    }
}

@Composable
fun HotelFacilityStoryItemComposable(tab: HotelFacilityStoryTab, index: Int, listener: HotelFacilityListener?) {
    // One-shot flag: the card's click sets it, and the effect at the bottom reports it and clears
    // it.
    var clicked by remember { mutableStateOf(false) }

    Card(
        modifier = Modifier.width(144.dp).height(144.dp).clickable { clicked = true },
        shape = RoundedCornerShape(Dimens.cornerRadius)
    ) {
        // The media type is compared ignoring case, so "VIDEO" also matches; any other value takes
        // the image branch.
        if (tab.mediaType.equals("video", ignoreCase = true)) {
            // When there is no thumbnail, only the play icon is drawn.
            tab.thumbnailUrl?.let { ImageViewComposable(it) }
            Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(R.drawable.ic_play),
                    contentDescription = "Play button",
                    modifier = Modifier.size(40.dp)
                )
            }
        } else {
            ImageViewComposable(tab.mediaUrl!!)
        }
        // The gradient stops are in pixels, not dp: at density 2 the card is 288px tall, so the
        // bottom edge reaches only 88% of the way to the 30% black at 300px.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.3f)),
                        startY = 200f,
                        endY = 300f
                    )
                )
        ) {
            // A null title shows as empty text, capped at two lines with an ellipsis.
            Text(
                text = tab.title ?: "",
                modifier = Modifier.padding(Dimens.contentPadding).align(Alignment.BottomStart),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 2,
                style = AppTypography.itemTitle
            )
        }
    }

    // Reports the click once, then resets so the next click is reported again.
    LaunchedEffect(clicked) {
        // The guard skips the first run with false and the run caused by resetting the flag to
        // false.
        if (clicked) {
            listener?.onFacilityTabClicked(tab, index)
            clicked = false
        }
    }
}

@Composable
fun ImageViewComposable(imageUrl: String) {
    // Fills the card and crops to cover it, showing the placeholder while the URL loads.
    AsyncImage(
        model = imageUrl,
        contentDescription = "Facility Image",
        modifier = Modifier.fillMaxSize(),
        placeholder = painterResource(R.drawable.img_hotel_placeholder),
        contentScale = ContentScale.Crop
    )
}
