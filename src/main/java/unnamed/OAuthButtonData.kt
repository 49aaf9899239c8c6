package unnamed

import com.lormevan.consumer.api.model.OyoIcon

/** What an OAuth sign-in button shows: its icon and text. */
data class OAuthButtonData(val icon: OyoIcon?, val text: String?)
