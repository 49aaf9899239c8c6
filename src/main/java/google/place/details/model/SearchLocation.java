package google.place.details.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A place that the user searched for and that recent searches keep: its name, id and type (what
 * the id names, e.g. 1001 a hotel). Two are equal when all three match.
 */
public class SearchLocation implements Parcelable {
    public String name;
    public int id;
    public int type;

    public SearchLocation(String name, int id, int type) {
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public SearchLocation(Parcel in) {
        name = in.readString();
        id = in.readInt();
        type = in.readInt();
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
