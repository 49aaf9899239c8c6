package unnamed

import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Colours the status bar over a screen: the dialog's own window for a dialog fragment, else the activity's. */
object StatusBarHelper {
    @JvmStatic
    fun setStatusBar(fragment: Fragment, color: Int, useDialogWindow: Boolean, lightIcons: Boolean) {
        val window = (if (useDialogWindow) (fragment as? DialogFragment)?.dialog?.window else null)
            ?: fragment.activity?.window ?: return
        window.statusBarColor = color
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightIcons
    }
}
