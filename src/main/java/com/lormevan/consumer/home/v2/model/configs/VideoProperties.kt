/*
 * Holds video playback settings read from JSON keys, with looping off and half volume as defaults.
 * The settings are flattened to a Parcel as an int flag followed by the volume float.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoProperties(
		@SerializedName("auto_play_loop")
		val autoPlayLoop: Boolean = false,
		@SerializedName("volume")
		val volume: Float = 0.5f
) : Parcelable {

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(if (autoPlayLoop) 1 else 0)
		out.writeFloat(volume)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<VideoProperties> {
		override fun createFromParcel(parcel: Parcel): VideoProperties {
			// Any nonzero int reads back as true, and the float has to be read second to match
			// writeToParcel.
			return VideoProperties(parcel.readInt() != 0, parcel.readFloat())
		}

		override fun newArray(size: Int): Array<VideoProperties?> {
			return arrayOfNulls(size)
		}
	}
}
