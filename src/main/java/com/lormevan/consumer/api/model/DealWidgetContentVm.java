/*
 * Holds one deal widget's JSON content and works out at call time whether the deal is upcoming,
 * running, expired or has no timer. getRemainingTime compares the start and end timestamps with
 * the device clock, stores the resulting DealMode in dealMode and returns the countdown, so
 * getDealMode only reflects the most recent such call. equals and hashCode cover the same subset
 * of fields. The object travels between Android components as a Parcelable, and writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

public class DealWidgetContentVm extends BaseModel implements Parcelable {
    @DealMode
    private int dealMode;

    /**
     * String values held by actionLink; source retention means the annotation gives no runtime
     * checking.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionLink {
        String NATIVE = "native";
        String WEB = "web";
    }

    /**
     * Values stored in dealMode by getRemainingTime; 0 is not among them and means no mode has
     * been computed yet.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DealMode {
        int UPCOMING_DEAL = 1;
        int IN_PROGRESS_DEAL = 2;
        int DEAL_EXPIRED = 3;
        int REGULAR_NON_TIMER_DEAL = 4;
    }

    @SerializedName("deal_id")
    private int dealId;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("image_url_full")
    private String imageUrlFullWidth;

    @SerializedName("action_url")
    private String actionUrl;

    /**
     * Compared directly with System.currentTimeMillis, so these are epoch milliseconds; 0 means
     * "not set".
     */
    @SerializedName("start_timestamp")
    private long startTimeStamp;

    @SerializedName("end_timestamp")
    private long endTimeStamp;

    @SerializedName("pre_deal_start_timer_prefix")
    private String preDealStartTimerPrefix;

    @SerializedName("timer_prefix")
    private String timerPrefix;

    @SerializedName("pre_deal_start_action_url")
    private String preDealStartActionUrl;

    @SerializedName("media_type")
    private String mediaType;

    @SerializedName("pre_deal_image_url")
    private String preDealImageUrl;

    @SerializedName("pre_deal_image_url_full")
    private String preDealImageUrlFull;

    @SerializedName("editable")
    private boolean editable;

    @SerializedName("editable_content")
    private DealWidgetEditableContent editableContent;

    @SerializedName("action_link")
    private String actionLink;

    /**
     * Leaves out dealId, imageUrlFullWidth, timerPrefix, mediaType and dealMode, so two widgets
     * differing only in those compare equal.
     */
    @Override
    public boolean equals(Object otherObject) {
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        DealWidgetContentVm obj = (DealWidgetContentVm) otherObject;
        boolean result = true;
        result &= StringUtils.isEqual(this.imageUrl, obj.imageUrl);
        result &= StringUtils.isEqual(this.actionUrl, obj.actionUrl);
        result &= this.endTimeStamp == obj.endTimeStamp;
        result &= this.startTimeStamp == obj.startTimeStamp;
        result &= StringUtils.isEqual(this.preDealStartActionUrl, obj.preDealStartActionUrl);
        result &= StringUtils.isEqual(this.preDealImageUrl, obj.preDealImageUrl);
        result &= StringUtils.isEqual(this.preDealImageUrlFull, obj.preDealImageUrlFull);
        result &= StringUtils.isEqual(this.preDealStartTimerPrefix, obj.preDealStartTimerPrefix);
        result &= this.isEditable() == obj.isEditable();
        // Null-safe comparison: a null editableContent matches only another null.
        if (this.getEditableContent() != null) {
            result &= this.getEditableContent().equals(obj.getEditableContent());
        } else {
            result &= obj.getEditableContent() == null;
        }
        result &= StringUtils.isEqual(this.getActionLink(), obj.getActionLink());
        return result;
    }

    // Updates dealMode and returns millis until the deal starts (upcoming) or ends (in progress), else 0.
    public long getRemainingTime() {
        long now = System.currentTimeMillis();
        long remainingTime = 0;
        // With both timestamps 0, or just one of them 0, there is nothing to count down, so the
        // deal is regular and 0 is returned.
        if (this.startTimeStamp == 0 && endTimeStamp == 0) {
            this.dealMode = DealMode.REGULAR_NON_TIMER_DEAL;
        } else {
            if (this.startTimeStamp == 0 || this.endTimeStamp == 0) {
                this.dealMode = DealMode.REGULAR_NON_TIMER_DEAL;
            } else {
                // Example: start=1000, end=5000. At now=500 the deal is upcoming and returns 500.
                // At now=3000 it is in progress and returns 2000. At now=6000 it is expired and
                // returns 0. The bounds are inclusive, so now=1000 and now=5000 both count as in
                // progress.
                if (now < this.startTimeStamp && now < endTimeStamp) {
                    this.dealMode = DealMode.UPCOMING_DEAL;
                    remainingTime = startTimeStamp - now;
                } else if (now >= this.startTimeStamp && now <= endTimeStamp) {
                    this.dealMode = DealMode.IN_PROGRESS_DEAL;
                    remainingTime = this.endTimeStamp - now;
                } else {
                    this.dealMode = DealMode.DEAL_EXPIRED;
                }
            }
        }
        return remainingTime;
    }

    /**
     * Covers the same fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + (getActionUrl() != null ? getActionUrl().hashCode() : 0);
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (this.startTimeStamp ^ (this.startTimeStamp >>> 32));
        result = 31 * result + (int) (endTimeStamp ^ (endTimeStamp >>> 32));
        result = 31 * result + (getPreDealStartTimerPrefix() != null
                ? getPreDealStartTimerPrefix().hashCode()
                : 0);
        result = 31 * result + (getPreDealStartActionUrl() != null
                ? getPreDealStartActionUrl().hashCode() : 0);
        result = 31 * result + (getPreDealImageUrl() != null
                ? getPreDealImageUrl().hashCode() : 0);
        result = 31 * result + (getPreDealImageUrlFull() != null
                ? getPreDealImageUrlFull().hashCode() : 0);
        result = 31 * result + (isEditable() ? 1 : 0);
        result = 31 * result + (getEditableContent() != null
                ? getEditableContent().hashCode() : 0);
        result = 31 * result + (getActionLink() != null
                ? getActionLink().hashCode() : 0);

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly. mediaType is not written, so
     * it is null after unparceling. dealMode is written, so the last computed mode survives.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dealId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageUrlFullWidth);
        dest.writeString(this.actionUrl);
        dest.writeLong(this.startTimeStamp);
        dest.writeLong(this.endTimeStamp);
        dest.writeString(this.preDealStartTimerPrefix);
        dest.writeString(this.timerPrefix);
        dest.writeString(this.preDealStartActionUrl);
        dest.writeString(this.preDealImageUrl);
        dest.writeString(this.preDealImageUrlFull);
        dest.writeInt(this.dealMode);
        // Parcel has no boolean writer, so the flag goes as one byte, 1 or 0, and is read back
        // with != 0.
        dest.writeByte((byte) (this.editable ? 1 : 0));
        dest.writeParcelable(this.editableContent, flags);
        dest.writeString(this.actionLink);
    }

    public DealWidgetContentVm() {
    }

    public DealWidgetContentVm(Parcel in) {
        this.dealId = in.readInt();
        this.imageUrl = in.readString();
        this.imageUrlFullWidth = in.readString();
        this.actionUrl = in.readString();
        this.startTimeStamp = in.readLong();
        this.endTimeStamp = in.readLong();
        this.preDealStartTimerPrefix = in.readString();
        this.timerPrefix = in.readString();
        this.preDealStartActionUrl = in.readString();
        this.preDealImageUrl = in.readString();
        this.preDealImageUrlFull = in.readString();
        this.dealMode = in.readInt();
        this.editable = in.readByte() != 0;
        // The class loader of DealWidgetContentVm's nested type is passed so the unparceler can
        // find DealWidgetEditableContent; a null written by writeParcelable comes back as null.
        this.editableContent = in.readParcelable(DealWidgetEditableContent.class.getClassLoader());
        this.actionLink = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field by name to rebuild
     * instances.
     */
    public static final Parcelable.Creator<DealWidgetContentVm> CREATOR = new Parcelable.Creator<DealWidgetContentVm>() {
        @Override
        public DealWidgetContentVm createFromParcel(Parcel source) {
            return new DealWidgetContentVm(source);
        }

        @Override
        public DealWidgetContentVm[] newArray(int size) {
            return new DealWidgetContentVm[size];
        }
    };

    public int getDealId() {
        return dealId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFullWidthImageUrl() {
        return imageUrlFullWidth;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    /**
     * "normal" only when both timestamps are 0. If just one is set this returns "timer", while
     * isTimerWidget returns false and getRemainingTime reports a regular deal.
     */
    public String getCardType() {
        if (this.startTimeStamp == 0 && this.endTimeStamp == 0) {
            return "normal";
        }
        return "timer";
    }

    /**
     * True only when both timestamps are non-zero, which is the same condition under which
     * getRemainingTime computes a countdown.
     */
    public boolean isTimerWidget() {
        return this.startTimeStamp != 0 && this.endTimeStamp != 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Image Url :" + this.imageUrl);
        builder.append("\t Action Url :" + this.actionUrl);
        builder.append("\tTimestamp :" + this.endTimeStamp);
        builder.append("\tStart Time Stamp :" + this.startTimeStamp);
        builder.append("\t End Time Stamp :" + this.endTimeStamp);
        builder.append("\t Pre Deal Start time prefix :" + this.preDealStartTimerPrefix);
        builder.append("\t PreDeal Image Url" + this.preDealImageUrl);
        builder.append("\t PreDeal Image Url Full" + this.preDealImageUrlFull);
        builder.append("\t PreDeal Start timer action Url" + this.preDealStartActionUrl);
        return builder.toString();
    }

    public int getDealMode() {
        return dealMode;
    }

    public String getPreDealStartTimerPrefix() {
        return preDealStartTimerPrefix;
    }

    public String getPreDealStartActionUrl() {
        return preDealStartActionUrl;
    }

    public String getTimerPrefix() {
        return timerPrefix;
    }

    public String getPreDealImageUrl() {
        return preDealImageUrl;
    }

    public String getPreDealImageUrlFull() {
        return preDealImageUrlFull;
    }

    public String getMediaType() {
        return mediaType;
    }

    public boolean isEditable() {
        return editable;
    }

    public DealWidgetEditableContent getEditableContent() {
        return editableContent;
    }

    public String getActionLink() {
        return actionLink;
    }
}
