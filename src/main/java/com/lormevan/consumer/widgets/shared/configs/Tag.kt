package com.lormevan.consumer.widgets.shared.configs

import android.os.Parcel
import android.os.Parcelable

/** A tag shown on a widget (the member details' first tag). */
class Tag : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel) = Tag()

            override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
        }
    }
}
