/*
 * Price breakdown for a booking being modified, covering bills, payments, cancellation charges,
 * refunds, meals, discounts and tax. An instance comes from Gson, from the Parcel constructor, or
 * from getFromBooking applied to an existing Booking. percentageDiscount compares the payable and
 * prepaid-payable amounts. writeToParcel and the Parcel constructor must keep the same
 * eighteen-step order.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.Bills;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CancellationCharges;
import com.lormevan.consumer.api.model.PaymentsHash;
import com.lormevan.consumer.api.model.RefundInfo;
import com.lormevan.consumer.api.model.WizardInfo;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BookingPriceUtils;
import com.google.gson.annotations.SerializedName;

public class BookingModificationPriceDetails extends BaseModel implements Parcelable {

    @SerializedName("bills_hash")
    public List<Bills> bills;

    @SerializedName("price_change_info")
    public String priceChangeInfo;

    @SerializedName("payments_hash")
    public List<PaymentsHash> paymentHashList;

    @SerializedName("meal_price")
    public int mealPrice;

    @SerializedName("currency_symbol")
    public String currencySymbol;

    @SerializedName("display_amount")
    public String displayAmount;

    /**
     * Gson fills this from "amount" or from "booking_amount". If both keys appear, the one later
     * in the JSON wins.
     */
    @SerializedName(value = "amount", alternate = "booking_amount")
    public double amount;

    public int discount;

    @SerializedName("coupon_code")
    public String couponCode;

    @SerializedName("final_amount")
    public double finalAmount;

    @SerializedName("payable_amount")
    public double payableAmount;

    @SerializedName("payable_amount_prepaid")
    public double payableAmountPrepaid;

    @SerializedName("cancellation_charges_breakup_hash")
    public List<CancellationCharges> cancellationChargesList;

    @SerializedName("refunds_hash")
    public RefundInfo refundInfo;

    @SerializedName("oyo_wizard")
    public WizardInfo wizardInfo;

    /**
     * Meal charges arrive as payment-hash entries under "meals_hash" and are exposed only through
     * getServiceList.
     */
    @SerializedName("meals_hash")
    private List<PaymentsHash> serviceList;

    @SerializedName("discounts_hash")
    private List<DiscountHash> discountHashList;

    @SerializedName("tax_amount")
    private double taxAmount;

    /**
     * Builds a new instance from a Booking's price fields. The bills, payment and
     * cancellation-charge lists, refundInfo and wizardInfo are assigned by reference, so the
     * Booking and the result share those objects. finalAmount is computed by BookingPriceUtils
     * instead of copied. priceChangeInfo and displayAmount stay null because nothing here sets
     * them. A null booking throws NullPointerException at the first field read.
     */
    public static BookingModificationPriceDetails getFromBooking(Booking booking) {

        BookingModificationPriceDetails priceDetails = new BookingModificationPriceDetails();

        priceDetails.bills = booking.bills;
        priceDetails.paymentHashList = booking.paymentHashList;
        priceDetails.mealPrice = booking.mealPrice;
        priceDetails.currencySymbol = booking.currencySymbol;

        priceDetails.amount = booking.amount;
        priceDetails.discount = booking.discount;
        priceDetails.couponCode = booking.couponCode;

        priceDetails.finalAmount = BookingPriceUtils.calculateFinalAmount(booking);

        priceDetails.payableAmount = booking.payableAmount;
        priceDetails.payableAmountPrepaid = booking.payableAmountPrepaid;

        priceDetails.cancellationChargesList = booking.cancellationChargesList;
        priceDetails.refundInfo = booking.refundInfo;

        priceDetails.wizardInfo = booking.wizardInfo;

        priceDetails.serviceList = booking.getServiceList();
        priceDetails.discountHashList = booking.getDiscountHashList();
        priceDetails.taxAmount = booking.getTaxAmount();

        return priceDetails;
    }

    /**
     * Returns 0.0 unless payableAmount is non-zero and at least payableAmountPrepaid; in that case
     * the percentage comes from AppUtils.discountPercent. For example, payable 1000 with prepaid
     * 900 passes both checks and calls discountPercent(1000, 900). Payable 800 with prepaid 900
     * returns 0.0, and so does payable 0.
     */
    public double percentageDiscount() {
        double discount = 0.0;
        if (payableAmount != 0 && !(payableAmount < payableAmountPrepaid)) {
            discount = AppUtils.discountPercent(payableAmount, payableAmountPrepaid);
        }
        return discount;
    }


    public static final Creator<BookingModificationPriceDetails> CREATOR = new Creator<BookingModificationPriceDetails>() {
        @Override
        public BookingModificationPriceDetails createFromParcel(Parcel in) {
            return new BookingModificationPriceDetails(in);
        }

        @Override
        public BookingModificationPriceDetails[] newArray(int size) {
            return new BookingModificationPriceDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lists go out through writeTypedList, so the read side must use each element type's CREATOR
     * in the same order, and a null list comes back null. The eighteen values written here must
     * match the constructor's reads one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(bills);
        dest.writeTypedList(paymentHashList);
        // mealPrice and discount are ints placed between strings and doubles. Reading either with
        // the wrong width shifts every value after it.
        dest.writeInt(mealPrice);
        dest.writeString(currencySymbol);
        dest.writeString(priceChangeInfo);
        dest.writeString(displayAmount);
        dest.writeDouble(amount);
        dest.writeInt(discount);
        dest.writeString(couponCode);
        dest.writeDouble(finalAmount);
        dest.writeDouble(payableAmount);
        dest.writeDouble(payableAmountPrepaid);
        dest.writeTypedList(cancellationChargesList);
        dest.writeParcelable(refundInfo, flags);
        dest.writeParcelable(wizardInfo, flags);
        dest.writeTypedList(serviceList);
        dest.writeTypedList(discountHashList);
        dest.writeDouble(taxAmount);
    }

    /**
     * Mirrors writeToParcel. Each createTypedArrayList names the CREATOR of its list's element
     * type, and PaymentsHash serves both the payment list and the meal list.
     */
    public BookingModificationPriceDetails(Parcel parcel) {
        bills = parcel.createTypedArrayList(Bills.CREATOR);
        paymentHashList = parcel.createTypedArrayList(PaymentsHash.CREATOR);
        mealPrice = parcel.readInt();
        currencySymbol = parcel.readString();
        priceChangeInfo = parcel.readString();
        displayAmount = parcel.readString();
        amount = parcel.readDouble();
        discount = parcel.readInt();
        couponCode = parcel.readString();
        finalAmount = parcel.readDouble();
        payableAmount = parcel.readDouble();
        payableAmountPrepaid = parcel.readDouble();
        cancellationChargesList = parcel.createTypedArrayList(CancellationCharges.CREATOR);
        refundInfo = parcel.readParcelable(RefundInfo.class.getClassLoader());
        wizardInfo = parcel.readParcelable(WizardInfo.class.getClassLoader());
        serviceList = parcel.createTypedArrayList(PaymentsHash.CREATOR);
        discountHashList = parcel.createTypedArrayList(DiscountHash.CREATOR);
        taxAmount = parcel.readDouble();
    }

    /**
     * Empty constructor used by getFromBooking and by Gson.
     */
    public BookingModificationPriceDetails() {

    }

    public List<DiscountHash> getDiscountHashList() {
        return discountHashList;
    }

    public List<PaymentsHash> getServiceList() {
        return serviceList;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }
}
