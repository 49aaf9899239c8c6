/*
 * Shows a room-number entry widget whose button switches between a grey fallback state and a red
 * confirm state as the guest types. bindConfig is the entry point: it hides the view for a null
 * config, otherwise it fills the titles from the config data, stores the plugin and wires the edit
 * text. The plugin receives bind-start, clear and confirm events, while the fallback state only
 * shows the configured message. The layout is inflated lazily, so no child views exist until the
 * first non-null bind.
 */
package com.lormevan.consumer.softcheckin.widgets.roomnumber

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.lormevan.consumer.R
import com.lormevan.consumer.softcheckin.widgets.model.RoomNumberWidgetConfig
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.AppUtils
import unnamed.ClickTracker
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.RoomNumberBinding
import unnamed.RoomNumberWidgetViewPlugin
import unnamed.setVisibleOrGone

class RoomNumberWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr),
    OffersWidgetRenderer<RoomNumberWidgetConfig> {

    /**
     * Inflation attaches the layout to this view and happens on first access to binding, which
     * only bindConfig and the button helpers perform.
     */
    private val bindingLazy = lazy { RoomNumberBinding.inflate(LayoutInflater.from(context), this,true) }
    private val binding: RoomNumberBinding by bindingLazy

    /**
     * Message shown by the grey button; each bind resets it to empty when the config data has
     * none.
     */
    private var fallBackText: String = ""
    private var plugin: RoomNumberWidgetViewPlugin? = null

    init {

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val horizontalPadding = ResourceUtils.getDimen(R.dimen.padding_medium).toInt()
        val topPadding = ResourceUtils.getDimen(R.dimen.padding_large).toInt()
        setPadding(horizontalPadding, topPadding, horizontalPadding, 0)
    }

    /**
     * Hides the keyboard, then passes the plugin the text captured when the button last entered
     * confirm mode.
     */
    private fun onConfirmClicked(enteredText: String, view: View) {
        AppUtils.hideKeyboard(this@RoomNumberWidgetView)
        plugin?.onNumberConfirmed(enteredText)
        ClickTracker.setDelay(0)

    }

    private fun onClearClicked(view: View) {
        plugin?.onClear()
    }

    private fun onFallbackClicked(view :View){
        AppUtils.showMessageWithGravity(fallBackText, true,null)
    }

    /**
     * Replaces the click listener on every call, so typing 1 and then 12 leaves a confirm action
     * that sends 12.
     */
    private fun showConfirmButtonFor(enteredText: String) = binding.confirmButton.run {

        setSheetColor(ResourceUtils.getColor(context, R.color.red))
        setOnClickListener { onConfirmClicked(enteredText, it) }
    }

    private fun showDefaultButton() = binding.confirmButton.run {
        setSheetColor(ResourceUtils.getColor(context, R.color.grey_dark))
        setOnClickListener { onFallbackClicked(it) }
    }

    override fun bindConfig(config: RoomNumberWidgetConfig?) {
        setVisibleOrGone(false)
        if (config == null) {
            return
        }
        setVisibleOrGone(true)
        // Only a plugin of the matching type, or null, is stored; a plugin of any other type
        // leaves the previously stored one in place.
        if (config.widgetPlugin is RoomNumberWidgetViewPlugin?) {
            this.plugin = config.widgetPlugin as RoomNumberWidgetViewPlugin?
        }
        plugin?.onBindStart()

        val data = config.data

        binding.confirmButton.text = data?.cta?.title
        // Starts in grey fallback mode; the watcher below moves the button to confirm mode once
        // text is present.
        showDefaultButton()
        binding.roomTitle.text = data?.roomTitle
        binding.roomSubtitle.text = data?.roomSubtitle
        fallBackText = data?.fallBackRoomText ?: ""

        binding.titleView.text = data?.title

        binding.numberEditText.run {

            setOnClickListener { onClearClicked(it) }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // One or more characters switch the button to confirm mode with the current
                    // text; deleting back to empty returns it to fallback mode.
                    if ((s?.length ?: 0) >= 1) {
                        showConfirmButtonFor(s.toString())
                    } else {
                        showDefaultButton()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    if ((s?.length ?: 0) <= 0) {
                        showDefaultButton()
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            requestFocus()
        }
    }

    override fun bind(config: RoomNumberWidgetConfig?, extraParams: Any?) {
        bindConfig(config)
    }
}
