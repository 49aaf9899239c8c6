/*
 * Holds what a rewards screen shows, a list of reward categories and one category-data object, and
 * carries it between Android components as a Parcelable. writeToParcel writes the list and then
 * the object. The Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two methods must change together.
 */
package com.lormevan.consumer.referral.milestone.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.referral.milestone.model.RewardsCategory;
import com.lormevan.consumer.referral.milestone.model.RewardsCategoryData;

import java.util.List;

public class RewardsScreenVm extends BaseModel implements Parcelable {
    private final List<RewardsCategory> rewardsCategoryList;
    private final RewardsCategoryData rewardsCategoryData;

    /**
     * Stores the caller's list reference as given, and the getter hands back that same reference,
     * so changes to the list show up in this object.
     */
    public RewardsScreenVm(List<RewardsCategory> rewardsCategoryList, RewardsCategoryData rewardsCategoryData) {
        this.rewardsCategoryList = rewardsCategoryList;
        this.rewardsCategoryData = rewardsCategoryData;
    }

    public RewardsCategoryData getRewardsCategoryData() {
        return rewardsCategoryData;
    }

    public List<RewardsCategory> getRewardsCategoryList() {
        return rewardsCategoryList;
    }

    public static final Creator<RewardsScreenVm> CREATOR = new Creator<RewardsScreenVm>() {
        @Override
        public RewardsScreenVm createFromParcel(Parcel in) {
            return new RewardsScreenVm(in);
        }

        @Override
        public RewardsScreenVm[] newArray(int size) {
            return new RewardsScreenVm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count, or -1 for a null list, and then each element;
        // createTypedArrayList below turns -1 back into null.
        dest.writeTypedList(rewardsCategoryList);
        dest.writeParcelable(rewardsCategoryData, flags);
    }

    public RewardsScreenVm(Parcel in) {
        rewardsCategoryList = in.createTypedArrayList(RewardsCategory.CREATOR);
        rewardsCategoryData = in.readParcelable(RewardsCategoryData.class.getClassLoader());
    }
}
