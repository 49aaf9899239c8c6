package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.RewardsFilter;

import java.util.List;

/**
 * The filter row at the top of a rewards list: its filters, or null when there is nothing to
 * choose (the row is hidden).
 */
public class RewardsFilterConfig extends OyoWidgetConfig {
    private final List<RewardsFilter> filters;

    public RewardsFilterConfig(List<RewardsFilter> filters) {
        this.filters = filters;
    }

    private RewardsFilterConfig(Parcel in) {
        super(in);
        filters = in.createTypedArrayList(RewardsFilter.CREATOR);
    }

    public List<RewardsFilter> getFilters() {
        return filters;
    }

    @Override
    public String getType() {
        return "rewards_filter";
    }

    @Override
    public int getTypeInt() {
        return 151;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(filters);
    }

    public static final Parcelable.Creator<RewardsFilterConfig> CREATOR = new Parcelable.Creator<RewardsFilterConfig>() {
        @Override
        public RewardsFilterConfig createFromParcel(Parcel in) {
            return new RewardsFilterConfig(in);
        }

        @Override
        public RewardsFilterConfig[] newArray(int size) {
            return new RewardsFilterConfig[size];
        }
    };
}
