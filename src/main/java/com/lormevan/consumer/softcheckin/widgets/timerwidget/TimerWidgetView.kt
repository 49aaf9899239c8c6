/*
 * Counts down once a second to the config's timeStamp, showing the time left as text and the
 * elapsed share on a progress ring. bindConfig cancels any running timer and hides the view. With
 * a config, it shows the view, binds the texts and starts a new timer. The total duration is kept
 * in CountdownStore and is replaced only when it reads -1 or 0, so rebinding keeps the original
 * total. When the timer finishes, it fills the ring, resets the stored value to 0 and notifies the
 * plugin.
 */
package com.lormevan.consumer.softcheckin.widgets.timerwidget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.softcheckin.widgets.model.TimerWidgetConfig
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.AppUtils
import unnamed.CountdownStore
import unnamed.DateUtils
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.TimerWidgetBinding
import unnamed.TimerWidgetViewPlugin
import unnamed.setVisibleOrGone

class TimerWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr), OffersWidgetRenderer<TimerWidgetConfig> {

    /**
     * Inflated and attached to this view on first access, which happens in initViews during
     * construction.
     */
    private val binding: TimerWidgetBinding by lazy {
        TimerWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Last percentage sent to the ring; bindConfig does not reset it.
     */
    private var lastProgress = -1
    private var countDownTimer: CountDownTimer? = null
    private var widgetPlugin: TimerWidgetViewPlugin? = null

    private fun initViews() {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dp16 = AppUtils.dpToPx(16f)
        setPadding(dp16, 0, dp16, 0)
        binding.progressView.apply {
            setShowBackgroundCircle(true)
            setReversed()
            setStrokeSize(AppUtils.dpToPx(5f))
            setFilledColor(
                ResourceUtils.getColor(context, R.color.black_with_opacity_12)
            )
            setProgressBarBackgroundColor(
                ResourceUtils.getColor(context, R.color.red)
            )
            setColor(
                ResourceUtils
                    .getColor(context, R.color.white)
            )
        }
    }

    override fun bindConfig(config: TimerWidgetConfig?) {

        // Cancelled first, so a rebind, even with a null config, never leaves an old timer writing
        // to these views.
        countDownTimer?.cancel()
        countDownTimer = null
        setVisibleOrGone(false)

        if (config == null) return

        setVisibleOrGone(true)

        // The nullable type check also passes for null, so a missing plugin clears the previous
        // one, while a plugin of another type leaves the old one in place.
        if (config.widgetPlugin is TimerWidgetViewPlugin?) {
            this.widgetPlugin = config.widgetPlugin as TimerWidgetViewPlugin?
        }

        this.widgetPlugin?.onBound()

        bindTexts(config)

        val timeStamp = config.timeStamp

        var startTime = CountdownStore.getStartTime()

        // No stored start yet: remember the full duration so progress is measured against it
        if (startTime == -1L || startTime == 0L) {
            startTime = timeStamp - AppUtils.getCurrentTimeStamp()
            CountdownStore.setStartTime(startTime)
            widgetPlugin?.onTimerStarted()
        }

        // Computed again instead of reusing startTime. Rebinding 20000 ms into a 60000 ms
        // countdown gives 40000 here while startTime stays 60000, so the ring resumes a third
        // full. A deadline already passed makes start call onFinish at once.
        val totalLeftForRemainder = timeStamp - AppUtils.getCurrentTimeStamp()

        countDownTimer = object : CountDownTimer(totalLeftForRemainder, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdown(millisUntilFinished, startTime)
            }

            override fun onFinish() {
                binding.progressView.setProgress(100)
                binding.progressView.updateProgress()
                // The next bind reads zero as unset, so a new countdown stores its own full
                // duration.
                CountdownStore.setStartTime(0L)
                countDownTimer?.cancel()
                widgetPlugin?.onTimerFinished()
            }
        }

        countDownTimer?.start()
    }

    private fun updateCountdown(timeInMillis: Long, totalTime: Long) {
        binding.timerText.text = DateUtils.formatDuration(timeInMillis)

        // With 60000 ms total and 45000 ms left, the elapsed 15000 ms of 60000 is turned into the
        // ring's percentage.
        val progress = AppUtils.percentOfLong(totalTime - timeInMillis, totalTime)

        if (progress != lastProgress) {
            lastProgress = progress
            binding.progressView.apply {
                setProgress(progress)
                updateProgress()
            }
        }
    }

    private fun bindTexts(config: TimerWidgetConfig) {
        binding.titleText.text = config.data?.title
        binding.subtitleText.text = config.data?.subtitle
        binding.descriptionText.text = config.data?.description
    }

    init {
        initViews()
    }

    /**
     * Forwards to bindConfig, ignoring the second argument.
     */
    override fun bind(t: TimerWidgetConfig?, any: Any?) {
        bindConfig(t)
    }
}
