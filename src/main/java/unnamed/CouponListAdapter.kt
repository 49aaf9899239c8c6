/*
 * Shows coupons and offers in a RecyclerView, picking a row layout from each item's type string
 * and, for coupon rows, a new or legacy arrangement from the newLayout flag. Coupon rows mark the
 * row whose code equals selectedCouponCode and send apply, remove and CTA taps to the
 * CouponAdapterListener given through setCallback; offer rows only report CTA taps. A coupon row
 * with an expiry time runs its own one-second CountDownTimer, started on bind or reattach and
 * cancelled on detach. Holders read newLayout when they are created as well as on bind, so
 * setNewLayout must come before rows are first built.
 */
package unnamed

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.my6.android.R
import com.lormevan.consumer.hotel_v2.model.TagData
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.hotel_v2.view.custom.CouponCheckboxView
import com.lormevan.consumer.ui.view.OyoTextView

/**
 * selectedCouponCode is read when a coupon row is bound and again when its button is tapped, so
 * after changing it the rows must be rebound for their labels and selected state to match.
 */
class CouponListAdapter(val context: Context, var selectedCouponCode: String?) : BaseAdapter<Coupon>(context) {

    companion object

    interface CouponAdapterListener {
        fun onCtaClicked(couponCode: String, cta: CTA?)

        fun onRemoveCoupon(couponCode: String?)

        fun onApplyCoupon(couponCode: String?)
    }

    /**
     * Chooses between the two coupon row arrangements, the expiry view, the offer header style and
     * the offer "more" behaviour.
     */
    private var newLayout: Boolean = false

    /**
     * Stays null until setCallback is called; every tap handler uses a safe call, so taps before
     * then do nothing.
     */
    private var callback: CouponAdapterListener? = null

    /**
     * Resolved once when the adapter is built and reused by both legacy coupon rows and legacy
     * offer rows.
     */
    private val moreText = ResourceUtils.getString(R.string.more)

    /**
     * The best-offer tag on new-layout coupon rows appears only after this is set; until then no
     * row shows it, whatever isBestOffer says.
     */
    private var tagData: TagData? = null

    fun setNewLayout(newLayout: Boolean) {
        this.newLayout = newLayout
    }

    fun setCallback(callback: CouponAdapterListener) {
        this.callback = callback
    }

    fun setTagData(tag: TagData) {
        tagData = tag
    }

