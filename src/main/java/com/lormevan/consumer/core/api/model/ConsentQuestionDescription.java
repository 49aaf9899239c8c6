/*
 * Immutable text and URL pair for a link in a consent question, rebuilt from a Parcel through
 * CREATOR; its fields are final and the only constructor reads them from a Parcel.
 */
package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class containing text and url for consent description with link
 */

@SuppressWarnings("unused")
public class ConsentQuestionDescription extends BaseModel implements Parcelable {

    /**
     * Android uses this static CREATOR to rebuild instances, for example inside the typed list in
     * GdprQuestion.
     */
    public static final Parcelable.Creator<ConsentQuestionDescription> CREATOR =
            new Parcelable.Creator<ConsentQuestionDescription>() {
                @Override
                public ConsentQuestionDescription createFromParcel(Parcel source) {
                    return new ConsentQuestionDescription(source);
                }

                @Override
                public ConsentQuestionDescription[] newArray(int size) {
                    return new ConsentQuestionDescription[size];
                }
            };

    private final String text;
    private final String url;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes text before url; the Parcel constructor reads them back in the same order, so
        // both must change together.
        dest.writeString(this.text);
        dest.writeString(this.url);
    }

    public ConsentQuestionDescription(Parcel source) {
        this.text = source.readString();
        this.url = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

}
