/*
 * Renders a rating-and-review card inside a FrameLayout. bindData stores the config and plugin,
 * then rebuilds the swappable header through setUpViewStub, and then fills the image reviews, one
 * RatingReviewRowView per review, and a footer call to action. The header is one of two inflated
 * layouts, filled from either the first or the second ratings model, while unbranded properties
 * get a reduced header and skip the rest of binding. Header and footer taps open deep links
 * through a lazily built navigator and notify the plugin for tracking. While the view is attached
 * to a window, a broadcast receiver listens for "helpful_marking" intents, and the plugin maps
 * each one to a row position that updateReview refreshes.
 */
package com.lormevan.consumer.hotel_v2.widgets.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.HelpfulMarkingResponse
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewDataConfig
import com.lormevan.consumer.hotel_v2.model.RatingHeaderAlignment
import com.lormevan.consumer.hotel_v2.model.ReportData
import com.lormevan.consumer.hotel_v2.model.ReportSheetData
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewRowView
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import com.lormevan.consumer.ui.view.OyoSmartIconImageView
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AbTests
import unnamed.CountryIds
import unnamed.PaymentHostPresenter
import unnamed.HotelRatingReviewBinding
import unnamed.HotelRatingReviewWidgetViewPlugin
import unnamed.IconCodes
import unnamed.ResourceUtils
import unnamed.ReviewRowListener
import unnamed.WidgetPlugin
import unnamed.orDefault
import unnamed.setRatingOrHide
import unnamed.setThrottledClickListener
import unnamed.setVisibleOrGone

