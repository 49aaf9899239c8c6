/*
 * Text input layout that shows a country flag and dialing code as its start icon. The constructor
 * reads the icon paddings from XML attributes. setCountryCodeAndLoadIcon stores both codes at
 * once, then starts a coroutine in the caller's lifecycle scope. That coroutine gets the flag
 * bitmap, builds the drawable on the IO dispatcher and assigns it as startIconDrawable after
 * resuming on the UI dispatcher. setErrorAlignment aligns the error label and logs any failure
 * instead of throwing.
 */
package com.lormevan.consumer.countryPhoneComponent

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.lifecycle.LifecycleCoroutineScope
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.button.OyoTextInputLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDispatchers
import unnamed.CountryPhoneComponentUseCase
import unnamed.CountryPhoneStartIconDrawable
import unnamed.ErrorReporter

class CountryPhoneTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : OyoTextInputLayout(context, attrs) {

    /**
     * Null until setCountryCodeAndLoadIcon runs; only that method sets it.
     */
    var countryCode: String? = null
        private set
    var countryIsoCode: String? = null
        private set

    private val countryPhoneComponentUseCase by lazy { CountryPhoneComponentUseCase() }
    var iconSize = 0f
    /**
     * Values are in pixels from getDimension and are 0 when the attribute is missing.
     */
    var iconStartPadding = 0f
    var iconEndPadding = 0f
    var iconTopPadding = 0f
    var iconBottomPadding = 0f

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            com.lormevan.app.theming.R.styleable.CountryPhoneTextInputLayout,
            0, 0
        )
        // Indices into the CountryPhoneTextInputLayout styleable
        iconSize = attributes.getDimension(0, 0f)
        // The index order is size 0, top 1, end 2, start 3, bottom 4, so changing the styleable's
        // attribute order shifts these.
        iconStartPadding = attributes.getDimension(3, 0f)
        iconEndPadding = attributes.getDimension(2, 0f)
        iconTopPadding = attributes.getDimension(1, 0f)
        iconBottomPadding = attributes.getDimension(4, 0f)
        // The TypedArray must not be read after recycle, so every value is copied into fields
        // first.
        attributes.recycle()
    }

    fun setViewTextAlignment(id: Int, alignment: Int) {
        val view = findViewById<OyoTextView>(id)
        // If this layout has no view with that id, the call does nothing.
        view?.textAlignment = alignment
    }

    /**
     * The fields update right away, but the icon appears later. If this is called twice, whichever
     * coroutine finishes last sets the icon, and the lifecycle scope cancels pending work when it
     * ends.
     */
    fun setCountryCodeAndLoadIcon(countryCode: String, countryIsoCode: String, lifecycleCoroutineScope: LifecycleCoroutineScope, appDispatchers: AppDispatchers) {
        this.countryCode = countryCode
        this.countryIsoCode = countryIsoCode
        lifecycleCoroutineScope.launch(appDispatchers.uiDispatcher()) {
            // For example, a drawable padding of 8 plus a start padding of 16 gives 24f. A missing
            // EditText gives 0f.
            val contentPadding = (editText?.compoundDrawablePadding ?: 0).toFloat() + (editText?.paddingStart ?: 0)
            val flagBitmap = countryPhoneComponentUseCase.loadFlagBitmap(context, countryIsoCode)
            // The negative attribute matches the not-enabled state. White is used when no color
            // list entry matches, and the result is null when there is no EditText.
            val textColor = if (isEnabled) editText?.textColors?.getColorForState(intArrayOf(android.R.attr.state_enabled), Color.WHITE)
            else editText?.textColors?.getColorForState(intArrayOf(-android.R.attr.state_enabled), Color.WHITE)
            // The constructor runs on the IO dispatcher. editText!! throws if no EditText is
            // attached, and the assignment happens back on the UI dispatcher.
            startIconDrawable = withContext(appDispatchers.ioDispatcher()) {
                CountryPhoneStartIconDrawable(context, editText!!.textSize, contentPadding, iconStartPadding, iconEndPadding, iconTopPadding, iconBottomPadding, countryCode, flagBitmap, editText?.typeface, textColor)
            }
        }
    }

    fun setErrorAlignment(alignment: Int) {
        try {
            // A ClassCastException, for example when the found view isn't an OyoTextView, is
            // logged here rather than crashing.
            setViewTextAlignment(com.my6.android.R.id.textinput_error, alignment)
        } catch (e: Exception) {
            ErrorReporter.Logger.logException(e)
        }
    }
}
