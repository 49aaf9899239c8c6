/*
 * One predicted sentence suggestion: the sentence text (JSON value), an id, a type, an optional
 * list of bold index models and an optional intents object (JSON intents). Gson fills it from JSON
 * and the nested Creator rebuilds it from a Parcel. The Parcel layout is three strings, then a
 * presence flag and size for the bold list with a flag before each element, then a presence flag
 * and payload for the intents. Creator reads exactly that sequence, so writeToParcel and
 * createFromParcel must change together.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SentenceSuggestionInfo extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<SentenceSuggestionInfo> CREATOR = new Creator();
    public static final int $stable = 8;
    private final List<SentenceBoldIndicesModel> boldIndices;
    private final String id;
    @SerializedName("value")
    private final String predictedSentence;
    @SerializedName("intents")
    private final SentencePredictionIntent sentencePredictionIntents;
    private final String type;

    public SentenceSuggestionInfo(String predictedSentence, String id, String type, List<SentenceBoldIndicesModel> boldIndices, SentencePredictionIntent sentencePredictionIntents) {
        this.predictedSentence = predictedSentence;
        this.id = id;
        this.type = type;
        this.boldIndices = boldIndices;
        this.sentencePredictionIntents = sentencePredictionIntents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final List<SentenceBoldIndicesModel> getBoldIndices() {
        return this.boldIndices;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPredictedSentence() {
        return this.predictedSentence;
    }

    public final SentencePredictionIntent getSentencePredictionIntents() {
        return this.sentencePredictionIntents;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.predictedSentence);
        parcel.writeString(this.id);
        parcel.writeString(this.type);
        List<SentenceBoldIndicesModel> list = this.boldIndices;
        // A null list and an empty list stay distinct: null writes a single 0, empty writes 1 and
        // then a size of 0.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Example: a list [a, null] writes 1, then 2, then 1 followed by a's fields, then 0.
            parcel.writeInt(list.size());
            for (SentenceBoldIndicesModel sentenceBoldIndicesModel : list) {
                if (sentenceBoldIndicesModel == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    sentenceBoldIndicesModel.writeToParcel(parcel, i);
                }
            }
        }
        SentencePredictionIntent sentencePredictionIntent = this.sentencePredictionIntents;
        if (sentencePredictionIntent == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        sentencePredictionIntent.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator<SentenceSuggestionInfo> {
        @Override
        public final SentenceSuggestionInfo createFromParcel(Parcel parcel) {
            ArrayList boldIndices;
            String predictedSentence = parcel.readString();
            String id = parcel.readString();
            String type = parcel.readString();
            if (parcel.readInt() == 0) {
                boldIndices = null;
            } else {
                // Runs exactly size times, reading one flag per element and the element only when
                // the flag is not 0, so null entries come back as null.
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    list.add(parcel.readInt() == 0 ? null : SentenceBoldIndicesModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
                boldIndices = list;
            }
            // The intents flag is read last, after the list, which is where writeToParcel puts it.
            return new SentenceSuggestionInfo(predictedSentence, id, type, boldIndices, parcel.readInt() == 0 ? null : SentencePredictionIntent.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final SentenceSuggestionInfo[] newArray(int i) {
            return new SentenceSuggestionInfo[i];
        }
    }
}
