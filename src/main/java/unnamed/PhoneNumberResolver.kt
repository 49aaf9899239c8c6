package unnamed

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.lormevan.consumer.on_boarding.model.CountryVm

/** Reads the phone number that the phone-number hint picker returned: its country and number. */
interface PhoneNumberResolver {
    fun resolvePhoneNumber(activity: AppCompatActivity, result: ActivityResult): Pair<CountryVm, String>?
}
