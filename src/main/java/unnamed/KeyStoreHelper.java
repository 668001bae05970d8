/*
 * Singleton that ensures an RSA key pair under the alias "crypto" exists in the Android Keystore.
 * The pair is created once, with PKCS#1 encryption padding and a self-signed certificate valid for
 * 100 years. Both methods are synchronized on the instance, so a check and a creation cannot
 * interleave.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.security.auth.x500.X500Principal;

public class KeyStoreHelper {

    public static synchronized KeyStoreHelper getInstance() {
        // The instance lives in a nested holder class and is created when the holder is first
        // used.
        return KeyStoreHelper.InstanceHolder.get();
    }

    public synchronized boolean createKey(Context context) {
        // Idempotent: an existing key is kept, never regenerated.
        if (hasKey()) {
            return true;
        }

        // Generate the key pair inside the AndroidKeyStore
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        // Certificate runs from now until 100 years later.
        end.add(Calendar.YEAR, 100);
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            // The key may be used to encrypt and to decrypt.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("crypto", KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT);
            builder.setCertificateSubject(new X500Principal("CN=crypto"))
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setCertificateSerialNumber(BigInteger.valueOf(1337))
                    .setCertificateNotBefore(start.getTime())
                    .setCertificateNotAfter(end.getTime());

            KeyGenParameterSpec spec = builder.build();
            kpg.initialize(spec);
            // The keystore stores the pair under the alias; the returned pair is not needed.
            kpg.generateKeyPair();
        } catch (Exception e) {
            // Any failure returns false instead of throwing.
            return false;
        }
        return true;
    }

    public final synchronized boolean hasKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            // Only a private key entry counts; an absent alias gives null, which fails instanceof.
            if (keyStore.getEntry("crypto", null) instanceof KeyStore.PrivateKeyEntry) {
                return true;
            }
        } catch (Exception ignored) { }

        return false;
    }

    public static abstract class InstanceHolder {
        public static final KeyStoreHelper INSTANCE = new KeyStoreHelper();

        public static KeyStoreHelper get() {
            return KeyStoreHelper.InstanceHolder.INSTANCE;
        }
    }
}
