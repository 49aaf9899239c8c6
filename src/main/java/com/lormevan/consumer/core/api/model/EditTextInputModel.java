/*
 * Describes one form text field, with placeholder, current value, type, API parameter name, three
 * nullable flags and validation metadata, read from JSON and passed between Android components as
 * a Parcelable. The defaults-mask constructor fills omitted arguments, and the no-argument
 * constructor uses it with every bit set. Placeholder, current value and validation metadata stay
 * mutable; the other five fields are final. writeToParcel and Creator.createFromParcel share one
 * layout: four strings, then for each Boolean a presence int followed by a value int, then a
 * presence int and the FormValidation contents.
 */
package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Model to handle Edit Text Field Creation
 */
@SuppressWarnings({"CanBeFinal", "FieldCanBeLocal", "unused", "DefaultAnnotationParam",
        "ConstantConditions"})
public final class EditTextInputModel implements Parcelable {

    @SerializedName("place_holder")
    private String placeholder;

    @SerializedName("value")
    private String stateCurrentValue;

    @SerializedName("type")
    private final String type;

    @SerializedName("api_param")
    private final String apiParam;

    @SerializedName("disabled")
    private final Boolean disabled;

    @SerializedName("is_last")
    private final Boolean isLast;

    @SerializedName("required")
    private final Boolean required;

    @SerializedName("validation_metadata")
    private FormValidation validationMetaData;

    public EditTextInputModel() {
        // Mask 255 sets all eight bits, so the four strings and validationMetaData become null,
        // and disabled, isLast and required become Boolean.FALSE rather than null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public void setPlaceholder(final String placeholder) {
        this.placeholder = placeholder;
    }

    public void setValidationMetaData(final FormValidation validationMetaData) {
        this.validationMetaData = validationMetaData;
    }

    public void setStateCurrentValue(final String stateCurrentValue) {
        this.stateCurrentValue = stateCurrentValue;
    }

    public EditTextInputModel(final String placeholder,
                              final String stateCurrentValue,
                              final String type,
                              final String apiParam,
                              final Boolean disabled,
                              final Boolean isLast,
                              final Boolean required,
                              final FormValidation validationMetaData) {
        // No checks: nulls pass straight into the fields, and the getters return them unchanged.
        this.placeholder = placeholder;
        this.stateCurrentValue = stateCurrentValue;
        this.type = type;
        this.apiParam = apiParam;
        this.disabled = disabled;
        this.isLast = isLast;
        this.required = required;
        this.validationMetaData = validationMetaData;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public EditTextInputModel(final String placeholder,
                              final String stateCurrentValue,
                              final String type,
                              final String apiParam,
                              final Boolean disabled,
                              final Boolean isLast,
                              final Boolean required,
                              final FormValidation validationMetaData,
                              final int defaultsMask,
                              final DefaultConstructorMarker marker) {
        // Example: mask 0x11 sets bits 1 and 0x10, so placeholder becomes null and disabled
        // becomes Boolean.FALSE while the other six arguments pass through; marker is not read.
        this((defaultsMask & 1) != 0 ? null : placeholder,
                (defaultsMask & 2) != 0 ? null : stateCurrentValue,
                (defaultsMask & 4) != 0 ? null : type,
                (defaultsMask & 8) != 0 ? null : apiParam,
                (defaultsMask & 0x10) != 0 ? Boolean.FALSE : disabled,
                (defaultsMask & 0x20) != 0 ? Boolean.FALSE : isLast,
                (defaultsMask & 0x40) != 0 ? Boolean.FALSE : required,
                (defaultsMask & 0x80) == 0 ? validationMetaData : null);
    }

    // Returns the boxed flag as stored, so callers must handle null, which both the parcel format
    // and the full constructor allow.
    public final Boolean isLast() {
        return isLast;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getStateCurrentValue() {
        return stateCurrentValue;
    }

    public final String getType() {
        return type;
    }

    public final String getApiParam() {
        return apiParam;
    }

    public final Boolean getDisabled() {
        return disabled;
    }

    public final Boolean getRequired() {
        return required;
    }

    public FormValidation getValidationMetaData() {
        return validationMetaData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Fails fast when out is null, before any field is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.placeholder);
        out.writeString(this.stateCurrentValue);
        out.writeString(this.type);
        out.writeString(this.apiParam);
        // A null Boolean is written as a single 0 and a non-null one as 1 followed by 1 or 0, so
        // the reader can tell null from false.
        if (this.disabled == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.disabled ? 1 : 0);
        }
        if (this.isLast == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.isLast ? 1 : 0);
        }
        if (this.required == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.required ? 1 : 0);
        }

        // The presence int lets createFromParcel skip FormValidation.CREATOR entirely when there
        // is no metadata.
        if (this.validationMetaData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.validationMetaData.writeToParcel(out, flags);
        }

    }

    // Android finds this static field by name to rebuild instances.
    public static final Parcelable.Creator<EditTextInputModel> CREATOR = new EditTextInputModel.Creator();

    /**
     * Parcelable creator for EditTextInputModel
     */
    public static final class Creator implements Parcelable.Creator<EditTextInputModel> {
        @Override
        public final EditTextInputModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in write order; in each
            // Boolean the second readInt runs only when the presence int was non-zero, just as
            // writeToParcel wrote a second int only for non-null values.
            return new EditTextInputModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readInt() != 0 ? FormValidation.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final EditTextInputModel[] newArray(int size) {
            return new EditTextInputModel[size];
        }
    }
}
