package com.lormevan.consumer.accountdetail.profile.modal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A plain text row of the profile's edit list (view type "dev_text_box"). */
class EditViewItemTextView(@SerializedName("text") val text: String? = null) : EditViewType("dev_text_box") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditViewItemTextView> {
            override fun createFromParcel(parcel: Parcel) = EditViewItemTextView(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<EditViewItemTextView?>(size)
        }
    }
}
