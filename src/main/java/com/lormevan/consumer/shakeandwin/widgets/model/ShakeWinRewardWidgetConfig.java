/*
 * Carries the configuration for a grid of reward cards with a "see more" call to action. It holds
 * a typed list of reward models, a see-more model and a column count, and copies them through an
 * Android Parcel in the order list, see-more, count. There is no setter for the list or the count,
 * so outside code can only read them.
 */
package com.lormevan.consumer.shakeandwin.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.shakeandwin.model.ShakeWinRewardModel;
import com.lormevan.consumer.shakeandwin.model.ShakeWinSeeMoreModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShakeWinRewardWidgetConfig extends BaseShakeAndWinWidgetConfig {

    /**
     * The JSON key "cta" fills this field, and "column_in_row" fills the count below.
     */
    @SerializedName("cta")
    private ShakeWinSeeMoreModel seeMoreModel;
    @SerializedName("column_in_row")
    private int gridColumnCount;
    private List<ShakeWinRewardModel> data;

    public static final Parcelable.Creator<ShakeWinRewardWidgetConfig> CREATOR = new Parcelable.Creator<ShakeWinRewardWidgetConfig>() {
        @Override
        public ShakeWinRewardWidgetConfig createFromParcel(Parcel in) {
            return new ShakeWinRewardWidgetConfig(in);
        }

        @Override
        public ShakeWinRewardWidgetConfig[] newArray(int size) {
            return new ShakeWinRewardWidgetConfig[size];
        }
    };

    public ShakeWinRewardWidgetConfig(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds each item with ShakeWinRewardModel.CREATOR. It returns
        // null when writeTypedList recorded a null list, so null and empty stay different.
        data = in.createTypedArrayList(ShakeWinRewardModel.CREATOR);
        // readParcelable returns null when writeParcelable wrote a null model.
        seeMoreModel = in.readParcelable(ShakeWinSeeMoreModel.class.getClassLoader());
        gridColumnCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(data);
        // The same flags are passed on to the nested model so it writes under the same conditions
        // as this config.
        dest.writeParcelable(seeMoreModel, flags);
        dest.writeInt(gridColumnCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ShakeWinSeeMoreModel getSeeMoreModel() {
        return seeMoreModel;
    }

    public void setSeeMoreModel(ShakeWinSeeMoreModel seeMoreModel) {
        this.seeMoreModel = seeMoreModel;
    }

    public int getGridColumnCount() {
        return gridColumnCount;
    }

    public List<ShakeWinRewardModel> getData() {
        return data;
    }

    @Override
    public String getType() {
        return "rewards_collection_grid";
    }

    @Override
    public int getTypeInt() {
        // This number is unique among the five configs, which return 149 to 153.
        return 153;
    }
}
