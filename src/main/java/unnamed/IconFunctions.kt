package unnamed

import com.lormevan.consumer.api.model.OyoIcon

/** The icon of an icon code, as the listing's views call it. */
fun getIcon(code: Int): OyoIcon = IconUtils.getIcon(code)
