package unnamed

import android.content.Context
import hyperion.hap.ICryptoManager
import hyperion.hap.IStoreManager

/**
 * Stand-in for the device keystore SDK ("hap", not available here): the front that the Lite managers call.
 * Every call goes to the implementation on the caller's thread ([inMain] is not used here). A crypto call
 * whose key is missing throws; exportKey of a missing key gives no bytes.
 */
class HapCryptoManager(context: Context, config: HapConfig, private val impl: Any, inMain: Boolean) {
    private val crypto get() = impl as ICryptoManager
    private val store get() = impl as IStoreManager

    fun encrypt(alias: String, data: ByteArray): ByteArray = crypto.encrypt(alias, data) ?: missing(alias)
    fun decrypt(alias: String, data: ByteArray): ByteArray = crypto.decrypt(alias, data) ?: missing(alias)
    fun sign(alias: String, data: ByteArray): ByteArray = crypto.sign(alias, data) ?: missing(alias)
    fun verify(alias: String, data: ByteArray, signature: ByteArray): Boolean = crypto.verify(alias, data, signature)
    fun exportKey(alias: String): ByteArray = crypto.exportKey(alias) ?: ByteArray(0)
    fun importKey(alias: String, keyType: Int, format: String, wrappedKey: ByteArray, wrappingKey: ByteArray,
                  aad: ByteArray, wrappingIv: ByteArray, wrappedAad: ByteArray) =
        crypto.importKey(alias, keyType, format, wrappedKey, wrappingKey, aad, wrappingIv, wrappedAad)
    fun getImportKeyAAD(keyType: Int): ByteArray = crypto.getImportKeyAAD(keyType)
    fun aliases(): List<String?> = crypto.aliases()
    fun generateKey(alias: String, keyType: Int) = crypto.generateKey(alias, keyType)
    fun removeKey(alias: String) = crypto.removeKey(alias)
    fun updateKey(alias: String, keyType: Int) = crypto.updateKey(alias, keyType)

    fun getKeys(keyType: Int): List<String?> = store.getKeys(keyType)
    fun saveString(key: String, value: String) = store.saveString(key, value)
    fun loadString(key: String): String? = store.loadString(key)
    fun saveByteArray(key: String, data: ByteArray) = store.saveByteArray(key, data)
    fun loadByteArray(key: String): ByteArray? = store.loadByteArray(key)
    fun saveFile(key: String, sourcePath: String) = store.saveFile(key, sourcePath)
    fun loadFile(key: String, destinationPath: String) = store.loadFile(key, destinationPath)
    fun saveStringPersist(key: String, value: String) = store.saveStringPersist(key, value)
    fun loadStringPersist(key: String): String? = store.loadStringPersist(key)
    fun remove(key: String, keyType: Int) = store.remove(key, keyType)

    private fun missing(alias: String): Nothing = throw IllegalStateException("no usable key under alias $alias")
}

/** Stand-in for the device keystore SDK: its configuration (nothing to configure here). */
object HapConfig

/** Stand-in for the device keystore SDK: grants every store and key use. */
class HapKeyFactory : Validator

/** Stand-in for the device keystore SDK: accepts every argument. */
class HapKeyAlgorithmSpec : GlobalArgChecker

/** Stand-in for the device keystore SDK: random bytes; wrapped-key import (never reached, legacy mode) is not offered. */
object HapKeyInfoSource : KeyWrapper {
    override fun randomBytes(size: Int): ByteArray = ByteArray(size).also { java.security.SecureRandom().nextBytes(it) }

    override fun wrapKey(publicKey: java.security.PublicKey, firstBytes: ByteArray, secondBytes: ByteArray,
                         thirdBytes: ByteArray, fourthBytes: ByteArray, fifthBytes: ByteArray): ByteArray =
        throw UnsupportedOperationException("wrapped-key import is not part of the keystore stand-in")
}

/** Stand-in for the device keystore SDK: the names its stores and its AES key use. */
object StoreKeyNames {
    const val aesKeyAlias = "hap_store_aes"
    const val cryptoPrefsName = "hap_crypto"
    const val securePrefsName = "hap_secure"
    const val persistPrefsName = "hap_persist"
}

/** Stand-in for the device keystore SDK: the key listing and removal every store manager shares. */
object StoreManagerDefaults {
    fun getSecureKeys(manager: IStoreManager): List<String?> = manager.getKeys(1)
    fun getPersistKeys(manager: IStoreManager): List<String?> = manager.getKeys(2)
    fun removeSecureKey(manager: IStoreManager, key: String) = manager.remove(key, 1)
    fun removePersistKey(manager: IStoreManager, key: String) = manager.remove(key, 2)
}

/** Stand-in for the device keystore SDK: JCA names of the algorithms it offers. */
object CryptoAlgorithms {
    fun aesCbc() = "AES/CBC/PKCS5Padding"
    fun aesGcm() = "AES/GCM/NoPadding"
    fun aesGcmTransformation() = "AES/GCM/NoPadding"
    fun ecAlgo() = "EC"
    fun hmacAlgorithm() = "HmacSHA256"
    fun hmacSha256() = "HmacSHA256"
    fun rsaOaepSha1() = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"
    fun rsaOaepSha1Transformation() = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"
    fun rsaOaepSha256() = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    fun rsaOaepSha256Transformation() = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    fun signatureAlgorithm() = "SHA256withECDSA"
}

/** Stand-in for the device keystore SDK: algorithm ids the app names (1050 a MAC key, 1061 the signature key). */
object AlgoAttributeResolver {
    fun resolveAttribute(id: Int): AlgoAttibute = when (id) {
        1050 -> AlgoAttibute(CryptoAlgorithms.hmacSha256(), 256)
        1061 -> AlgoAttibute(CryptoAlgorithms.ecAlgo(), 256)
        else -> throw IllegalArgumentException("unknown algorithm id $id")
    }
}

/** Stand-in for the device keystore SDK: AES/CBC with the store's keystore key, a random IV before the cipher text. */
object AesCipher {
    fun encrypt(data: ByteArray): ByteArray? {
        val cipher = javax.crypto.Cipher.getInstance(CryptoAlgorithms.aesCbc())
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key() ?: return null)
        return cipher.iv + cipher.doFinal(data)
    }

    fun decrypt(data: ByteArray?): ByteArray? {
        if (data == null || data.size < 16) return null
        val cipher = javax.crypto.Cipher.getInstance(CryptoAlgorithms.aesCbc())
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key() ?: return null,
            javax.crypto.spec.IvParameterSpec(data.copyOfRange(0, 16)))
        return cipher.doFinal(data, 16, data.size - 16)
    }

    private fun key(): java.security.Key? {
        val ks = java.security.KeyStore.getInstance("AndroidKeyStore")
        ks.load(null)
        return ks.getKey(StoreKeyNames.aesKeyAlias, null)
    }
}
