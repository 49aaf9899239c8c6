/*
 * Holds a navigation wizard entry (image, title, subtitle, action URL and an optional
 * call-to-action) as read by Gson and moved through Android Parcels. showCtaBtn decides whether
 * the call-to-action has enough data to show. The Parcel constructor reads the six strings in the
 * same order writeToParcel writes them.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

public class NavigationWizardConfig implements Parcelable{

    @SerializedName("image_url")
    private String imageUrl;

    private String title;

    @SerializedName("sub_title")
    private String subtitle;

    @SerializedName("action_url")
    private String actionUrl;


    /**
     * ctaText and ctaDeepLink have getters but no setters, so only Gson or the Parcel constructor
     * fills them.
     */
    @SerializedName("cta_label_txt")
    private String ctaText;

    @SerializedName("cta_deep_link")
    private String ctaDeepLink;

    /**
     * True only when StringUtils.isEmpty is false for both ctaText and ctaDeepLink. A label
     * without a deep link, or a deep link without a label, gives false.
     */
    public boolean showCtaBtn(){
        return !(StringUtils.isEmpty(ctaText) || StringUtils.isEmpty(ctaDeepLink));
    }

    public NavigationWizardConfig() {

    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getCtaDeepLink() {
        return ctaDeepLink;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Title, subtitle, actionUrl, imageUrl, ctaText and ctaDeepLink are parcelled, so the CTA
     * survives a round trip.
     */
    public NavigationWizardConfig(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        actionUrl = in.readString();
        imageUrl = in.readString();
        ctaText = in.readString();
        ctaDeepLink = in.readString();
    }

    public static final Creator<NavigationWizardConfig> CREATOR = new Creator<NavigationWizardConfig>() {
        @Override
        public NavigationWizardConfig createFromParcel(Parcel in) {
            return new NavigationWizardConfig(in);
        }

        @Override
        public NavigationWizardConfig[] newArray(int size) {
            return new NavigationWizardConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is title, subtitle, actionUrl, imageUrl, ctaText, ctaDeepLink, and it must
        // match the Parcel constructor field for field.
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(actionUrl);
        dest.writeString(imageUrl);
        dest.writeString(ctaText);
        dest.writeString(ctaDeepLink);
    }
}