class BaseHotelRatingReviewWidgetViewNew constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with no parent and added as the only child in init, so every later use of binding
     * refers to that same view tree.
     */
    private val binding: HotelRatingReviewBinding by lazy {
        HotelRatingReviewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Kept so that the instance registered on attach is the one unregistered on detach; a new
     * receiver object is created on each attach.
     */
    private var receiver: BroadcastReceiver? = null

    /**
     * Assigned only in bindData; until then every plugin call below is skipped by the safe calls.
     */
    private var plugin: HotelRatingReviewWidgetViewPlugin? = null

    /**
     * Kept so that broadcasts arriving after binding are resolved against the most recently bound
     * config.
     */
    private var ratingConfig: HotelRatingReviewDataConfig? = null

    /**
     * Casts the view's context to BaseActivity on first use, so the first navigation requires the
     * widget to be hosted in that activity type.
     */
    private val hotelNavigator: PaymentHostPresenter by lazy { PaymentHostPresenter(context as BaseActivity) }

    /**
     * reviewCta drives the header tap and footerCta drives both see-all controls; bindData
     * replaces each one only when the config supplies it.
     */
    private var reviewCta: CTA? = null
    private var footerCta: CTA? = null

    /**
     * Runs on every attach, so each attach registers a fresh receiver.
     */
    private fun registerReceiver() {
        receiver = getReceiver()
        // From API 33 the flag overload is used and RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps away from this receiver; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, IntentFilter().apply {
                addAction("helpful_marking")
            }, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, IntentFilter().apply {
                addAction("helpful_marking")
            })
        }
    }

    /**
     * Relies on registerReceiver having set receiver during the preceding attach.
     */
    private fun unregisterReceiver() {
        context.unregisterReceiver(receiver)
    }

    /**
     * Both see-all controls share one handler; only the text variant goes through
     * setThrottledClickListener with the DELAY_2000_MS constant.
     */
    init {
        // LinearLayout params make the widget fill the parent's width and wrap its height when it
        // sits in a LinearLayout.
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(binding.root)
        binding.hotelRatingReviewSeeAllReviewsBtn.setOnClickListener { onSeeAllReviewsClick() }
        binding.seeAllReviewsTv.setThrottledClickListener({ onSeeAllReviewsClick() }, CountryIds.DELAY_2000_MS)
    }

    /**
     * Strips the card down to the tag and detailed text: rows, both see-all controls, the
     * inherited header and the rating breakup are hidden, and the tag is the config's unbrandedTag
     * passed through orDefault with the new_tag_text string.
     */
    private fun setUnbrandedRatingView(config: HotelRatingReviewDataConfig) {
        with(binding) {
            reviewContainer.visibility = View.GONE
            seeAllReviewsTv.visibility = View.GONE
            hotelRatingReviewSeeAllReviewsBtn.visibility = View.GONE
            with(ratingHeader) {
                ratingHeaderLayout.setPadding(0, 0, 0, 0)
                ratingHeaderToInherit.visibility = View.GONE
                ratingBreakupV2Vn.visibility = View.GONE
                ratingTagTv.text =
                    config.unbrandedTag.orDefault(ResourceUtils.getString(R.string.new_tag_text))
                detailedTextTV.text = config.ratingsData?.detailedText
            }
        }
    }

    private fun setUpViewStub(config: HotelRatingReviewDataConfig) {
        // Clearing first means repeated binds replace the header instead of stacking header views.
        binding.ratingHeader.vsHeader.removeAllViews()
        val view: View
        // The compact lay_rating_header is used only when all three hold: there is no subtitle
        // text, no review CTA, and the alignment is not LEFT, where a null alignment also counts
        // as not LEFT. For example, a subtitle of "120 reviews" selects lay_rating_review_header.
        if (TextUtils.isEmpty(config.reviewData?.reviewSubtitle) && config.reviewData?.reviewCta == null &&
            RatingHeaderAlignment.LEFT.type != config.reviewData?.ratingHeaderAlignment) {
            with(binding.ratingHeader) {
                ratingHeaderToInherit.visibility = View.VISIBLE
                ratingHeaderDefault.visibility = View.GONE
            }
            // Inflated with attachToRoot false and added explicitly after the visibility
            // adjustments.
            view = LayoutInflater.from(binding.ratingHeader.vsHeader.context)
                .inflate(
                    R.layout.lay_rating_header, binding.ratingHeader.vsHeader, false
                )
        } else {
            with(binding.ratingHeader) {
                ratingHeaderToInherit.visibility = View.GONE
                ratingHeaderDefault.visibility = View.VISIBLE
            }
            view = LayoutInflater.from(binding.ratingHeader.vsHeader.context)
                .inflate(
                    R.layout.lay_rating_review_header, binding.ratingHeader.vsHeader, false
                )
        }
        // With the rating revamp test on, this visibility flip overrides the one above, but the
        // layout already inflated is still the one the branch chose.
        if(AbTests.isRatingRevampEnabled()== true){
            with(binding.ratingHeader){
                ratingHeaderToInherit.visibility = View.VISIBLE
                ratingHeaderDefault.visibility = View.GONE
            }
        }
        binding.ratingHeader.vsHeader.addView(view)
        // Every lookup is used only through safe calls, so an id missing from the inflated layout
        // just leaves that part unset.
        val ratingTagTv = view.findViewById<OyoTextView>(R.id.rating_tag_tv)
        val ratingCountTv = view.findViewById<OyoTextView>(R.id.rating_count_tv)
        val ratingViewLarge = view.findViewById<OyoTextView>(R.id.rating_view_large)
        val userRatingBar = view.findViewById<RatingBar>(R.id.user_rating_bar)
        val starRating = view.findViewById<OyoConstraintLayout>(R.id.star_rating_view)
        val reviewCountTv = view.findViewById<OyoTextView>(R.id.review_count_tv)
        val iconView = view.findViewById<OyoSmartIconImageView>(R.id.icon_view)
        // A tap anywhere on the header goes to onCtaClicked, which does nothing unless reviewCta
        // carries an action URL.
        binding.ratingHeader.vsHeader.setOnClickListener(::onCtaClicked)
        if (config.unbrandedProperty) {
            starRating?.visibility = View.GONE
            setUnbrandedRatingView(config)
        } else {
            // For example, a subtitle of "120 reviews" becomes " · 120 reviews", while a null or
            // blank subtitle clears the text.
            reviewCountTv?.text =
                if (config.reviewData?.reviewSubtitle.isNullOrBlank()) ""
                else " · ${config.reviewData?.reviewSubtitle}"

            // iconCode is parsed as an integer before the IconCodes lookup; a null code leaves the
            // icon unchanged.
            config.reviewData?.iconCode?.toInt()?.let {
                iconView?.setIcon(
                    IconCodes.fromCode(it))
            }
            // ratingsData takes priority, ratingsV2Data is used only when ratingsData is null, and
            // with neither present the breakup view is hidden.
            config.ratingsData?.let {
                bindRatingsData(ratingTagTv, ratingCountTv, ratingViewLarge, userRatingBar, config)
            } ?: run {
                config.ratingsV2Data?.let {
                    bindRatingsV2Data(
                        ratingTagTv, ratingCountTv,
                        ratingViewLarge, userRatingBar, config
                    )
                } ?: run {
                    binding.ratingHeader.ratingBreakupV2Vn.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Tracking fires only when there is a URL to open, so a header without a review CTA is neither
     * tracked nor navigated.
     */
    private fun onCtaClicked(v: View?) {
        reviewCta?.ctaData?.actionUrl?.let {
            plugin?.onCtaTracked()
            // reviewCta is passed along with its own URL, so navigation from the header
            // carries the review CTA.
            hotelNavigator.handleDeepLink(it, reviewCta)
        }
    }

    private fun onSeeAllReviewsClick() {
        // Tracks every tap with the current label text, even when footerCta has no URL and no
        // navigation follows.
        plugin?.trackSeeAllClick(binding.seeAllReviewsTv.text.toString())
        footerCta?.ctaData?.actionUrl?.let {
            hotelNavigator.handleDeepLink(it, footerCta)
        }
    }

    /**
     * Returns early on null ratingsData, so it can be called directly. With a title, the title
     * fills the large text and the rating bar; without one, both are hidden instead. The breakup
     * view receives ratingsData in either case.
     */
    fun bindRatingsData(
        ratingTag: OyoTextView?,
        ratingCountTv: OyoTextView?,
        ratingViewLarge: OyoTextView?,
        userRatingBar: RatingBar?,
        config: HotelRatingReviewDataConfig
    ) {
        with(config.ratingsData ?: return) {
            ratingTag?.text = tag
            ratingCountTv?.text = subtitle
            val ratingStr = title
            ratingStr?.let {
                ratingViewLarge?.text = it
                ratingViewLarge?.visibility = View.VISIBLE
                userRatingBar?.visibility = View.VISIBLE
                userRatingBar?.setRatingOrHide(it)
            } ?: run {
                // This is the binding's own header tag view, not the ratingTag parameter taken
                // from the inflated layout.
                binding.ratingHeader.ratingTagTv.visibility = View.VISIBLE
                userRatingBar?.visibility = View.GONE
                ratingViewLarge?.visibility = View.GONE
            }
            binding.ratingHeader.ratingBreakupV2Vn.setData(config.ratingsData)
        }
    }

    /**
     * Unlike bindRatingsData, the rating bar is always made visible and given the title, and the
     * large text is set even when the title is null. The breakup is shown only for a non-empty
     * list, and a null list leaves its visibility untouched.
     */
    fun bindRatingsV2Data(
        ratingTag: OyoTextView?,
        ratingCountTv: OyoTextView?,
        ratingViewLarge: OyoTextView?,
        userRatingBar: RatingBar?,
        config: HotelRatingReviewDataConfig
    ) {
        with(config.ratingsV2Data ?: return) {
            ratingTag?.text = tag
            userRatingBar?.visibility = View.VISIBLE
            userRatingBar?.setRatingOrHide(title)
            ratingBreakup?.let {
                binding.ratingHeader.ratingBreakupV2Vn.setVisibleOrGone(it.isNotEmpty())
                if (it.isNotEmpty())
                    binding.ratingHeader.ratingBreakupV2Vn.setData(this)
            }
            ratingCountTv?.text = subtitle
            ratingViewLarge?.text = title
        }
    }

    /**
     * position is a child index of reviewContainer, which matches the review list index only when
     * no null entries were skipped during bindData.
     */
    fun updateReview(position: Int, it: HelpfulMarkingResponse) {
        val view: View? = binding.reviewContainer.getChildAt(position)
        if (view is RatingReviewRowView) {
            view.helpfulMarkingResponse(it)
        }
    }

    /**
     * A null config only clears ratingConfig. The plugin is cast to
     * HotelRatingReviewWidgetViewPlugin and bound before any view work. Unbranded configs return
     * after the header, skipping images, rows and footer, whose rows and see-all controls
     * setUnbrandedRatingView has already hidden.
     */
    fun bindData(
        config: HotelRatingReviewDataConfig?, ratingTitle: String?, plugin: WidgetPlugin<*>?
    ) {
        this.ratingConfig = config
        config?.also {
            val optimizedSpaceConfig = it

            with(binding) {
                ratingHeader.seeAll.text = ratingTitle

                this@BaseHotelRatingReviewWidgetViewNew.plugin =
                    plugin as HotelRatingReviewWidgetViewPlugin
                plugin.onBind()

                if (optimizedSpaceConfig.unbrandedProperty) {
                    setUpViewStub(it)
                    return
                } else {
                    setUpViewStub(it)
                }

                // The images strip is visible only when the config carries an imageReviewsConfig
                // and is hidden otherwise.
                var reviewImagesFound = false
                config.imageReviewsConfig?.let { imageReviewsConfig ->
                    reviewImagesFound = true
                    with(horizontalReviewImagesTs) {
                        visibility = View.VISIBLE
                        pageName = "Hotel Details Page"
                        setImageReviewsConfig(imageReviewsConfig)
                    }
                }
                if (!reviewImagesFound) horizontalReviewImagesTs.visibility = View.GONE

                // Cleared before rebuilding, so a rebind replaces the rows instead of appending to
                // them.
                reviewContainer.removeAllViews()

                reviewCta = config.reviewData?.reviewCta
                // Becomes true for any non-null list, even an empty or all-null one. In that case
                // no row makes the container visible and the hide below is skipped, so the
                // container keeps its earlier visibility.
                var reviewRowsFound = false
                config.reviewData?.also { reviewData ->
                    reviewData.reviews?.let { reviews ->
                        reviewRowsFound = true
                        reviews.forEachIndexed { index, data ->
                            data?.also { reviewDataObject ->
                                reviewContainer.visibility = View.VISIBLE
                                with(
                                    RatingReviewRowView(context).apply { listener = reviewListener }) {
                                    if (data.userImage != null) {
                                        // Reported once per row that has a user image.
                                        this@BaseHotelRatingReviewWidgetViewNew.plugin?.onReviewImageShown()
                                    }
                                    layoutParams =
                                        FrameLayout.LayoutParams(
                                            LayoutParams.MATCH_PARENT,
                                            LayoutParams.WRAP_CONTENT
                                        )
                                    // Every row except the last gets the theme's bottom margin;
                                    // for example, three reviews put the margin on indices 0 and
                                    // 1.
                                    if (index != reviews.size - 1) {
                                        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                                            ResourceUtils.getThemeDimension(
                                                com.my6.android.R.attr.rating_row_review_margin_bottom,
                                                getContext().theme
                                            )
                                    }

                                    // Every row receives the same report sheet and CTAs from
                                    // reviewData.
                                    val reportSheetData: ReportSheetData? =
                                        config.reviewData?.reportSheetData
                                    val rptCta: CTA? = config.reviewData?.reportCta
                                    val reportedCta: CTA? = config.reviewData?.reportedCta
                                    setData(
                                        reviewDataObject, false, true,
                                        ReportData(
                                            reportSheetData, rptCta, reportedCta
                                        )
                                    )
                                    reviewContainer.addView(this)
                                }
                            }
                        }
                    }
                }
                if (!reviewRowsFound) reviewContainer.visibility = View.GONE

                var footerCtaFound = false
                config.footerCta?.let {
                    footerCtaFound = true
                    footerCta = it
                    // A "bordered_button" design type shows the button, and any other or null type
                    // shows the text link; the hidden control stays wired to the same handler.
                    if ("bordered_button" == footerCta?.designType?.type) {
                        binding.hotelRatingReviewSeeAllReviewsBtn.visibility = View.VISIBLE
                        binding.seeAllReviewsTv.visibility = View.GONE
                        binding.hotelRatingReviewSeeAllReviewsBtn.text = footerCta?.title
                    } else {
                        binding.seeAllReviewsTv.visibility = View.VISIBLE
                        binding.seeAllReviewsTv.text = footerCta?.title
                        binding.hotelRatingReviewSeeAllReviewsBtn.visibility = View.GONE
                    }
                }
                if (!footerCtaFound) {
                    binding.seeAllReviewsTv.visibility = View.GONE
                    binding.hotelRatingReviewSeeAllReviewsBtn.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Ties the receiver's lifetime to the view's attachment to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerReceiver()
    }

    /**
     * Unregisters the receiver that the matching attach registered.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterReceiver()
    }

    /**
     * The plugin reads the intent against the current config and calls back with a row position
     * and a response, which updateReview applies to that row.
     */
    private fun getReceiver() = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            plugin?.onHelpfulMarkingReceived(intent, ratingConfig) { position, it ->
                updateReview(position, it)
            }
        }
    }

    /**
     * Created once per view and shared by every review row built in bindData.
     */
    private val reviewListener = object : ReviewRowListener {
        override fun onReviewImageClicked(
            reviewData: ReviewData, position: Int,
            reportData: ReportData?
        ) {
            // The plugin is told about the selected image only when the review has an images list,
            // but the image viewer is opened in either case.
            reviewData.images?.get(position)?.let { plugin?.onImageSelected(it) }

            hotelNavigator.openReviewImage(
                reviewData, position, reportData, null
            )
        }
    }
}
