/*
 * Models the search results header toolbar widget and carries it between Android components as a
 * Parcelable. The config wraps an optional data block holding three call-to-action buttons, a
 * center container and a notch flag. At each level, writeToParcel puts a 0/1 presence int before
 * every nullable value, and the parcel constructor reads them back in the same order. Two
 * runtime-only values, the deal-flow flag and the locally adjusted badge count, sit outside the
 * primary constructors, so they are neither parceled nor compared by equals.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as bgc
import unnamed.orFalse
import unnamed.orZero

data class SearchResultsHeaderToolbarConfig(
    @bgc("data") val data: SearchResultsHeaderToolbarData?
) : SearchResultWidgetConfig(), Parcelable {

    /**
     * Fixed identifiers for this widget kind, declared by the SearchResultWidgetConfig base.
     */
    override fun getType() = "listing_header"
    override fun getTypeInt() = 249

    /**
     * This is not a constructor property, so equals, hashCode and copy skip it, and writeToParcel
     * never writes it. A parceled copy therefore starts with it unset.
     */
    private var dealFlow: Boolean? = null

    fun isDealFlow(): Boolean {
        return dealFlow.orFalse()
    }

    fun setDealFlow(dealFlow: Boolean) {
        this.dealFlow = dealFlow
    }

    /**
     * Reads the presence int written by writeToParcel: zero yields null data, otherwise the nested
     * data is read from the same parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            SearchResultsHeaderToolbarData.createFromParcel(parcel)
        }
    )

    data class SearchResultsHeaderToolbarData(
        @bgc("left_cta") val leftCta: Cta?,
        @bgc("container") val container: Container?,
        @bgc("center_right_cta") val centerRightCta: Cta?,
        @bgc("right_cta") val rightCta: Cta?,
        @bgc("should_show_notch") val shouldShowNotch: Boolean? = false
    ) : Parcelable {

        // Reads five values in exactly the order writeToParcel writes them: left CTA, container,
        // center-right CTA, right CTA, notch flag. Each starts with a presence int, so reordering
        // either side shifts every later read.
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let {
                Cta.createFromParcel(parcel)
            },
            parcel.readInt().takeIf { it != 0 }?.let {
                Container.createFromParcel(parcel)
            },
            parcel.readInt().takeIf { it != 0 }?.let {
                Cta.createFromParcel(parcel)
            },
            parcel.readInt().takeIf { it != 0 }?.let {
                Cta.createFromParcel(parcel)
            },
            parcel.readInt().takeIf { it != 0 }?.let {
                // The notch boolean takes two ints, presence and then 1 or 0, so a stored false
                // comes back as false, not null.
                parcel.readInt() != 0
            }
        )

        data class Cta(
            @bgc("action_url") val actionUrl: String?,
            @bgc("text") val text: String?,
            @bgc("icon_code") val iconCode: Int?,
            @bgc("icon_color") val iconColor: String?,
            @bgc("badge_count") val badgeCount: Int?,
            @bgc("is_visible") val isVisible: Boolean?
        ) : Parcelable {

            // Starts from the server value and is changed only by increment and decrement. It is
            // not parceled and not part of equals, so a parcel round trip resets it to badgeCount.
            private var updatedBadgeCount: Int? = badgeCount

            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt()
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt() != 0
                }
            )

            fun incrementBadgeCount() {
                // Counts from the local value, falling back to badgeCount. For example, badgeCount
                // 3 gives 4, and a second call gives 5.
                updatedBadgeCount = (updatedBadgeCount ?: badgeCount).orZero() + 1
            }

            fun decrementBadgeCount() {
                // Never goes below zero: from 1 it drops to 0, and from 0 it stays 0. In the first
                // branch the value is known to be positive, so minus cannot yield null.
                updatedBadgeCount = if ((updatedBadgeCount ?: badgeCount).orZero() > 0) {
                    (updatedBadgeCount ?: badgeCount)?.minus(1)
                } else {
                    0
                }
            }

            // The data class already emits a JVM getter getBadgeCount() for badgeCount, so this
            // function is renamed on the JVM to avoid a signature clash. It returns the local
            // count, for example 4 after one increment from 3.
            @JvmName("getBadgeCountValue") fun getBadgeCount() = (updatedBadgeCount ?: badgeCount).orZero()

            // Nullable ints and the boolean get a 0/1 presence int first, while strings rely on
            // writeString carrying null itself. Only badgeCount is written here, not the local
            // count.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(actionUrl)
                parcel.writeString(text)
                if (iconCode == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(iconCode)
                }
                parcel.writeString(iconColor)
                if (badgeCount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(badgeCount)
                }
                if (isVisible == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isVisible) 1 else 0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Cta> {
                override fun createFromParcel(parcel: Parcel): Cta {
                    return Cta(parcel)
                }

                override fun newArray(size: Int): Array<Cta?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Container(
            @bgc("text") val text: String?,
            @bgc("icon_code") val iconCode: Int?
        ) : Parcelable {

            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt()
                }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(text)
                if (iconCode == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(iconCode)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Container> {
                override fun createFromParcel(parcel: Parcel): Container {
                    return Container(parcel)
                }

                override fun newArray(size: Int): Array<Container?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Each nested object is written inline after its presence int, so the parcel constructor
        // knows whether to call that object's creator.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (leftCta == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                leftCta.writeToParcel(parcel, flags)
            }
            if (container == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                container.writeToParcel(parcel, flags)
            }
            if (centerRightCta == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                centerRightCta.writeToParcel(parcel, flags)
            }
            if (rightCta == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                rightCta.writeToParcel(parcel, flags)
            }
            if (shouldShowNotch == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (shouldShowNotch) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SearchResultsHeaderToolbarData> {
            override fun createFromParcel(parcel: Parcel): SearchResultsHeaderToolbarData {
                return SearchResultsHeaderToolbarData(parcel)
            }

            override fun newArray(size: Int): Array<SearchResultsHeaderToolbarData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes one presence int, then the data block inline; dealFlow is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsHeaderToolbarConfig> {

        override fun createFromParcel(parcel: Parcel): SearchResultsHeaderToolbarConfig {
            return SearchResultsHeaderToolbarConfig(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultsHeaderToolbarConfig?> {
            return arrayOfNulls(size)
        }
    }

}
