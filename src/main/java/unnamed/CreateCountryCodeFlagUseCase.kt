/*
 * Builds the country-code drawable shown next to a phone field by loading a flag bitmap off the
 * main thread and returning it to a suspending caller. getFlagForUserFields resolves the code,
 * text colour and size, then calls getCountryFlag. getCountryFlag starts a job in lifecycleScope
 * on the IO dispatcher to fetch the bitmap and dimensions. It then switches to the main dispatcher
 * to build the CountryCodeDrawable and resume the caller.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import com.my6.android.R
import com.lormevan.consumer.social_login.models.MetaDataUserDetailFields
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CreateCountryCodeFlagUseCase(
    private val context: Context,
    private val lifecycleScope: LifecycleScope,
    private val appDispatchers: AppDispatchers = AppDispatchersImpl(),
    private val countryPhoneComponentUseCase: CountryPhoneComponentUseCase = CountryPhoneComponentUseCase(),
    private val countryPhoneDrawableUtil: CountryCodeConfig = CountryCodeConfig()
) {

    suspend fun getCountryFlag(
        countryText: String,
        imageUrl: String,
        textColor: Int,
        textSize: Float,
        typeface: Typeface
    ): CountryCodeDrawable {
        // Wraps a coroutine launched in a separate scope, so the caller stays suspended until that
        // job either resumes it with the drawable or fails through invokeOnCompletion.
        return suspendCoroutine { continuation ->
            val resumed = AtomicBoolean(false)
            // Read on the caller's thread before the background job starts, unlike the other
            // dimensions, which are read inside it.
            val localDensity = ResourceUtils.getDimension(R.dimen.dimen_10dp)
            lifecycleScope.launch(appDispatchers.io()) {
                val drawable: Bitmap =
                    if (countryPhoneDrawableUtil.isAlternateFlag()) {
                        countryPhoneComponentUseCase.getAlternateFlagBitmap(context, imageUrl)
                    } else {
                        countryPhoneComponentUseCase.getFlagBitmap(context, imageUrl)
                    }

                val flagWidth = ResourceUtils.getDimension(R.dimen.dimen_8dp)
                val flagEndMargin = ResourceUtils.getThemeAttrValue(R.attr.dimension_2x_4x, context.theme)
                val arrowMargin = ResourceUtils.getThemeAttrValue(R.attr.dimension_x_2x, context.theme)
                val separatorMargin = ResourceUtils.getDimension(R.dimen.dimen_0dp)

                // The drawable is constructed on the main dispatcher, and the continuation is
                // resumed from there.
                withContext(appDispatchers.main()) {
                    if (resumed.compareAndSet(false, true)) continuation.resume(
                        CountryCodeDrawable(
                            context,
                            textSize,
                            localDensity,
                            flagWidth,
                            flagEndMargin,
                            arrowMargin,
                            separatorMargin,
                            countryText,
                            drawable,
                            typeface,
                            textColor
                        )
                    )
                }
            }.invokeOnCompletion { cause ->
                if (cause != null && resumed.compareAndSet(false, true)) {
                    // A non-null cause means the job failed or was cancelled, including when
                    // lifecycleScope is already cancelled at launch; the caller then gets that
                    // exception instead of staying suspended forever.
                    continuation.resumeWithException(cause)
                }
            }
        }
    }

    suspend fun getFlagForUserFields(
        fields: MetaDataUserDetailFields,
        enabled: Boolean
    ): CountryCodeDrawable {
        // Each value falls back in order: the field, then AppUtils, then a fixed literal, so
        // neither value is ever null.
        val phoneCode = fields.countryCode ?: AppUtils.getPhoneCode(true) ?: "+91"
        val countryCode = fields.countryIsoCode ?: AppUtils.getCountryCodeOrDefault(true)?: "IN"

        // A disabled field gets the lighter asphalt_minus_3 colour instead of asphalt.
        val textColor = if (enabled) {
            ResourceUtils.getColor(R.color.asphalt)
        } else {
            ResourceUtils.getColor(R.color.asphalt_minus_3)
        }

        val textSize = ResourceUtils.getDimension(R.dimen.dimen_16sp)

        return getCountryFlag(phoneCode, countryCode, textColor, textSize, ViewUtils.INTER_REGULAR)
    }
}
