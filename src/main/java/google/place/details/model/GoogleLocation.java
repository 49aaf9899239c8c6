package google.place.details.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named point (a locality of a city, the device's place, a picked suggestion).
 */
public class GoogleLocation implements Parcelable {
    public String name;
    public double lat;
    public double lng;
    public boolean isPopular;
    public int countryId;
    private String placeId;

    public GoogleLocation() {
    }

    public GoogleLocation(double lng, double lat, String name) {
        this.lng = lng;
        this.lat = lat;
        this.name = name;
    }

    protected GoogleLocation(Parcel in) {
        name = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        isPopular = in.readByte() != 0;
        countryId = in.readInt();
        placeId = in.readString();
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeByte((byte) (isPopular ? 1 : 0));
        dest.writeInt(countryId);
        dest.writeString(placeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoogleLocation> CREATOR = new Creator<GoogleLocation>() {
        @Override
        public GoogleLocation createFromParcel(Parcel in) {
            return new GoogleLocation(in);
        }

        @Override
        public GoogleLocation[] newArray(int size) {
            return new GoogleLocation[size];
        }
    };
}
