/*
 * Holds one image entry for the upload list: a type code, the URI shown to the user and the URI to
 * upload, which upload code reads through UploadSource.getUploadFileUri. As a Parcelable it writes
 * and reads the int and the two strings in one fixed order, and it compares and hashes by all
 * three fields.
 */
package com.lormevan.consumer.userrating;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UploadSource;

public final class UploadImageItemData implements Parcelable, UploadSource {
    public final int type;
    /**
     * May be null; equality and hashing handle null explicitly.
     */
    public final String imageUri;
    public final String uploadFileUri;

    @Override
    public String getUploadFileUri() {
        return this.uploadFileUri;
    }

    public final String getImageUri() {
        return this.imageUri;
    }


    public static final Parcelable.Creator<UploadImageItemData> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UploadImageItemData)) return false;
        UploadImageItemData other = (UploadImageItemData) object;
        // The int type is compared first, then both URIs, where two nulls count as equal.
        if (this.type != other.type) return false;
        if (!Intrinsics.areEqual(this.imageUri, other.imageUri)) return false;
        if (!Intrinsics.areEqual(this.uploadFileUri, other.uploadFileUri)) return false;
        return true;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // A null URI hashes as 0; type 1 with both URIs null gives (1*31+0)*31+0 = 961.
        int result = this.type;
        result = result * 31 + (this.imageUri == null ? 0 : this.imageUri.hashCode());
        result = result * 31 + (this.uploadFileUri == null ? 0 : this.uploadFileUri.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UploadImageItemData(type=" + this.type + ", imageUri=" + this.imageUri + ", uploadFileUri=" + this.uploadFileUri + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int parcelFlags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order type, imageUri, uploadFileUri must match the reads in createFromParcel.
        out.writeInt(this.type);
        out.writeString(this.imageUri);
        out.writeString(this.uploadFileUri);
    }


    public static final class ParcelCreator implements Parcelable.Creator<UploadImageItemData> {

        @Override
        public final UploadImageItemData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are evaluated left to right, matching the write order; null strings
            // come back as null, since this constructor checks nothing.
            return new UploadImageItemData(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final UploadImageItemData[] newArray(int size) {
            return new UploadImageItemData[size];
        }
    }



    public UploadImageItemData(int type, String imageUri, String uploadFileUri) {
        super();
        this.type = type;
        this.imageUri = imageUri;
        this.uploadFileUri = uploadFileUri;
    }

    /** The upload file uri defaults to the image uri. */
    public UploadImageItemData(int type, String imageUri) {
        this(type, imageUri, imageUri);
    }

    // When bit 4 of mask is set, the upload file uri defaults to the image uri.
    public UploadImageItemData(int type, String imageUri, String uploadFileUri, int mask, DefaultConstructorMarker marker) {
        this(type, imageUri, (mask & 4) != 0 ? imageUri : uploadFileUri);
    }
}
