package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A cancellation reason that the booking page's cancel dialog offers and hands back once chosen. */
public class CancelReason extends CancelItemVM implements Parcelable {
    public static final Parcelable.Creator<CancelReason> CREATOR = new Parcelable.Creator<CancelReason>() {
        @Override
        public CancelReason createFromParcel(Parcel in) {
            CancelReason reason = new CancelReason(in.readString());
            reason.reasonId = in.readInt();
            reason.extraParams = in.readHashMap(String.class.getClassLoader());
            return reason;
        }

        @Override
        public CancelReason[] newArray(int size) {
            return new CancelReason[size];
        }
    };

    public CancelReason(String reason) {
        super(reason);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
        dest.writeInt(reasonId);
        dest.writeMap(extraParams);
    }
}
