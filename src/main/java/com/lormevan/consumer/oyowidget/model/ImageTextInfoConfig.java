/*
 * Describes an info card with a date-time, an image and its ratio, a title, message, sub-message
 * and call-to-action text, a background color, header text with its color and size, and a
 * background image URL. Values are set through the setters after the no-arg constructor or
 * restored from a Parcel. writeToParcel writes the base OyoWidgetConfig fields first, then these
 * twelve in a fixed order that the Parcel constructor reads back. getType and getTypeInt return
 * the fixed identifiers for this kind of config.
 */
package com.lormevan.consumer.oyowidget.model;

import android.graphics.Color;
import android.os.Parcel;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

public class ImageTextInfoConfig extends OyoWidgetConfig {
    private String dateTime;
    private String imageUrl;
    /**
     * Defaults to 0 until it is set or restored; nothing here checks its range.
     */
    private float imgRatio;
    private String title;
    private String message;
    private String subMessage;
    private String ctaText;
    private int bgColor;
    private String header;
    /**
     * White is the default only for objects built with the no-arg constructor. The Parcel
     * constructor replaces it with whatever int was written, so a parceled copy keeps a color
     * changed by setHeaderTxtColor.
     */
    private int headerTxtColor = Color.WHITE;
    private float headerTxtSize;
    private String viewBgImageUrl;

    /**
     * Leaves every field at its default (null, 0 or 0f) except headerTxtColor, so callers fill it
     * through the setters.
     */
    public ImageTextInfoConfig() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must go first because the Parcel constructor calls super(in) before it
        // reads anything here.
        super.writeToParcel(dest, flags);
        dest.writeString(dateTime);
        dest.writeString(imageUrl);
        dest.writeFloat(imgRatio);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(subMessage);
        dest.writeString(ctaText);
        dest.writeInt(bgColor);
        dest.writeString(header);
        dest.writeInt(headerTxtColor);
        dest.writeFloat(headerTxtSize);
        dest.writeString(viewBgImageUrl);
    }

    /**
     * Reads strings, floats and ints in the same sequence writeToParcel uses. A float read where
     * an int was written would not throw but would return a wrong value.
     */
    public ImageTextInfoConfig(Parcel in) {
        super(in);
        dateTime = in.readString();
        imageUrl = in.readString();
        imgRatio = in.readFloat();
        title = in.readString();
        message = in.readString();
        subMessage = in.readString();
        ctaText = in.readString();
        bgColor = in.readInt();
        header = in.readString();
        headerTxtColor = in.readInt();
        headerTxtSize = in.readFloat();
        viewBgImageUrl = in.readString();
    }

    public static final Creator<ImageTextInfoConfig> CREATOR = new Creator<ImageTextInfoConfig>() {
        @Override
        public ImageTextInfoConfig createFromParcel(Parcel in) {
            return new ImageTextInfoConfig(in);
        }

        @Override
        public ImageTextInfoConfig[] newArray(int size) {
            return new ImageTextInfoConfig[size];
        }
    };

    @Override
    public String getType() {
        return "image_text_info_widget";
    }

    @Override
    public int getTypeInt() {
        return 110;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public float getImgRatio() {
        return imgRatio;
    }

    public void setImgRatio(float imgRatio) {
        this.imgRatio = imgRatio;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getHeaderTxtColor() {
        return headerTxtColor;
    }

    public void setHeaderTxtColor(int headerTxtColor) {
        this.headerTxtColor = headerTxtColor;
    }

    public float getHeaderTxtSize() {
        return headerTxtSize;
    }

    public void setHeaderTxtSize(float headerTxtSize) {
        this.headerTxtSize = headerTxtSize;
    }

    public String getViewBgImageUrl() {
        return viewBgImageUrl;
    }

    public void setViewBgImageUrl(String viewBgImageUrl) {
        this.viewBgImageUrl = viewBgImageUrl;
    }
}
