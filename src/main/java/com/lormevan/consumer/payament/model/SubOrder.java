package com.lormevan.consumer.payament.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * One line of a cart (type "wizard" for a membership); the typed details stand in subOrder, which
 * stays out of the parcel.
 */
public class SubOrder extends BaseModel implements Parcelable {

    public String type;

    public int amount;

    @SerializedName("policy_name")
    public String policyName;

    @SerializedName("coupon_code")
    public String couponCode;

    private transient BaseSubOrder subOrder;

    public SubOrder() {
    }

    protected SubOrder(Parcel in) {
        type = in.readString();
        amount = in.readInt();
        policyName = in.readString();
        couponCode = in.readString();
    }

    /** The typed details; a "wizard" sub-order read back from a parcel or the server has its plan's name only. */
    public BaseSubOrder getSubOrder() {
        if (subOrder == null && "wizard".equals(type)) {
            WizardMembershipSubOrder membership = new WizardMembershipSubOrder();
            membership.membershipPlanName = policyName;
            subOrder = membership;
        }
        return subOrder;
    }

    public void setSubOrder(BaseSubOrder subOrder) {
        this.subOrder = subOrder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(amount);
        dest.writeString(policyName);
        dest.writeString(couponCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubOrder> CREATOR = new Creator<SubOrder>() {
        @Override
        public SubOrder createFromParcel(Parcel in) {
            return new SubOrder(in);
        }

        @Override
        public SubOrder[] newArray(int size) {
            return new SubOrder[size];
        }
    };
}
