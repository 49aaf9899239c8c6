/*
 * Declares the shared base for payment option entries that are parsed from JSON through the
 * SerializedName keys. Subclasses supply the mode name, type and payment mode, and may override
 * the enabled and single-click flags. The key, equality and hash code come from the same state:
 * the unique index, the amount title, the expand flag and the subclass type. This lets two entries
 * with equal values count as the same item when lists are compared.
 */
package com.lormevan.consumer.payament.v2.models;

import android.os.Parcelable;

import com.lormevan.consumer.api.model.ComparableModel;
import com.lormevan.consumer.core.api.model.BaseModel;

import unnamed.AdditionalData;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PaymentOptionModel;
import com.google.gson.annotations.SerializedName;

/**
 * Subclasses must implement getModeName, getTypeInt, getType and getPaymentMode; getType also
 * feeds equals and hashCode.
 */
public abstract class PaymentOptionItemConfig extends BaseModel implements Parcelable, ComparableModel, PaymentOptionModel {

    /**
     * The index drives getKey and is the first field compared in equals and hashed in hashCode.
     */
    @SerializedName("unique_identifier_index")
    private Integer uniqueIdentifierIndex;
    @SerializedName("payable_amount_title")
    private String payableAmountTitle;

    /**
     * Starts as FALSE when the object is built with new, so a newly built entry is collapsed
     * unless this is set.
     */
    @SerializedName("expand_default")
    private Boolean expandByDefault = Boolean.FALSE;
    /**
     * Has no SerializedName and is left out of equals and hashCode, so toggling the loader never
     * makes an entry look changed.
     */
    private boolean showLoader;

    @SerializedName("additional_data")
    private AdditionalData additionalData;

    public static final int STABLE = 8;

    public abstract String getModeName();

    public abstract int getTypeInt();

    public abstract String getType();

    public abstract String getPaymentMode();


    /**
     * Defaults to true; subclasses override this to disable paying for their mode.
     */
    public boolean isPayEnabled() {
        return true;
    }

    public boolean isSingleClick() {
        return true;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public String getModeImageUrl() {
        return null;
    }

    /**
     * The key is the index passed through BooleanUtils.orZero, turned into a string, so entries
     * with the same index share a key; an index of 3 gives "3".
     */
    @Override
    public String getKey() {
        return String.valueOf(BooleanUtils.orZero(uniqueIdentifierIndex));
    }

    public final Integer getUniqueIdentifierIndex() {
        return uniqueIdentifierIndex;
    }

    public final void setUniqueIdentifierIndex(Integer uniqueIdentifierIndex) {
        this.uniqueIdentifierIndex = uniqueIdentifierIndex;
    }

    public final String getPayableAmountTitle() {
        return payableAmountTitle;
    }

    public final void setPayableAmountTitle(String payableAmountTitle) {
        this.payableAmountTitle = payableAmountTitle;
    }

    public final Boolean getExpandByDefault() {
        return expandByDefault;
    }

    public final void setExpandByDefault(Boolean expandByDefault) {
        this.expandByDefault = expandByDefault;
    }

    public final boolean getShowLoader() {
        return showLoader;
    }

    public final void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    public final AdditionalData getAdditionalData() {
        return additionalData;
    }

    public final void setAdditionalData(AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Equality needs matching index, title, expand flag and getType(); showLoader and
     * additionalData are ignored.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PaymentOptionItemConfig)) {
            return false;
        } else if (!Intrinsics.areEqual(this.uniqueIdentifierIndex, ((PaymentOptionItemConfig)o).uniqueIdentifierIndex)) {
            return false;
        } else if (!Intrinsics.areEqual(this.payableAmountTitle, ((PaymentOptionItemConfig)o).payableAmountTitle)) {
            return false;
        } else if (!Intrinsics.areEqual(this.expandByDefault, ((PaymentOptionItemConfig)o).expandByDefault)) {
            return false;
        } else if (!Intrinsics.areEqual(this.getType(), ((PaymentOptionItemConfig)o).getType())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Hashes the same four values equals compares, keeping the two consistent; a null index, title
     * or flag adds 0 before the next multiply by 31.
     */
    public int hashCode() {
        int result = this.uniqueIdentifierIndex != null ? this.uniqueIdentifierIndex.intValue() : 0;
        result = result * 31 + (this.payableAmountTitle != null ? this.payableAmountTitle.hashCode() : 0);
        result = result * 31 + (this.expandByDefault != null ? this.expandByDefault.hashCode() : 0);
        result = result * 31 + this.getType().hashCode();
        return result;
    }
}
