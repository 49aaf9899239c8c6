// Stand-in for Coil's Compose image (io.coil-kt:coil-compose), which the registry does not serve: it fetches
// nothing and shows the placeholder in the image's place.
package coil.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, placeholder: Painter? = null,
               contentScale: ContentScale = ContentScale.Fit) {
    if (placeholder != null) {
        Image(painter = placeholder, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }
}
