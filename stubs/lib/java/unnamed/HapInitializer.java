/*
 * The constructor installs MemoryProvider as needed; its generators store each new key in the
 * static ENTRIES map that every MemoryKeyStore instance reads, so KeyStore.getInstance(NAME) after
 * load(null) finds keys made through that provider's KeyGenerator or KeyPairGenerator. Unlike the
 * platform store, the keys are plain JVM keys whose encoded bytes can be read.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device keystore SDK ("hap", not available here): its initializer. The platform's
 * "AndroidKeyStore" does not exist off a device (Robolectric, plain JVM), so where it is missing this
 * installs a JCA provider of that name that keeps keys in memory for the process and makes them with the
 * JVM's own crypto (AES/HMAC keys, RSA/EC key pairs). A key pair's "certificate" carries the public key.
 */
public class HapInitializer {
    static final String NAME = "AndroidKeyStore";
    static final Map<String, KeyStore.Entry> ENTRIES = new ConcurrentHashMap<>();

    public HapInitializer() {
        synchronized (HapInitializer.class) {
            java.security.Provider installed = Security.getProvider(NAME);
            if (installed != null && installed.getClass() != MemoryProvider.class
                    && installed.getClass().getName().equals(MemoryProvider.class.getName())) {
                Security.removeProvider(NAME); // one from an earlier class loader of this process
                installed = null;
            }
            if (installed == null) Security.addProvider(new MemoryProvider());
        }
    }

    public static final class MemoryProvider extends java.security.Provider {
        public MemoryProvider() {
            super(NAME, "1.0", "in-memory keystore stand-in");
            put("KeyStore." + NAME, MemoryKeyStore.class.getName());
            put("KeyGenerator.AES", AesMaker.class.getName());
            put("KeyGenerator.HmacSHA256", HmacMaker.class.getName());
            put("KeyPairGenerator.RSA", RsaMaker.class.getName());
            put("KeyPairGenerator.EC", EcMaker.class.getName());
        }
    }

    /** The public half of a key pair, standing where the platform keeps a self-signed certificate. */
    public static final class PublicKeyCertificate extends Certificate {
        private final PublicKey key;

        PublicKeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override public byte[] getEncoded() { return key.getEncoded(); }
        /**
         * Accepts any key without checking a signature, where a real X.509 certificate's verify
         * checks it.
         */
        @Override public void verify(PublicKey k) { }
        @Override public void verify(PublicKey k, String sigProvider) { }
        @Override public String toString() { return "public key " + key.getAlgorithm(); }
        @Override public PublicKey getPublicKey() { return key; }
    }

    public static final class MemoryKeyStore extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            KeyStore.Entry e = ENTRIES.get(alias);
            if (e instanceof KeyStore.SecretKeyEntry) return ((KeyStore.SecretKeyEntry) e).getSecretKey();
            if (e instanceof KeyStore.PrivateKeyEntry) return ((KeyStore.PrivateKeyEntry) e).getPrivateKey();
            return null;
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.Entry e = ENTRIES.get(alias);
            return e instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) e).getCertificateChain() : null;
        }
        @Override public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain == null ? null : chain[0];
        }
        /**
         * Gives the current time on each call, not the time the entry was made as the platform
         * keystore does.
         */
        @Override public Date engineGetCreationDate(String alias) { return ENTRIES.containsKey(alias) ? new Date() : null; }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) { return ENTRIES.get(alias); }
        @Override public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter p) { ENTRIES.put(alias, entry); }
        /**
         * Takes only secret keys: a private key fails the cast, while the platform keystore also
         * accepts a private key with its chain.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            ENTRIES.put(alias, new KeyStore.SecretKeyEntry((SecretKey) key));
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            ENTRIES.put(alias, new KeyStore.TrustedCertificateEntry(cert));
        }
        @Override public void engineDeleteEntry(String alias) { ENTRIES.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(ENTRIES.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return ENTRIES.containsKey(alias); }
        @Override public int engineSize() { return ENTRIES.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return !engineIsCertificateEntry(alias) && ENTRIES.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return ENTRIES.get(alias) instanceof KeyStore.TrustedCertificateEntry; }
        /**
         * Always null, where the platform keystore looks up the alias whose certificate matches.
         */
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /** KeyGenerator "AES" / "HmacSHA256" initialised with a KeyGenParameterSpec: the key is kept under its alias. */
    public abstract static class SecretKeyMaker extends KeyGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        SecretKeyMaker(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override protected void engineInit(SecureRandom random) { throw new IllegalStateException("needs a KeyGenParameterSpec"); }
        @Override protected void engineInit(int keysize, SecureRandom random) { engineInit(random); }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("needs a KeyGenParameterSpec");
            spec = (KeyGenParameterSpec) params;
        }
        /**
         * Only the spec's alias and key size are used; the platform keystore also restricts the
         * key to the spec's purposes and modes.
         */
        @Override protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance(algorithm);
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                SecretKey key = generator.generateKey();
                ENTRIES.put(spec.getKeystoreAlias(), new KeyStore.SecretKeyEntry(key));
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** KeyPairGenerator "RSA" / "EC" initialised with a KeyGenParameterSpec: the pair is kept under its alias. */
    public abstract static class KeyPairMaker extends KeyPairGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        KeyPairMaker(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override public void initialize(int keysize, SecureRandom random) { throw new IllegalStateException("needs a KeyGenParameterSpec"); }
        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("needs a KeyGenParameterSpec");
            spec = (KeyGenParameterSpec) params;
        }
        @Override public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : ("EC".equals(algorithm) ? 256 : 2048));
                KeyPair pair = generator.generateKeyPair();
                ENTRIES.put(spec.getKeystoreAlias(), new KeyStore.PrivateKeyEntry(pair.getPrivate(),
                        new Certificate[]{new PublicKeyCertificate(pair.getPublic())}));
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class AesMaker extends SecretKeyMaker { public AesMaker() { super("AES"); } }
    public static final class HmacMaker extends SecretKeyMaker { public HmacMaker() { super("HmacSHA256"); } }
    public static final class RsaMaker extends KeyPairMaker { public RsaMaker() { super("RSA"); } }
    public static final class EcMaker extends KeyPairMaker { public EcMaker() { super("EC"); } }
}
