/*
 * Describes one tutorial entry: title, subtitle, thumbnail link and video link. Gson fills it from
 * snake_case JSON keys, and it is carried between Android components as a Parcelable. The
 * presenters read videoUrl to start playback.
 */
package com.lormevan.consumer.oyowizard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class WizardTutorial extends BaseModel implements Parcelable {
    public static final Creator<WizardTutorial> CREATOR = new Creator<WizardTutorial>() {
        @Override
        public WizardTutorial createFromParcel(Parcel in) {
            return new WizardTutorial(in);
        }

        @Override
        public WizardTutorial[] newArray(int size) {
            return new WizardTutorial[size];
        }
    };
    public String title;
    public String subtitle;
    @SerializedName("thumbnail_url")
    public String              thumbnailUrl;
    @SerializedName("video_url")
    public String              videoUrl;

    public WizardTutorial(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        thumbnailUrl = in.readString();
        videoUrl = in.readString();
    }

    /**
     * Field order here must match the Parcel constructor, which reads the four strings back by
     * position: title, subtitle, thumbnail, video.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(thumbnailUrl);
        dest.writeString(videoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
