/*
 * Parcelable coupon holding a code, a numeric value and an applied flag. It is built empty and
 * filled through setters, or restored from a Parcel. The parcel carries the code, then the value,
 * then the flag as a byte, which differs from the order the fields are declared in.
 */
package com.lormevan.consumer.payament.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class OrderCoupon extends BaseModel implements Parcelable {
    private String couponCode;
    private boolean isApplied;
    private double value;

    public OrderCoupon() {
        // Empty Constructor
    } // End Constructor()

    @Override
    public int describeContents() {
        return 0;
    } // End describeContents()

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponCode);
        dest.writeDouble(value);
        // The flag is written as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isApplied ? 1 : 0));
    } // End writeToParcel()

    public OrderCoupon(Parcel in) {
        this.couponCode = in.readString();
        // The value is read before isApplied to match the write order, not the declaration order;
        // swapping these reads would scramble both values.
        this.value = in.readDouble();
        this.isApplied = in.readByte() != 0;
    } // End Constructor()

    public static final Parcelable.Creator<OrderCoupon> CREATOR = new Parcelable.Creator<OrderCoupon>() {
        @Override
        public OrderCoupon createFromParcel(Parcel source) {
            return new OrderCoupon(source);
        } // End createFromParcel()

        @Override
        public OrderCoupon[] newArray(int size) {
            return new OrderCoupon[size];
        } // End newArray()
    };

    public String getCouponCode() {
        return couponCode;
    } // End getCouponCode()

    public double getValue() {
        return value;
    } // End getValue()

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    } // End setCouponCode()

    public void setValue(double value) {
        this.value = value;
    } // End setValue()

    public boolean isApplied() {
        return isApplied;
    } // End isApplied()

    public void setApplied(boolean applied) {
        isApplied = applied;
    } // End setApplied()
} // End Class
