/*
 * Turns per-night price lists and pricing details into room-adjusted totals, discount percentages
 * and a flag for whether a slashed price should show. Both list-based constructors go through
 * initPricesByCalculation. The Hotel constructor first copies ready-made display strings for the
 * selected category when that category has a non-empty reduced price. The calculation fills fields
 * in a fixed order, because the slasher list depends on percentageNormal and the slasher flag
 * depends on the wizard-adjusted percentageReduced. Getters only read the stored results, and the
 * Parcel form carries just the totals, the room count and three percentages.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.ExperimentManager;
import unnamed.PriceUtils;
import unnamed.StringUtils;

public class PriceInfo implements Parcelable {
    public static final Parcelable.Creator<PriceInfo> CREATOR = new Parcelable.Creator<PriceInfo>() {
        @Override // android.os.Parcelable.Creator
        public PriceInfo createFromParcel(Parcel in) {
            return new PriceInfo(in);
        }

        @Override // android.os.Parcelable.Creator
        public PriceInfo[] newArray(int size) {
            return new PriceInfo[size];
        }
    };
    private List<Double> actualPricesInfo;
    private double actualPrice;
    private boolean hasSlasher = false;
    private RoomsConfig mRoomConfig;
    private double normalPrice;
    private String normalDiscountPercentage;
    private List<Double> normalPricesInfo;
    private double ownerMoneyPercentage;
    private double percentageNormal;
    private double percentageReduced;
    private String reducedDisplayPrice;
    private double reducedPrice;
    private List<Double> reducedPricesInfo;
    private double slasherPrice;
    private String slasherDisplayPrice;
    private int roomCount;
    private String wizardDiscountPercentage;
    private double wizardPercentage;

    public PriceInfo(List<Double> normalPrices, List<PricingInfo> pricingInfoList, List<Double> reducedPrices, double minSlasherPercentage, RoomsConfig config, PricingDetails pricingDetails) {
        initPricesByCalculation(normalPrices, pricingInfoList, reducedPrices, minSlasherPercentage, config, pricingDetails);
    }

    public PriceInfo(Hotel hotel, double minSlasherPercentage, RoomsConfig config) {
        Map<Integer, MrcCategoryWiseDisplayPricing> categoryWiseDisplayPricing = hotel.categoryWiseDisplayPricing;
        MrcCategoryWiseDisplayPricing mrcCategoryWiseDisplayPricing = null;
        // A missing map, or a category with no entry, leaves the display pricing null, so only the
        // calculated values get set.
        if (categoryWiseDisplayPricing != null) {
            mrcCategoryWiseDisplayPricing = categoryWiseDisplayPricing.get(hotel.selectedCategoryId);
        }
        if (mrcCategoryWiseDisplayPricing != null && !StringUtils.isNullOrEmpty(mrcCategoryWiseDisplayPricing.getReducedPrice())) {
            initPricesByDisplayValues(mrcCategoryWiseDisplayPricing);
        }
        // Runs whether or not display strings were set, so the string fields and the numeric
        // fields are filled side by side.
        initPricesByCalculation(hotel.pricing, hotel.pricingInfoList, hotel.reducedPricing, minSlasherPercentage, config, hotel.pricingDetails);
    }

    private void initPricesByCalculation(List<Double> normalPrices, List<PricingInfo> pricingInfoList, List<Double> reducedPrices, double minSlasherPercentage, RoomsConfig config, PricingDetails pricingDetails) {
        RoomsConfig roomsConfig;
        // A null config falls back to the shared RoomsConfig.get(), and roomCount comes from
        // whichever config is used.
        if (config == null) {
            roomsConfig = RoomsConfig.get();
        } else {
            roomsConfig = config;
        }
        this.mRoomConfig = roomsConfig;
        this.roomCount = this.mRoomConfig.getRoomCount();
        this.actualPricesInfo = PriceUtils.extractPrices(pricingInfoList);
        this.normalPricesInfo = normalPrices;
        // When reduced prices are absent or empty, the normal list is used instead, so
        // reducedPrice then equals normalPrice.
        this.reducedPricesInfo = AppUtils.isNullOrEmpty(reducedPrices) ? normalPrices : reducedPrices;
        this.actualPrice = PriceUtils.calculateTotal(this.actualPricesInfo, this.mRoomConfig);
        this.normalPrice = PriceUtils.calculateTotal(normalPrices, this.mRoomConfig);
        this.reducedPrice = PriceUtils.calculateTotal(this.reducedPricesInfo, this.mRoomConfig);
        double d = this.actualPrice;
        double d2 = this.normalPrice;
        // A lower actual total is raised to the normal total and its list replaced. After this
        // step actualPrice is at least normalPrice when percentageNormal compares the two.
        if (d < d2) {
            this.actualPrice = d2;
            this.actualPricesInfo = normalPrices;
        }
        // A negative reduced total is replaced by the normal total held in d2.
        if (this.reducedPrice < 0.0d) {
            this.reducedPrice = d2;
        }
        this.percentageNormal = AppUtils.discountPercent(this.actualPrice, d2);
        // Must come after percentageNormal is set, because getSlasherPricesInfo reads it to choose
        // between the actual and normal lists.
        this.slasherPrice = PriceUtils.calculateTotal(getSlasherPricesInfo(minSlasherPercentage), this.mRoomConfig);
        this.percentageReduced = AppUtils.discountPercent(this.slasherPrice, this.reducedPrice);
        if (!(pricingDetails == null || pricingDetails.wizardDiscountDetails == null)) {
            if (ExperimentManager.getInstance().isWizardEnabled()) {
                // The cast to int drops the fraction, so 12.7 becomes 12.0. The enabled flag picks
                // discountPercentage, otherwise defaultPercentage.
                this.wizardPercentage = (double) ((int) pricingDetails.wizardDiscountDetails.discountPercentage);
            } else {
                this.wizardPercentage = (double) ((int) pricingDetails.wizardDiscountDetails.defaultPercentage);
            }
        }
        // The wizard share is taken out of percentageReduced only when wizard is enabled, for
        // example 25 minus 8 leaves 17. Without wizard details wizardPercentage stays 0 and
        // nothing changes.
        if (ExperimentManager.getInstance().isWizardEnabled()) {
            this.percentageReduced -= this.wizardPercentage;
        }
        if (!(pricingDetails == null || pricingDetails.ownerDiscountDetails == null)) {
            this.ownerMoneyPercentage = (double) ((int) pricingDetails.ownerDiscountDetails.discountPercentage);
        }
        // Needs a non-zero threshold. With minSlasherPercentage 15 the 17 above sets hasSlasher,
        // with 20 it does not, and with 0 it is false whatever the percentage.
        this.hasSlasher = minSlasherPercentage != 0.0d && this.percentageReduced >= minSlasherPercentage;
    }

    private void initPricesByDisplayValues(MrcCategoryWiseDisplayPricing displayPricing) {
        this.reducedDisplayPrice = displayPricing.getReducedPrice();
        this.slasherDisplayPrice = displayPricing.getSlasherPrice();
        // Shows the discount with the wizard part removed: 30 and 10 give 20, a null wizard value
        // leaves 30, and a null discount gives null whatever the wizard value is.
        Integer discountPercentage = displayPricing.getDiscountPercentage() == null ? null : displayPricing.getWizardDiscountPercentage() == null ? displayPricing.getDiscountPercentage() : Integer.valueOf(displayPricing.getDiscountPercentage().intValue() - displayPricing.getWizardDiscountPercentage().intValue());
        this.normalDiscountPercentage = discountPercentage != null ? StringUtils.intToString(discountPercentage.intValue()) : null;
        this.wizardDiscountPercentage = displayPricing.getWizardDiscountPercentage() != null ? StringUtils.intToString(displayPricing.getWizardDiscountPercentage().intValue()) : null;
    }

    /**
     * A threshold of 0 picks the normal list. Otherwise the actual list is picked once
     * percentageNormal reaches the threshold, for example 20 against 10, and the normal list while
     * it stays below.
     */
    public List<Double> getSlasherPricesInfo(double minSlasherPercentage) {
        return minSlasherPercentage == 0.0d ? getNormalPricesInfo() : this.percentageNormal >= minSlasherPercentage ? getActualPricesInfo() : getNormalPricesInfo();
    }

    public String getNormalDiscountDisplayPercentage() {
        return this.normalDiscountPercentage;
    }

    public String getWizardDiscountDisplayPercentage() {
        return this.wizardDiscountPercentage;
    }

    public boolean hasSlasher() {
        return this.hasSlasher;
    }

    /**
     * Each average divides a stored total by roomCount. A roomCount of 0 gives infinity or NaN
     * from the double division, not an exception.
     */
    public double getAverageActualPrice() {
        return getActualPrice() / ((double) this.roomCount);
    }

    public double getAverageNormalPrice() {
        return getNormalPrice() / ((double) this.roomCount);
    }

    public double getAverageReducedPrice() {
        return getReducedPrice() / ((double) this.roomCount);
    }

    public double getAverageSlasherPrice() {
        return getSlasherPrice() / ((double) this.roomCount);
    }

    /**
     * Returns percentageNormal only when the threshold is non-zero and reached, otherwise -1.
     * Threshold 10 with 15 gives 15 and with 5 gives -1, and threshold 0 gives -1 whatever
     * percentageNormal is.
     */
    public double getExtraPercentage(double minSlasherPercentage) {
        double percentage = minSlasherPercentage == 0.0d ? -1.0d : this.percentageNormal;
        return this.percentageNormal >= minSlasherPercentage ? percentage : -1.0d;
    }

    public double getActualPrice() {
        return this.actualPrice;
    }

    public double getNormalPrice() {
        return this.normalPrice;
    }

    public double getOwnerMoneyPercentage() {
        return this.ownerMoneyPercentage;
    }

    public List<Double> getActualPricesInfo() {
        return this.actualPricesInfo;
    }

    public List<Double> getNormalPricesInfo() {
        return this.normalPricesInfo;
    }

    public List<Double> getReducedPricesInfo() {
        return this.reducedPricesInfo;
    }

    public double getSlasherPrice() {
        return this.slasherPrice;
    }

    public double getPercentageNormal() {
        return this.percentageNormal;
    }

    public double getPercentageReduced() {
        return this.percentageReduced;
    }

    public String getReducedDisplayPrice() {
        return this.reducedDisplayPrice;
    }

    public double getWizardDiscountPercentage() {
        return this.wizardPercentage;
    }

    public double getReducedPrice() {
        return this.reducedPrice;
    }

    public String getSlasherDisplayPrice() {
        return this.slasherDisplayPrice;
    }

    public RoomsConfig getRoomConfig() {
        return this.mRoomConfig;
    }

    public int getRoomCount() {
        return this.roomCount;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel constructor reads these seven values in this exact order, so any change here
        // must be mirrored there. Fields not written here keep their Java defaults in the
        // unparceled copy.
        parcel.writeDouble(this.actualPrice);
        parcel.writeDouble(this.normalPrice);
        parcel.writeDouble(this.reducedPrice);
        parcel.writeInt(this.roomCount);
        parcel.writeDouble(this.percentageNormal);
        parcel.writeDouble(this.percentageReduced);
        parcel.writeDouble(this.ownerMoneyPercentage);
    }

    public PriceInfo(Parcel in) {
        this.actualPrice = in.readDouble();
        this.normalPrice = in.readDouble();
        this.reducedPrice = in.readDouble();
        this.roomCount = in.readInt();
        this.percentageNormal = in.readDouble();
        this.percentageReduced = in.readDouble();
        this.ownerMoneyPercentage = in.readDouble();
    }

    @Override // java.lang.Object
    public String toString() {
        return "PriceInfo{actualPrice=" + this.actualPrice + ", normalPrice=" + this.normalPrice + ", reducedPrice=" + this.reducedPrice + ", roomCount=" + this.roomCount + ", percentageNormal=" + this.percentageNormal + ", percentageReduced=" + this.percentageReduced + ", wizardPercentage=" + this.wizardPercentage + ", ownerMoneyPercentage=" + this.ownerMoneyPercentage + ", normalPricesInfo=" + this.normalPricesInfo + ", actualPricesInfo=" + this.actualPricesInfo + ", reducedPricesInfo=" + this.reducedPricesInfo + ", slasherPrice=" + this.slasherPrice + ", hasSlasher=" + this.hasSlasher + ", mRoomConfig=" + this.mRoomConfig + '}';
    }

    /**
     * Equality uses five totals and percentages plus hasSlasher, and ignores the lists, room
     * count, percentageNormal, wizard and owner percentages and display strings. Double.compare
     * treats NaN as equal to itself and 0.0 as different from -0.0.
     */
    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PriceInfo)) {
            return false;
        }
        PriceInfo priceInfo = (PriceInfo) o;
        if (Double.compare(priceInfo.getActualPrice(), getActualPrice()) != 0) {
            return false;
        }
        if (Double.compare(priceInfo.getNormalPrice(), getNormalPrice()) != 0) {
            return false;
        }
        if (Double.compare(priceInfo.getReducedPrice(), getReducedPrice()) != 0) {
            return false;
        }
        if (Double.compare(priceInfo.getPercentageReduced(), getPercentageReduced()) != 0) {
            return false;
        }
        if (Double.compare(priceInfo.getSlasherPrice(), getSlasherPrice()) != 0) {
            return false;
        }
        if (this.hasSlasher != priceInfo.hasSlasher) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same fields that equals compares, folding each double's 64-bit pattern and
        // using the usual 31 multiplier, so equal objects get equal hashes. doubleToLongBits
        // agrees with Double.compare on NaN and signed zero.
        long temp = Double.doubleToLongBits(getActualPrice());
        int result = (int) (temp ^ (temp >>> 32));
        long temp2 = Double.doubleToLongBits(getNormalPrice());
        int result2 = (31 * result) + ((int) (temp2 ^ (temp2 >>> 32)));
        long temp3 = Double.doubleToLongBits(getReducedPrice());
        int result3 = (31 * result2) + ((int) (temp3 ^ (temp3 >>> 32)));
        long temp4 = Double.doubleToLongBits(getPercentageReduced());
        int result4 = (31 * result3) + ((int) (temp4 ^ (temp4 >>> 32)));
        long temp5 = Double.doubleToLongBits(getSlasherPrice());
        return (31 * ((31 * result4) + ((int) (temp5 ^ (temp5 >>> 32))))) + (this.hasSlasher ? 1 : 0);
    }
}
