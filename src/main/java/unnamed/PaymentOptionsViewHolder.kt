/*
 * Binds a payment options container, identified by item id 1008, to a card with a title, subtitle,
 * optional icon, warning, CTA label and a vertical list of payment options. Construction adds an
 * inset divider, a vertical layout manager and the lazily built adapter carrying the stored card,
 * payment and tracking callbacks. bindItem handles visibility and then hands off to
 * bindPaymentOptions to fill the views. When collapsed text, expanded text and secondary items are
 * all present, an expand button switches between the primary list and the primary list plus the
 * secondary items.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.my6.android.R
import com.lormevan.consumer.payament.v2.models.PaymentOptionsContainerConfig
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig

class PaymentOptionsViewHolder(itemView: View,
                               storedCardCallback: StoredCardCallback?,
                               paymentCallback: PaymentOptionCallback?,
                               trackingListener: PaymentTrackingListener?) :
    PaymentPageViewHolder(itemView) {
    val newThemeEnabled = VersionConfigManager.getInstance().isNewThemeEnabled
    /**
     * Lazy, but first touched in init, so the three callbacks are attached before any list is
     * submitted.
     */
    private val paymentOptionAdapter by lazy{
        PaymentOptionAdapter().apply {
            setStoredCardCallback(storedCardCallback)
            setPaymentCallback(paymentCallback)
            setTrackingListener(trackingListener)

        }

    }

     /**
      * Also first used in init; every view access goes through this single binding of itemView.
      */
     private val binding by lazy { PaymentOptionsBinding.bind(itemView) }

    init{
        // Orientation 1 equals DividerItemDecoration.VERTICAL, which matches the vertical layout
        // manager set below.
        val decoration = DividerItemDecoration(itemView.context, 1)
        decoration.setDrawable(
            DrawableUtils.createInsetDividerDrawable(
                itemView.context,
                1,
                R.color.clr_E9E9EB,
                16,
                16,
                8,
                8,
                0.3
            )
        )
        binding.itemsRecyclerView.addItemDecoration(decoration)
        binding.itemsRecyclerView.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        binding.itemsRecyclerView.adapter = paymentOptionAdapter
        binding.getRoot().requestFocus()
        binding.getRoot().requestFocusFromTouch()
    }

    private fun bindPaymentOptions(config: PaymentOptionsContainerConfig) {
        binding.titleView.setText(config.title)
        // Flag 0 is HtmlCompat's legacy mode; a null subtitle sets null text.
        binding.subtitleView.setText(config.subtitle?.let { HtmlCompat.fromHtml(it, 0) })
        val params = binding.itemsRecyclerView.layoutParams as ConstraintLayout.LayoutParams
        // Only a non-null empty title resets topToBottom and the top margin; a null title leaves both as
        // they are.
        if (BooleanUtils.isTrue(config.title?.length == 0)) {
            params.topToBottom = -1
            params.topMargin = 0
        }
        // Reassigning the params makes the view apply the possibly changed constraint and margin.
        binding.itemsRecyclerView.layoutParams = params
        binding.ctaButton.setText(config.ctaAction?.title)
        // The icon is shown with a 12dp title margin only when iconUrl is non-null after
        // emptyToNull; otherwise the icon is GONE and the title margin is 0dp.
        val iconUrl = BooleanUtils.emptyToNull(config.iconUrl)
        if (iconUrl != null) {
            binding.iconView.visibility = View.VISIBLE

            binding.iconView.setImageUrl(itemView.context, iconUrl)
            setTitleTopMargin(12F)
        } else {
            setTitleTopMargin(0F)
            binding.iconView.visibility = View.GONE
        }
        binding.modeWarningView.setText(config.modeWarning)
        // A null or empty list skips submission, so the adapter keeps whatever list an earlier
        // bind gave it.
        if (!AppUtils.isNullOrEmpty(config.itemList)) {
            paymentOptionAdapter.submitListSafely(config.itemList?.let { ArrayList(it) }) {
                // Runs after the list is committed, letting the container take focus before its
                // children.
                binding.itemsContainer.descendantFocusability =
                    ViewGroup.FOCUS_BEFORE_DESCENDANTS
            }
        }


        // The toggle needs all three values non-empty; otherwise the button is hidden.
        if (!StringUtils.isNullOrEmpty(config.collapsedText)
            && !StringUtils.isNullOrEmpty(config.expandedText)
            && !AppUtils.isNullOrEmpty(config.secondaryItemList)
        ) {
            binding.expandButton.visibility = View.VISIBLE
            binding.expandButton.setText(config.collapsedText)
            binding.expandButton.setOnClickListener {
                // The shown label, compared with collapsedText ignoring case, is the only record
                // of whether the list is expanded.
                if (config.collapsedText.equals(binding.expandButton.text.toString(), true)) {
                    binding.expandButton.setText(config.expandedText)
                    // Appends the secondary items to a copy of the current rows; for example, 3
                    // primary plus 2 secondary gives 5 rows.
                    val finalList = paymentOptionAdapter.currentList.toMutableList()
                    finalList.addAll(config.secondaryItemList ?: emptyList())
                    paymentOptionAdapter.submitItems(finalList)
                } else {
                    binding.expandButton.setText(config.collapsedText)
                    // Collapsing submits a fresh copy of the primary itemList rather than trimming
                    // the current list.
                    paymentOptionAdapter.submitItems(config.itemList?.let { ArrayList(it) })
                }
            }

        } else {
            binding.expandButton.visibility = View.GONE
        }
    }


    /**
     * Takes a value in dp, converts it to px through AppUtils, and reassigns the params so the
     * change applies.
     */
    private fun setTitleTopMargin(marginDp: Float) {
        val params = binding.titleView.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = AppUtils.dpToPx(marginDp)
        binding.titleView.layoutParams = params
    }

    override fun bindItem(itemConfig: PaymentPageItemConfig) {
        // Any other id hides the root and skips binding; the cast below relies on id 1008 always
        // carrying a PaymentOptionsContainerConfig.
        if (itemConfig.id != 1008) {
            binding.root.visibility = View.GONE
            return
        }
        val config = itemConfig as PaymentOptionsContainerConfig
        // The root is hidden but binding still runs; a non-empty list shows it again.
        if (AppUtils.isNullOrEmpty(config.itemList)) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }
        bindPaymentOptions(config)
    }

    /**
     * The payload is ignored, so a partial update rebinds everything.
     */
    override fun bindItem(itemConfig: PaymentPageItemConfig, payload: Any?) {
        bindItem(itemConfig)
    }
}
