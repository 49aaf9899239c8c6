/*
 * ExtraResponseInfo records timing, status code, data size and trace id for one network response
 * and carries them between Android components as a Parcelable. An instance starts from zeros and
 * "N/A", from all six values, or from a mask that picks a default for each chosen field.
 * writeToParcel and Creator.createFromParcel must keep the same field order for the values to
 * round-trip.
 */
package com.lormevan.consumer.developer_options.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtraResponseInfo implements Parcelable {

   private  long startTimeStamp;
   private  long endTimeStamp;
   private  long networkTimeMs;
    private int statusCode;
    private int dataSize;
    private  String traceId;

    public static final int $stable = 8;

    /**
     * Defaults are 0 for every number and "N/A" for the trace id.
     */
    public ExtraResponseInfo() {
        this(0,0, 0, 0, 0,"N/A");
    }

    public ExtraResponseInfo(final long startTimeStamp,final long endTimeStamp,final  long networkTimeMs,final int statusCode ,final int dataSize,final String traceId) {
        this.startTimeStamp=startTimeStamp;
      this.endTimeStamp=endTimeStamp;
        this.networkTimeMs=networkTimeMs;
        this.statusCode= statusCode;
        this.dataSize= dataSize;
        this.traceId=traceId;
    }

    /**
     * Each mask bit swaps one argument for its default: 1 start, 2 end, 4 network time, 8 status,
     * 16 data size, 32 trace id. With mask 40 (8 + 32), status becomes 0 and trace id "N/A", while
     * the other four values are kept. The marker argument is not read.
     */
    public ExtraResponseInfo(final long startTimeStamp,final long endTimeStamp,final  long networkTimeMs,final int statusCode ,final int dataSize,final String traceId,
                             int mask,
                             DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (mask & 1) != 0L ? 0L : startTimeStamp,
                (mask & 2) != 0L ? 0L : endTimeStamp,
                (mask & 4) != 0L ? 0L : networkTimeMs,
                (mask & 8) != 0 ? 0 : statusCode,
                (mask & 16) != 0 ? 0 : dataSize,
                (mask & 32) != 0 ? "N/A" : traceId

        );

    }
    public static  final Parcelable.Creator<ExtraResponseInfo> CREATOR = new Creator();


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public final int getDataSize() {
      return this.dataSize;
   }

    public final long getEndTimeStamp() {
        return this.endTimeStamp;
    }

    public final long getNetworkTimeMs() {
       return this.networkTimeMs;
    }

    public final long getStartTimeStamp() {
        return this.startTimeStamp;
    }

    public final int getStatusCode() {
         return this.statusCode;
    }
    public final String getTraceId() {
        return this.traceId;
    }
    public final void setDataSize(final int dataSize) {
        this.dataSize = dataSize;
    }

    public final void setEndTimeStamp(final long endTimeStamp) {
         this.endTimeStamp = endTimeStamp;
    }
    public final void setNetworkTimeMs(final long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }
    public final void setStartTimeStamp(final long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }
    public final void setStatusCode(final int statusCode) {
         this.statusCode = statusCode;
    }
    public final void setTraceId(final String traceId) {
    this.traceId = traceId;
    }
    /**
     * Writes three longs, then two ints, then the trace id string; createFromParcel reads them
     * back in this exact sequence.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.startTimeStamp);
        out.writeLong(this.endTimeStamp);
        out.writeLong(this.networkTimeMs);
        out.writeInt(this.statusCode);
        out.writeInt(this.dataSize);
        out.writeString(this.traceId);
    }

    public static final class Creator implements Parcelable.Creator<ExtraResponseInfo> {
        @Override
        public final ExtraResponseInfo createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the write order: start,
            // end, network time, status, size, trace id.
            return new ExtraResponseInfo(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        public final ExtraResponseInfo[] newArray(int size) {
            return new ExtraResponseInfo[size];
        }
    }


}
