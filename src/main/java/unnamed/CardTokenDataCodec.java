package unnamed;

import android.os.Parcel;

/** Writes a card's token data, which may be absent, to a parcel and reads it back. */
public final class CardTokenDataCodec {
    public static final CardTokenDataCodec codec = new CardTokenDataCodec();

    public void write(CardTokenData data, Parcel out, int flags) {
        if (data == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeString(data.getValue());
        out.writeString(data.getExpiry());
    }

    public CardTokenData read(Parcel in) {
        return in.readInt() == 0 ? null : new CardTokenData(in.readString(), in.readString());
    }
}
