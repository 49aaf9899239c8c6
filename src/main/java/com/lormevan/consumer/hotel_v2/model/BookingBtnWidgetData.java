/*
 * Parcelable model for a booking-button widget, filled from JSON through the SerializedName keys
 * and passed between Android components in a Parcel. It holds a price block, payment-mode data,
 * three call-to-action lists, guest-policy and deal-expiry details, a style and two flags.
 * writeToParcel and Creator.createFromParcel share one layout: each nullable field is a presence
 * int (0 for null, 1 for present) followed by its content, and each list adds its size before its
 * elements. Adding, removing or reordering a field means changing both methods together. Four
 * fields can be replaced through setters; the rest are fixed at construction.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.hotel_v2.model.common.PaymentSelectModeData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BookingBtnWidgetData extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<BookingBtnWidgetData> CREATOR = new Creator();
    public static final int $stable = 8;
    @SerializedName("bnpl_ctas")
    private List<BnplCta> bnplCtas;
    @SerializedName("cta_style")
    private final CTAStyle ctaStyle;
    @SerializedName("ctas")
    private List<BookingBtnCta> ctas;
    @SerializedName("deal_expiry_info")
    private DealExpiryInfo dealExpiryInfo;
    @SerializedName("guest_policy")
    private GuestPolicyInfo guestPolicyInfo;
    @SerializedName("cta_emerald_colour_enabled")
    private final boolean isPrimaryCtaEmeraldColor;
    @SerializedName("pricing_offer_decoupling")
    private final Boolean newPriceFlow;
    @SerializedName("payment_select_mode_data")
    private final PaymentSelectModeData paymentSelectModeData;
    @SerializedName("preferred_ctas")
    private final List<BookingBtnCta> preferredCtas;
    @SerializedName("price_info")
    private final BookingBtnPriceInfo priceInfo;

    /**
     * Primary constructor that stores every argument as given, with no null checks and no
     * defaults.
     */
    public BookingBtnWidgetData(Boolean bool, BookingBtnPriceInfo bookingBtnPriceInfo, PaymentSelectModeData paymentSelectModeData, List<BookingBtnCta> list, List<BookingBtnCta> list2, List<BnplCta> list3, GuestPolicyInfo guestPolicyInfo, DealExpiryInfo dealExpiryInfo, CTAStyle cTAStyle, boolean z) {
        this.newPriceFlow = bool;
        this.priceInfo = bookingBtnPriceInfo;
        this.paymentSelectModeData = paymentSelectModeData;
        this.preferredCtas = list;
        this.ctas = list2;
        this.bnplCtas = list3;
        this.guestPolicyInfo = guestPolicyInfo;
        this.dealExpiryInfo = dealExpiryInfo;
        this.ctaStyle = cTAStyle;
        this.isPrimaryCtaEmeraldColor = z;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final List<BnplCta> getBnplCtas() {
        return this.bnplCtas;
    }

    public final CTAStyle getCtaStyle() {
        return this.ctaStyle;
    }

    public final List<BookingBtnCta> getCtas() {
        return this.ctas;
    }

    public final DealExpiryInfo getDealExpiryInfo() {
        return this.dealExpiryInfo;
    }

    public final GuestPolicyInfo getGuestPolicyInfo() {
        return this.guestPolicyInfo;
    }

    public final Boolean getNewPriceFlow() {
        return this.newPriceFlow;
    }

    public final PaymentSelectModeData getPaymentSelectModeData() {
        return this.paymentSelectModeData;
    }

    public final List<BookingBtnCta> getPreferredCtas() {
        return this.preferredCtas;
    }

    public final BookingBtnPriceInfo getPriceInfo() {
        return this.priceInfo;
    }

    public final boolean isPrimaryCtaEmeraldColor() {
        return this.isPrimaryCtaEmeraldColor;
    }

    /**
     * One of four setters; writeToParcel emits whatever value the field holds at the time it runs,
     * so these calls change the parcelled result.
     */
    public final void setBnplCtas(List<BnplCta> list) {
        this.bnplCtas = list;
    }

    public final void setCtas(List<BookingBtnCta> list) {
        this.ctas = list;
    }

    public final void setDealExpiryInfo(DealExpiryInfo dealExpiryInfo) {
        this.dealExpiryInfo = dealExpiryInfo;
    }

    public final void setGuestPolicyInfo(GuestPolicyInfo guestPolicyInfo) {
        this.guestPolicyInfo = guestPolicyInfo;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // For example, null writes 0; true writes 1 then 1; false writes 1 then 0. The reader
        // therefore needs two ints for any non-null value.
        Boolean bool = this.newPriceFlow;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        BookingBtnPriceInfo bookingBtnPriceInfo = this.priceInfo;
        if (bookingBtnPriceInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bookingBtnPriceInfo.writeToParcel(parcel, i);
        }
        PaymentSelectModeData paymentSelectModeData = this.paymentSelectModeData;
        if (paymentSelectModeData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            paymentSelectModeData.writeToParcel(parcel, i);
        }
        // Lists are written in three parts: presence flag, size, then each element. A list of two
        // ctas writes 1, 2 and two cta records, while an empty list writes 1 then 0 and reads back
        // as an empty list, not as null.
        List<BookingBtnCta> list = this.preferredCtas;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (BookingBtnCta bookingBtnCta : list) {
                bookingBtnCta.writeToParcel(parcel, i);
            }
        }
        List<BookingBtnCta> list2 = this.ctas;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list2.size());
            for (BookingBtnCta bookingBtnCta2 : list2) {
                bookingBtnCta2.writeToParcel(parcel, i);
            }
        }
        List<BnplCta> list3 = this.bnplCtas;
        if (list3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list3.size());
            for (BnplCta bnplCta : list3) {
                bnplCta.writeToParcel(parcel, i);
            }
        }
        GuestPolicyInfo guestPolicyInfo = this.guestPolicyInfo;
        if (guestPolicyInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            guestPolicyInfo.writeToParcel(parcel, i);
        }
        DealExpiryInfo dealExpiryInfo = this.dealExpiryInfo;
        if (dealExpiryInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            dealExpiryInfo.writeToParcel(parcel, i);
        }
        CTAStyle cTAStyle = this.ctaStyle;
        if (cTAStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            cTAStyle.writeToParcel(parcel, i);
        }
        // Primitive flag with no presence marker; it is always the last int written, and the
        // reader takes it last.
        parcel.writeInt(this.isPrimaryCtaEmeraldColor ? 1 : 0);
    }

    public BookingBtnWidgetData(Boolean bool, BookingBtnPriceInfo bookingBtnPriceInfo, PaymentSelectModeData paymentSelectModeData, List list, List list2, List list3, GuestPolicyInfo guestPolicyInfo, DealExpiryInfo dealExpiryInfo, CTAStyle cTAStyle, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in the mask selects the default for one argument, with the bit value equal
        // to 1 shifted by the argument's zero-based position. The bits are 8 for preferredCtas, 32
        // for bnplCtas, 128 for dealExpiryInfo and 256 for ctaStyle (each set to null), and 512
        // for the emerald flag (set to false). For example, a mask of 520 (512 + 8) nulls
        // preferredCtas, forces the flag to false and passes every other argument through.
        // Arguments with no bit, such as ctas, are always passed as given.
        this(bool, bookingBtnPriceInfo, paymentSelectModeData, (i & 8) != 0 ? null : list, list2, (i & 32) != 0 ? null : list3, guestPolicyInfo, (i & 128) != 0 ? null : dealExpiryInfo, (i & 256) != 0 ? null : cTAStyle, (i & 512) != 0 ? false : z);
    }

    public static final class Creator implements Parcelable.Creator<BookingBtnWidgetData> {
        @Override // android.os.Parcelable.Creator
        public final BookingBtnWidgetData createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            ArrayList arrayList2;
            ArrayList arrayList3;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the presence flag first and the value only after it, mirroring writeToParcel;
            // a flag of 0 consumes one int and yields null.
            Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            BookingBtnPriceInfo createFromParcel = parcel.readInt() == 0 ? null : BookingBtnPriceInfo.CREATOR.createFromParcel(parcel);
            PaymentSelectModeData createFromParcel2 = parcel.readInt() == 0 ? null : PaymentSelectModeData.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                // Uses the written size as the initial capacity and reads exactly that many
                // elements. The count must match what was written, or every later field is read
                // from the wrong position.
                arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(BookingBtnCta.CREATOR.createFromParcel(parcel));
                }
            }
            if (parcel.readInt() == 0) {
                arrayList2 = null;
            } else {
                int readInt2 = parcel.readInt();
                arrayList2 = new ArrayList(readInt2);
                for (int i2 = 0; i2 != readInt2; i2++) {
                    arrayList2.add(BookingBtnCta.CREATOR.createFromParcel(parcel));
                }
            }
            if (parcel.readInt() == 0) {
                arrayList3 = null;
            } else {
                int readInt3 = parcel.readInt();
                arrayList3 = new ArrayList(readInt3);
                for (int i3 = 0; i3 != readInt3; i3++) {
                    arrayList3.add(BnplCta.CREATOR.createFromParcel(parcel));
                }
            }
            // Java evaluates constructor arguments left to right, so guest policy, deal expiry,
            // style and the emerald flag are read in that order, matching the write order. The
            // style test is written the other way round (nonzero gives a value) but has the same
            // meaning.
            return new BookingBtnWidgetData(bool, createFromParcel, createFromParcel2, arrayList, arrayList2, arrayList3, parcel.readInt() == 0 ? null : GuestPolicyInfo.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : DealExpiryInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? CTAStyle.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final BookingBtnWidgetData[] newArray(int i) {
            return new BookingBtnWidgetData[i];
        }
    }
}
