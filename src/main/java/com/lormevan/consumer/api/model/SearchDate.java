/*
 * Keeps one search date in three forms: a Calendar, an API string in mFormat, and display text in
 * mShowFormat held in a ShowDateConfig. Each setDate path fills the calendar and API text and then
 * calls setDateConfig, which works out the day difference from now and picks a today, tomorrow or
 * plain date label. The static factories use yyyy-MM-dd for the API form and EEE, dd MMM for
 * display. As a Parcelable it writes the time in millis, both formats, the API text and the
 * ShowDateConfig in that order, and the Parcel constructor reads them back in the same order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.R;

import java.util.Calendar;
import java.util.Date;

import unnamed.DateUtils;
import unnamed.ResourceUtils;
import unnamed.StringUtils;

public class SearchDate implements Parcelable {
    public static final Creator<SearchDate> CREATOR = new Creator<SearchDate>() {
        @Override
        public SearchDate createFromParcel(Parcel in) {
            return new SearchDate(in);
        }

        @Override
        public SearchDate[] newArray(int size) {
            return new SearchDate[size];
        }
    };
    /**
     * Date text in mFormat; when a string fails to parse, the raw input is kept here instead.
     */
    private String mApiText;
    /**
     * Null on an instance made by the no-argument constructor until a setter or copy fills it;
     * setDate(Date) and getTime dereference it.
     */
    private Calendar mCalendar;
    /**
     * Derived display state, rebuilt by setDateConfig after every setDate and shared by reference
     * with copies.
     */
    private ShowDateConfig mShowConfig;
    private String mFormat;
    private String mShowFormat;

    /**
     * Leaves every field null; copy() uses it and then fills the fields directly.
     */
    public SearchDate() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    public SearchDate(Parcel source) {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(source.readLong());
        mFormat = source.readString();
        mShowFormat = source.readString();
        mApiText = source.readString();
        mShowConfig = source.readParcelable(ShowDateConfig.class.getClassLoader());
    }

    /**
     * The formats are assigned before setDate because parsing, formatting and the display text all
     * read them.
     */
    public SearchDate(String dateStr, String defaultFormat, String showFormat) {
        mFormat = defaultFormat;
        mShowFormat = showFormat;
        setDate(dateStr);
    }

    public SearchDate(Calendar calendar, String defaultFormat, String showFormat) {
        mFormat = defaultFormat;
        mShowFormat = showFormat;
        setDate(calendar);
    }


    /**
     * Returns null when the input is empty or when normalizing it to yyyy-MM-dd gives an empty
     * result.
     */
    public static SearchDate getDefaultSearchDate(String dateStr) {
        if (StringUtils.isEmpty(dateStr)) {
            return null;
        }
        dateStr = DateUtils.formatDateString(dateStr, "yyyy-MM-dd");

        if (!StringUtils.isEmpty(dateStr)) {
            return new SearchDate(dateStr, "yyyy-MM-dd", "EEE, dd MMM");
        }
        return null;
    }

    /**
     * Copies the Date into a new Calendar so the new SearchDate does not hold the caller's Date
     * object.
     */
    public static SearchDate getDefaultSearchDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new SearchDate(calendar, "yyyy-MM-dd", "EEE, dd MMM");
    }

    /**
     * Rebuilds mShowConfig from the current mCalendar: the date text in mShowFormat, the day
     * difference against the present moment, and the label chosen from that difference.
     */
    private void setDateConfig() {
        mShowConfig = new ShowDateConfig();
        mShowConfig.setDateText(DateUtils.formatDate(mCalendar.getTime(), mShowFormat));
        mShowConfig.setDaysDiff(DateUtils.getDaysDifference(Calendar.getInstance(), mCalendar));
        // A difference of 0 or -1 days is both shown as today
        if (mShowConfig.getDaysDiff() == 0 || mShowConfig.getDaysDiff() == -1) {
            mShowConfig.setShowText(ResourceUtils.getString(R.string.today));
        } else if (mShowConfig.getDaysDiff() == 1) {
            // A difference of 1 uses the tomorrow string.
            mShowConfig.setShowText(ResourceUtils.getString(R.string.tomorrow));
        } else {
            // Any other difference, for example 2 or -3, shows the formatted date text itself.
            mShowConfig.setShowText(mShowConfig.getDateText());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Orders by parsed date: a null argument or an unparseable own date gives 1, an unparseable
     * argument gives -1, and otherwise the two parsed Dates are compared. Each side parses with
     * its own format, so dates stored in different formats still compare by time.
     */
    public int compare(SearchDate date2) {
        if (date2 == null) {
            return 1;
        }

        if (
                DateUtils.parseDate(getDate(), getFormat()) == null)
            return 1;

        if (DateUtils.parseDate(date2.getDate(), date2.getFormat()) == null)
            return -1;

        // Both dates are parsed again here; the checks above guarantee neither result is null.
        return DateUtils.parseDate(getDate(), getFormat())
                .compareTo(DateUtils.parseDate(date2.getDate(), date2.getFormat()));
    }

    /**
     * Gives the copy its own Calendar with the same millis, so setDate(Date) on one instance
     * leaves the other's calendar alone; the ShowDateConfig is shared, and setDateConfig replaces
     * it rather than changing it.
     */
    public SearchDate copy() {
        SearchDate searchDate = new SearchDate();

        searchDate.mCalendar = Calendar.getInstance();
        searchDate.mCalendar.setTimeInMillis(mCalendar.getTimeInMillis());

        searchDate.mFormat = mFormat;
        searchDate.mShowFormat = mShowFormat;
        searchDate.mApiText = mApiText;
        searchDate.mShowConfig = mShowConfig;

        return searchDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o != null) {
            if (o instanceof SearchDate) {
                return mApiText.equals(((SearchDate) o).getDate());
            }

            if (o instanceof String) {
                return mApiText.equals(o);
            }
        }
        return super.equals(o);
    }

    public Calendar getCalendar() {
        return mCalendar;
    }

    public String getDate() {
        return StringUtils.valueOrDefault(mApiText, "");
    }

    /**
     * Converts the stored API text, not the calendar, so after a failed parse the raw input string
     * is what gets converted.
     */
    public String getDate(String toFormat) {
        return DateUtils.convertFormat(mApiText, mFormat, toFormat);
    }

    public String getFormat() {
        return mFormat;
    }

    /**
     * Returns the difference computed when the date was last set; it is not recomputed on each
     * call.
     */
    public int getNumberOfDaysFromNow() {
        return mShowConfig.getDaysDiff();
    }

    public String getShowDate() {
        return mShowConfig.getDateText();
    }

    public String getShowFormat() {
        return mShowFormat;
    }

    /**
     * Unlike getShowDate, this returns an empty string when no config exists.
     */
    public String getShowText() {
        return mShowConfig != null ? mShowConfig.getShowText() : "";
    }

    public Date getTime() {
        return mCalendar.getTime();
    }

    /**
     * Keeps the given Calendar object itself, so later changes the caller makes to it also change
     * this date's calendar.
     */
    public void setDate(Calendar calendar) {
        this.mCalendar = calendar;
        mApiText = DateUtils.formatCalendar(mCalendar, mFormat);
        setDateConfig();
    }

    /**
     * Changes the existing mCalendar in place, so a calendar must already be set; it then reruns
     * the Calendar path to refresh the API text and labels.
     */
    public void setDate(Date date) {
        mCalendar.setTime(date);
        setDate(mCalendar);
    }

    /**
     * On a parse failure the raw string is kept as API text and the calendar falls back to the
     * current time, so the display fields are computed from now while getDate returns the input.
     */
    public void setDate(String dateStr) {
        mCalendar = DateUtils.parseCalendar(dateStr, mFormat);
        if (mCalendar != null) {
            mApiText = DateUtils.formatCalendar(mCalendar, mFormat);
        } else {
            mApiText = dateStr;
            mCalendar = Calendar.getInstance();
        }
        setDateConfig();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null calendar is written as 0 millis, which the Parcel constructor restores as the
        // epoch rather than null.
        dest.writeLong(mCalendar != null ? mCalendar.getTimeInMillis() : 0);
        dest.writeString(mFormat);
        dest.writeString(mShowFormat);
        dest.writeString(mApiText);
        // The nested config is written as a Parcelable, and the reader finds its type through
        // ShowDateConfig's class loader.
        dest.writeParcelable(mShowConfig, flags);
    }

    /**
     * Display values derived by setDateConfig: the label, the formatted date and the day
     * difference. The constructor, both text setters and getDateText are private, so only
     * SearchDate creates and sets them outside the Parcel path.
     */
    public static class ShowDateConfig implements Parcelable {
        public static final Creator<ShowDateConfig> CREATOR = new Creator<ShowDateConfig>() {
            @Override
            public ShowDateConfig createFromParcel(Parcel in) {
                return new ShowDateConfig(in);
            }

            @Override
            public ShowDateConfig[] newArray(int size) {
                return new ShowDateConfig[size];
            }
        };
        private String showText;
        private String dateText;
        private int daysDiff;

        private ShowDateConfig() {

        }

        /**
         * Reads showText, dateText and daysDiff in the same order writeToParcel writes them.
         */
        public ShowDateConfig(Parcel source) {
            showText = source.readString();
            dateText = source.readString();
            daysDiff = source.readInt();
        }

        private String getDateText() {
            return dateText;
        }

        private void setDateText(String dateText) {
            this.dateText = dateText;
        }

        public int getDaysDiff() {
            return daysDiff;
        }

        public void setDaysDiff(int daysDiff) {
            this.daysDiff = daysDiff;
        }

        private void setShowText(String showText) {
            this.showText = showText;
        }

        public String getShowText() {
            return showText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(showText);
            dest.writeString(dateText);
            dest.writeInt(daysDiff);
        }
    }
}
