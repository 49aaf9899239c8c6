/*
 * Parcelable wrapper around a single text string, with a toString that prints the text in quotes.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class CategoryOneLiner extends BaseModel implements Parcelable {

	public String text;

	public static final Creator<CategoryOneLiner> CREATOR = new Creator<CategoryOneLiner>() {

		@Override
		public CategoryOneLiner createFromParcel(Parcel in) {
			return new CategoryOneLiner(in);
		}

		@Override
		public CategoryOneLiner[] newArray(int size) {
			return new CategoryOneLiner[size];
		}
	};

	/**
	 * Reads the one string writeToParcel emits; a null text round-trips as null.
	 */
	public CategoryOneLiner(Parcel in) {
		text = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		// A null text prints as text='null'.
		return "CategoryOneLiner{" +
				"text='" + text + '\'' +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(text);
	}
}
