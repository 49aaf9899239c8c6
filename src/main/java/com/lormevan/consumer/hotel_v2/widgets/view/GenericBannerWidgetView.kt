/*
 * Renders a banner with a title and a rounded image, and a tap on the image calls the plugin's
 * click hook and opens the CTA's action URL. The title is shown only when it is non-blank. render
 * stores the plugin and the CTA in fields that the click handler reads later, so a tap before any
 * render passes a null URL to the navigator. The binding is lazy but is used in init, so the
 * layout inflates when the view is built.
 */
package com.lormevan.consumer.hotel_v2.widgets.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.GenericBannerWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.ui.view.UrlImageView
import unnamed.VersionConfigManager
import unnamed.AppUtils
import unnamed.BannerWidgetPlugin
import unnamed.GenericBannerBinding
import unnamed.PaymentHostPresenter
import unnamed.ImageLoader
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.ViewUtils
import unnamed.setVisibleOrGone

class GenericBannerWidgetView(context: Context) :
    FrameLayout(context),
    OffersWidgetRenderer<GenericBannerWidgetConfig> {

    /**
     * Replaced on each non-null render; it stays null when the config's plugin is not a
     * BannerWidgetPlugin, and then the bind and click hooks are skipped.
     */
    private var plugin: BannerWidgetPlugin? = null
    /**
     * Only the click handler reads this; a render whose config has no data sets it back to null.
     */
    private var cta: CTA? = null


    private val binding by lazy {
        GenericBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Lazy, so the cast of context to BaseActivity runs on the first tap; a context of any other
     * type throws ClassCastException at that point.
     */
    private val navigator by lazy { PaymentHostPresenter(context as BaseActivity) }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        ViewUtils.applyTitleStyle(binding.titleText)

        // Only the image listens for taps, not the whole banner.
        binding.bannerImage.setOnClickListener(this::onCtaClicked)
    }

    private fun onCtaClicked(v: View) {
        plugin?.onClick()
        navigator.openUri(cta?.ctaData?.actionUrl)
    }

    override fun render(config: GenericBannerWidgetConfig?) {
        // A null config keeps the previous title, image, plugin and CTA.
        config ?: return

        plugin = config.widgetPlugin as? BannerWidgetPlugin
        plugin?.onBind()

        binding.titleText.text = config.title
        // The fixed large size applies only under the old theme; under the new theme the size set
        // by applyTitleStyle stays.
        if (!VersionConfigManager.getInstance().isNewThemeEnabled) {
            binding.titleText.setTextSize(ResourceUtils.getDimension(R.dimen.text_size_large))
        }
        binding.titleText.setVisibleOrGone(!config.title.isNullOrBlank())

        config.data?.let { data ->
            data.imageUrl?.let {
                // The radius is cornerRadius in dp converted to px; without cornerRadius, the
                // dimension value goes through the same dpToPx. When there is no image URL,
                // nothing is loaded and the previous image stays.
                ImageLoader.with(context)
                    .roundCorners(true)
                    .radius(
                        AppUtils.dpToPx(
                            data.cornerRadius?.toFloat() ?: ResourceUtils.getDimension(
                                R.dimen.corner_radius_large
                            )
                        )
                    )
                    .url(UrlImageView.toMediumUrl(it))
                    .into(binding.bannerImage)
                    .load()
            }
        }

        cta = config.data?.cta
    }

    // The payload is ignored; the whole config is rendered again.
    override fun render(config: GenericBannerWidgetConfig?, payload: Any?) {
        render(config)
    }
}
