package com.lormevan.consumer.hotel_v2.model.rating_review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One guest review: who wrote it and when, its rating, title and text, its images, where it was
 * posted, and the "helpful" CTA with its count. Parcelled in field order through writeValue.
 */
public final class ReviewData implements Parcelable {
    public static final Parcelable.Creator<ReviewData> CREATOR = new Parcelable.Creator<ReviewData>() {
        @Override
        @SuppressWarnings("unchecked")
        public ReviewData createFromParcel(Parcel parcel) {
            ClassLoader loader = ReviewData.class.getClassLoader();
            return new ReviewData((Integer) parcel.readValue(loader), (String) parcel.readValue(loader),
                    (String) parcel.readValue(loader), (String) parcel.readValue(loader),
                    (String) parcel.readValue(loader), (RatingsData) parcel.readValue(loader), parcel.readInt(),
                    (List<ReviewImageItem>) parcel.readValue(loader), parcel.readInt(),
                    (String) parcel.readValue(loader), (String) parcel.readValue(loader),
                    (String) parcel.readValue(loader), (ReviewedLikeCta) parcel.readValue(loader),
                    (String) parcel.readValue(loader), (CTA) parcel.readValue(loader), (CTA) parcel.readValue(loader));
        }

        @Override
        public ReviewData[] newArray(int size) {
            return new ReviewData[size];
        }
    };

    @SerializedName("review_id")
    private final Integer reviewId;
    @SerializedName("user_name")
    private final String userName;
    @SerializedName("user_image")
    private final String userImage;
    @SerializedName("review_title")
    private final String reviewTitle;
    @SerializedName("review_text")
    private final String reviewText;
    @SerializedName("rating")
    private final RatingsData rating;
    @SerializedName("title_icon")
    private final int titleIcon;
    @SerializedName("images")
    private final List<ReviewImageItem> images;
    @SerializedName("wrap_after_lines")
    private final int wrapAfterLines;
    @SerializedName("review_source")
    private final String reviewSource;
    @SerializedName("reviewed_on_text")
    private final String reviewedOnText;
    @SerializedName("date")
    private final String date;
    @SerializedName("like_cta")
    private final ReviewedLikeCta likeCta;
    @SerializedName("like_count")
    private final String likeCount;
    @SerializedName("report_cta")
    private final CTA reportCta;
    @SerializedName("reported_cta")
    private final CTA reportedCta;

    public ReviewData(Integer reviewId, String userName, String userImage, String reviewTitle, String reviewText,
            RatingsData rating, int titleIcon, List<ReviewImageItem> images, int wrapAfterLines, String reviewSource,
            String reviewedOnText, String date, ReviewedLikeCta likeCta, String likeCount, CTA reportCta,
            CTA reportedCta) {
        this.reviewId = reviewId;
        this.userName = userName;
        this.userImage = userImage;
        this.reviewTitle = reviewTitle;
        this.reviewText = reviewText;
        this.rating = rating;
        this.titleIcon = titleIcon;
        this.images = images;
        this.wrapAfterLines = wrapAfterLines;
        this.reviewSource = reviewSource;
        this.reviewedOnText = reviewedOnText;
        this.date = date;
        this.likeCta = likeCta;
        this.likeCount = likeCount;
        this.reportCta = reportCta;
        this.reportedCta = reportedCta;
    }

    /** Every field whose bit is set in mask takes its default: null, or 0 for the two ints. */
    public ReviewData(Integer reviewId, String userName, String userImage, String reviewTitle, String reviewText,
            RatingsData rating, int titleIcon, List<ReviewImageItem> images, int wrapAfterLines, String reviewSource,
            String reviewedOnText, String date, ReviewedLikeCta likeCta, String likeCount, CTA reportCta,
            CTA reportedCta, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : reviewId, (mask & 2) != 0 ? null : userName, (mask & 4) != 0 ? null : userImage,
                (mask & 8) != 0 ? null : reviewTitle, (mask & 16) != 0 ? null : reviewText,
                (mask & 32) != 0 ? null : rating, (mask & 64) != 0 ? 0 : titleIcon, (mask & 128) != 0 ? null : images,
                (mask & 256) != 0 ? 0 : wrapAfterLines, (mask & 512) != 0 ? null : reviewSource,
                (mask & 1024) != 0 ? null : reviewedOnText, (mask & 2048) != 0 ? null : date,
                (mask & 4096) != 0 ? null : likeCta, (mask & 8192) != 0 ? null : likeCount,
                (mask & 16384) != 0 ? null : reportCta, (mask & 32768) != 0 ? null : reportedCta);
    }

    public Integer getReviewId() { return reviewId; }
    public String getUserName() { return userName; }
    public String getUserImage() { return userImage; }
    public String getReviewTitle() { return reviewTitle; }
    public String getReviewText() { return reviewText; }
    public RatingsData getRating() { return rating; }
    public int getTitleIcon() { return titleIcon; }
    public List<ReviewImageItem> getImages() { return images; }
    public int getWrapAfterLines() { return wrapAfterLines; }
    public String getReviewSource() { return reviewSource; }
    public String getReviewedOnText() { return reviewedOnText; }
    public String getDate() { return date; }
    public ReviewedLikeCta getLikeCta() { return likeCta; }
    public String getLikeCount() { return likeCount; }
    public CTA getReportCta() { return reportCta; }
    public CTA getReportedCta() { return reportedCta; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(reviewId);
        dest.writeValue(userName);
        dest.writeValue(userImage);
        dest.writeValue(reviewTitle);
        dest.writeValue(reviewText);
        dest.writeValue(rating);
        dest.writeInt(titleIcon);
        dest.writeValue(images);
        dest.writeInt(wrapAfterLines);
        dest.writeValue(reviewSource);
        dest.writeValue(reviewedOnText);
        dest.writeValue(date);
        dest.writeValue(likeCta);
        dest.writeValue(likeCount);
        dest.writeValue(reportCta);
        dest.writeValue(reportedCta);
    }
}
