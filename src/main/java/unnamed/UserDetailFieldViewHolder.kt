package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.accountdetail.profile.drawableStatus
import com.lormevan.consumer.accountdetail.profile.enteredValue
import com.lormevan.consumer.accountdetail.profile.fieldType
import com.lormevan.consumer.accountdetail.profile.isVerified
import com.lormevan.consumer.accountdetail.profile.modal.UserDetailFields
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A field row of the profile's edit list: the typed value goes to the callback while the row is
 * attached; a phone shows its country's flag (tapped, the country list), an email or phone that is
 * not verified a "Verify" action, a date of birth opens its picker when tapped.
 */
class UserDetailFieldViewHolder(
    private val binding: UserDetailFieldBinding,
    private val callback: EditViewCallback,
    private val lifecycleScope: LifecycleScope,
    private val appDispatchers: AppDispatchers,
    camAnalytic: UxCamAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    private val flagUseCase = CreateCountryCodeFlagUseCase(binding.root.context, lifecycleScope, appDispatchers)

    private var flagJob: Job? = null

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (-1 < bindingAdapterPosition) callback.onValueChanged(s?.toString() ?: "", bindingAdapterPosition)
        }
    }

    init {
        camAnalytic.occludeSensitiveViews(binding.fieldValue)
        binding.fieldValue.setOnClickListener { if (-1 < bindingAdapterPosition) callback.onFieldClicked(bindingAdapterPosition) }
        binding.countryFlag.setOnClickListener {
            if (-1 < bindingAdapterPosition) callback.editTextStartDrawableCallback(bindingAdapterPosition)
        }
        binding.fieldAction.setOnClickListener { if (-1 < bindingAdapterPosition) callback.onEdit(bindingAdapterPosition) }
    }

    fun bind(item: UserDetailFields) {
        release()
        val isDob = item.fieldType.equals("dob", true)
        binding.fieldValue.hint = item.placeholder
        binding.fieldValue.setText(item.enteredValue)
        binding.fieldValue.isEnabled = item.disabled != true
        binding.fieldValue.isFocusableInTouchMode = !isDob && item.isEditable != false
        val isContact = item.fieldType.equals("email", true) || item.fieldType.equals("phone", true)
        val verified = item.drawableStatus?.verificationIcon == FieldIcon.VERIFIED || BooleanUtils.isTrue(item.isVerified)
        binding.fieldAction.visibility = if (isContact) View.VISIBLE else View.GONE
        binding.fieldAction.setText(if (verified) R.string.profile_verified else R.string.profile_verify)
        binding.fieldAction.isEnabled = !verified
        val metaData = item.metaData
        binding.countryFlag.visibility = if (metaData != null) View.VISIBLE else View.GONE
        flagJob?.cancel()
        flagJob = null
        if (metaData != null) {
            flagJob = lifecycleScope.launch(appDispatchers.main) {
                val flag = flagUseCase.getFlagForUserFields(metaData, item.disabled != true)
                if (isActive) binding.countryFlag.setImageDrawable(flag)
            }
        }
        attach()
    }

    fun release() = binding.fieldValue.removeTextChangedListener(watcher)

    fun attach() {
        binding.fieldValue.removeTextChangedListener(watcher)
        binding.fieldValue.addTextChangedListener(watcher)
    }
}
