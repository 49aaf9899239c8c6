package unnamed

import android.content.Intent
import android.net.Uri

/** Reads the link that a launch intent opens: its data URI, else the forwarded "deep_link" extra. */
class LaunchIntentParser {
    fun getLaunchUri(intent: Intent?): Uri? =
        intent?.data ?: intent?.getStringExtra("deep_link")?.takeIf { it.isNotEmpty() }?.let(Uri::parse)
}
