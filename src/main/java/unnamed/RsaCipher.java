/*
 * RSA helper over the JCE that loads keys from Base64 text and encrypts or decrypts strings with
 * RSA/ECB/PKCS1Padding. Private keys are read as PKCS#8 and public keys as X.509; decrypt builds
 * its key through loadPrivateKey and encryptWithPublicKey through loadPublicKey. The two
 * operations report failure differently: decrypt returns null only when the private key cannot be
 * built and rethrows every other exception, while encryptWithPublicKey turns any failure into a
 * pair of nulls.
 */
package unnamed;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaCipher {
    public static final RsaCipher instance = new RsaCipher();

    public final Key loadPrivateKey(String privateKeyInString) throws Exception {
        Key key;
        // Flag 2 is Base64.NO_WRAP, the same flag used for the public key; an invalid Base64
        // string throws here, outside the catch below.
        byte[] bytes = Base64.decode(privateKeyInString, 2);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(bytes);

        try {
            key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
         } catch (Exception e) {
            // A malformed key spec is logged and yields null instead of an exception.
            AppLogger.logException(e);
            key = null;
        }

        return key;
     }


    public final Key loadPublicKey(String encryptedPublicKey) throws Exception {
        byte[] keyInBytes = Base64.decode(encryptedPublicKey, Base64.NO_WRAP);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyInBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        Key publicKey = keyFactory.generatePublic(keySpec);

        return publicKey;
    }


    public final String decrypt(String encrypted, String privateKeyInString) {
        try {
            Intrinsics.checkNotNullParameter(privateKeyInString, "privateKeyInString");
            Key privateKey = this.loadPrivateKey(privateKeyInString);
            if (privateKey == null)
                return null;
            else {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 2 is Cipher.DECRYPT_MODE; the ciphertext is expected as NO_WRAP Base64, and
                // the plaintext is read back as UTF-8.
                cipher.init(2, privateKey);
                byte[] decryptedBytes=cipher.doFinal(Base64.decode(encrypted,Base64.NO_WRAP));
                Intrinsics.checkNotNull(decryptedBytes);
                Charset charset= Charsets.UTF_8;
                return new String(decryptedBytes, charset);
            }
        }
        catch (Exception e){
            // Rethrows the failure unchanged without declaring it
            throw sneakyThrow(e);
        }
    }

    /**
     * Encrypts string using RSA algorithm
     * @param numberToEncrypt String to Encrypt
     * @param encryptedPublicKey RSA Public Key
     * @param signature value returned as the second element on success
     * @return a pair of the encrypted string and the signature, or a pair
     *          of nulls if encryption fails
     */
    public final Pair<String, String> encryptWithPublicKey(String numberToEncrypt, String encryptedPublicKey, String signature){
        Intrinsics.checkNotNullParameter(numberToEncrypt, "numberToEncrypt");
        Intrinsics.checkNotNullParameter(encryptedPublicKey, "encryptedPublicKey");

        Pair<String,String> result;
        try{
            Key publicKey = this.loadPublicKey(encryptedPublicKey);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // The plaintext is taken as UTF-8 bytes; with PKCS#1 padding its length must not
            // exceed the key size less 11 bytes, or doFinal throws and the catch returns nulls.
            byte[] numberToEncryptInBytes=numberToEncrypt.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(numberToEncryptInBytes, "getBytes(...)");

            byte[] encryptedIndexInBytes = cipher.doFinal(numberToEncryptInBytes);
            String encNumber = Base64.encodeToString(encryptedIndexInBytes,Base64.NO_WRAP);
            // The signature argument is passed through unchanged, even if null.
            result=new Pair<>(encNumber,signature);
        }
        catch (Exception e){
            result = new Pair<>(null,null);
        }

        return  result;
    }

    /**
     * Casting to the inferred type variable lets a checked exception escape without a throws
     * clause; the declared return value is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
