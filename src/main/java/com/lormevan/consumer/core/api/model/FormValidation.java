package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Validation rules of a form field ("validation_metadata" of an input): length limits, the pattern
 * that the value must match, the my6 id pattern, and the messages shown when a rule fails.
 */
public class FormValidation implements Parcelable {
    @SerializedName("min_length")
    private Integer minLength;

    @SerializedName("max_length")
    private Integer maxLength;

    @SerializedName("validation_regex")
    private String validationRegex;

    @SerializedName("my6_id_validation_regex")
    private String my6IdValidationRegex;

    @SerializedName("error_empty")
    private String errorEmpty;

    @SerializedName("error_min_length")
    private String errorMinLength;

    @SerializedName("helper_text")
    private String helperText;

    /** Set on a profile's email field once the entered address is verified; not sent. */
    public transient Boolean isEmailFieldVerified;

    public FormValidation() {
    }

    public FormValidation(FormValidation other) {
        minLength = other.minLength;
        maxLength = other.maxLength;
        validationRegex = other.validationRegex;
        my6IdValidationRegex = other.my6IdValidationRegex;
        errorEmpty = other.errorEmpty;
        errorMinLength = other.errorMinLength;
        helperText = other.helperText;
        isEmailFieldVerified = other.isEmailFieldVerified;
    }

    public FormValidation(Parcel in) {
        minLength = (Integer) in.readValue(Integer.class.getClassLoader());
        maxLength = (Integer) in.readValue(Integer.class.getClassLoader());
        validationRegex = in.readString();
        my6IdValidationRegex = in.readString();
        errorEmpty = in.readString();
        errorMinLength = in.readString();
        helperText = in.readString();
        isEmailFieldVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Integer getMinLength() {
        return minLength;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public String getValidationRegex() {
        return validationRegex;
    }

    public String getMy6IdValidationRegex() {
        return my6IdValidationRegex;
    }

    public void setMy6IdValidationRegex(String my6IdValidationRegex) {
        this.my6IdValidationRegex = my6IdValidationRegex;
    }

    public String getErrorEmpty() {
        return errorEmpty;
    }

    public String getErrorMinLength() {
        return errorMinLength;
    }

    public String getHelperText() {
        return helperText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(minLength);
        dest.writeValue(maxLength);
        dest.writeString(validationRegex);
        dest.writeString(my6IdValidationRegex);
        dest.writeString(errorEmpty);
        dest.writeString(errorMinLength);
        dest.writeString(helperText);
        dest.writeValue(isEmailFieldVerified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FormValidation> CREATOR = new Creator<FormValidation>() {
        @Override
        public FormValidation createFromParcel(Parcel in) {
            return new FormValidation(in);
        }

        @Override
        public FormValidation[] newArray(int size) {
            return new FormValidation[size];
        }
    };
}
