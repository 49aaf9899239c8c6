/*
 * Manages ChaCha20-Poly1305 keys for a key registry. It parses serialized keys, checks their
 * version and 32-byte length, and builds an AEAD primitive from the raw key bytes. Its key factory
 * accepts any key format and creates keys from fresh random bytes tagged with this manager's
 * version, 0. register adds a new instance to KeyRegistry, forwarding the newKeyAllowed flag
 * unchanged.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public class ChaCha20Poly1305KeyManager
    extends KeyManager<ChaCha20Poly1305Key> {

  /**
   * Enforced by validateKey and used by createKey, so keys this manager creates always pass the
   * length check.
   */
  private static final int KEY_SIZE_IN_BYTES = 32;

  public ChaCha20Poly1305KeyManager() {
    super(
        ChaCha20Poly1305Key.class,
        new KeyManager.KeyFactoryBase<AeadPrimitive, ChaCha20Poly1305Key>(AeadPrimitive.class) {
          @Override
          public AeadPrimitive getPrimitive(ChaCha20Poly1305Key key)
              throws GeneralSecurityException {
            // The primitive receives a byte array taken from the key's ByteString rather than the
            // ByteString itself.
            return new ChaCha20Poly1305Primitive(key.getKeyValue().toByteArray());
          }
        });
  }

  @Override
  public void validateKey(ChaCha20Poly1305Key key)
      throws GeneralSecurityException {
    // The version is checked first; a key that passes it but holds 16 bytes then fails with the
    // length message.
    KeyValidator.validateVersion(key.getVersion(), getVersion());
    if (key.getKeyValue().size() != KEY_SIZE_IN_BYTES) {
      throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
  public String getKeyType() {
    // Keys are matched to this manager by this type URL, so it must equal the type string stored
    // with the keys.
    return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
  }

  public int getVersion() {
    return 0;
  }

  @Override
  public KeyMaterialTypes.KeyMaterialType keyMaterialType() {
    return KeyMaterialTypes.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public ChaCha20Poly1305Key parseKey(ByteString byteString)
      throws InvalidProtocolBufferException {
    // The empty extension registry means no protobuf extensions are recognized while parsing.
    return ChaCha20Poly1305Key.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public KeyManager.KeyFactory<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305Key> keyFactory() {
    return new KeyManager.KeyFactory<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305Key>(
        ChaCha20Poly1305KeyFormat.class) {
      // The empty body accepts every format, because createKey reads nothing from it.
      @Override
      public void validateKeyFormat(ChaCha20Poly1305KeyFormat format)
          throws GeneralSecurityException {}

      @Override
      public ChaCha20Poly1305KeyFormat parseKeyFormat(ByteString byteString)
          throws InvalidProtocolBufferException {
        return ChaCha20Poly1305KeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
      }

      @Override
      public ChaCha20Poly1305Key createKey(ChaCha20Poly1305KeyFormat format)
          throws GeneralSecurityException {
        // The format is ignored; each call yields a new 32-byte random value.
        return ChaCha20Poly1305Key.newBuilder()
            .setVersion(ChaCha20Poly1305KeyManager.this.getVersion())
            .setKeyValue(ByteString.copyFrom(RandomBytes.randBytes(KEY_SIZE_IN_BYTES)))
            .build();
      }
    };
  }

  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    KeyRegistry.registerKeyManager(new ChaCha20Poly1305KeyManager(), newKeyAllowed);
  }

}
