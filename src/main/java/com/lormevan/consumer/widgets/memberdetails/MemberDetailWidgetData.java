/*
 * Holds the server-configured content of a member detail widget: a title with color and size, an
 * icon code and color, tags, a divider flag and a list of bottom info items. Gson fills it by the
 * SerializedName keys. Equality and hashing cover all eight fields. For Android Parcels,
 * writeToParcel writes nullable values behind int flags and lists as a size followed by each
 * element, and the nested Creator reads them back in the same order.
 */
package com.lormevan.consumer.widgets.memberdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.widgets.shared.configs.Tag;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MemberDetailWidgetData implements Parcelable {
    /**
     * The Parcelable framework finds this static field by name to rebuild instances.
     */
    public static final Parcelable.Creator<MemberDetailWidgetData> CREATOR = new Creator();
    public static final int STABILITY;
    @SerializedName("bottom_info_list")
    public final List<WizardMemberDetail> bottomInfoList;
    @SerializedName("icon_code")
    public final Integer iconCode;
    @SerializedName("icon_color")
    public final String iconColor;
    /**
     * The JSON key "divider" fills showDivider, and the field is false when the key is absent.
     */
    @SerializedName("divider")
    public final boolean showDivider;
    @SerializedName("tag")
    public final List<Tag> tags;
    @SerializedName("title_text")
    public final String title;
    @SerializedName("title_color")
    public final String titleColor;
    /**
     * As a primitive, titleSize cannot be null, and a missing JSON key leaves it 0.
     */
    @SerializedName("title_size")
    public final int titleSize;

    static {
        STABILITY = 8;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MemberDetailWidgetData() {
        // Mask 255 sets all eight bits, so this gives title size 24, showDivider false and null
        // everywhere else.
        this((String) null, (String) null, 0, (Integer) null, (String) null, (List) null, false, (List) null, 255, (DefaultConstructorMarker) null);
    }

    @Override
    public String toString() {
        return "MemberDetailWidgetData(title=" + this.title + ", titleColor=" + this.titleColor + ", titleSize=" + this.titleSize + ", iconCode=" + this.iconCode + ", iconColor=" + this.iconColor + ", tag=" + this.tags + ", showDivider=" + this.showDivider + ", infoList=" + this.bottomInfoList + ")";
    }

    public MemberDetailWidgetData(String str, String str2, int i, Integer num, String str3, List<Tag> list, boolean z, List<WizardMemberDetail> list2) {
        this.title = str;
        this.titleColor = str2;
        this.titleSize = i;
        this.iconCode = num;
        this.iconColor = str3;
        this.tags = list;
        this.showDivider = z;
        this.bottomInfoList = list2;
    }

    public final String getTitle() {
        return this.title;
    }

    // Substitutes defaults (title size 24, otherwise null/false) for arguments whose bit is set in the mask.
    public MemberDetailWidgetData(String str, String str2, int i, Integer num, String str3, List list, boolean z, List list2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // The bits follow the parameter order: 1 title, 2 titleColor, 4 titleSize, 8 iconCode, 16
        // iconColor, 32 tags, 64 showDivider, 128 bottomInfoList. For example, mask 4 alone keeps
        // every argument except titleSize, which becomes 24.
        this((i2 & 1) != 0 ? null : str, (i2 & 2) != 0 ? null : str2, (i2 & 4) != 0 ? 24 : i, (i2 & 8) != 0 ? null : num, (i2 & 16) != 0 ? null : str3, (i2 & 32) != 0 ? null : list, (i2 & 64) != 0 ? false : z, (i2 & 128) != 0 ? null : list2);
    }

    public final String getTitleColor() {
        return this.titleColor;
    }

    public final int getTitleSize() {
        return this.titleSize;
    }

    public final Integer getIconCode() {
        return this.iconCode;
    }

    public final String getIconColor() {
        return this.iconColor;
    }

    public final List<Tag> getTags() {
        return this.tags;
    }

    public final List<WizardMemberDetail> getBottomInfoList() {
        return this.bottomInfoList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberDetailWidgetData)) {
            return false;
        }
        MemberDetailWidgetData memberDetailWidgetData = (MemberDetailWidgetData) obj;
        // Compares the primitives with == and the rest with null-aware equality, so the lists are
        // compared through their own equals.
        return Intrinsics.areEqual((Object) this.title, (Object) memberDetailWidgetData.title) && Intrinsics.areEqual((Object) this.titleColor, (Object) memberDetailWidgetData.titleColor) && this.titleSize == memberDetailWidgetData.titleSize && Intrinsics.areEqual((Object) this.iconCode, (Object) memberDetailWidgetData.iconCode) && Intrinsics.areEqual((Object) this.iconColor, (Object) memberDetailWidgetData.iconColor) && Intrinsics.areEqual((Object) this.tags, (Object) memberDetailWidgetData.tags) && this.showDivider == memberDetailWidgetData.showDivider && Intrinsics.areEqual((Object) this.bottomInfoList, (Object) memberDetailWidgetData.bottomInfoList);
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.titleColor;
        // titleSize joins the sum as is, and showDivider joins as 1 or 0, each step times 31; the
        // list hashes depend on their elements.
        int hashCode2 = (((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.titleSize) * 31;
        Integer num = this.iconCode;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        String str3 = this.iconColor;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<Tag> list = this.tags;
        int hashCode5 = (hashCode4 + (list != null ? list.hashCode() : 0)) * 31;
        boolean z = this.showDivider;
        int i2 = z ? 1 : 0;
        int i4 = (hashCode5 + i2) * 31;
        List<WizardMemberDetail> list2 = this.bottomInfoList;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return i4 + i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Strings go through writeString, which stores null itself, and titleSize is always
        // written as a plain int.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.titleColor);
        parcel.writeInt(this.titleSize);
        Integer num = this.iconCode;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeString(this.iconColor);
        List<Tag> list = this.tags;
        // A list goes out as a presence flag, then its size, then each element inline. For
        // example, two tags write 1, 2, tag, tag, and a null list writes only 0.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (Tag tag : list) {
                tag.writeToParcel(parcel, i);
            }
        }
        // The boolean is stored as an int, 1 or 0.
        parcel.writeInt(this.showDivider ? 1 : 0);
        List<WizardMemberDetail> list2 = this.bottomInfoList;
        if (list2 == null) {
            parcel.writeInt(0);
            // bottomInfoList comes last, so nothing follows its null flag.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list2.size());
        for (WizardMemberDetail wizardMemberDetail : list2) {
            wizardMemberDetail.writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<MemberDetailWidgetData> {
        @Override
        public final MemberDetailWidgetData createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            int readInt = parcel.readInt();
            // The order mirrors writeToParcel exactly: title, titleColor, titleSize, flagged
            // iconCode, iconColor, then tags.
            Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String readString3 = parcel.readString();
            int readInt1 = parcel.readInt();
            ArrayList arrayList2 = null;
            if (readInt1 == 0) {
                arrayList = null;
            } else {
                int readInt2 = parcel.readInt();
                // The list is presized to the stored count, and the loop reads exactly that many
                // Tags, each from the current Parcel position.
                ArrayList arrayList3 = new ArrayList(readInt2);
                for (int i2 = 0; i2 != readInt2; i2++) {
                    arrayList3.add((Tag) Tag.CREATOR.createFromParcel(parcel));
                }
                arrayList = arrayList3;
            }
            // Any nonzero int reads as true.
            boolean z = parcel.readInt() != 0;
            if (parcel.readInt() != 0) {
                int readInt3 = parcel.readInt();
                arrayList2 = new ArrayList(readInt3);
                for (int i3 = 0; i3 != readInt3; i3++) {
                    arrayList2.add((WizardMemberDetail) WizardMemberDetail.CREATOR.createFromParcel(parcel));
                }
            }
            return new MemberDetailWidgetData(readString, readString2, readInt, valueOf, readString3, arrayList, z, arrayList2);
        }

        @Override
        public final MemberDetailWidgetData[] newArray(int i) {
            // Gives an array of the requested length with every slot null.
            return new MemberDetailWidgetData[i];
        }
    }
}
