package unnamed

import com.lormevan.consumer.AppController
import com.lormevan.consumer.accountdetail.profile.enteredValue
import com.lormevan.consumer.accountdetail.profile.fieldType
import com.lormevan.consumer.accountdetail.profile.modal.EditViewTab
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType
import com.lormevan.consumer.accountdetail.profile.modal.UserDetailFields
import com.lormevan.consumer.accountdetail.profile.validations
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.social_login.models.EditProfileRequestModel
import com.lormevan.consumer.social_login.models.UpdateProfileResponse

/**
 * Checks the rows of the profile's edit list and makes the edit request from them. The request's
 * code is [UPDATE_PENDING] when a value differs from the saved user's.
 */
class UpdateAndCreateRequestForUser {

    fun findFieldIndex(itemList: List<EditViewType>, fieldType: String): Int =
        itemList.indexOfFirst { it is UserDetailFields && it.fieldType.equals(fieldType, true) }

    fun isEmailValid(field: UserDetailFields): Boolean {
        val email = field.enteredValue
        if (email.isNullOrBlank()) return field.required != true
        return Validators.isValidEmail(email.trim())
    }

    fun isPhoneValid(field: UserDetailFields): Boolean {
        val phone = field.enteredValue
        if (phone.isNullOrBlank()) return field.required != true
        return AppUtils.validateMobile(AppController.getAppContext(), phone, field.metaData?.countryCode) == null
    }

    /** The first row whose value is missing while required, or breaks its length or pattern; -1 when all are valid. */
    fun getInvalidFieldIndex(itemList: List<EditViewType>): Int = itemList.indexOfFirst { item ->
        if (item !is UserDetailFields) return@indexOfFirst false
        val value = item.enteredValue?.trim().orEmpty()
        val rules = item.validations
        when {
            value.isEmpty() -> item.required == true
            rules?.minLength != null && value.length < rules.minLength -> true
            rules?.maxLength != null && value.length > rules.maxLength -> true
            !rules?.validationRegex.isNullOrEmpty() && !value.matches(Regex(rules!!.validationRegex)) -> true
            else -> false
        }
    }

    /**
     * The edit request of the rows' values. With checkIfContactValidationRequired an email or phone
     * that is not valid is not counted as a change.
     */
    fun createRequest(
        itemList: List<EditViewType>,
        checkIfContactValidationRequired: Boolean = false
    ): Pair<Int, EditProfileRequestModel> {
        val user: User? = UserManager.getInstance().getUser()
        val request = EditProfileRequestModel()
        request.id = UserManager.getInstance().getUserId()
        var changed = false
        for (item in itemList) {
            if (item is EditViewTab && item.fieldType == "gender") {
                request.gender = item.options?.firstOrNull { it.isChecked == true }?.value
                changed = changed || request.gender != user?.gender
            }
            if (item !is UserDetailFields) continue
            val value = item.enteredValue?.trim()
            val counts = !checkIfContactValidationRequired || when (item.fieldType.lowercase()) {
                "email" -> isEmailValid(item)
                "phone" -> isPhoneValid(item)
                else -> true
            }
            val saved = when (item.fieldType.lowercase()) {
                "name" -> user?.getFullName().also { request.name = value }
                "email" -> user?.email.also { request.email = value }
                "phone" -> user?.phone.also {
                    request.phone = value
                    request.countryCode = item.metaData?.countryCode
                    request.countryIsoCode = item.metaData?.countryIsoCode
                }
                "dob" -> user?.dob.also { request.dob = value }
                else -> value
            }
            if (counts && value.orEmpty() != saved.orEmpty()) changed = true
        }
        return Pair(if (changed) UPDATE_PENDING else 0, request)
    }

    /** Keeps the fields that the server saved on the signed-in user (its session stays). */
    fun updateUser(response: UpdateProfileResponse) {
        val saved = response.user ?: return
        val user = UserManager.getInstance().getUser() ?: return
        user.name = saved.name
        user.email = saved.email
        user.phone = saved.phone
        user.countryCode = saved.countryCode
        user.dob = saved.dob
        user.gender = saved.gender
        UserManager.getInstance().updateUser(user, "profile")
    }

    companion object {
        const val UPDATE_PENDING = 58
    }
}
