package unnamed

import android.view.View
import com.lormevan.consumer.R
import com.lormevan.consumer.home.v2.model.configs.HeaderBackgroundMeta
import com.lormevan.consumer.home.v2.model.configs.OyoPremiumHeaderConfig

/** Puts the premium page's header config on its search bar and header video views. */
object PremiumHeaderBinder {

    /** The text the search bar shows, which the search screen opens with. */
    fun getSearchText(header: PremiumHeaderBinding): String? = header.searchTitle.text?.toString()

    /**
     * The search bar's title (the default search text when the config has none) and its subtitle,
     * hidden when empty.
     */
    fun bind(header: PremiumHeaderBinding, config: OyoPremiumHeaderConfig?) {
        val data = config?.data
        header.searchTitle.text = data?.searchBarTitle ?: ResourceUtils.getString(R.string.default_search_bar_text)
        val subtitle = data?.searchBarSubtitle
        header.searchSubtitle.text = subtitle
        header.searchSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The media frame shows only when the meta names a video to play in it. */
    fun bindBackground(background: PremiumHeaderBackgroundBinding, meta: HeaderBackgroundMeta) {
        background.mediaContainer.visibility = if (meta.media?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
