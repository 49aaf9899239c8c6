package unnamed

import com.lormevan.consumer.api.model.OyoIcon

/** The icon of an icon code (IconCodes), under the name a booking card calls. */
object IconUtils {

    @JvmStatic
    fun getIcon(code: Int): OyoIcon = IconCodes.getIcon(code)
}
