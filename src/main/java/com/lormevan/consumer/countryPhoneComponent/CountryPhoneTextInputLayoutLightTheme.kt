/*
 * Variant of CountryPhoneTextInputLayout that draws the same flag-and-code start icon. It differs
 * in three ways: it logs the ISO code, loads the flag through loadFlagBitmapLegacy and passes no
 * text color to the drawable. The order is the same: set the codes, launch on the UI dispatcher,
 * build the drawable on the IO dispatcher, then assign startIconDrawable.
 */
package com.lormevan.consumer.countryPhoneComponent

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleCoroutineScope
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.button.OyoTextInputLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDispatchers
import unnamed.AppLogger
import unnamed.CountryPhoneComponentUseCase
import unnamed.CountryPhoneStartIconDrawable
import unnamed.ErrorReporter

class CountryPhoneTextInputLayoutLightTheme @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : OyoTextInputLayout(context, attrs) {

    /**
     * Null until setCountryCodeAndLoadIcon assigns it; callers can read it but not set it.
     */
    var countryCode: String? = null
        private set
    var countryIsoCode: String? = null
        private set

    private val countryPhoneComponentUseCase by lazy { CountryPhoneComponentUseCase() }
    var iconSize = 0f
    var iconStartPadding = 0f
    var iconEndPadding = 0f
    var iconTopPadding = 0f
    var iconBottomPadding = 0f

    init {
        // Reads the CountryPhoneTextInputLayout styleable, so both layouts take the same XML
        // attributes.
        val attributes = context.obtainStyledAttributes(
            attrs,
            com.lormevan.app.theming.R.styleable.CountryPhoneTextInputLayout,
            0, 0
        )
        // Indices into the CountryPhoneTextInputLayout styleable
        iconSize = attributes.getDimension(0, 0f)
        // The index order is size 0, top 1, end 2, start 3, bottom 4, and each defaults to 0f.
        iconStartPadding = attributes.getDimension(3, 0f)
        iconEndPadding = attributes.getDimension(2, 0f)
        iconTopPadding = attributes.getDimension(1, 0f)
        iconBottomPadding = attributes.getDimension(4, 0f)
        // Recycling returns the TypedArray to the pool, so it comes only after the last read.
        attributes.recycle()
    }

    fun setViewTextAlignment(id: Int, alignment: Int) {
        val view = findViewById<OyoTextView>(id)
        // A missing view leaves the alignment unchanged.
        view?.textAlignment = alignment
    }

    /**
     * Each call launches a new coroutine, and the last one to finish decides the shown icon.
     */
    fun setCountryCodeAndLoadIcon(countryCode: String, countryIsoCode: String, lifecycleCoroutineScope: LifecycleCoroutineScope, appDispatchers: AppDispatchers) {
        this.countryCode = countryCode
        this.countryIsoCode = countryIsoCode
        lifecycleCoroutineScope.launch(appDispatchers.uiDispatcher()) {
            // Drawable padding plus start padding, for example 4 + 12 = 16f.
            val contentPadding = (editText?.compoundDrawablePadding ?: 0).toFloat() + (editText?.paddingStart ?: 0)
            AppLogger.log("countryIsoCode",countryIsoCode.toString())
            // Uses the legacy flag loader rather than loadFlagBitmap.
            val flagBitmap = countryPhoneComponentUseCase.loadFlagBitmapLegacy(context, countryIsoCode)
            startIconDrawable = withContext(appDispatchers.ioDispatcher()) {
                // No text color is passed here, unlike the enabled-state color in
                // CountryPhoneTextInputLayout. editText!! throws when no EditText is attached.
                CountryPhoneStartIconDrawable(context, editText!!.textSize, contentPadding, iconStartPadding, iconEndPadding, iconTopPadding, iconBottomPadding, countryCode, flagBitmap, editText?.typeface)
            }
        }
    }

    fun setErrorAlignment(alignment: Int) {
        try {
            // Failures while finding or aligning the error view are logged, not propagated.
            setViewTextAlignment(com.my6.android.R.id.textinput_error, alignment)
        } catch (e: Exception) {
            ErrorReporter.Logger.logException(e)
        }
    }
}
