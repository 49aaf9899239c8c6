/*
 * Shows a corporate-mode switch row in search results. For users who are logged in, are not
 * corporate users and have not yet seen it, it also shows a one-time coachmark over the row.
 * render fills the title and icon from the config data and sets the switch to the session's
 * corporate state. Moving the switch away from that state publishes event 4 with a
 * CorporateToggleEvent and event 9 with a LogEvent through the SearchEventHub callback.
 * handleBackPress lets an open coachmark take the back press.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.search_v2.network.model.SearchResultsCorporateToggleConfig
import com.lormevan.consumer.ui.coachmark.ShowcaseView
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.AppPreferences
import unnamed.BackPressable
import unnamed.CorporateToggleEvent
import unnamed.KeyValueEvent
import unnamed.LogEvent
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.SearchEventHub
import unnamed.SearchResultsCorporateToggleBinding
import unnamed.SessionManager
import unnamed.getIcon

class SearchResultsCorporateToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OyoConstraintLayout(
    context,
    attrs,
    defStyle
), OffersWidgetRenderer<SearchResultsCorporateToggleConfig>, BackPressable {

    private val binding = SearchResultsCorporateToggleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var coachmark: ShowcaseView? = null

    var callback: SearchEventHub? = null

    init {
        // The row spans the full width, wraps its height and sits on white, padded by the
        // margin_dp_8 and margin_dp_4 dimensions.
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(ResourceUtils.getColor(context, R.color.white))
        val horizontalPadding = ResourceUtils.getDimension(R.dimen.margin_dp_8).toInt()
        val verticalPadding = ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt()
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }

    override fun render(model: SearchResultsCorporateToggleConfig?) {
        // A null model or null data leaves the view as it was and schedules no coachmark.
        model?.data?.let {
            val isCorporateModeOn = SessionManager.getInstance().isCorporateUser
            with(binding) {
                visibility = View.VISIBLE
                titleText.text = it.title ?: ""
                iconView.setIcon(
                    getIcon(
                        it.iconCode ?: 1202
                    )
                )
                with(toggleSwitch) {
                    // The listener is cleared before isChecked is set, so restoring the session
                    // state here does not publish events.
                    setOnCheckedChangeListener(null)
                    isChecked = isCorporateModeOn
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked != isCorporateModeOn) {
                            callback?.publish(
                                4,
                                CorporateToggleEvent(
                                    isChecked,
                                    KeyValueEvent(
                                        it.toggleKey ?: "corporate_value",
                                        isChecked.toString()
                                    )
                                )
                            )
                            callback?.apply {
                                publish(9, LogEvent(
                                    model,
                                    toggleSwitch.getTag(R.id.list_item_position) as Int?,
                                    LogEvent.Type.CORPORATE_TOGGLE,
                                    isChecked
                                ))
                            }
                        }
                    }
                }
            }

            // The context must be a BaseActivity, or this cast throws.
            scheduleCoachmark(context as BaseActivity)
        }
    }

    override fun render(model: SearchResultsCorporateToggleConfig?, payload: Any?) {
        render(model)
    }

    /**
     * Only the first back press after the coachmark appears is consumed: the coachmark is
     * dismissed and cleared, so the next press returns false.
     */
    override fun handleBackPress(): Boolean {
        coachmark?.let {
            it.dismiss()
            coachmark = null
            return true
        } ?: run {
            return false
        }
    }

    fun scheduleCoachmark(activity: BaseActivity) {
        // The conditions are checked again inside the 750 ms delayed block. If several renders
        // schedule it during the delay, only the first run shows the coachmark. The saved
        // preference then stops it from showing in later sessions.
        val isCorporateFirstTimeView = SessionManager.getInstance().isLoggedIn &&
                !AppPreferences.isCorporateShowcaseViewed() &&
                !SessionManager.getInstance().isCorporateUser
        if (isCorporateFirstTimeView) {
            binding.root.postDelayed(
                {
                    if (coachmark != null || AppPreferences.isCorporateShowcaseViewed()) return@postDelayed
                    coachmark = ShowcaseView.Builder(activity)
                        .setTarget(binding.root)
                        .withDefaults()
                        .setCancelable(true)
                        .setOutsideTouchable(true)
                        .setFullscreen(true)
                        .setBackgroundColor(ResourceUtils.getColor(R.color.black_with_opacity_80))
                        .setTitle(ResourceUtils.getString(R.string.corporate_help_title))
                        .build()
                    coachmark?.apply {
                        show(activity)
                    }
                    AppPreferences.setCorporateShowcaseViewed(true)
                },
                750L
            )
        }
    }
}
