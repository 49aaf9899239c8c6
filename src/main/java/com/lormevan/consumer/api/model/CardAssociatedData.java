/*
 * Immutable card-payment model that Gson fills from snake_case keys and that can be passed between
 * Android components as a Parcelable. The checking constructor rejects a null card, user profile
 * id or country code; every other field may be null. writeToParcel and Creator.createFromParcel
 * must stay in lockstep: each nullable boxed value is preceded by a 0/1 presence flag, the
 * metadata map by a flag and a size, and cardTokenData goes to CardTokenDataCodec at the very end.
 * Any added field has to be written and read at the same position on both sides.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.CardTokenData;
import unnamed.CardTokenDataCodec;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public class CardAssociatedData extends BaseModel implements Parcelable {

    /**
     * Android finds this by the field name CREATOR when unparcelling; instances are built through
     * the nested Creator class.
     */
    public static final Parcelable.Creator<CardAssociatedData> CREATOR = new CardAssociatedData.Creator();

    @SerializedName("card_details")
    private final Card cardDetails;

    @SerializedName("user_profile_id")
    private final String userProfileId;

    @SerializedName("save_card")
    private final Boolean savedCardState;

    @SerializedName("country")
    private final String countryCode;

    @SerializedName("entity_type")
    private final String entityType;

    @SerializedName("number_of_installments")
    private final Integer emiInstallmentCount;

    @SerializedName("rate_of_interest")
    private final Double emiRoi;

    @SerializedName("metadata")
    private final HashMap<String, String> metadata;

    @SerializedName("g6_id")
    private final String g6Id;

    @SerializedName("g6_guest_id")
    private final String g6GuestId;

    @SerializedName("g6_property_id")
    private final String g6PropertyId;

    @SerializedName("g6_brand_code")
    private final String g6BrandCode;

    @SerializedName("card_token_data")
    private final CardTokenData cardTokenData;

    /**
     * Only bit 0x1000 of the mask is read, so every other argument passes through unchanged
     * whatever the rest of the mask holds; e.g. a mask of 0x1001 still drops cardTokenData, while
     * 0x0FFF keeps it.
     */
    public CardAssociatedData(Card cardDetails, String userProfileId, Boolean savedCardState, String countryCode, String entityType, Integer emiInstallmentCount, Double emiRoi, HashMap<String, String> metadata, String g6Id, String g6GuestId, String g6PropertyId, String g6BrandCode, CardTokenData cardTokenData, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0x1000 of the mask leaves cardTokenData at its default (null)
        this(cardDetails, userProfileId, savedCardState, countryCode, entityType, emiInstallmentCount, emiRoi, metadata, g6Id, g6GuestId, g6PropertyId, g6BrandCode, (defaultsMask & 0x1000) != 0 ? null : cardTokenData);
    }

    /**
     * Intrinsics.checkNotNullParameter throws if cardDetails, userProfileId or countryCode is
     * null, and all three checks run before any field is assigned. The metadata map is stored as
     * the same instance the caller passed, so later changes by the caller show through
     * getMetadata.
     */
    public CardAssociatedData(Card cardDetails, String userProfileId, Boolean savedCardState, String countryCode, String entityType, Integer emiInstallmentCount, Double emiRoi, HashMap<String, String> metadata, String g6Id, String g6GuestId, String g6PropertyId, String g6BrandCode, CardTokenData cardTokenData) {
        Intrinsics.checkNotNullParameter(cardDetails, "cardDetails");
        Intrinsics.checkNotNullParameter(userProfileId, "userProfileId");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.cardDetails = cardDetails;
        this.userProfileId = userProfileId;
        this.savedCardState = savedCardState;
        this.countryCode = countryCode;
        this.entityType = entityType;
        this.emiInstallmentCount = emiInstallmentCount;
        this.emiRoi = emiRoi;
        this.metadata = metadata;
        this.g6Id = g6Id;
        this.g6GuestId = g6GuestId;
        this.g6PropertyId = g6PropertyId;
        this.g6BrandCode = g6BrandCode;
        this.cardTokenData = cardTokenData;
    }

    public final Card getCardDetails() {
        return this.cardDetails;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getG6GuestId() {
        return this.g6GuestId;
    }

    public final String getG6Id() {
        return this.g6Id;
    }

    public final String getG6PropertyId() {
        return this.g6PropertyId;
    }

    /**
     * Returns the stored map itself, so a caller that mutates it changes this otherwise
     * final-field object.
     */
    public final HashMap<String, String> getMetadata() {
        return this.metadata;
    }

    public final String getUserProfileId() {
        return this.userProfileId;
    }

    public final CardTokenData getCardTokenData() {
        return cardTokenData;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The card goes first with no presence flag, matching the unconditional Card.CREATOR read;
        // the constructor already rules out a null card.
        this.cardDetails.writeToParcel(out, flags);
        out.writeString(this.userProfileId);
        // Nullable Boolean layout: flag 0 for null, else flag 1 then 1 or 0; e.g. Boolean.FALSE
        // writes 1,0 and null writes just 0.
        if (this.savedCardState == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.savedCardState.booleanValue() ? 1 : 0);
        }
        out.writeString(this.countryCode);
        out.writeString(this.entityType);
        if (this.emiInstallmentCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.emiInstallmentCount.intValue());
        }
        if (this.emiRoi == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.emiRoi.doubleValue());
        }
        // Map layout: presence flag, entry count, then a key string and a value string per entry
        // in the map's iteration order. An empty non-null map writes 1,0 and reads back as an
        // empty map, not null.
        if (this.metadata == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.metadata.size());
            for (Map.Entry<String, String> entry : this.metadata.entrySet()) {
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
        out.writeString(this.g6Id);
        out.writeString(this.g6GuestId);
        out.writeString(this.g6PropertyId);
        out.writeString(this.g6BrandCode);
        // Written last; the codec chooses its own encoding, including for null, and the reader
        // calls codec.read at the same point.
        CardTokenDataCodec.codec.write(cardTokenData, out, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; the read calls, not the local
     * declarations, fix the stream order.
     */
    public static final class Creator implements Parcelable.Creator<CardAssociatedData> {
        @Override
        public final CardAssociatedData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Card card = Card.CREATOR.createFromParcel(parcel);
            String userProfileId = parcel.readString();
            // The flag is read first and the value int only on a non-zero flag, so a nullable
            // Boolean consumes one or two ints.
            Boolean savedCardState = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String countryCode = parcel.readString();
            String entityType = parcel.readString();
            Integer emiInstallmentCount = parcel.readInt() == 0 ? null : parcel.readInt();
            HashMap<String, String> hashMap = null;
            // emiRoi is read before the map flag even though hashMap is declared above it, which
            // matches the write order.
            Double emiRoi = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                hashMap = new HashMap<>(size);
                // Runs size times, so a size of 0 leaves an empty map. The key is read before the
                // value because Java evaluates put's arguments left to right.
                for (int i = 0; i != size; i++) {
                    hashMap.put(parcel.readString(), parcel.readString());
                }
            }
            String g6Id = parcel.readString();
            String g6GuestId = parcel.readString();
            String g6PropertyId = parcel.readString();
            String g6BrandCode = parcel.readString();
            CardTokenData cardTokenData = CardTokenDataCodec.codec.read(parcel);

            // Goes through the checking constructor, so a parcel that yields a null userProfileId
            // or countryCode string throws here.
            return new CardAssociatedData(card, userProfileId, savedCardState, countryCode, entityType, emiInstallmentCount, emiRoi, hashMap, g6Id, g6GuestId, g6PropertyId, g6BrandCode, cardTokenData);
        }

        @Override
        public final CardAssociatedData[] newArray(int i) {
            return new CardAssociatedData[i];
        }
    }

    public final String getG6BrandCode() {
        return this.g6BrandCode;
    }

    public final Boolean getSavedCardState() {
        return this.savedCardState;
    }

    public final String getEntityType() {
        return this.entityType;
    }

    public final Integer getEmiInstallmentCount() {
        return this.emiInstallmentCount;
    }

    public final Double getEmiRoi() {
        return this.emiRoi;
    }
}
