package google.place.details.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.RoomsConfig;

import java.util.Objects;

/**
 * A place that the user searched for and that recent searches keep: its name, id and type (what
 * the id names, e.g. 1001 a hotel), with the stay it was searched for when one was kept. Two are
 * equal when name, id and type match.
 */
public class SearchLocation implements Parcelable {
    public String name;
    public int id;
    public int type;
    public String checkIn;
    public String checkOut;
    public RoomsConfig roomsConfig;

    public SearchLocation(String name, int id, int type) {
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public SearchLocation(Parcel in) {
        name = in.readString();
        id = in.readInt();
        type = in.readInt();
        checkIn = in.readString();
        checkOut = in.readString();
        roomsConfig = in.readParcelable(RoomsConfig.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchLocation)) {
            return false;
        }
        SearchLocation that = (SearchLocation) o;
        return id == that.id && type == that.type && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, id, type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(checkIn);
        dest.writeString(checkOut);
        dest.writeParcelable(roomsConfig, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchLocation> CREATOR = new Creator<SearchLocation>() {
        @Override
        public SearchLocation createFromParcel(Parcel in) {
            return new SearchLocation(in);
        }

        @Override
        public SearchLocation[] newArray(int size) {
            return new SearchLocation[size];
        }
    };
}
