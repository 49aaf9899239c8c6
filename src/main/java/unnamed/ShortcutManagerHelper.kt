package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.lormevan.consumer.R

/**
 * The app's launcher shortcuts: search for everyone, and the saved hotels for a signed-in user. The
 * screens tell a shortcut start by the "from_shortcut" extra.
 */
class ShortcutManagerHelper {
    fun setupGuestShortcuts(context: Context) {
        ShortcutManagerCompat.setDynamicShortcuts(context, listOf(searchShortcut(context)))
    }

    fun setupLoggedInShortcuts(context: Context) {
        ShortcutManagerCompat.setDynamicShortcuts(context, listOf(searchShortcut(context),
            shortcut(context, "saved_hotels", R.string.shortcut_saved_hotels,
                "com.lormevan.consumer.saved_hotels_v2.ui.SavedHotelsActivity")))
    }

    private fun searchShortcut(context: Context) = shortcut(context, "search", R.string.shortcut_search,
        "com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2")

    private fun shortcut(context: Context, id: String, label: Int, activity: String): ShortcutInfoCompat {
        val intent = Intent(Intent.ACTION_VIEW).setClassName(context, activity).putExtra("from_shortcut", true)
        return ShortcutInfoCompat.Builder(context, id).setShortLabel(context.getString(label)).setIntent(intent).build()
    }
}
