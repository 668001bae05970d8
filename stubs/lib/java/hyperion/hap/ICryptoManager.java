package hyperion.hap;

import java.util.List;

/**
 * Stand-in for the device keystore SDK ("hap", not available here): the crypto-manager interface that
 * com.transsion.security implements. Keys are named by alias; keyType / algoId picks the algorithm.
 */
public interface ICryptoManager {
    byte[] encrypt(String alias, byte[] data);

    byte[] decrypt(String alias, byte[] data);

    byte[] sign(String alias, byte[] data);

    boolean verify(String alias, byte[] data, byte[] signature);

    byte[] exportKey(String alias);

    void importKey(String alias, int keyType, String wrappingKeyAlias, byte[] wrappedTmpKey, byte[] wrappedKey,
                   byte[] iv, byte[] aad, byte[] tag);

    byte[] getImportKeyAAD(int keyType);

    List<String> aliases();

    void generateKey(String alias, int keyType);

    void removeKey(String alias);

    void updateKey(String alias, int keyType);
}
