package com.lormevan.consumer.instayfeedback.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.QuestionSections;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;

/**
 * The feedback asked during a stay: the booking it is for and its questionnaires, which the
 * screen removes one by one as they are answered.
 */
public class InStayFeedback extends BaseModel implements Parcelable {

    @SerializedName("booking")
    public Booking booking;

    @SerializedName("questionnaires")
    public ArrayList<QuestionSections> questionnaires;

    public InStayFeedback() {
    }

    /** The questionnaire asked now: the first one not yet answered, or null when none is left. */
    public QuestionSections getQuestionnaire() {
        return questionnaires == null || questionnaires.isEmpty() ? null : questionnaires.get(0);
    }

    protected InStayFeedback(Parcel in) {
        booking = in.readParcelable(Booking.class.getClassLoader());
        questionnaires = in.createTypedArrayList(QuestionSections.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(booking, flags);
        dest.writeTypedList(questionnaires);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InStayFeedback> CREATOR = new Creator<InStayFeedback>() {
        @Override
        public InStayFeedback createFromParcel(Parcel in) {
            return new InStayFeedback(in);
        }

        @Override
        public InStayFeedback[] newArray(int size) {
            return new InStayFeedback[size];
        }
    };
}
