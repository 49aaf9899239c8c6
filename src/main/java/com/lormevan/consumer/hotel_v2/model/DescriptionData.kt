/*
 * Carries a description block made of a collapsable flag, text, a list of feature strings and a
 * list of Tag items. Gson parses it, and it moves through Parcels. writeToParcel and
 * createFromParcel share one field order. The Boolean and the Tag list each use a leading presence
 * int so that null survives, while the string list relies on writeStringList and
 * createStringArrayList.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The default is false, but the type is nullable, and a null value is kept distinct from false in
 * the parcel.
 */
data class DescriptionData(@SerializedName("collapsable") val isCollapsable: Boolean? = false,
                           @SerializedName("description_text") val descriptionText: String? = null,
                           @SerializedName("feature_list") val featureList: List<String>? = null,
                           @SerializedName("description_list") val descriptionList: List<Tag>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 for null. Otherwise it writes 1 and then 1 or 0 for true or false.
        if (isCollapsable == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isCollapsable) 1 else 0)
        }
        out.writeString(descriptionText)
        // writeStringList encodes null by itself, so no extra flag is needed, and
        // createStringArrayList returns null for it.
        out.writeStringList(featureList)
        // Tag list layout: a flag, a count, then each Tag's own data. Example: two tags give 1, 2,
        // tag0, tag1, and an empty list gives 1, 0, which keeps an empty list apart from null.
        if (descriptionList == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(descriptionList.size)
            descriptionList.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptionData> {
            override fun createFromParcel(parcel: Parcel): DescriptionData {
                return DescriptionData(
                        isCollapsable = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                        descriptionText = parcel.readString(),
                        featureList=parcel.createStringArrayList(),
                        descriptionList = if(parcel.readInt() == 0) null else{
                            // Reads the count, presizes the list, then creates exactly that many
                            // Tags in write order.
                            val size = parcel.readInt()
                            ArrayList<Tag>(size).apply {
                                (0 until size).forEachIndexed { _, _ ->
                                    this.add(Tag.CREATOR.createFromParcel(parcel))
                                }
                            }}
                )
            }

            override fun newArray(size: Int): Array<DescriptionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
