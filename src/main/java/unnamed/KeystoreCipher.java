/*
 * Decrypts Base64 AES-GCM text with a secret key held in the Android Keystore under one fixed
 * alias. The constructor loads the keystore and records in the inherited available flag whether
 * that worked. getOrCreateKey returns the stored key or generates one under the same alias that
 * decrypt later reads.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class KeystoreCipher extends BaseCipher {

  public final KeyStore keyStore;

  /**
   * If loading throws, keyStore stays null and available is false, so decrypt returns its input
   * untouched.
   */
  public KeystoreCipher() {
    KeyStore store = null;
    try {
      store = KeyStore.getInstance("AndroidKeyStore");
      store.load(null);
      super.available = true;
    } catch (CertificateException | IOException | NoSuchAlgorithmException | KeyStoreException e) {
      super.available = false;
    }
    this.keyStore = store;
  }

  public final SecretKey getOrCreateKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException {
    SecretKey key;
    // With no keystore loaded this check fails, and a new key is generated instead.
    if (this.keyStore != null && this.keyStore.containsAlias("fldsjfodasjifudslfjdsaofshaufihadsf")) {
      KeyStore.Entry entry = this.keyStore.getEntry("fldsjfodasjifudslfjdsaofshaufihadsf", null);
      key = ((KeyStore.SecretKeyEntry)entry).getSecretKey();
    } else {
      KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
      // Purpose 3 combines encrypt and decrypt, so the same key serves both directions.
      KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("fldsjfodasjifudslfjdsaofshaufihadsf", 3);
      KeyGenParameterSpec.Builder modesBuilder = builder.setBlockModes(new String[]{"GCM"});
      // setBlockModes returns the same builder, so this padding lands on the spec built next; GCM
      // needs no padding.
      modesBuilder.setEncryptionPaddings(new String[]{"NoPadding"});
      KeyGenParameterSpec spec = builder.build();
      generator.init(spec);
      key = generator.generateKey();
    }

    return key;
  }

  /**
   * iv must be the nonce used at encryption; GCM checks a 128-bit tag, so a wrong key, a wrong
   * nonce or altered data make doFinal throw.
   */
  public final String decrypt(String input, byte[] iv) {
    String result = input;
    if (super.available) {
      if (this.keyStore == null) {
        result = input;
      } else {
        try {
          cipher = Cipher.getInstance("AES/GCM/NoPadding");
          GCMParameterSpec spec = new GCMParameterSpec(128, iv);
          KeyStore.Entry entry = this.keyStore.getEntry("fldsjfodasjifudslfjdsaofshaufihadsf", null);
          // mode 2 decrypts; Base64 flag 2 is NO_WRAP
          cipher.init(2, ((KeyStore.SecretKeyEntry)entry).getSecretKey(), spec);
          byte[] encrypted = Base64.decode(input, 2);
          result = new String(cipher.doFinal(encrypted), "UTF-8");
        } catch (Exception e) {
          // Any failure, such as a missing key entry, bad Base64 or a failed tag check, yields an
          // empty string instead of an exception.
          result = "";
        }
      }
    }

    return result;
  }
}
