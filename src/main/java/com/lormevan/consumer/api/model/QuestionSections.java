/*
 * Wraps a questionnaire: an id, title and comment, a list of sections plus one separate section,
 * and a nested MetaData with an icon, type and category. The wrapper and MetaData each write and
 * read their fields in one fixed order across a Parcel. The sections travel through
 * QuestionSection's own Creator.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;

public class QuestionSections extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<QuestionSections> CREATOR = new Parcelable.Creator<QuestionSections>() {
        @Override // android.os.Parcelable.Creator
        public QuestionSections createFromParcel(Parcel source) {
            return new QuestionSections(source);
        }

        @Override // android.os.Parcelable.Creator
        public QuestionSections[] newArray(int size) {
            return new QuestionSections[size];
        }
    };
    public String comment;
    public String id;
    public MetaData metaData;
    public QuestionSection section;
    public ArrayList<QuestionSection> sections;
    public String title;

    public static class MetaData extends BaseModel implements Parcelable {
        public static final Parcelable.Creator<MetaData> CREATOR = new Parcelable.Creator<MetaData>() {
            @Override // android.os.Parcelable.Creator
            public MetaData createFromParcel(Parcel source) {
                return new MetaData(source);
            }

            @Override // android.os.Parcelable.Creator
            public MetaData[] newArray(int size) {
                return new MetaData[size];
            }
        };
        public String icon;
        public String questionnaireCategory;
        public String questionnaireType;

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the type before the category, unlike the field declaration order. The Parcel
            // constructor reads them in this same order, so changing only one side would swap the
            // two strings.
            dest.writeString(this.icon);
            dest.writeString(this.questionnaireType);
            dest.writeString(this.questionnaireCategory);
        }

        public MetaData(Parcel in) {
            this.icon = in.readString();
            this.questionnaireType = in.readString();
            this.questionnaireCategory = in.readString();
        }
    }

    public QuestionSections() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Sections use writeTypedList and the single section uses writeParcelable. The Parcel
        // constructor reads them back with createTypedArrayList and readParcelable in the same
        // order, so a null list or section comes back null.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeTypedList(this.sections);
        dest.writeParcelable(this.section, flags);
        dest.writeString(this.comment);
    }

    public QuestionSections(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.sections = source.createTypedArrayList(QuestionSection.CREATOR);
        this.section = (QuestionSection) source.readParcelable(QuestionSection.class.getClassLoader());
        this.comment = source.readString();
    }
}
