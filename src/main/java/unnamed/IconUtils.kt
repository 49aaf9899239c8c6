package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.lormevan.consumer.AppController
import com.lormevan.consumer.api.model.OyoIcon

/** Icons of icon codes ([IconCodes]): the icon itself, under the name a booking card calls, and its drawable. */
object IconUtils {

    @JvmStatic
    fun getIcon(code: Int): OyoIcon = IconCodes.getIcon(code)

    /** The drawable of an icon code at a size in dp, tinted in a colour ("#RRGGBB", black by default). */
    fun createIconDrawable(iconCode: Int?, size: Float, color: String?): Drawable? {
        val icon = IconCodes.getIcon(iconCode ?: return null) ?: return null
        val drawable = ResourceUtils.getDrawable(AppController.getAppContext(), icon.iconId)?.mutate() ?: return null
        drawable.setTint(AppUtils.parseColorWithDefault(color, Color.BLACK))
        val px = AppUtils.dpToPx(size)
        drawable.setBounds(0, 0, px, px)
        return drawable
    }
}
