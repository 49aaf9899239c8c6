/*
 * Renders one hotel review row and handles its helpful (like) tap. setData fills the inflated
 * binding from a ReviewData: reviewer name, date, optional footer title, rating, image strip,
 * source logo and collapsible review text. It also stores the like CTA and count, which
 * updateLikeCta draws into the reviewDate view and wires to onLikeClicked. That method asks the
 * injected presenter to mark the review helpful, with helpfulMarkingResponse as the callback. On
 * success the callback updates the count, icon and request body, redraws, and broadcasts the
 * result unless suppressBroadcast is set.
 */
package com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.HelpfulMarkingResponse
import com.lormevan.consumer.hotel_v2.model.ReportData
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewedLikeCta
import com.lormevan.consumer.ui.view.ShowMoreTextView
import java.util.Locale
import javax.inject.Inject
import unnamed.HotelPolicyExtraData
import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.StringUtils
import unnamed.IconCodes
import unnamed.RatingReviewBinding
import unnamed.ResourceUtils
import unnamed.ReviewImageAdapter
import unnamed.ReviewPresenter
import unnamed.ReviewRowListener
import unnamed.StyledContext
import unnamed.setRatingOrHide

class RatingReviewRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0) : Hilt_RatingReviewRowView(context, attrs, defStyleAttr) {

    /**
     * Gets image taps from the image strip; while null, those taps do nothing.
     */
    var listener: ReviewRowListener? = null
    private var reviewData: ReviewData? = null
    /**
     * Both are replaced on every full setData call.
     */
    private var reportData: ReportData? = null

    @Inject
    lateinit var presenter: ReviewPresenter

    lateinit var binding: RatingReviewBinding

    /**
     * Like CTA of the bound review; when null, updateLikeCta hides the like view and
     * helpfulMarkingResponse changes nothing.
     */
    var likeCta: ReviewedLikeCta? = null
    /**
     * Copied from setData's broadcastHelpfulCta argument and passed to presenter.markHelpful; when
     * true, a successful result is not broadcast.
     */
    var suppressBroadcast = false
    /**
     * Read once per view instance, so a later theme change does not affect rows already built.
     */
    private val useHkBoldTypeface = !AppConfig.getInstance().isNewThemeEnabled

    /**
     * Text shown beside the like icon, taken from reviewData.likeCount or the server's upvote
     * count, empty when either is null.
     */
    var likeCountText = ""
        set(value) {
            field = value
        }

    init {
        initView()
    }

    /**
     * Sends the CTA's inner cta and registers helpfulMarkingResponse as the result callback.
     */
    fun onLikeClicked(cta: ReviewedLikeCta, view: View) {
        presenter.markHelpful(
            cta.cta,
            this::helpfulMarkingResponse
            , suppressBroadcast
        )
    }


    fun helpfulMarkingResponse(result: HelpfulMarkingResponse) {
        // Only a success value of exactly true goes on; null or false leaves the row unchanged.
        if (result.getSuccess() != null && result.getSuccess() == true) {
            // With no like CTA bound there is nothing to redraw, so the result is dropped.
            val likeCta1 = likeCta ?: return
            likeCountText = result.getNoOfUpvotes() ?: ""
            if (result.isUpVote() != null) {
                val isUpVote = result.isUpVote()!!
                val cta = likeCta1.getCta()
                // Switches between two icon codes by vote direction; a null isUpVote keeps the
                // current icon.
                cta?.iconCode = if (isUpVote) 0xbff else 0xc00
            }
            // The CTA's request body is replaced with a new object holding the server's request
            // body under "upvote_request_json", so the CTA sent on the next tap carries that
            // value.
            val ctaRequestBody =
                likeCta1.getCta()?.ctaData?.request?.body
            if (ctaRequestBody != null) {
                val analyticsEvent =
                    HotelPolicyExtraData()
                analyticsEvent.addProperty(
                    "upvote_request_json",
                    result.getRequestBody()
                )
                ctaRequestBody.body = analyticsEvent
            }
            // Redraws count and icon before the broadcast, so this row is up to date when other
            // receivers react.
            updateLikeCta()
            if (!suppressBroadcast) {
                // Other components listening for "helpful_marking" read the result from the
                // "result_data" extra.
                val intent = Intent("helpful_marking")
                intent.putExtra("result_data", result)
                context.sendBroadcast(intent)
            }
        }
    }

