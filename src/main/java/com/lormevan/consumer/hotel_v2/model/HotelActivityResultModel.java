/*
 * Carries the outcome of a hotel-page activity result and moves it between components as a
 * Parcelable. The path starts with the static getPaymentResultModel, which hands off to
 * Companion.getPaymentResultModel. That method reads a result Bundle and builds the model through
 * the defaults-mask constructor, which fills in nulls and then calls the main constructor.
 * writeToParcel and Creator.createFromParcel share one field order and one null-flag scheme, so
 * changing either one means changing both the same way. Only resultCode and errorCode can change
 * after construction, through their setters; every other field is final.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.Booking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringExtensions;

public final class HotelActivityResultModel implements Parcelable {

    public static final Companion Companion = new Companion(null);
    /**
     * Mutable through setErrorCode, unlike most other fields; nullable, and written to the parcel
     * behind a presence flag.
     */
    private Integer errorCode;
    private final Booking booking;
    /**
     * Expected to hold an ActivityResultModelType value (10001 or 10002), though nothing checks
     * the range.
     */
    private final int activityResultType;
    private final String paymentMethod;
    private final String errorMessage;
    private final Integer requestCode;
    /**
     * Mutable through setResultCode; null is kept as null across parceling.
     */
    private Integer resultCode;
    private final Intent data;
    private final Boolean finishActivity;

    /**
     * Stores every argument as given, with no validation; all arguments except activityResultType
     * may be null.
     */
    public HotelActivityResultModel(Integer resultCode, Integer errorCode, Booking booking, String paymentMethod, String errorMessage, Integer requestCode, Intent data, Boolean finishActivity, @ActivityResultModelType int activityResultType) {
        this.resultCode = resultCode;
        this.errorCode = errorCode;
        this.booking = booking;
        this.paymentMethod = paymentMethod;
        this.errorMessage = errorMessage;
        this.requestCode = requestCode;
        this.data = data;
        this.finishActivity = finishActivity;
        this.activityResultType = activityResultType;
    }

    // Bits in defaultsMask select which arguments fall back to their defaults
    public HotelActivityResultModel(Integer resultCode, Integer errorCode, Booking booking, String paymentMethod, String errorMessage, Integer requestCode, Intent data, Boolean finishActivity, int activityResultType, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit follows the argument order, from 1 for resultCode up to 128 for finishActivity.
        // For example, mask 96 = 32 + 64, so only requestCode and data are forced to null. Bit 128
        // forces Boolean.FALSE rather than null. activityResultType has no bit, and the marker
        // argument is ignored.
        this((defaultsMask & 1) != 0 ? null : resultCode,
                (defaultsMask & 2) != 0 ? null : errorCode,
                (defaultsMask & 4) != 0 ? null : booking,
                (defaultsMask & 8) != 0 ? null : paymentMethod,
                (defaultsMask & 16) != 0 ? null : errorMessage,
                (defaultsMask & 32) != 0 ? null : requestCode,
                (defaultsMask & 64) != 0 ? null : data,
                (defaultsMask & 128) != 0 ? Boolean.FALSE : finishActivity,
                activityResultType);
    }

    /** The Companion's getPaymentResultModel, as the hotel page calls it. */
    public static HotelActivityResultModel getPaymentResultModel(Integer resultCode, Bundle data) {
        return Companion.getPaymentResultModel(resultCode, data);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * data must not be null, because getInt is called on it directly. A missing error_code
         * yields 0, so errorCode is never null on this path. booking, payment_method and message
         * stay null when their keys are absent.
         */
        public final HotelActivityResultModel getPaymentResultModel(Integer resultCode, Bundle data) {
            boolean isContinueToBook;
            int errorCode = data.getInt("error_code", 0);
            Booking booking = (Booking) data.getParcelable("booking_object");
            String paymentMethod = data.getString("payment_method");
            String errorMessage = data.getString("message");
            boolean finishActivity = false;
            // finishActivity becomes true only when the helper reports that button_category
            // contains continue_to_book; in every other case it stays false.
            isContinueToBook = StringExtensions.contains(data.getString("button_category"), "continue_to_book", false, 2, null);
            if (isContinueToBook) {
                finishActivity = true;
            }
            // 10001 equals ActivityResultModelType.PAYMENTS. Mask 96 (32 + 64) leaves requestCode
            // and data null, even though null is already passed for both.
            return new HotelActivityResultModel(resultCode, Integer.valueOf(errorCode), booking, paymentMethod, errorMessage, null, null, Boolean.valueOf(finishActivity), 10001, 96, null);
        }
    }

    /**
     * RUNTIME retention keeps the annotation visible by reflection. The Companion repeats the same
     * two constants.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityResultModelType {
        public static final int AUTH = 10002;
        public static final Companion Companion = ActivityResultModelType.Companion.INSTANCE;
        public static final int PAYMENTS = 10001;

        public final class Companion {
            public static final int AUTH = 10002;
            static final Companion INSTANCE = new Companion();
            public static final int PAYMENTS = 10001;

            private Companion() {
            }
        }
    }

    public final int getActivityResultType() {
        return this.activityResultType;
    }

    public final Booking getBooking() {
        return this.booking;
    }

    public final Intent getData() {
        return this.data;
    }

    public final Integer getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final Boolean getFinishActivity() {
        return this.finishActivity;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final Integer getRequestCode() {
        return this.requestCode;
    }

    public final Integer getResultCode() {
        return this.resultCode;
    }

    public final void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public final void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Integer resultCode = this.resultCode;
        if (resultCode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(resultCode.intValue());
        }
        Integer errorCode = this.errorCode;
        if (errorCode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(errorCode.intValue());
        }
        // writeParcelable can store a null Booking or Intent, so these two fields need no separate
        // flag.
        out.writeParcelable(this.booking, i);
        out.writeString(this.paymentMethod);
        out.writeString(this.errorMessage);
        Integer requestCode = this.requestCode;
        if (requestCode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(requestCode.intValue());
        }
        out.writeParcelable(this.data, i);
        Boolean finishActivity = this.finishActivity;
        if (finishActivity == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // finishActivity goes out as 1 or 0 after its presence flag.
            out.writeInt(finishActivity.booleanValue() ? 1 : 0);
        }
        // activityResultType is written last and without a flag, because it is a primitive.
        out.writeInt(this.activityResultType);
    }

    public static final class Creator implements Parcelable.Creator<HotelActivityResultModel> {
        @Override // android.os.Parcelable.Creator
        public final HotelActivityResultModel createFromParcel(Parcel parcel) {
            Integer resultCode;
            Integer errorCode;
            Integer requestCode;
            Boolean finishActivity;
            if (parcel.readInt() == 0) {
                resultCode = null;
            } else {
                resultCode = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                errorCode = null;
            } else {
                errorCode = Integer.valueOf(parcel.readInt());
            }
            Booking booking = (Booking) parcel.readParcelable(HotelActivityResultModel.class.getClassLoader());
            String paymentMethod = parcel.readString();
            String errorMessage = parcel.readString();
            if (parcel.readInt() == 0) {
                requestCode = null;
            } else {
                requestCode = Integer.valueOf(parcel.readInt());
            }
            Intent intent = (Intent) parcel.readParcelable(HotelActivityResultModel.class.getClassLoader());
            if (parcel.readInt() == 0) {
                finishActivity = null;
            } else {
                // Any nonzero stored int reads back as true.
                finishActivity = Boolean.valueOf(parcel.readInt() != 0);
            }
            int activityResultType = parcel.readInt();
            return new HotelActivityResultModel(resultCode, errorCode, booking, paymentMethod, errorMessage, requestCode, intent, finishActivity, activityResultType);
        }

        @Override // android.os.Parcelable.Creator
        public final HotelActivityResultModel[] newArray(int i) {
            return new HotelActivityResultModel[i];
        }
    }

    /**
     * Android finds this public static CREATOR field by reflection when it unparcels the class.
     */
    public static final Parcelable.Creator<HotelActivityResultModel> CREATOR = new Creator();

}
