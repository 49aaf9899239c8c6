/*
 * Tink key manager for KMS envelope AEAD keys, whose material stays in a remote key service. A
 * stored key holds only params: the URI of the key-encryption key and a template for data keys.
 * createPrimitive looks up the KMS client for that URI and wraps its AEAD in KmsEnvelopeAead. The
 * key factory builds new keys by copying a format into params, and register adds the manager to
 * KeyRegistry.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * This key manager generates new {@code KmsEnvelopeAeadKey} keys and produces new instances of
 * {@code KmsEnvelopeAead}.
 */
public class KmsEnvelopeAeadKeyManager extends KeyManager<KmsEnvelopeAeadKeyProto> {
  public KmsEnvelopeAeadKeyManager() {
    super(
        KmsEnvelopeAeadKeyProto.class,
        new KeyFactoryBase<AeadPrimitive, KmsEnvelopeAeadKeyProto>(AeadPrimitive.class) {
          @Override
          public AeadPrimitive createPrimitive(KmsEnvelopeAeadKeyProto key)
              throws GeneralSecurityException {
            String kekUri = key.getParams().getKekUri();
            // The client is found by the URI and is then asked for the AEAD of that same URI.
            AeadPrimitive remote = KmsClientRegistry.getClient(kekUri).getAead(kekUri);
            // The data-key template and the remote AEAD are handed to KmsEnvelopeAead, which does
            // the envelope work.
            return new KmsEnvelopeAead(key.getParams().getDekTemplate(), remote);
          }
        });
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
  }

  public int getVersion() {
    return VERSION;
  }

  @Override
  public KmsEnvelopeAeadKeyProto parseKey(com.google.crypto.tink.shaded.protobuf.g byteString)
      throws InvalidProtocolBufferException {
    return KmsEnvelopeAeadKeyProto.parseFrom(
        byteString, com.google.crypto.tink.shaded.protobuf.m.b());
  }

  @Override
  public void validateKey(KmsEnvelopeAeadKeyProto keyProto) throws GeneralSecurityException {
    // Only the version is checked against this manager's; the params are not examined here.
    KeyValidator.validateVersion(keyProto.getVersion(), getVersion());
  }

  /**
   * Registers a {@link KmsEnvelopeAeadKeyManager}.
   *
   * @param newKeyAllowed see {@link KeyRegistry#registerKeyManager}
   */
  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    // newKeyAllowed is passed through unchanged to the registry.
    KeyRegistry.registerKeyManager(new KmsEnvelopeAeadKeyManager(), newKeyAllowed);
  }

  @Override
  public KeyFactory<KmsEnvelopeAeadKeyFormat, KmsEnvelopeAeadKeyProto> keyFactory() {
    return new KeyFactory<KmsEnvelopeAeadKeyFormat, KmsEnvelopeAeadKeyProto>(
        KmsEnvelopeAeadKeyFormat.class) {
      @Override
      public void validateKeyFormat(KmsEnvelopeAeadKeyFormat format)
          throws GeneralSecurityException {
        // Key formats are accepted without checks.
        return;
      }

      @Override
      public KmsEnvelopeAeadKeyFormat parseKeyFormat(
          com.google.crypto.tink.shaded.protobuf.g byteString)
          throws InvalidProtocolBufferException {
        return KmsEnvelopeAeadKeyFormat.parseFrom(
            byteString, com.google.crypto.tink.shaded.protobuf.m.b());
      }

      @Override
      public KmsEnvelopeAeadKeyProto createKey(KmsEnvelopeAeadKeyFormat format)
          throws GeneralSecurityException {
        // The whole format becomes the key's params, stamped with the current version. No key
        // bytes are generated here, only the reference to the remote key.
        return KmsEnvelopeAeadKeyProto.newBuilder()
            .setParams(format)
            .setVersion(KmsEnvelopeAeadKeyManager.this.getVersion())
            .build();
      }
    };
  }

  @Override
  public KeyDataProto.KeyMaterialType keyMaterialType() {
    // REMOTE marks the key material as held outside this process, in the KMS.
    return KeyDataProto.KeyMaterialType.REMOTE;
  }

  /**
   * Current key version, stamped on new keys by createKey and compared by validateKey.
   */
  private static final int VERSION = 0;
}
