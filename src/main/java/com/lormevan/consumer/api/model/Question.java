/*
 * Models one questionnaire question with its answers and the indexes of the chosen answers, read
 * from JSON and carried across a Parcel, and exposes its title as text through TextProvider.
 * getQuestion builds a copy that keeps only the chosen answers. The count and lookup helpers treat
 * a null selection the same as an empty one.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.FormItem;
import unnamed.TextProvider;

public class Question extends BaseModel implements Parcelable, TextProvider, FormItem {
    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override // android.os.Parcelable.Creator
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override // android.os.Parcelable.Creator
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
    public ArrayList<Answer> answers;
    public String description;
    public String id;
    /**
     * Gson fills this field from the JSON key helpText.
     */
    @SerializedName("helpText")
    public String icon;
    public String questionType;
    public ArrayList<Integer> selectedAnswers;
    public String title;

    public Question() {
    }

    /**
     * Copies title, id, description and type, then adds answers in the order of the given indexes,
     * skipping any index that AppUtils.hasIndex rejects. With answers A, B, C and indexes 2 and 0
     * the copy holds C then A. The copy shares the Answer objects, a repeated index adds the same
     * answer twice, and selectedAnswers and icon stay null.
     */
    public static Question getQuestion(Question question, ArrayList<Integer> selectedAnswerIndexes) {
        Question questionCopy = new Question();
        questionCopy.title = question.title;
        questionCopy.id = question.id;
        questionCopy.description = question.description;
        questionCopy.questionType = question.questionType;
        questionCopy.answers = new ArrayList<>();
        Iterator<Integer> it = selectedAnswerIndexes.iterator();
        while (it.hasNext()) {
            int selectedAnswerIndex = it.next().intValue();
            if (AppUtils.hasIndex(question.answers, selectedAnswerIndex)) {
                questionCopy.answers.add(question.answers.get(selectedAnswerIndex));
            }
        }
        return questionCopy;
    }

    public int getSelectedAnswersCount() {
        if (AppUtils.isNullOrEmpty(this.selectedAnswers)) {
            return 0;
        }
        return this.selectedAnswers.size();
    }

    public boolean isAnswerSelected(int index) {
        // A null or empty selection gives false. Otherwise the boxed index is compared by Integer
        // value against the stored selection.
        return !AppUtils.isNullOrEmpty(this.selectedAnswers) && this.selectedAnswers.contains(Integer.valueOf(index));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor, which rebuilds answers with
        // Answer.CREATOR to pair with writeTypedList.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.questionType);
        dest.writeTypedList(this.answers);
        dest.writeString(this.icon);
    }

    public Question(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.questionType = in.readString();
        this.answers = in.createTypedArrayList(Answer.CREATOR);
        this.icon = in.readString();
    }

    @Override // unnamed.TextProvider
    public String getText() {
        return this.title;
    }
}