    private fun initView() {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Passing true for attachToRoot adds the inflated layout as a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.rating_review_row_item, this, true
        )
    }

    @SuppressLint("DefaultLocale")
    private fun setSourceLogo(view: ImageView, source: String?) {
        // Design version 1 uses the older oyo logo; every other version uses the new one.
        val isDesignOneEnabled = AppConfig.getInstance().designVersion == 1
        // Lowercasing makes "Google" and "GOOGLE" both match; a null source falls to the else
        // branch.
        val normalizedSource = source?.lowercase(Locale.ROOT)
        when (normalizedSource) {
            "oyo" -> {
                view.setImageResource(
                    if (isDesignOneEnabled) R.drawable.review_source_oyo_logo else R.drawable.review_source_oyo_logo_new
                )
            }
            "google" -> {
                view.setImageResource(R.drawable.review_source_google_logo)
            }
            else -> {
                view.setImageResource(
                    if (isDesignOneEnabled) R.drawable.review_source_oyo_logo else R.drawable.review_source_oyo_logo_new
                )
            }
        }
    }

    fun setData(reviewData: ReviewData, reportData: ReportData?) {
        // Binds with isCompact and broadcastHelpfulCta both false.
        setData(reviewData, false, false, reportData)
    }

    /**
     * Reads likeCta and likeCountText, so call it after changing either.
     */
    fun updateLikeCta() {
        val reviewDate = binding.reviewDate
        val actualLikeCta = likeCta
        actualLikeCta?.let {
            reviewDate.visibility = View.VISIBLE
            reviewDate.text = likeCountText
            // A missing cta or icon code returns from updateLikeCta after setting the text,
            // leaving the previous icon and click listener in place.
            it.cta?.iconCode?:return
            reviewDate.setCompoundDrawablesWithIntrinsicBounds(
                IconCodes.fromCode(it.cta!!.iconCode!!.toInt()).iconId, 0, 0, 0
            )
            // The captured CTA is the same object helpfulMarkingResponse changes, so later taps
            // send the updated request body.
            reviewDate.setOnClickListener { view: View ->
                onLikeClicked(
                    it,
                    view
                )
            }
        } ?: run {
            reviewDate.visibility = View.GONE
        }
    }

    fun setData(
        reviewData: ReviewData,
        isCompact: Boolean,
        broadcastHelpfulCta: Boolean = false,
        reportData: ReportData? = null
    ) {
        // Stored before anything else so a like tap on this row uses this bind's setting.
        suppressBroadcast = broadcastHelpfulCta
        this.reviewData = reviewData
        this.reportData = reportData
        binding.reviewData = reviewData
        if (useHkBoldTypeface) {
            binding.reviewText.setHKBoldTypeface()
            binding.ratingTitle.setHKBoldTypeface()
            binding.reviewerName.setHKBoldTypeface()
            binding.footerText.setHKBoldTypeface()
            binding.ratingTitle.setTextColor(ResourceUtils.getColor(R.color.rating_date_clr))
            binding.reviewerName.setTextColor(ResourceUtils.getColor(R.color.rating_date_clr))
        }
        // A null or empty user name shows the guest string instead.
        if (StringUtils.isNullOrEmpty(reviewData.userName)) binding.reviewText.text =
            ResourceUtils.getString(R.string.guest)
        else binding.reviewText.text = reviewData.userName

        binding.ratingTitle.maxLines = reviewData.wrapAfterLines

        // The footer is shown only when a review title exists.
        if (StringUtils.isNullOrEmpty(reviewData.reviewTitle)) binding.footerContainer.visibility = View.GONE
        else {
            binding.footerContainer.visibility = View.VISIBLE
            binding.hotelIcon.setIcon(IconCodes.fromCode(reviewData.titleIcon))
            binding.footerText.text = reviewData.reviewTitle
        }
        binding.ratingBar.setRatingOrHide(reviewData.rating?.title)
        // Any non-null image list, even an empty one, shows the strip; a tap passes the image
        // position with this review and report data to listener.
        reviewData.images?.let {
            binding.reviewsRecycler.visibility = View.VISIBLE
            binding.reviewsRecycler.layoutManager =
                LinearLayoutManager(binding.reviewsRecycler.context, RecyclerView.HORIZONTAL, false)
            binding.reviewsRecycler.adapter = ReviewImageAdapter(it) { position: Int ->
                listener?.onReviewImageClicked(
                    reviewData,
                    position,
                    reportData
                )
            }
        }?:run{
            binding.reviewsRecycler.visibility =View.GONE
        }

        // A review source shows the reviewed-on text and the matching logo; without one both views
        // are hidden.
        if (StringUtils.isNullOrEmpty(reviewData.reviewSource)) {
            binding.reviewerName.visibility = View.GONE
            binding.ratingIcon.visibility = View.GONE
        } else {
            binding.reviewerName.visibility = View.VISIBLE
            binding.reviewerName.text = reviewData.reviewedOnText
            binding.ratingIcon.visibility = View.VISIBLE
            setSourceLogo(binding.ratingIcon, reviewData.reviewSource)
        }
        binding.ratingTitle.text = reviewData.date
        // Resetting like state on every bind keeps a reused row from showing the previous review's
        // likes.
        likeCta = reviewData.likeCta
        likeCountText = reviewData.likeCount ?: ""
        updateLikeCta()
        // A new ShowMoreTextView is built each bind; removeAllViews keeps ratingFrame holding only
        // this one.
        val showMoreTextView1 = ShowMoreTextView(
            StyledContext(context, R.style.Text_DescMediumNormal)
        )
        binding.ratingFrame.apply {
            removeAllViews()
            addView(showMoreTextView1)
        }
        showMoreTextView1.setShowMoreColor(
            AppUtils.resolveThemeAttribute(
                showMoreTextView1.context, com.my6.android.R.attr.link_text_color
            )
        )
        showMoreTextView1.setText(reviewData.reviewText ?: "")
        // The review text shows three lines before the show-more link.
        showMoreTextView1.setShowingLine(3)

    }
}
