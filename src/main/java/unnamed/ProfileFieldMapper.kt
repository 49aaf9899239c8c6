package unnamed

import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemGST
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemTab
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemToggle
import com.lormevan.consumer.accountdetail.profile.modal.EditViewTab
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType
import com.lormevan.consumer.accountdetail.profile.modal.FieldDrawableStatus
import com.lormevan.consumer.accountdetail.profile.modal.ModalAccountUpdate
import com.lormevan.consumer.accountdetail.profile.modal.UserDetailFields
import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData
import com.lormevan.consumer.bookingconfirmation.model.widgets.UserGstnData
import com.lormevan.consumer.core.api.model.BaseUser
import com.lormevan.consumer.core.api.model.GstDetails
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.social_login.models.MetaDataUserDetailFields

/** The rows of the profile's edit list, made from the signed-in user. */
class ProfileFieldMapper(private val drawableProvider: ProfileDrawableProvider = ProfileDrawableProvider()) {

    fun getDrawableProvider(): ProfileDrawableProvider = drawableProvider

    fun getAccountUpdateModal(user: User = UserManager.getInstance().getUser()): ModalAccountUpdate {
        val items = ArrayList<EditViewType>()
        items.add(textField(ResourceUtils.getString(com.lormevan.consumer.R.string.full_name), user.getFullName(), "name"))
        items.add(mapEmailField(user))
        items.add(mapPhoneField(user))
        items.add(textField(ResourceUtils.getString(com.lormevan.consumer.R.string.profile_dob), user.dob, "dob"))
        items.add(EditViewTab(ResourceUtils.getString(com.lormevan.consumer.R.string.profile_gender), "gender",
            listOf(BaseUser.MALE, BaseUser.FEMALE).map { EditViewItemTab(it, it, it.equals(user.gender, true)) }))
        items.add(mapGstField(user.gstDetails))
        items.add(EditViewItemToggle(ResourceUtils.getString(com.lormevan.consumer.R.string.whatsapp_optin), "whatsapp",
            user.whatsAppOptIn == true))
        items.add(EditViewItemToggle(ResourceUtils.getString(com.lormevan.consumer.R.string.relationship_mode),
            "relationship_mode", user.isRelationshipModeOn()))
        if (user.corporateUser != null) {
            items.add(EditViewItemToggle(ResourceUtils.getString(com.lormevan.consumer.R.string.corporate), "corporate",
                user.corporateUser.isCorporateMode()))
        }
        return ModalAccountUpdate(items)
    }

    fun mapEmailField(user: User): UserDetailFields {
        val status = FieldDrawableStatus(true, drawableProvider.getVerificationIcon(null, user.emailVerified))
        return UserDetailFields(ResourceUtils.getString(com.lormevan.consumer.R.string.profile_email_hint), user.email,
            "email", false, false, true, true, false, null, null, user.emailVerified,
            if (user.emailVerified) user.email else null, true, true, status, false)
    }

    fun mapPhoneField(user: User): UserDetailFields {
        val metaData = MetaDataUserDetailFields(user.countryCode, user.countryIsoCode)
        val status = FieldDrawableStatus(true, drawableProvider.getVerificationIcon(metaData, user.phoneVerified))
        return UserDetailFields(ResourceUtils.getString(com.lormevan.consumer.R.string.profile_phone), user.phone,
            "phone", false, false, true, true, false, metaData, null, user.phoneVerified,
            if (user.phoneVerified) user.getFullPhone() else null, true, true, status, false)
    }

    fun mapGstField(gstDetails: GstDetails?): EditViewItemGST {
        val details = gstDetails?.let { UserGstnData(it.name, it.address, it.gstin, it.contact, it.email) }
        return EditViewItemGST(ResourceUtils.getString(com.lormevan.consumer.R.string.profile_gst), GstnData(null, details))
    }

    private fun textField(placeholder: String, value: String?, type: String) = UserDetailFields(placeholder, value,
        type, false, false, false, false, false, null, null, false, null, true, true, null, false)
}

/** The verification mark of a profile field. */
class ProfileDrawableProvider {
    fun getVerificationIcon(metaData: MetaDataUserDetailFields?, isVerified: Boolean): FieldIcon =
        if (isVerified) FieldIcon.VERIFIED else FieldIcon.UNVERIFIED
}
