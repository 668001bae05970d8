/*
 * Builds an Android Keystore WrappedKeyEntry from wrapped key bytes, the alias of the key used to
 * unwrap them, the algorithm name and its parameters, passed unchanged to the constructor.
 */
package unnamed;

import android.security.keystore.WrappedKeyEntry;

import java.security.spec.AlgorithmParameterSpec;

public abstract class WrappedKeyEntryFactory {
    public static WrappedKeyEntry createWrappedKeyEntry(byte[] wrappedKeyBytes, String wrappingKeyAlias, String algorithm,
                                                        AlgorithmParameterSpec algorithmParameterSpec) {
        return new WrappedKeyEntry(wrappedKeyBytes, wrappingKeyAlias, algorithm, algorithmParameterSpec);
    }
}
