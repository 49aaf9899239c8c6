/*
 * Consent question with a code, content, type and a list of link descriptions mapped from links,
 * moved through a Parcel as three strings followed by a typed list of ConsentQuestionDescription.
 */
package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Model class containing description, text, type of consent question
 */

@SuppressWarnings("unused")
public class GdprQuestion extends BaseModel implements Parcelable {

    public static final Parcelable.Creator<GdprQuestion> CREATOR = new Parcelable.Creator<GdprQuestion>() {
        @Override
        public GdprQuestion createFromParcel(Parcel source) {
            return new GdprQuestion(source);
        }

        @Override
        public GdprQuestion[] newArray(int size) {
            return new GdprQuestion[size];
        }
    };

    private final String code;
    private final String content;
    private final String type;

    @SerializedName("links")
    public final List<ConsentQuestionDescription> questionDescription;

    /**
     * Leaves all four final fields null; the Parcel constructor is the other constructor that sets
     * them.
     */
    public GdprQuestion() {
        this.code = null;
        this.content = null;
        this.type = null;
        this.questionDescription = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.content);
        dest.writeString(this.type);
        // writeTypedList writes each element through its own writeToParcel without a class name,
        // and writes a null list as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.questionDescription);
    }

    public GdprQuestion(Parcel source) {
        this.code = source.readString();
        this.content = source.readString();
        this.type = source.readString();
        // Must use ConsentQuestionDescription.CREATOR and come after the three strings, matching
        // the write order.
        this.questionDescription = source.createTypedArrayList(ConsentQuestionDescription.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public List<ConsentQuestionDescription> getQuestionDescription() {
        return questionDescription;
    }

}
