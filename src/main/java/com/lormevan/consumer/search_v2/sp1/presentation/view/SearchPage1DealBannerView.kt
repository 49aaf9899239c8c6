/*
 * Shows a full-width deal banner from a SearchPage1DealBannerConfig, with a background image sized
 * from screen width, up to four corner CTAs and a few lines of text. render records tracking data
 * and may show a coupon snackbar. Only when the config carries data does it make the banner
 * visible, bind each part and log a view. The banner starts hidden and stays hidden for a null
 * model or null data. Clicks go to whatever callback is set when the click happens.
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.search_v2.sp1.data.model.CtaInfo
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealBannerBody
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealBannerConfig
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealBannerCta
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.AppUtils
import unnamed.HapticHelper
import unnamed.IconMapper
import unnamed.ImageLoader
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.SearchPage1DealBannerBinding
import unnamed.SearchPage1Logger
import unnamed.SnackBarV2
import unnamed.StringUtils
import unnamed.isTrue
import unnamed.orDefault
import unnamed.visibleOrGone

class SearchPage1DealBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OyoConstraintLayout(
    context,
    attrs,
    defStyleAttr
), OffersWidgetRenderer<SearchPage1DealBannerConfig> {

    /**
     * Declared above init, so Kotlin's in-order initialization has the inflated children ready
     * when initView runs; attachToRoot true adds them straight into this layout.
     */
    private val binding = SearchPage1DealBannerBinding.inflate(LayoutInflater.from(context), this, true)

    var callback: DealBannerCallback? = null
    /**
     * Built by render as type_id, where a null model or field gives the literal text null, so type
     * null and id 7 give null_7.
     */
    private var trackingId: String? = null
    /**
     * Only ever the exact string Search Page 1 or null, and it is passed to the view log.
     */
    private var pageName: String? = null

    // Screen width divided by this gives the banner image height
    val ratio: Float = 1.3f
    var logger: SearchPage1Logger? = null

    /**
     * Computed once, on its first read inside init through initBannerLayout, then cached for this
     * instance. It reads ratio, which is declared above the init block and so already holds 1.3.
     */
    private val dealViewHeightLazy = lazy(DealViewHeightProvider(context, this))

    /**
     * initView sizes and styles the banner, then setDefault hides it until render receives data.
     */
    init {
        initView()
        setDefault()
    }

    /**
     * Puts the text into the hidden bodyText at alpha 0, which setBodyVisible and setBodyAlpha can
     * reveal or fade in later, while mainText shows the same text at once. A null body changes
     * nothing.
     */
    fun bindBody(body: SearchPage1DealBannerBody?) {
        body?.let {
            with(binding.bodyText) {
                setText(body.text)
                alpha = 0f
                visibleOrGone = false
            }

            with(binding.mainText) {
                if (StringUtils.isEmpty(body.text))
                    visibleOrGone = false
                else {
                    visibleOrGone = true
                    text = body.text
                    setTextColor(AppUtils.parseColor(body.textColor))
                }
            }

            with(binding.subText1) {
                if (StringUtils.isEmpty(body.subText1))
                    visibleOrGone = false
                else {
                    visibleOrGone = true
                    text = body.subText1
                    setTextColor(AppUtils.parseColor(body.subText1Color))
                }
            }

            with(binding.subText2) {
                if (StringUtils.isEmpty(body.subText2))
                    visibleOrGone = false
                else {
                    visibleOrGone = true
                    text = body.subText2
                    setTextColor(AppUtils.parseColor(body.subText2Color))
                }
            }
        }

    }

    fun bindBottomLeft(cta: SearchPage1DealBannerCta?) {
        with(binding.bottomLeftCtaContainer) {
            cta?.let {
                // This also shows ticketView, so the branch below must come after it to hide the
                // ticket again when showTicketView is not true.
                setBottomVisible(true)

                // With the ticket, the color goes on ticketView; without it, HapticHelper applies
                // it to the container.
                if (it.showTicketView.isTrue()) {
                    binding.ticketView.visibleOrGone = true
                    binding.ticketView.setBackgroundColor(AppUtils.parseColor(it.bgColor))
                } else {
                    binding.ticketView.visibleOrGone = false
                    HapticHelper.applyBackground(this@with, it.bgColor)
                }

                // The listener captures the cta passed to this call, so each bind replaces the
                // click target with the CTA just bound.
                setOnClickListener {
                    if (cta.useHapticFeedback.isTrue()) {
                        HapticHelper.performHaptic(this@with)
                    }

                    callback?.onDealBannerCtaClicked(cta.actionUrl, trackingId, CtaInfo(copyText = cta.text))
                }

                with(binding.bottomLeftCtaIcon) {
                    // Falls back to a fixed icon code when the CTA has none, and the icon color
                    // falls back to black.
                    setIcon(IconMapper.fromCode(cta.iconCode.orDefault(2065)))
                    setIconColor(
                        AppUtils.parseColorWithDefault(
                            cta.iconColor,
                            ResourceUtils.getColor(R.color.black)
                        )
                    )
                }

                binding.bottomLeftCtaText.apply {
                    text = cta.text
                    setTextColor(AppUtils.parseColor(it.textColor))
                }
            } ?: run {
                setBottomVisible(false)
            }

        }
    }

    fun bindBottomRight(cta: SearchPage1DealBannerCta?) {
        with(binding.bottomRightCta) {
            cta?.let {
                setBottomRightVisible(true)
                text = cta.text
                setTextColor(
                    AppUtils.parseColor(
                        cta.textColor
                    )
                )

                setOnClickListener {
                    callback?.onDealBannerCtaClicked(
                        cta.actionUrl, trackingId,
                        CtaInfo(webUrl = cta.ctaUrl)
                    )
                }
            } ?: run {
                // A null CTA hides the button. A non-null CTA shows it again.
                setBottomRightVisible(false)
            }
        }
    }


    /**
     * Follows the same show-or-hide pattern with its own default icon; its click sends no CtaInfo,
     * so the interface default of null applies.
     */
    fun bindTopLeft(cta: SearchPage1DealBannerCta?) {
        binding.topLeftIcon.apply {
            cta?.let {
                visibleOrGone = true
                setIcon(IconMapper.fromCode(cta.iconCode ?: 3024))
                setIconColor(
                    AppUtils.parseColorWithDefault(
                        cta.iconColor,
                        ResourceUtils.getColor(R.color.black_with_opacity_87)
                    )
                )
                setOnClickListener {
                    callback?.onDealBannerCtaClicked(
                        cta.actionUrl, trackingId
                    )
                }
            } ?: run {
                visibleOrGone = false
            }
        }
    }

    fun bindTopRight(cta: SearchPage1DealBannerCta?) {
        binding.topRightIcon.apply {
            cta?.let {
                visibleOrGone = true
                // Unlike top-left, no icon color is set here, so the icon keeps its layout color;
                // the click passes extraInfo as the share message.
                setIcon(IconMapper.fromCode(cta.iconCode ?: 3025))
                setOnClickListener {
                    callback?.onDealBannerCtaClicked(
                        cta.actionUrl,
                        trackingId,
                        CtaInfo(shareMessage = cta.extraInfo)
                    )
                }
            } ?: run {
                visibleOrGone = false
            }
        }
    }

    fun initView() {

        initBannerLayout()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        isHapticFeedbackEnabled = true

        setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        setStatusBar()
    }

    private fun setStatusBar() {
        with(binding.topContainer) {
            // The cast assumes topContainer's parent gives it margin-capable params; any other
            // params type throws ClassCastException.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = AppUtils.getStatusBarHeight(resources)
            // Reassigning the params makes the view request a layout with the new top margin,
            // which pushes the top row down by the status bar height.
            layoutParams = params
        }
    }

    /**
     * Builds the snackbar on every call but shows it only when the CTA and its text are non-null.
     * The message is the CTA text followed by the auto-applied code string, and the white icon is
     * set only when the CTA has an icon code.
     */
    fun showCouponSnackbar(cta: SearchPage1DealBannerCta?) {
        val snackBarCoupon =
            SnackBarV2(context, binding.root, 0).apply {
                setBackgroundColor(
                    ResourceUtils.getContextColor(
                        context,
                        R.color.asphalt_minus_1
                    )
                )
            }
        cta?.let { dealData ->
            dealData.iconCode?.let { iconCode ->
                snackBarCoupon.setIcon(iconCode)
                snackBarCoupon.setIconColor(
                    ResourceUtils.getContextColor(
                        context,
                        R.color.white
                    )
                )
            }
        }

        cta?.let { dealData ->
            dealData.text?.let { text ->
                snackBarCoupon.setMessage(
                    "$text ${ResourceUtils.getString(R.string.code_autoapplied)}"
                )
                snackBarCoupon.show()
            }
        }




    }

    /**
     * Toggles the ticket and the container together; bindBottomLeft may hide the ticket again
     * right after.
     */
    fun setBottomVisible(visible: Boolean) {
        binding.ticketView.visibleOrGone = visible
        binding.bottomLeftCtaContainer.visibleOrGone = visible
    }

    fun setBottomRightVisible(visible: Boolean) {
        binding.bottomRightCta.visibleOrGone = visible
    }


    fun setHeaderVisible(visible: Boolean) {
        binding.bgImage.visibleOrGone = visible
        binding.topContainer.visibleOrGone = visible
    }

    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        binding.bgImage.scaleType = scaleType
    }

    /**
     * Pairs with bindBody, which starts bodyText at alpha 0.
     */
    fun setBodyAlpha(alpha: Float) {
        binding.bodyText.alpha = alpha
    }

    fun setTopBackground(white: Boolean) {
        if (white) {
            binding.topContainer.setBackgroundColor(ResourceUtils.getColor(R.color.white))
        } else {
            binding.topContainer.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
        }
    }

    fun bindBackground(imageUrl: String?) {
        val imageView = binding.bgImage
        // Added on every call, even with a null URL, so the transition still starts once the image
        // is attached. A listener added while the view is already attached waits for a later
        // attach.
        imageView.addOnAttachStateChangeListener(AttachTransitionStarter(imageView))

        if (imageUrl != null) {
            // The Glide listener also starts the transition when the load ends, so whichever fires
            // first releases the postponed enter transition.
            ImageLoader.with(imageView.context).load(imageUrl).setAnimated(true)
                .listener(GlideTransitionListener(imageView))
                .into(imageView).start()
        }
    }

    fun initBannerLayout() {
        binding.bgImage.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getDealViewHeight()
            )
    }

    private fun getDealViewHeight(): Int {
        return dealViewHeightLazy.value
    }

    fun setBodyVisible(visible: Boolean) {
        binding.bodyText.visibleOrGone = visible
    }

    /**
     * Hides the whole banner; render shows it again only when the config has data.
     */
    fun setDefault() {
        setView(false)
    }

    private fun setView(visible: Boolean) {
        visibleOrGone = visible
    }

    interface DealBannerCallback {

        fun onDealBannerCtaClicked(actionUrl: String?, trackingId: String?, ctaInfo: CtaInfo? = null)
    }

    override fun render(model: SearchPage1DealBannerConfig?) {
        trackingId = "${model?.type}_${model?.id}"
        pageName = if ("Search Page 1" == model?.pageName) "Search Page 1" else null
        // Runs before the data check, but with null data the CTA is null and no snackbar appears.
        if (model?.showCouponSnackbar.isTrue()) {
            showCouponSnackbar(model?.data?.bottomLeftCta)
        }
        model?.let { config ->
            config.data?.let {
                // The banner is made visible before its parts are bound, and every part is rebound
                // on each render, so corner CTAs missing from a newer config get hidden.
                setView(true)
                bindBackground(it.bgImageUrl)
                bindTopLeft(it.topLeftCta)
                bindTopRight(it.topRightCta)
                bindBody(it.body)
                bindBottomLeft(it.bottomLeftCta)
                bindBottomRight(it.bottomRightCta)
                // Logged on every render that has data, including calls through renderWithPayload.
                logger?.logBannerViewed(pageName, config.id, config.title, config.position)
            }
        }

    }

    /**
     * The payload is ignored, so this does a full rebind and logs again.
     */
    override fun renderWithPayload(model: SearchPage1DealBannerConfig?, payload: Any?) {
        render(model)
    }
}
