/*
 * Represents a start time and an end time held as HH:mm strings, and turns them into 12-hour
 * display text or comparisons through DateUtils. compareStart and compareEnd both hand off to
 * compareTimes with the HH:mm pattern, and the display methods convert each field from HH:mm to
 * either h:mm aa or hh:mm aa. getDefault builds a fixed slot, and the two strings are parcelled in
 * start, end order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import unnamed.DateUtils;

public class TimeSlot implements Parcelable{

    public String start;
    public String end;

    public TimeSlot(){}

    public TimeSlot(Parcel in){
        this.start=in.readString();
        this.end=in.readString();
    }

    public TimeSlot(String otaCheckin, String otaCheckout) {
        this.start=otaCheckin;
        this.end=otaCheckout;
    }

    public int compareStart(String time){
        return compareTimes(start, time);
    }

    public int compareEnd(String time){
        return compareTimes(end, time);
    }

    private int compareTimes(String time1, String time2){
        return DateUtils.compareTimes(time1, time2, "HH:mm");
    }

    public String getStartTimeString(){
        return DateUtils.convertFormat(start,"HH:mm","h:mm aa");
    }

    public String getReducedHours(int hours)
    {
        Calendar c=DateUtils.parseCalendar(start, "HH:mm");
        c.set(Calendar.HOUR_OF_DAY,c.get(Calendar.HOUR_OF_DAY)-2);
        String subHour=DateUtils.formatCalendar(c, "h:mm aa");
        return subHour;
    }

    public String getEndTimeString(){
        return DateUtils.convertFormat(end,"HH:mm","h:mm aa");
    }

    /**
     * Only the hour and minute survive the HH:mm formatting, so the current date does not matter:
     * start becomes 12:00 and end becomes 11:00.
     */
    public static TimeSlot getDefault() {
        TimeSlot ts = new TimeSlot();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        Calendar c2 = Calendar.getInstance();
        c2.set(Calendar.HOUR_OF_DAY, 11);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);
        ts.start = DateUtils.formatDate(c.getTime(), "HH:mm");
        ts.end = DateUtils.formatDate(c2.getTime(), "HH:mm");
        return ts;
    }

    @Override
    public String toString() {
        // Uses hh, so a single-digit hour keeps its leading zero; toCompressedString below uses h
        // and drops it, giving 09:30 against 9:30 for the same start.
        return DateUtils.convertFormat(start,"HH:mm","hh:mm aa")+" - "+ DateUtils.convertFormat(end,"HH:mm","hh:mm aa");
    }

    public String toCompressedString() {
        return DateUtils.convertFormat(start,"HH:mm","h:mm aa")+" - "+ DateUtils.convertFormat(end,"HH:mm","h:mm aa");
    }

    /**
     * Applies the same hh:mm aa conversion as toString to any single HH:mm string.
     */
    public static String getTimeFormatted(String time) {
        return DateUtils.convertFormat(time, "HH:mm", "hh:mm aa");
    }

    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
        public TimeSlot createFromParcel(Parcel source) {
            return new TimeSlot(source);
        }

        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.start);
        dest.writeString(this.end);
    }
}
