/*
 * Shows a weekly contest card with a title, a description, a row of week chips and a grid of
 * winners. bindConfig hides the card and returns on null. Otherwise it sets the grid width from
 * the winner count, fills the texts, rebuilds the chips with one highlighted and passes the
 * winners to bindWinners. Tapping a chip asks the plugin to select that week and swaps the header
 * and grid for a loading view. bindWinners brings them back 400 ms after each call.
 */
package com.lormevan.consumer.softcheckin.widgets.weeklycontest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.lormevan.consumer.R
import com.lormevan.consumer.softcheckin.widgets.model.UserProfile
import com.lormevan.consumer.softcheckin.widgets.model.WeeklyContestWidgetConfig
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.CountdownStore
import unnamed.DrawableUtils
import unnamed.AppUtils
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.WeeklyContestViewPlugin
import unnamed.WeeklyContestWidgetBinding
import unnamed.WinnersAdapter
import unnamed.orZero
import unnamed.setVisibleOrGone

class WeeklyContestWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr),
    OffersWidgetRenderer<WeeklyContestWidgetConfig> {

    private val binding =
        WeeklyContestWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Taps on winners are ignored.
     */
    private val adapter: WinnersAdapter = WinnersAdapter { _, _ -> }

    private var widgetPlugin: WeeklyContestViewPlugin? = null

    /**
     * Used for the left, top and right padding; the bottom uses padding_extra_large.
     */
    val padding12: Int = ResourceUtils.getDimension(R.dimen.padding_small).toInt()

    /**
     * Declared after binding, adapter and padding12, so all three are set when this runs.
     */
    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setPadding(
            padding12,
            padding12,
            padding12,
            ResourceUtils.getDimension(R.dimen.padding_extra_large).toInt()
        )
        setupRecycler()
    }

    override fun bindConfig(config: WeeklyContestWidgetConfig?) {

        setVisibleOrGone(false)

        if (config == null) return

        // The nullable check also passes for null, so a missing plugin clears the stored one; a
        // plugin of another type keeps the old one.
        if (config.widgetPlugin is WeeklyContestViewPlugin?) {
            widgetPlugin = config.widgetPlugin as WeeklyContestViewPlugin?
        }

        val winnerListObject = config.winnerListObject

        setSpanCountForGrid(
            orZero(winnerListObject?.winnerList?.size)
        )

        setVisibleOrGone(true)
        setTitle(config.title)
        setDescription(config.desc)

        populateWeeks(
            config.weekTitles,
            winnerListObject?.weekCount
        )

        bindWinners(winnerListObject?.winnerList)
    }

    private fun populateWeeks(
        weeks: List<String>?,
        weekCount: Int?
    ) = with(binding) {
        // The header is hidden on every bind and shown again only by setContentVisible(true),
        // which bindWinners calls after its delay. A null weekCount returns before removeAllViews,
        // leaving the previous chips in place.
        contentHeader.setVisibleOrGone(false)

        if(weekCount == null){
            return@with
        }

        widgetPlugin?.clearSelection()
        weekLayout.removeAllViews()

        // The index is 0-based while weekCount and selectWeek are 1-based: with weekCount 3 the
        // chip at index 2 is highlighted, and tapping it selects week 3.
        CountdownStore.sanitizeWeeks(weeks).forEachIndexed { position, week ->
            weekLayout.addView(
                createWeekView(
                    weekLayout.context,
                    week,
                    position == weekCount - 1
                ).also { view ->
                    view.setOnClickListener {
                        widgetPlugin?.selectWeek(position + 1)
                        // Content stays hidden behind the loader until bindWinners is next called.
                        showProgress()
                        setContentVisible(false)
                    }
                }
            )
        }
    }


    private fun createWeekView(context: Context, text: String, selected: Boolean) =
        OyoTextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { rightMargin = 24 }
            setTextColor(ResourceUtils.getColor(if (selected) R.color.button_blue else R.color.black))
            textSize = 14f
            val horizontalPadding = ResourceUtils.getDimension(R.dimen.padding_extra_small).toInt()
            val verticalPadding = ResourceUtils.getDimension(R.dimen.padding_xx_small).toInt()
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )

            setText(text)

            // Only the fill color and the width passed as the second argument depend on selection;
            // the chips are otherwise identical.
            background = DrawableUtils.createStrokedBackground(
                ResourceUtils.getColor(if (selected) R.color.bg_selected else R.color.white),
                AppUtils.dpToPx(if (selected) 0f else 1f),
                ResourceUtils.getColor(R.color.black_with_opacity_12),
                AppUtils.dpToPx(24f)
            )
        }

    fun showProgress() {
        val view = binding.loadingView
        view.setVisibleOrGone(true)
        view.startAnimation()
    }

    private fun setupRecycler() {
        val recycler = binding.winnersRecycler
        adapter.setItemSize(ResourceUtils.getDimension(R.dimen.weekly_winner_size))
        // Starts at four columns, matching the cap in setSpanCountForGrid.
        recycler.layoutManager = GridLayoutManager(recycler.context, 4)
        recycler.adapter = adapter
    }

    private fun setSpanCountForGrid(spanCount: Int) {
        // The grid starts at four columns; fewer winners than that shrink it so items fill the
        // row, four and more restore four columns, while zero keeps the current count.
        if (spanCount != 0) {
            // The cast holds because setupRecycler installs a GridLayoutManager during init.
            val layoutManager = binding.winnersRecycler.layoutManager as GridLayoutManager
            layoutManager.spanCount = spanCount.coerceAtMost(4)
        }
    }


    private fun setDescription(s: String?) {
        binding.descriptionText.text = s ?: ""
    }

    private fun setTitle(s: String?) {
        binding.titleText.text = s ?: ""
    }

    fun setContentVisible(visible: Boolean) {
        binding.contentHeader.setVisibleOrGone(visible)
        binding.winnersRecycler.setVisibleOrGone(visible)
    }

    /**
     * A null list keeps the current items but still schedules the reset, so the loader is
     * dismissed either way.
     */
    fun bindWinners(list: List<UserProfile>?) {
        if (list != null) {
            adapter.setItems(list)
        }
        val resetContent = {
            val view = binding.loadingView
            view.stopAnimation()
            setContentVisible(true)
            view.setVisibleOrGone(false)
        }
        // Each call posts a separate runnable to the loading view's queue.
        binding.loadingView.postDelayed(resetContent, 400)
    }

    /**
     * Forwards to bindConfig; the second argument is not used.
     */
    override fun bind(config: WeeklyContestWidgetConfig?, extra: Any?) {
        bindConfig(config)
    }

}