    // 100 = coupon row, 200 = offer row
    override fun getItemViewType(position: Int): Int {
        // The type strings must match exactly; a type of "Coupon" falls through to the default
        // view type.
        return when {
            items[position].type == "coupon" -> 100

            items[position].type == "offer" -> 200

            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        when (getItemViewType(position)) {
            // The cast holds only because onCreateViewHolder builds a CouponHolder for 100 and an
            // OfferHolder for 200, from the same getItemViewType values.
            100 -> (holder as CouponHolder).bind(items[position])

            200 -> (holder as OfferHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        // Rows are inflated with no parent, so their XML layout params are dropped; each holder's
        // init sets its own RecyclerView.LayoutParams to make up for this.
        val inflater by lazy { LayoutInflater.from(context) }

        return when (viewType) {
            100 -> CouponHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_coupon_item,
                    null,
                    false
                ) as ViewCouponItemBinding
            )

            200 -> OfferHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_offer_item,
                    null,
                    false
                ) as ViewOfferItemBinding
            )

            else -> null
        }
    }

    // True when the item at i has a different type than the one before it.
    fun isSectionStart(i: Int): Boolean {
        // For types [coupon, coupon, offer], index 2 gives true, index 1 gives false, and index 0
        // or any index out of range gives false.
        if (i > 0 && i < items.size) {
            return items[i].type != items[i - 1].type
        }
        return false
    }

    inner class CouponHolder(private val binding: ViewCouponItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Needed because the row was inflated with a null parent; without this it would not
            // fill the list's width.
            val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.root.layoutParams = params
            if (newLayout) {
                // These values match the non-best-offer padding that bindNewCoupon sets, so a
                // fresh row looks the same before and after binding.
                binding.contentContainer.setPadding(dpToPx(16f), 0, dpToPx(16f), dpToPx(4f))
            }
            // The countdown runs only while the row is on a window: a row taken off (recycled, or
            // its screen closed) cancels it, and a row put back starts it again from the expiry.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // A bind has usually started a timer already, and the null check keeps a
                    // second one from starting; NO_POSITION means the row is no longer tied to an
                    // item, so there is nothing to read.
                    if (expiryTimer == null && adapterPosition != RecyclerView.NO_POSITION) {
                        bindExpiryTimer(items[adapterPosition])
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    expiryTimer?.cancel()
                    expiryTimer = null
                }
            })
        }

        /**
         * At most one timer per holder; every path that replaces or ends it cancels the old one
         * first.
         */
        private var expiryTimer: CountDownTimer? = null

        /**
         * Builds the expiry line as "<expiryTitle> • <remaining time>" and refreshes it once a
         * second from the timer. The view stays visible only when the coupon has both a non-blank
         * title and an expiry time, and a timer is still running once start returns.
         */
        fun bindExpiryTimer(coupon: Coupon) {
            val builder = StringBuilder()
            var expiryText: String? = null
            val expiryTitle = coupon.expiryTitle
            if (expiryTitle != null) {
                expiryText = expiryTitle
            }
            val expiryTime = coupon.expiryTime
            var expiryTimeText: String? = null
            expiryTimer?.cancel()
            if (expiryTime != null) {
                // expiryTime is taken as an absolute epoch time in milliseconds: if it is now +
                // 90000, the timer below runs for 90 s and ticks about 90 times.
                val expiryTimeMillis: Long = expiryTime.toLong()
                expiryTimeText = expiryTimeMillis.toString();
                if (expiryTimer != null) {
                    expiryTimer?.cancel()
                }
                expiryTimer = object : CountDownTimer(expiryTimeMillis - System.currentTimeMillis(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        builder.clear()
                        // The builder is cleared and refilled on each tick rather than
                        // reallocated; the title part stays the same, so only the formatted
                        // duration changes.
                        builder.append(expiryText).append(" \u2022 ").append(TimeFormatter.formatDuration(millisUntilFinished))

                        getExpiryView().apply {
                            text = builder
                            visibility = View.VISIBLE
                        }
                    }

                    // Clearing expiryTimer lets a later reattach or bind start a new timer instead
                    // of being blocked by the finished one.
                    override fun onFinish() {
                        if (expiryTimer != null) {
                            expiryTimer?.cancel()
                        }
                        expiryTimer = null
                        getExpiryView().visibility = View.GONE
                    }
                }
                // Android's CountDownTimer calls onFinish right away when its duration is zero or
                // less, so for a coupon already past its expiry, expiryTimer is null again here
                // and the check below hides the view.
                expiryTimer?.start()
            }
            if (expiryText != null && !expiryText.isBlank() && expiryTimeText != null && !expiryTimeText.isBlank() && expiryTimer != null) {
                getExpiryView().setVisibleOrGone(true)
                // This sets the title alone; the first tick, posted right after start, replaces it
                // with the title plus the countdown.
                getExpiryView().text = expiryText
            } else {
                getExpiryView().setVisibleOrGone(false)
            }
        }

        /**
         * Shows Remove on the card whose code is the selected one and Apply on every other card; a
         * coupon with no code gets no button at all.
         */
        fun bindApplyButton(coupon: Coupon) {

            val binding = binding
            val adapter = this@CouponListAdapter
            val couponCode = coupon.couponCode

            if (couponCode != null) {
                binding.couponDetailLayout.applyButton.apply {
                    setTextViewPadding(dpToPx(18f), 0, dpToPx(18f), 0)
                    visibility = View.VISIBLE

                    if (couponCode == adapter.selectedCouponCode) {
                        binding.couponCard.isSelected = true
                        binding.selectedIcon.visibility = View.VISIBLE
                        setText(ResourceUtils.getString(R.string.remove))
                        setButtonType(ButtonType.SECONDARY_MEDIUM_HOLLOW_NEGATIVE)
                    } else {
                        binding.selectedIcon.visibility = View.GONE
                        binding.couponCard.isSelected = false
                        setText(ResourceUtils.getString(R.string.apply_text))
                        setButtonType(ButtonType.PRIMARY_MEDIUM_HOLLOW)
                    }

                    // The comparison runs again at tap time against the adapter's current
                    // selectedCouponCode, so the callback follows that value even when the row has
                    // not been rebound since it changed.
                    setOnClickListener {
                        if (coupon.couponCode == adapter.selectedCouponCode) {
                            adapter.callback?.onRemoveCoupon(coupon.couponCode)
                        } else {
                            adapter.callback?.onApplyCoupon(coupon.couponCode)
                        }
                    }
                }
            } else {
                binding.couponDetailLayout.applyButton.visibility = View.GONE
            }
        }

        /**
         * Fills the new-layout card, and decides the title, the T&C link, the Apply/Remove button,
         * the best-offer tag, the padding and the expiry line.
         */
        fun bindNewCoupon(coupon: Coupon) {

            val binding = binding
            val adapter = this@CouponListAdapter

            binding.couponDetailLayout.couponDetailView.visibility = View.VISIBLE

            // The code container is hidden only when both the icon string and the code are empty;
            // if either one exists it stays visible.
            if (StringUtils.isEmpty(coupon.shortIcons)
                && StringUtils.isEmpty(coupon.couponCode)
            ) {
                binding.couponDetailLayout.couponCodeContainer.visibility = View.GONE
            } else {
                binding.couponDetailLayout.couponCodeContainer.visibility = View.VISIBLE
            }

            binding.couponDetailLayout.iconView.visibility = if (!StringUtils.isEmpty(coupon.shortIcons)) View.VISIBLE else View.GONE

            binding.couponDetailLayout.iconView.setIcon(coupon.shortIcons)
            binding.couponDetailLayout.couponCodeTv.setText(coupon.couponCode)

            // The fallback order is title, then shortTitle; when both are empty, the R.string.use
            // format is filled with the coupon code.
            binding.couponDetailLayout.titleTv.text = when {
                StringUtils.isEmpty(coupon.title) && StringUtils.isEmpty(coupon.shortTitle) -> String.format(
                    ResourceUtils.getString(R.string.use), coupon.couponCode
                )

                StringUtils.isEmpty(coupon.title) -> coupon.shortTitle
                else -> coupon.title
            }

            // Only a null description falls back to shortDetail; an empty description is shown as
            // it is.
            binding.couponDetailLayout.descriptionTv.text = coupon.description ?: coupon.shortDetail

            binding.couponDetailLayout.discountTv.text = coupon.discountTxt

            binding.couponDetailLayout.llTnc.visibility = View.VISIBLE

            // With a CTA, the link takes the CTA's title and colour, falling back to the T&C
            // string and sky; without one, those defaults are used and any click listener from an
            // earlier bind is removed.
            coupon.cta?.let {
                binding.couponDetailLayout.tncTv.text = it.title.orDefault(ResourceUtils.getString(R.string.tnc_title));
                binding.couponDetailLayout.tncTv.setTextColor(it.titleColor.parseColorWithDefault(ResourceUtils.getColor(R.color.sky)));
                binding.couponDetailLayout.tncTv.setOnClickListener {
                    // An empty string is passed when the coupon has no code, since the callback
                    // needs a non-null code.
                    adapter.callback?.onCtaClicked(coupon.couponCode ?: "", coupon.cta)
                }
            } ?: run {
                binding.couponDetailLayout.tncTv.text = ResourceUtils.getString(R.string.tnc_title)
                binding.couponDetailLayout.tncTv.setTextColor(ResourceUtils.getColor(R.color.sky))
                binding.couponDetailLayout.tncTv.setOnClickListener(null)
            }

            bindApplyButton(coupon)

            // The tag needs isBestOffer to be exactly true and tagData to be set; a null
            // isBestOffer counts as false.
            if (coupon.isBestOffer == true && adapter.tagData != null) {

                binding.bestOfferTag.visibility = View.VISIBLE
                binding.bestOfferTag.text = adapter.tagData?.label
                binding.bestOfferTag.setTextColorSafely(adapter.tagData?.textColor)
                binding.bestOfferTag.setSheetColor(adapter.tagData?.bgColor.parseColorWithDefault(ResourceUtils.getColor(R.color.emerald)))
                // The 20 dp top padding makes room for the tag; the else branch sets the padding
                // back to zero, because a recycled row may still have it.
                binding.contentContainer.setPadding(dpToPx(16f), dpToPx(20f), dpToPx(16f), dpToPx(4f))
            } else {
                binding.bestOfferTag.visibility = View.GONE
                binding.contentContainer.setPadding(dpToPx(16f), 0, dpToPx(16f), dpToPx(4f))
            }

            bindExpiryTimer(coupon)
        }

        fun bindLegacyCoupon(coupon: Coupon) {
            val binding = binding
            val adapter = this@CouponListAdapter
            coupon.headerTitle?.nonBlankOrNull()?.let {
                binding.couponHeaderTv.visibility = View.VISIBLE
                binding.couponHeaderTv.text = it
                binding.couponHeaderTv.setHKBoldTypeface();
            } ?: run { binding.couponHeaderTv.visibility = View.GONE }

            val iconName = coupon.iconCode
            val imageUrl = coupon.imageUrl

            // iconCode takes priority over imageUrl. Each branch hides the other's view.
            if (iconName != null) {
                // iconCode is parsed as an integer and turned into an icon by IconMapper.
                val iconCode = iconName.toInt()
                binding.couponIconView.visibility = View.VISIBLE
                binding.couponImageView.visibility = View.GONE
                IconMapper.setIcon(iconCode, binding.couponIconView)
            } else if (imageUrl != null) {
                ImageLoader.with(binding.root.context).target(binding.couponImageView).url(imageUrl).apply()
                binding.couponImageView.visibility = View.VISIBLE
                binding.couponIconView.visibility = View.GONE
            } else {
                binding.couponIconView.visibility = View.GONE
                binding.couponImageView.visibility = View.GONE
            }

            val couponCode: String? = coupon.couponCode
            if (couponCode != null) {

                binding.couponCodeLayout.visibility = View.VISIBLE
                binding.couponCodeTv.text = couponCode
                binding.couponCheckbox.apply {
                    visibility = View.VISIBLE
                    // The checkbox shows the selected state, but its listener only reports apply;
                    // unlike the new-layout button, it has no remove path.
                    setUpCheckboxState(couponCode == adapter.selectedCouponCode)
                    setCallback(object : CouponCheckboxView.CheckboxListener {
                        override fun onCheckedApply() {
                            adapter.callback?.onApplyCoupon(couponCode)
                        }
                    })
                }
            } else {
                binding.couponCodeLayout.visibility = View.GONE
                binding.couponCheckbox.visibility = View.GONE
            }

            coupon.title?.let {
                binding.couponTitleTv.visibility = View.VISIBLE
                binding.couponTitleTv.text = it
            } ?: run { binding.couponTitleTv.visibility = View.GONE }

            coupon.description?.let {
                binding.couponDescriptionTv.visibility = View.VISIBLE
                binding.couponDescriptionTv.text = it
            } ?: run { binding.couponDescriptionTv.visibility = View.GONE }

            binding.moreTv.apply {
                text = adapter.moreText
                val couponUrl = coupon.cta?.ctaData?.actionUrl

                // The link is shown only when the CTA has a non-blank actionUrl, while its click
                // needs only a CTA to exist.
                visibility = if (couponUrl != null && !couponUrl.isBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            binding.moreTv.setOnClickListener {
                coupon.cta?.let {
                    adapter.callback?.onCtaClicked(coupon.couponCode ?: "", it)
                }
            }

            bindExpiryTimer(coupon)
        }

        /**
         * Shows only one of the two wrappers for the current layout, then fills it. The header is
         * hidden in the new layout, and in the legacy layout bindLegacyCoupon may hide it again
         * when headerTitle is blank.
         */
        fun bind(coupon: Coupon) {
            val binding = binding
            val adapter = this@CouponListAdapter
            binding.couponInfoWrapperNew.visibility = if (adapter.newLayout) View.VISIBLE else View.GONE
            binding.couponInfoWrapper.visibility = if (adapter.newLayout) View.GONE else View.VISIBLE
            binding.couponHeaderTv.visibility = if (adapter.newLayout) View.GONE else View.VISIBLE

            if (adapter.newLayout) {
                bindNewCoupon(coupon)
            } else {
                bindLegacyCoupon(coupon)
            }
        }

        /**
         * This reads the adapter's newLayout at call time, so the timer writes to whichever expiry
         * view matches the current layout.
         */
        private fun getExpiryView(): OyoTextView {
            return if (newLayout) binding.couponDetailLayout.tvDealExpiry else binding.tvDealExpiry
        }
    }


    /**
     * Binds an offer row: an optional header, an icon or image, a title, a description and a
     * "more" link that reports the offer's CTA. It has no apply button and no timer.
     */
    inner class OfferHolder(private val binding: ViewOfferItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.root.layoutParams = params
            if (newLayout) {
                // The title style is applied only when the holder is created, so it depends on
                // newLayout at that moment and is not changed by later binds.
                binding.offerHeaderTv.setStyleAppearance(R.style.Text_TitleLargeBold)
            }
        }

        fun bind(coupon: Coupon) {
            val binding = binding
            val adapter = this@CouponListAdapter

            coupon.headerTitle?.nonBlankOrNull()?.let {
                binding.offerHeaderTv.visibility = View.VISIBLE
                binding.offerHeaderTv.text = it
            } ?: run { binding.offerHeaderTv.visibility = View.GONE }

            // The position comes from indexOf, so with equal items the first match is used; a
            // result of -1 counts as no section start and hides the spacer.
            if (adapter.newLayout) binding.sectionSpacer.setVisibleOrGone(adapter.isSectionStart(adapter.items.indexOf(coupon)))
            // The divider copies the header's visibility, which was set just above.
            if (adapter.newLayout) binding.headerDivider.visibility = binding.offerHeaderTv.visibility
            val iconName = coupon.iconCode
            val imageUrl = coupon.imageUrl

            // Both an integer icon code and an image URL go to the same offerIconView, and the
            // icon code wins when both are present.
            if (iconName != null) {
                val iconCode = iconName.toInt()
                binding.offerIconView.visibility = View.VISIBLE
                binding.offerIconView.setIcon(iconCode)
            } else if (imageUrl != null) {
                binding.offerIconView.visibility = View.VISIBLE
                binding.offerIconView.setIcon(imageUrl)
            } else {
                binding.offerIconView.visibility = View.GONE
            }

            coupon.title?.let {
                binding.offerTitleTv.visibility = View.VISIBLE
                binding.offerTitleTv.text = it
            } ?: run { binding.offerTitleTv.visibility = View.GONE }

            val description = coupon.description
            if (description != null) {
                // A blank description is hidden, just like a null one.
                if (!description.isBlank()) {
                    binding.offerDescriptionTv.visibility = View.VISIBLE
                    binding.offerDescriptionTv.text = description
                } else {
                    binding.offerDescriptionTv.visibility = View.GONE
                }
            } else {
                binding.offerDescriptionTv.visibility = View.GONE
            }

            // In the new layout the link depends only on whether a CTA exists; in the legacy
            // layout it also needs a non-blank actionUrl.
            if (adapter.newLayout) {

                coupon.cta?.let {
                    binding.moreTv.apply {
                        visibility = View.VISIBLE
                        text = it.title.orDefault(ResourceUtils.getString(R.string.tnc_title));
                        setTextColor(it.titleColor.parseColorWithDefault(ResourceUtils.getColor(R.color.sky)));
                    }
                } ?: run { binding.moreTv.visibility = View.GONE }
            } else {

                binding.moreTv.text = adapter.moreText
                val offerUrl = coupon.cta?.ctaData?.actionUrl
                binding.moreTv.visibility = if (offerUrl != null
                    && !offerUrl.isBlank()) View.VISIBLE else View.GONE
            }

            binding.moreTv.setOnClickListener {
                coupon.cta?.let {
                    // Offer rows pass the offer title, or an empty string, as the callback's first
                    // argument, where coupon rows pass the coupon code.
                    adapter.callback?.onCtaClicked(coupon.title?:"",it)
                }
            }
        }
    }
}
