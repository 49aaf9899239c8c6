/*
 * Models one editable field of a user-detail form. Gson fills the annotated fields from JSON; the
 * six unannotated fields are supplied through the constructors or copy. Instances pass between
 * Android components as Parcelables, and writeToParcel and
 * UserDetailFieldsCreator.createFromParcel share one fixed field order that both sides must keep
 * in step. equals, hashCode and toString cover all sixteen properties, and currentValue, metaData
 * and validationMetaData are the only fields that can be reassigned after construction.
 * getViewType reports "edittext" for every instance.
 */
package com.lormevan.consumer.accountdetail.profile.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.FormValidation;
import com.lormevan.consumer.social_login.models.MetaDataUserDetailFields;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each flag is a boxed Boolean, so it can hold null as a third state; equals, hashCode and the
 * parcel format all keep that null distinct from FALSE.
 */
public final class UserDetailFields extends EditViewType {

    /**
     * Android finds this static CREATOR by name when unparcelling, and it must rebuild the fields
     * in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<UserDetailFields> CREATOR = new UserDetailFieldsCreator();

    public static final int DEFAULT_MAX_LENGTH = 8;
    @SerializedName("placeholder")
    public final String placeholder;
    /**
     * The JSON key "value" maps here. Unlike most fields it is non-final, so it can be replaced
     * after construction through setCurrentValue.
     */
    @SerializedName("value")
    public String currentValue;
    @SerializedName("type")
    public final String type;
    @SerializedName("disabled")
    public final Boolean disabled;
    @SerializedName("is_last")
    public final Boolean isLast;
    @SerializedName("required")
    public final Boolean required;
    @SerializedName("is_verification_required")
    public final Boolean isVerificationRequired;
    @SerializedName("is_manual_verify")
    public final Boolean isManualVerificationRequired;
    /**
     * metaData and validationMetaData are reassignable public fields with no setter. Both are
     * nested Parcelables, each written and read behind its own presence flag.
     */
    @SerializedName("data")
    public MetaDataUserDetailFields metaData;
    @SerializedName("validation_metadata")
    public FormValidation validationMetaData;
    public final Boolean stateIsVerified;
    public final String stateVerifiedValue;
    public final Boolean isEditable;
    public final Boolean isFocusable;
    public final FieldDrawableStatus fieldDrawableStatus;
    public final Boolean isBottomSheetOpen;

    // Kotlin default-arguments constructor: each set bit in mask replaces that argument with its default.
    public UserDetailFields(
            String placeholder,
            String currentValue,
            String type,
            Boolean disabled,
            Boolean isLast,
            Boolean required,
            Boolean isVerificationRequired,
            Boolean isManualVerificationRequired,
            MetaDataUserDetailFields metaData,
            FormValidation validationMetaData,
            Boolean stateIsVerified,
            String stateVerifiedValue,
            Boolean isEditable,
            Boolean isFocusable,
            FieldDrawableStatus fieldDrawableStatus,
            Boolean isBottomSheetOpen,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Defaults differ by kind: Boolean flags fall back to Boolean.FALSE, while Strings and
        // nested objects fall back to null. type has no default and is passed through whatever
        // mask holds, so callers must still supply a non-null type. Example: mask 3 (bits 1 and 2)
        // turns placeholder and currentValue into null and keeps every other argument; mask 8
        // turns disabled into FALSE even if TRUE was passed.
        this((mask & 1) != 0 ? null : placeholder,
                (mask & 2) != 0 ? null : currentValue,
                type,
                (mask & 8) != 0 ? Boolean.FALSE : disabled,
                (mask & 16) != 0 ? Boolean.FALSE : isLast,
                (mask & 32) != 0 ? Boolean.FALSE : required,
                (mask & 64) != 0 ? Boolean.FALSE : isVerificationRequired,
                (mask & 128) != 0 ? Boolean.FALSE : isManualVerificationRequired,
                (mask & 256) != 0 ? null : metaData,
                (mask & 512) != 0 ? null : validationMetaData,
                (mask & 1024) != 0 ? Boolean.FALSE : stateIsVerified,
                (mask & 2048) != 0 ? null : stateVerifiedValue,
                (mask & 4096) != 0 ? Boolean.FALSE : isEditable,
                (mask & 8192) != 0 ? Boolean.FALSE : isFocusable,
                (mask & 16384) != 0 ? null : fieldDrawableStatus,
                (mask & 32768) != 0 ? Boolean.FALSE : isBottomSheetOpen);
    }

