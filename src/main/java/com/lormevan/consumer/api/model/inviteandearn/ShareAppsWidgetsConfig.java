/*
 * Settings for one share-app button on the invite page: label, colours, icon id and link, display
 * text, invite title and description, and a referral image or gif, mostly read from JSON keys such
 * as ic_link and invite_desc. As a CtaWidget it offers iconId as its icon code, name as its title
 * and appIcon as its drawable, and it never reports itself as selected. Setters let code fill in
 * the app id, name, icon, link and texts on an existing instance, and the class is Parcelable so
 * it can pass between Android components.
 */
package com.lormevan.consumer.api.model.inviteandearn;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CtaWidget;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

public class ShareAppsWidgetsConfig extends WidgetConfig implements Parcelable, CtaWidget {

    private String label;
    @SerializedName("ic_link")
    private String iconLinkUrl;

    @SerializedName("disp_text")
    private String displayText;

    @SerializedName("disp_text_gravity")
    private String displayTextGravity;

    private String link;

    @SerializedName("app_name")
    private String appName;

    @SerializedName("app_id")
    private String appId;

    @SerializedName("invite_title")
    private String inviteTitle;

    /**
     * Runtime drawable with no JSON key annotation and no parcel entry; setAppIcon stores it, and
     * both getAppIcon and getIconDrawable return it.
     */
    private Drawable appIcon;
    @SerializedName("invite_desc")
    private String inviteDescription;

    @SerializedName("referral_image")
    private String referralImage;

    @SerializedName("referral_gif")
    private String referralGif;


    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("label_color")
    private String labelColor;

    @SerializedName("form_text")
    private String formattedDisplayText;

    @SerializedName("icon_id")
    private String iconId;

    /**
     * Sole source of getCtaTitle; it has a setter, setName, but no parcel entry.
     */
    private String name;

    public ShareAppsWidgetsConfig() {
    }

    /**
     * Writes fifteen strings in a fixed order that starts with iconId and appId instead of
     * following the field declarations. The Parcel constructor reads the same order, so a new
     * field must go in at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconId);
        dest.writeString(appId);
        dest.writeString(inviteTitle);
        dest.writeString(inviteDescription);
        dest.writeString(bgColor);
        dest.writeString(labelColor);
        dest.writeString(label);
        dest.writeString(iconLinkUrl);
        dest.writeString(displayText);
        dest.writeString(displayTextGravity);
        dest.writeString(link);
        dest.writeString(appName);
        dest.writeString(formattedDisplayText);
        dest.writeString(referralImage);
        dest.writeString(referralGif);
    }

    /**
     * Restores the fifteen strings in the writer's order. appIcon and name are not in the parcel,
     * so a restored copy has both as null until their setters are called.
     */
    public ShareAppsWidgetsConfig(Parcel in) {
        iconId = in.readString();
        appId = in.readString();
        inviteTitle = in.readString();
        inviteDescription = in.readString();
        bgColor = in.readString();
        labelColor = in.readString();
        label = in.readString();
        iconLinkUrl = in.readString();
        displayText = in.readString();
        displayTextGravity = in.readString();
        link = in.readString();
        appName = in.readString();
        formattedDisplayText = in.readString();
        referralImage = in.readString();
        referralGif = in.readString();
    }

    public static final Creator<ShareAppsWidgetsConfig> CREATOR = new Creator<ShareAppsWidgetsConfig>() {
        @Override
        public ShareAppsWidgetsConfig createFromParcel(Parcel in) {
            return new ShareAppsWidgetsConfig(in);
        }

        @Override
        public ShareAppsWidgetsConfig[] newArray(int size) {
            return new ShareAppsWidgetsConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getBgColor() {
        return bgColor;
    }

    @Override
    public String getCtaIconCode() {
        return iconId;
    }

    @Override
    public String getCtaTitle() {
        return name;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getDisplayTextGravity() {
        return displayTextGravity;
    }

    public String getFormattedDisplayText() {
        return formattedDisplayText;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public Drawable getIconDrawable() {
        return appIcon;
    }

    public String getIconId() {
        return iconId;
    }

    public String getIconLinkUrl() {
        return iconLinkUrl;
    }

    public String getInviteDescription() {
        return inviteDescription;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getLink() {
        return link;
    }

    // Falls back to the static image when no gif is set
    public String getShareableMedia() {
        // For example, with an empty referralGif and a set referralImage this returns the image
        // URL; when both are set, the gif is returned.
        return StringUtils.isEmpty(referralGif) ? referralImage : referralGif;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setInviteDescription(String inviteDescription) {
        this.inviteDescription = inviteDescription;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }
}
