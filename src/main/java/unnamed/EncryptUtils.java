/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 and returns the ciphertext
 * as Base64 without line breaks.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with a server's public key (Base64 X.509), for the captcha answers.
 */
public abstract class EncryptUtils {
    public static String encryptByPublicKey(String data, String base64Key) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64Key, Base64.NO_WRAP)));
        // With PKCS#1 v1.5 padding, the input can be at most the key size minus 11 bytes; for a
        // 2048-bit key that is 245 bytes, and larger input makes doFinal throw.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
