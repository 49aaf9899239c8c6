package com.lormevan.consumer.accountdetail.profile

import com.lormevan.consumer.accountdetail.profile.modal.FieldDrawableStatus
import com.lormevan.consumer.accountdetail.profile.modal.UserDetailFields
import com.lormevan.consumer.core.api.model.FormValidation
import com.lormevan.consumer.social_login.models.MetaDataUserDetailFields
import unnamed.FieldIcon

/*
 * The profile's view model and list name the fields of UserDetailFields (Java) in their Kotlin
 * form: the entered value is currentValue, the field type is type, and whether the entered value
 * is the verified one (isVerified, isCurrentPhoneNumber) is stateIsVerified.
 */
val UserDetailFields.fieldType: String get() = type

val UserDetailFields.enteredValue: String? get() = currentValue

val UserDetailFields.isVerified: Boolean? get() = stateIsVerified

val UserDetailFields.verifiedValue: String? get() = stateVerifiedValue

val UserDetailFields.drawableStatus: FieldDrawableStatus? get() = fieldDrawableStatus

val UserDetailFields.validations: FormValidation? get() = validationMetaData

fun UserDetailFields.copy(
    enteredValue: String? = currentValue,
    metaData: MetaDataUserDetailFields? = this.metaData,
    validations: FormValidation? = validationMetaData,
    isCurrentPhoneNumber: Boolean? = stateIsVerified,
    isEditable: Boolean? = this.isEditable,
    drawableStatus: FieldDrawableStatus? = fieldDrawableStatus
): UserDetailFields = copy(placeholder, enteredValue, type, disabled, isLast, required, isVerificationRequired,
    isManualVerificationRequired, metaData, validations, isCurrentPhoneNumber, stateVerifiedValue, isEditable,
    isFocusable, drawableStatus, isBottomSheetOpen)

fun FieldDrawableStatus.copy(verificationIcon: FieldIcon?) = FieldDrawableStatus(showVerificationIcon, verificationIcon)

fun FormValidation.copy(isEmailFieldVerified: Boolean?) =
    FormValidation(this).also { it.isEmailFieldVerified = isEmailFieldVerified }
