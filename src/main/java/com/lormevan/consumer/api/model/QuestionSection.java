/*
 * Models a questionnaire section: its questions, selectable rating labels and a nested Metadata
 * with a subtitle, description, section type and lists of rating URLs and texts. Gson maps several
 * fields from JSON keys that differ from their names. The section and its Metadata are each
 * written to and read from a Parcel in matching order. getSubtitle and getDescription read from
 * Metadata and return an empty string when it is absent.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class QuestionSection extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<QuestionSection> CREATOR = new Parcelable.Creator<QuestionSection>() {
        @Override // android.os.Parcelable.Creator
        public QuestionSection createFromParcel(Parcel source) {
            return new QuestionSection(source);
        }

        @Override // android.os.Parcelable.Creator
        public QuestionSection[] newArray(int size) {
            return new QuestionSection[size];
        }
    };
    public String description;
    public String id;
    public Metadata metaData;
    public ArrayList<Question> questions;
    /**
     * Filled from the JSON key possibleLabels.
     */
    @SerializedName("possibleLabels")
    public ArrayList<String> ratings;
    /**
     * Filled from the key review_mandatory_char_count. Being an Integer, it stays null when the
     * key is missing.
     */
    @SerializedName("review_mandatory_char_count")
    public Integer reviewCharCount;
    public String selectedLabel;
    public String title;

    public static class Metadata extends BaseModel implements Parcelable {
        public static final Parcelable.Creator<Metadata> CREATOR = new Parcelable.Creator<Metadata>() {
            @Override // android.os.Parcelable.Creator
            public Metadata createFromParcel(Parcel source) {
                return new Metadata(source);
            }

            @Override // android.os.Parcelable.Creator
            public Metadata[] newArray(int size) {
                return new Metadata[size];
            }
        };
        public String description;
        /**
         * The subtitle string comes from the key subTitle, while the ratingText list below takes
         * sub_title, so the two keys feed different fields.
         */
        @SerializedName("subTitle")
        public String subTitle;
        public String sectionType;
        public ArrayList<String> ratingUrl;
        @SerializedName("sub_title")
        public ArrayList<String> ratingText;

        public Metadata(Parcel source) {
            this.subTitle = source.readString();
            this.description = source.readString();
            this.sectionType = source.readString();
            // Both lists are created empty first because readList adds into an existing list. They
            // are read in the order writeToParcel writes them.
            this.ratingUrl = new ArrayList<>();
            this.ratingText = new ArrayList<>();
            source.readList(this.ratingUrl, String.class.getClassLoader());
            source.readList(this.ratingText, String.class.getClassLoader());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.subTitle);
            dest.writeString(this.description);
            dest.writeString(this.sectionType);
            dest.writeList(this.ratingUrl);
            dest.writeList(this.ratingText);
        }
    }

    public QuestionSection() {
    }

    public String getSubtitle() {
        // A null metaData gives an empty string, but a present one returns its subTitle as is,
        // which may itself be null.
        return this.metaData == null ? "" : this.metaData.subTitle;
    }

    /**
     * Reads the Metadata description, not this section's own description field.
     */
    public String getDescription() {
        return this.metaData == null ? "" : this.metaData.description;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // Metadata goes through writeParcelable, so a null value is written and comes back as null
        // in the Parcel constructor.
        dest.writeParcelable(this.metaData, flags);
        dest.writeList(this.ratings);
        dest.writeTypedList(this.questions);
    }

    public QuestionSection(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.description = source.readString();
        this.metaData = (Metadata) source.readParcelable(Metadata.class.getClassLoader());
        // The list must exist before readList fills it. Questions are rebuilt with
        // Question.CREATOR to pair with writeTypedList.
        this.ratings = new ArrayList<>();
        source.readList(this.ratings, String.class.getClassLoader());
        this.questions = source.createTypedArrayList(Question.CREATOR);
    }
}
