/*
 * Holds a sentence with an optional text size and an optional list of bold-index entries, read
 * from JSON and passed as a Parcelable. Because textSize and boldIndices may be null,
 * writeToParcel puts a 1 or 0 presence int in front of each. The list also carries its length,
 * plus a presence int for each element. Creator.createFromParcel reads the same sequence back and
 * rebuilds the object through the three-argument constructor.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SpeechToTextSuggestions extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<SpeechToTextSuggestions> CREATOR = new SpeechToTextSuggestions.Creator();
    public static final int $stable;
    private final String sentence;
    @SerializedName(
            value = "text_size"
    )
    private final Integer textSize;
    @SerializedName(
            value = "bold_indices"
    )
    private final List<VoiceSentenceBoldIndicesModel> boldIndices;

    static {
        $stable = 8;
    }

    // Default-arguments constructor: bit 2 of the mask means textSize was omitted and falls back to 0
    public SpeechToTextSuggestions(String sentence, Integer textSize, List boldIndices, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 with textSize null gives Integer 0, while mask 0 keeps whatever
        // textSize was passed, null included.
        this(sentence, (mask & 2) != 0 ? Integer.valueOf(0) : textSize, boldIndices);
    }

    public SpeechToTextSuggestions(String sentence, Integer textSize, List<VoiceSentenceBoldIndicesModel> boldIndices) {
        this.sentence = sentence;
        this.textSize = textSize;
        this.boldIndices = boldIndices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final List<VoiceSentenceBoldIndicesModel> getBoldIndices() {
        return this.boldIndices;
    }

    public final String getSentence() {
        return this.sentence;
    }

    public final Integer getTextSize() {
        return this.textSize;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fails at once with an exception if out is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.sentence);
        Integer textSize = this.textSize;
        // Writes a lone 0 for null, or else 1 followed by the value; textSize 14 becomes the ints
        // 1, 14.
        if (textSize == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(textSize);
        }
        List<VoiceSentenceBoldIndicesModel> boldIndices = this.boldIndices;
        if (boldIndices == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // After the 1 flag comes the count, then, for each element, either 1 plus its fields
            // or a lone 0; the list [a, null] writes 1, 2, 1, a's fields, 0.
            out.writeInt(boldIndices.size());
            for (VoiceSentenceBoldIndicesModel model : boldIndices) {
                if (model == null) {
                    out.writeInt(0);
                    continue;
                }
                out.writeInt(1);
                model.writeToParcel(out, flags);
            }
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<SpeechToTextSuggestions> {
        @Override
        public final SpeechToTextSuggestions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String sentence = parcel.readString();
            int hasTextSize = parcel.readInt();
            ArrayList boldIndices = null;
            // The value int is read only when the flag is nonzero, which keeps the Parcel position
            // aligned with what writeToParcel produced.
            Integer textSize = hasTextSize == 0 ? null : Integer.valueOf(parcel.readInt());
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                boldIndices = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    boldIndices.add(parcel.readInt() == 0 ? null
                            : VoiceSentenceBoldIndicesModel.CREATOR.createFromParcel(parcel));
                }
            }
            return new SpeechToTextSuggestions(sentence, textSize, boldIndices);
        }

        @Override
        public final SpeechToTextSuggestions[] newArray(int size) {
            return new SpeechToTextSuggestions[size];
        }
    }
}
