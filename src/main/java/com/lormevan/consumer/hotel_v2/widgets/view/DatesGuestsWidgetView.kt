/*
 * Renders a dates-and-guests widget with a corporate booking section, fed through
 * `bindWidget`/`applyConfig`. `applyConfig` stores the config, binds `datesView` and the
 * data-binding model, takes the presenter from the config's plugin, and sets up the corporate
 * switch and message field. Taps on date sections open the calendar through a
 * `CalendarActionListener` taken from the constructing Context, and they report tracking events to
 * the presenter. Date taps only act after `applyConfig` has run, because `openDatePicker` needs
 * `config` and tracking needs `presenter`.
 */
package com.lormevan.consumer.hotel_v2.widgets.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.lormevan.consumer.hotel_v2.model.DateVm
import com.lormevan.consumer.hotel_v2.model.DatesGuestsConfig
import com.lormevan.consumer.hotel_v2.model.bindingmodels.DateGuestClickListener
import com.lormevan.consumer.hotel_v2.model.bindingmodels.DatesGuestBinder
import unnamed.DatesGuestWidgetViewPlugin
import unnamed.BooleanUtils
import unnamed.CalendarActionListener
import unnamed.DatesGuestsBinding
import unnamed.OffersWidgetRenderer
import unnamed.SessionManager
import unnamed.ViewUtils
import unnamed.setVisibleOrGone

/**
 * Widget showing the stay dates, guests/rooms and corporate booking options.
 */
class DatesGuestsWidgetView @kotlin.jvm.JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)
    : FrameLayout(context, attrs, defStyleAttr), OffersWidgetRenderer<DatesGuestsConfig> {

    private val binding: DatesGuestsBinding by lazy {
        // The layout is inflated without a parent, and init adds the root with addView.
        DatesGuestsBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindWidget(model: DatesGuestsConfig?, context: Any?) {
        applyConfig(model)
    }

    private val clickListener: DateGuestClickListener =
        object : DateGuestClickListener {
            // The adapter position is passed straight through as the calendar section. In vertical
            // mode, position 0 is tracked as check-in and any other position as check-out.
            override fun onDateSectionClick(adapterPosition: Int) {
                openDatePicker(adapterPosition)
                if (isVertical) {
                    if (adapterPosition == 0) {
                        presenter?.trackEvent("check in dates")
                    } else {
                        presenter?.trackEvent("check out dates")
                    }
                } else {
                    presenter?.trackEvent("dates")
                }
            }

            override fun onGuestRoomSectionClick() {
                // Guest/room taps open the calendar at section 2.
                openDatePicker(2)
                presenter?.trackEvent("guest")
            }
        }

    private var config: DatesGuestsConfig? = null
    private var isVertical = false
    /**
     * This is set only when the Context given to the constructor itself implements
     * `CalendarActionListener`. Otherwise date taps open nothing.
     */
    private var callback: CalendarActionListener? = null
    private var presenter: DatesGuestWidgetViewPlugin? = null
    private var messageWatcher: TextWatcher? = null

    init {
        binding.dateGuestsSection.setOnClickListener {
            onDatesClicked(this@DatesGuestsWidgetView, it)
        }
        // The parent is assumed to be a LinearLayout; the view fills its width and wraps its
        // height.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        addView(binding.root)
        binding.datesView.setClickListner(clickListener)

        if (context is CalendarActionListener) {
            callback = context
        }
    }

    /**
     * A tap on the whole section always opens the calendar at section 0 and tracks "dates".
     */
    private fun onDatesClicked(view: DatesGuestsWidgetView, v: View) {
        view.openDatePicker(0)
        presenter?.trackEvent("dates")
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCorporateToggled(
            view: DatesGuestsWidgetView, compoundButton: CompoundButton, b: Boolean
    ) {
        // The presenter receives the new mode before the change notice.
        view?.presenter?.setCorporateMode(b)
        view?.presenter?.onCorporateChanged()
    }

    private fun openDatePicker(section: Int) {
        // Nothing happens if `config`, its data or `callback` is null. The 5 is passed as it
        // stands.
        config?.data?.let { callback?.showCalendar(it, 5, section, null) }
    }

    override fun applyConfig(model: DatesGuestsConfig?) {
        // A null model leaves the previous state and listeners unchanged.
        model?.let {
            this.config = it

            val corporateMode = BooleanUtils.isTrue(config?.data?.corporate?.isCorporateModeOn)
            // The message falls back to "" when the corporate data or its message is missing.
            val message: String =
                config?.data?.corporate?.message ?: ""

            val bindData = DatesGuestBinder(
                config?.title ?: "", message, corporateMode
            )

            isVertical = BooleanUtils.isTrue(config?.data?.isVertical)

            // Vertical mode hides the combined section, so date taps come only through
            // `datesView`.
            if (isVertical) {
                binding.dateGuestsSection.setVisibleOrGone(false)
            }
            binding.datesView.bindData(config?.data, false)

            binding.bind(bindData)

            // The cast throws unless widgetPlugin is a non-null DatesGuestWidgetViewPlugin.
            presenter = config?.widgetPlugin as DatesGuestWidgetViewPlugin
            presenter?.onBind()
            presenter?.setDates(DateVm(config?.data?.checkinTime, config?.data?.checkoutTime))

            ViewUtils.resetLayout(binding.guestRoomSection)
            // Without corporate data, the three corporate views are hidden and `return` exits
            // `applyConfig` itself, because `let` is inline. The watcher and switch listener below
            // are then not set up on this call.
            val corporate = config?.data?.corporate ?: run {
                binding.corporateHeader.visibility = GONE
                binding.corporateSwitch.visibility = GONE
                binding.corporateDetailView.visibility = GONE
                return
            }
            if (corporate.corporateDetail == null) {
                binding.corporateDetailView.visibility = GONE
            } else {
                binding.corporateDetailView.visibility = VISIBLE
                binding.corporateTitle.text =
                    corporate.corporateDetail?.title
                binding.managerName.text =
                    corporate.corporateDetail?.managerName
            }

            // The switch reflects the session's corporate mode, not `isCorporateModeOn` from the
            // config. On the first bind, the switch has no listener yet, so this does not call
            // `onCorporateToggled`. The presenter is told directly on the next line.
            binding.corporateSwitch.isChecked =
                SessionManager.getInstance().isCorporateMode

            presenter?.setCorporateMode(binding.corporateSwitch.isChecked)

            // The watcher from the previous applyConfig is removed before a new one is added, so
            // only one watcher reports edits to the presenter.
            messageWatcher?.let { binding.messageInput.removeTextChangedListener(it) }
            // Both `onTextChanged` and `afterTextChanged` report the full text, so each edit
            // reaches `onMessageChanged` twice with the same string.
            binding.messageInput.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable) {
                    presenter?.onMessageChanged(binding.messageInput.text.toString())
                }

                override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(
                        s: CharSequence, start: Int, before: Int, count: Int
                ) {
                    presenter?.onMessageChanged(binding.messageInput.text.toString())
                }
            }.also { messageWatcher = it })

            // This replaces any listener from an earlier `applyConfig`.
            binding.corporateSwitch.setOnCheckedChangeListener { compoundButton, b ->
                onCorporateToggled(this@DatesGuestsWidgetView, compoundButton, b)
            }
        }
    }
}
