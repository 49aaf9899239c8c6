/*
 * Reads a Tink keyset stored as a hex string in SharedPreferences. The constructor picks either
 * the app's default preferences or a named private file. read and readEncrypted decode the hex to
 * bytes and parse them as a plain or an encrypted keyset proto. A missing preference raises
 * FileNotFoundException, and a non-string or non-hex value raises CharConversionException, both
 * IOExceptions.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.crypto.tink.KeysetReader;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.subtle.Hex;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class SharedPrefsKeysetStore implements KeysetReader {

    /**
     * Shared preferences where the keyset is stored.
     */
    public final SharedPreferences sharedPreferences;
    /**
     * Name of the preference that stores the keyset.
     */
    public final String keysetName;

    public SharedPrefsKeysetStore(Context context, String keysetName, String prefFileName)
            throws IOException {
        // A null name fails with IllegalArgumentException, not the declared IOException.
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        } else {
            this.keysetName = keysetName;
            // Holding the application context means a shorter-lived context, such as an Activity,
            // is not kept by the store.
            Context appContext = context.getApplicationContext();
            // A null file name selects the default preferences; any other name opens that file in
            // MODE_PRIVATE.
            if (prefFileName == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
            } else {
                sharedPreferences = appContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
            }

        }
    }

    public final byte[] readKeyset() throws IOException {

        try {
            // getString throws ClassCastException when the preference holds a value that is not a
            // string; the catch below converts it.
            String keyString = sharedPreferences.getString(keysetName, null);
            if (keyString == null) {
                throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist", keysetName));
            } else {
                // Hex.decode throws IllegalArgumentException on odd length or non-hex characters,
                // which also becomes CharConversionException.
                return Hex.decode(keyString);
            }
        } catch (ClassCastException | IllegalArgumentException e) {
            throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", keysetName));
        }
    }

    @Override
    public EncryptedKeyset readEncrypted() throws IOException {
        // A malformed byte sequence fails in the protobuf parser with its own IOException subtype,
        // not the messages from readKeyset.
        return EncryptedKeyset.parseFrom(readKeyset(), ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public Keyset read() throws IOException {
        return Keyset.parseFrom(readKeyset(), ExtensionRegistryLite.getEmptyRegistry());
    }
}
