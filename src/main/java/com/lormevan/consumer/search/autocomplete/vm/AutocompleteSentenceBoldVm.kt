/*
 * Carries a sentence and a list of bold index models through a Parcel with a hand-written format
 * that both sides must follow field for field.
 */
package com.lormevan.consumer.search.autocomplete.vm

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.SentenceBoldIndicesModel
import com.lormevan.consumer.core.api.model.BaseModel

data class AutocompleteSentenceBoldVm(
    val boldIndices: List<SentenceBoldIndicesModel?>?,
    val sentence: String
) : BaseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Format: a 0/1 flag for the list, then its size, then a 0/1 flag per element followed by the
     * element's own parcel if 1, then the sentence; for example [a, null] writes 1, 2, 1, a, 0,
     * sentence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (boldIndices == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(boldIndices.size)
            boldIndices.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        out.writeString(sentence)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteSentenceBoldVm> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AutocompleteSentenceBoldVm> {

        /**
         * Reads in exactly the order writeToParcel writes; any change to one side must be mirrored
         * in the other.
         */
        override fun createFromParcel(parcel: Parcel): AutocompleteSentenceBoldVm {
            var boldIndices: ArrayList<SentenceBoldIndicesModel?>? = null
            val indicesNonNull = parcel.readInt()

            if (indicesNonNull != 0) {
                val indicesListSize = parcel.readInt()
                boldIndices = ArrayList(indicesListSize)
                repeat(indicesListSize) {
                    val indicesModelNonNull = parcel.readInt()
                    val indicesModel: SentenceBoldIndicesModel? = if (indicesModelNonNull == 0) null
                    else SentenceBoldIndicesModel.CREATOR.createFromParcel(parcel)
                    boldIndices.add(indicesModel)
                }
            }

            // sentence is a non-null String when written, so the !! holds for parcels produced by
            // writeToParcel.
            return AutocompleteSentenceBoldVm(
                boldIndices,
                parcel.readString()!!
            )
        }

        override fun newArray(p0: Int): Array<AutocompleteSentenceBoldVm?> {
            return arrayOfNulls(p0)
        }
    }
}
