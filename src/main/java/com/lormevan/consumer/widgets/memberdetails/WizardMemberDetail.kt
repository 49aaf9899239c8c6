package com.lormevan.consumer.widgets.memberdetails

import android.os.Parcel
import android.os.Parcelable

/** One info item under a member's details (MemberDetailWidgetData's bottom info list). */
class WizardMemberDetail : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WizardMemberDetail> {
            override fun createFromParcel(parcel: Parcel) = WizardMemberDetail()

            override fun newArray(size: Int): Array<WizardMemberDetail?> = arrayOfNulls(size)
        }
    }
}