    /**
     * This is the primary constructor. The mask constructor, copy and createFromParcel all end
     * here, so the non-null check on type applies to each of those paths.
     */
    public UserDetailFields(
            String placeholder,
            String currentValue,
            String type,
            Boolean disabled,
            Boolean isLast,
            Boolean required,
            Boolean isVerificationRequired,
            Boolean isManualVerificationRequired,
            MetaDataUserDetailFields metaData,
            FormValidation validationMetaData,
            Boolean stateIsVerified,
            String stateVerifiedValue,
            Boolean isEditable,
            Boolean isFocusable,
            FieldDrawableStatus fieldDrawableStatus,
            Boolean isBottomSheetOpen
    ) {
        super(null, 1, null);
        // Fails at once when type is null, before any field of this class is assigned.
        Intrinsics.checkNotNullParameter(type, "type");
        this.placeholder = placeholder;
        this.currentValue = currentValue;
        this.type = type;
        this.disabled = disabled;
        this.isLast = isLast;
        this.required = required;
        this.isVerificationRequired = isVerificationRequired;
        this.isManualVerificationRequired = isManualVerificationRequired;
        this.metaData = metaData;
        this.validationMetaData = validationMetaData;
        this.stateIsVerified = stateIsVerified;
        this.stateVerifiedValue = stateVerifiedValue;
        this.isEditable = isEditable;
        this.isFocusable = isFocusable;
        this.fieldDrawableStatus = fieldDrawableStatus;
        this.isBottomSheetOpen = isBottomSheetOpen;
    }

    /**
     * Backs Kotlin's copy with named or default arguments. Here a set bit means "keep this
     * instance's current value", the reverse of the constructor mask, where a set bit means "use
     * the default". Example: i = 65533 (all sixteen bits except bit 2) gives a copy equal to the
     * original except that currentValue becomes str2, while i = 0 uses every passed argument. The
     * trailing obj is not read.
     */
    public static /* synthetic */ UserDetailFields copy$default(UserDetailFields userDetailFields, String str, String str2, String str3, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, MetaDataUserDetailFields metaDataUserDetailFields, FormValidation formValidation, Boolean bool6, String str4, Boolean bool7, Boolean bool8, FieldDrawableStatus fieldDrawableStatus, Boolean bool9, int i, Object obj) {
        return userDetailFields.copy((i & 1) != 0 ? userDetailFields.placeholder : str, (i & 2) != 0 ? userDetailFields.currentValue : str2, (i & 4) != 0 ? userDetailFields.type : str3, (i & 8) != 0 ? userDetailFields.disabled : bool, (i & 16) != 0 ? userDetailFields.isLast : bool2, (i & 32) != 0 ? userDetailFields.required : bool3, (i & 64) != 0 ? userDetailFields.isVerificationRequired : bool4, (i & 128) != 0 ? userDetailFields.isManualVerificationRequired : bool5, (i & 256) != 0 ? userDetailFields.metaData : metaDataUserDetailFields, (i & 512) != 0 ? userDetailFields.validationMetaData : formValidation, (i & 1024) != 0 ? userDetailFields.stateIsVerified : bool6, (i & 2048) != 0 ? userDetailFields.stateVerifiedValue : str4, (i & 4096) != 0 ? userDetailFields.isEditable : bool7, (i & 8192) != 0 ? userDetailFields.isFocusable : bool8, (i & 16384) != 0 ? userDetailFields.fieldDrawableStatus : fieldDrawableStatus, (i & 32768) != 0 ? userDetailFields.isBottomSheetOpen : bool9);
    }

    /**
     * Builds a new instance through the primary constructor. The metaData, validationMetaData and
     * fieldDrawableStatus references are passed on unchanged, so the copy shares those objects
     * with the original.
     */
    public final UserDetailFields copy(
            String str,
            String str2,
            String str3,
            Boolean bool,
            Boolean bool2,
            Boolean bool3,
            Boolean bool4,
            Boolean bool5,
            MetaDataUserDetailFields metaDataUserDetailFields,
            FormValidation formValidation,
            Boolean bool6,
            String str4,
            Boolean bool7,
            Boolean bool8,
            FieldDrawableStatus fieldDrawableStatus,
            Boolean bool9
    ) {
        Intrinsics.checkNotNullParameter(str3, "type");
        return new UserDetailFields(str, str2, str3, bool, bool2, bool3, bool4, bool5, metaDataUserDetailFields, formValidation, bool6, str4, bool7, bool8, fieldDrawableStatus, bool9);
    }

    /**
     * Returns 0, declaring that the written contents hold no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final Boolean getDisabled() {
        return this.disabled;
    }

    public final FieldDrawableStatus getFieldDrawableStatus() {
        return this.fieldDrawableStatus;
    }

    public final MetaDataUserDetailFields getMetaData() {
        return this.metaData;
    }

    public final String getPlaceholder() {
        return this.placeholder;
    }

    /**
     * The result is the same constant for every instance, whatever the field's own type value is.
     */
    @Override // com.lormevan.consumer.accountdetail.profile.modal.EditViewType
    public String getViewType() {
        return "edittext";
    }

