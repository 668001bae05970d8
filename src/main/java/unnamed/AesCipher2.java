/*
 * Holds two AES/CBC/PKCS5Padding ciphers built once from the same key and the IV in
 * Constants.AES_IV, one set up to encrypt and one to decrypt. If any setup step throws, the
 * exception is only logged, and the failing cipher and any after it stay null. The encrypt,
 * encryptBytes and decrypt methods then return null, as they also do when doFinal throws. Each
 * doFinal resets its cipher to its initialised state, so an instance can be reused across
 * messages, but a Cipher holds state and cannot be shared between threads without locking.
 */
package unnamed;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher2 {
    public Cipher encryptor;
    public Cipher decryptor;


    public AesCipher2(byte[] key) {
        try {
            // AES accepts only 16, 24 or 32 byte keys; any other length makes init throw, and the
            // catch below leaves both ciphers unusable.
            SecretKeySpec skeyEn = new SecretKeySpec(key, "AES");
            encryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // One IV object serves both ciphers, so output from encryptor decrypts with decryptor.
            IvParameterSpec ivps = new IvParameterSpec(Constants.AES_IV);
            encryptor.init(Cipher.ENCRYPT_MODE, skeyEn, ivps);

            SecretKeySpec skeyDe = new SecretKeySpec(key, "AES");
            decryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            decryptor.init(Cipher.DECRYPT_MODE, skeyDe, ivps);
        } catch (Exception e) {
            AppLogger.d(Log.getStackTraceString(e));
        }
    }


    public byte[] encrypt(String text) {
        if (encryptor != null) {
            try {
                // Output is the UTF-8 length rounded up to the next multiple of 16, plus a full
                // block when already aligned: 5 bytes give 16, exactly 16 give 32.
                return encryptor.doFinal(text.getBytes("UTF-8"));
            } catch (Exception e) {
                AppLogger.d(Log.getStackTraceString(e));
            }
        }
        return null;
    }


    public byte[] decrypt(byte[] buf) {
        if (decryptor != null) {
            try {
                // A buf that is not a whole number of 16-byte blocks, or whose padding fails under
                // the wrong key, throws here and yields null.
                byte[] result = decryptor.doFinal(buf);
                return result;
            } catch (Exception e) {
                AppLogger.d(Log.getStackTraceString(e));
            }
        }
        return null;
    }

    public byte[] encryptBytes(byte[] bytes) {
        if (encryptor != null) {
            try {
                return encryptor.doFinal(bytes);
            } catch (Exception e) {
                AppLogger.d(Log.getStackTraceString(e));
            }
        }
        return null;
    }
}
