/*
 * Static shortcuts over IStoreManager that fix the type argument to 1 or 2 when listing keys with
 * getKeys or removing an alias with remove.
 */
package unnamed;

import hyperion.hap.IStoreManager;

import java.util.List;

public abstract class KeyStoreHelper2 {
    public static List listKeysOfType2(IStoreManager keyStoreManager) {
        return keyStoreManager.getKeys(2);
    }

    public static List listKeysOfType1(IStoreManager keyStoreManager) {
        return keyStoreManager.getKeys(1);
    }

    public static void removeKeyOfType2(IStoreManager storeManager, String alias) {
        storeManager.remove(alias, 2);
    }

    public static void removeKeyOfType1(IStoreManager storeManager, String alias) {
        storeManager.remove(alias, 1);
    }
}