    public final String getCurrentValue() {
        return this.currentValue;
    }

    public final String getStateVerifiedValue() {
        return this.stateVerifiedValue;
    }

    public final String getType() {
        return this.type;
    }

    public final FormValidation getValidationMetaData() {
        return this.validationMetaData;
    }

    public final Boolean isBottomSheetOpen() {
        return this.isBottomSheetOpen;
    }

    public final Boolean isEditable() {
        return this.isEditable;
    }

    public final Boolean isFocusable() {
        return this.isFocusable;
    }

    public final Boolean isLast() {
        return this.isLast;
    }

    public final Boolean isManualVerificationRequired() {
        return this.isManualVerificationRequired;
    }

    public final Boolean getRequired() {
        return this.required;
    }

    public final Boolean isStateVerified() {
        return this.stateIsVerified;
    }

    public final Boolean isVerificationRequired() {
        return this.isVerificationRequired;
    }

    /**
     * This is the only setter and it stores the value as given, with no validation. Because
     * currentValue takes part in equals and hashCode, an instance must not be changed while it is
     * a key in a hash-based collection.
     */
    public final void setCurrentValue(String str) {
        this.currentValue = str;
    }

    /**
     * Reverses writeToParcel. Every nullable Boolean and nested object is preceded by a presence
     * int, while Strings are read directly because readString restores a null that writeString
     * recorded.
     */
    public static final class UserDetailFieldsCreator implements Parcelable.Creator<UserDetailFields> {
        @Override // android.os.Parcelable.Creator
        public final UserDetailFields createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so each read consumes the parcel
            // in the same sequence writeToParcel wrote it. Adding, removing or reordering a field
            // on one side only misaligns every later read. For a Boolean, a first int of 0 gives
            // null; otherwise the second int gives TRUE when non-zero. Example: the ints 1,0 give
            // FALSE, while a lone 0 gives null and consumes just one int.
            return new UserDetailFields(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : MetaDataUserDetailFields.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : FormValidation.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : FieldDrawableStatus.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0)
            );
        }

        /**
         * Parcelable.Creator requires this for unparcelling arrays, and every slot starts as null.
         */
        @Override // android.os.Parcelable.Creator
        public final UserDetailFields[] newArray(int size) {
            return new UserDetailFields[size];
        }
    }

    /**
     * Compares all sixteen fields in declaration order with null-safe checks and returns at the
     * first difference. Nested objects compare through their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof test admits only UserDetailFields and keeps
        // equals symmetric; a null argument also fails it.
        if (!(other instanceof UserDetailFields)) {
            return false;
        }
        UserDetailFields userDetailFields = (UserDetailFields) other;
        if (!Intrinsics.areEqual(this.placeholder, userDetailFields.placeholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentValue, userDetailFields.currentValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, userDetailFields.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disabled, userDetailFields.disabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLast, userDetailFields.isLast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.required, userDetailFields.required)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVerificationRequired, userDetailFields.isVerificationRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isManualVerificationRequired, userDetailFields.isManualVerificationRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metaData, userDetailFields.metaData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validationMetaData, userDetailFields.validationMetaData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateIsVerified, userDetailFields.stateIsVerified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateVerifiedValue, userDetailFields.stateVerifiedValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isEditable, userDetailFields.isEditable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFocusable, userDetailFields.isFocusable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldDrawableStatus, userDetailFields.fieldDrawableStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.isBottomSheetOpen, userDetailFields.isBottomSheetOpen);
    }

    /**
     * Combines the same sixteen fields that equals compares using a 31-based polynomial, so equal
     * instances get equal hash codes. A null field adds 0, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        String str = this.placeholder;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.currentValue;
        // type is the only field hashed without a null guard, relying on the constructor's check.
        // Worked example: with placeholder and currentValue both null, hashCode is 0 and t becomes
        // 31 * type.hashCode().
        int t = ((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31 + this.type.hashCode()) * 31;
        Boolean bool = this.disabled;
        int hashCode2 = (t + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isLast;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.required;
        int hashCode4 = (hashCode3 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.isVerificationRequired;
        int hashCode5 = (hashCode4 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.isManualVerificationRequired;
        int hashCode6 = (hashCode5 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        MetaDataUserDetailFields metaDataUserDetailFields = this.metaData;
        int hashCode7 = (hashCode6 + (metaDataUserDetailFields == null ? 0 : metaDataUserDetailFields.hashCode())) * 31;
        FormValidation formValidation = this.validationMetaData;
        int hashCode8 = (hashCode7 + (formValidation == null ? 0 : formValidation.hashCode())) * 31;
        Boolean bool6 = this.stateIsVerified;
        int hashCode9 = (hashCode8 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        String str3 = this.stateVerifiedValue;
        int hashCode10 = (hashCode9 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool7 = this.isEditable;
        int hashCode11 = (hashCode10 + (bool7 == null ? 0 : bool7.hashCode())) * 31;
        Boolean bool8 = this.isFocusable;
        int hashCode12 = (hashCode11 + (bool8 == null ? 0 : bool8.hashCode())) * 31;
        FieldDrawableStatus fieldDrawableStatus = this.fieldDrawableStatus;
        int hashCode13 = (hashCode12 + (fieldDrawableStatus == null ? 0 : fieldDrawableStatus.hashCode())) * 31;
        Boolean bool9 = this.isBottomSheetOpen;
        // The last term is added without a further multiply, which ends the chain.
        return hashCode13 + (bool9 != null ? bool9.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order. currentValue appears under the label
     * stateCurrentValue, and nested objects print through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserDetailFields(placeholder=");
        sb.append(this.placeholder);
        sb.append(", stateCurrentValue=");
        sb.append(this.currentValue);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", disabled=");
        sb.append(this.disabled);
        sb.append(", isLast=");
        sb.append(this.isLast);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", isVerificationRequired=");
        sb.append(this.isVerificationRequired);
        sb.append(", isManualVerificationRequired=");
        sb.append(this.isManualVerificationRequired);
        sb.append(", metaData=");
        sb.append(this.metaData);
        sb.append(", validationMetaData=");
        sb.append(this.validationMetaData);
        sb.append(", stateIsVerified=");
        sb.append(this.stateIsVerified);
        sb.append(", stateVerifiedValue=");
        sb.append(this.stateVerifiedValue);
        sb.append(", isEditable=");
        sb.append(this.isEditable);
        sb.append(", isFocusable=");
        sb.append(this.isFocusable);
        sb.append(", fieldDrawableStatus=");
        sb.append(this.fieldDrawableStatus);
        sb.append(", isBottomSheetOpen=");
        sb.append(this.isBottomSheetOpen);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Writes the fixed layout that createFromParcel reads back: the Strings placeholder,
     * currentValue and type; five nullable Booleans; metaData; validationMetaData;
     * stateIsVerified; the String stateVerifiedValue; two Booleans; fieldDrawableStatus; and
     * isBottomSheetOpen. Any change here needs the same change in UserDetailFieldsCreator.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Strings go out without a presence flag because writeString records null itself.
        parcel.writeString(this.placeholder);
        parcel.writeString(this.currentValue);
        parcel.writeString(this.type);
        // Nullable Boolean layout: a single 0 for null, otherwise 1 followed by 1 or 0 for the
        // value. Example: TRUE writes 1,1, FALSE writes 1,0 and null writes 0, so null and FALSE
        // stay distinct after a round trip.
        Boolean bool = this.disabled;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.isLast;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        Boolean bool3 = this.required;
        if (bool3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool3.booleanValue() ? 1 : 0);
        }
        Boolean bool4 = this.isVerificationRequired;
        if (bool4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool4.booleanValue() ? 1 : 0);
        }
        Boolean bool5 = this.isManualVerificationRequired;
        if (bool5 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool5.booleanValue() ? 1 : 0);
        }
        // Nested Parcelable layout: a 1 followed by the object's own writeToParcel with the same
        // flags, or a single 0 when absent. The reader calls the matching CREATOR only after
        // reading 1.
        MetaDataUserDetailFields metaDataUserDetailFields = this.metaData;
        if (metaDataUserDetailFields == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            metaDataUserDetailFields.writeToParcel(parcel, i);
        }
        FormValidation formValidation = this.validationMetaData;
        if (formValidation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            formValidation.writeToParcel(parcel, i);
        }
        Boolean bool6 = this.stateIsVerified;
        if (bool6 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool6.booleanValue() ? 1 : 0);
        }
        // stateVerifiedValue sits between stateIsVerified and isEditable in the stream, matching
        // its place in the constructor argument list rather than sitting beside the other Strings.
        parcel.writeString(this.stateVerifiedValue);
        Boolean bool7 = this.isEditable;
        if (bool7 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool7.booleanValue() ? 1 : 0);
        }
        Boolean bool8 = this.isFocusable;
        if (bool8 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool8.booleanValue() ? 1 : 0);
        }
        FieldDrawableStatus fieldDrawableStatus = this.fieldDrawableStatus;
        if (fieldDrawableStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            fieldDrawableStatus.writeToParcel(parcel, i);
        }
        // isBottomSheetOpen is the final value, and createFromParcel reads nothing after it. A new
        // field written after this block must also be read last.
        Boolean bool9 = this.isBottomSheetOpen;
        if (bool9 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool9.booleanValue() ? 1 : 0);
        }
    }
}
