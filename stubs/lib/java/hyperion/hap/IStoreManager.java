package hyperion.hap;

import java.util.List;

/**
 * Stand-in for the device keystore SDK ("hap", not available here): the secure key/value store interface.
 * Location / type 1 is the secure store, 2 the persist store.
 */
public interface IStoreManager {
    List<String> getKeys(int location);

    default List<String> getSecureKeys() {
        return getKeys(1);
    }

    default List<String> getPersistKeys() {
        return getKeys(2);
    }

    default void removeSecureKey(String key) {
        remove(key, 1);
    }

    default void removePersistKey(String key) {
        remove(key, 2);
    }

    void saveString(String key, String value);

    String loadString(String key);

    void saveByteArray(String key, byte[] data);

    byte[] loadByteArray(String key);

    void saveFile(String key, String sourcePath);

    void loadFile(String key, String destinationPath);

    void saveStringPersist(String key, String value);

    String loadStringPersist(String key);

    void remove(String key, int type);
}
