/*
 * Parcelable latitude/longitude pair, written and read as two doubles with lat first.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class CenterPoint extends BaseModel implements Parcelable{
	public double lat;
	public double lon;

	public static final Creator<CenterPoint> CREATOR = new Creator<CenterPoint>() {
		
		@Override
		public CenterPoint createFromParcel(Parcel source) {
			return new CenterPoint(source);
		}
		
		@Override
		public CenterPoint[] newArray(int size) {
			return new CenterPoint[size];
		}
	};
	
	/**
	 * Must read lat before lon to match writeToParcel; since both are doubles, a swap would
	 * transpose the coordinates silently.
	 */
	public CenterPoint(Parcel in) {
		lat = in.readDouble();
		lon = in.readDouble();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(lat);
		dest.writeDouble(lon);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
}
