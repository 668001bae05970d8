/*
 * Wraps another KeyValueStore so that saved strings and byte arrays pass through AesCipher.encrypt
 * and loaded ones through AesCipher.decrypt, while listKeys and remove go straight to the wrapped
 * store. Before each save, ensureKeyExists makes sure a 256-bit AES/CBC/PKCS7 key under
 * StoreKeyNames.aesKeyAlias exists in the keystore named by TranConstantsTmp.keyStoreType. The
 * constructor tries this once and swallows any failure. The volatile ready flag, guarded by a lock
 * on this instance, keeps the keystore check from repeating once the alias is seen.
 */
package com.transsion.security.aosp.hap.base.interstore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.transsion.security.aosp.hap.base.TranConstantsTmp
import java.security.KeyStore
import javax.crypto.KeyGenerator
import unnamed.AesCipher
import unnamed.KeyValueStore
import unnamed.StoreKeyNames

/** Wraps a plain store and encrypts every value with an AES key kept in the Android keystore. */
class TranCipherStore(
        private val plainStore: KeyValueStore
) : KeyValueStore {

    /**
     * Volatile so that the unlocked check at the top of ensureKeyExists sees a true written under
     * the lock by another thread.
     */
    @Volatile
    private var ready = false

    init {
        try {
            // A failure here leaves ready false, so the next save runs the whole check again.
            ensureKeyExists()
        } catch (e: Exception) {
            // the message is built but not reported anywhere
            "Keystore not worked rarely: " + e.message
        }
    }

    override suspend fun saveBytes(key: String, data: ByteArray) {
        ensureKeyExists()
        val encrypted = AesCipher.encrypt(data)
        // When encrypt returns null nothing is written and no error surfaces, so any older value
        // under the key stays.
        encrypted?.let { plainStore.saveBytes(key, it) }
    }

    override suspend fun saveString(key: String, value: String) {
        ensureKeyExists()
        val encrypted = AesCipher.encrypt(value.toByteArray())
        encrypted?.let { plainStore.saveBytes(key, it) }
    }

    override suspend fun loadBytes(key: String): ByteArray? {
        val encrypted = plainStore.loadBytes(key)
        // Loads skip ensureKeyExists, and decrypt receives whatever plainStore returned, including
        // null for a missing key.
        return AesCipher.decrypt(encrypted)
    }

    override suspend fun loadString(key: String): String? {
        val encrypted = plainStore.loadBytes(key)
        // Decodes as UTF-8, the same charset toByteArray() uses by default in saveString.
        return AesCipher.decrypt(encrypted)?.toString(Charsets.UTF_8)
    }

    override suspend fun listKeys(): Set<String> {
        return plainStore.listKeys()
    }

    override suspend fun remove(key: String) {
        plainStore.remove(key)
    }

    // Creates the AES key in the keystore if the alias is missing; marks ready once the alias is found.
    private fun ensureKeyExists() {
        if (ready)
            return
        synchronized(this) {
            if (ready)
                return

            val type = TranConstantsTmp.keyStoreType
            val keyStore = KeyStore.getInstance(type)
            // Android keystore must be loaded, with null parameters, before containsAlias can be
            // queried.
            keyStore.load(null)

            if (keyStore.containsAlias(StoreKeyNames.aesKeyAlias)) {
                ready = true
                return
            }

            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, type)
            val parameterSpec = KeyGenParameterSpec.Builder(
                StoreKeyNames.aesKeyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setRandomizedEncryptionRequired(false)
                    .setKeySize(256) // 256 is the bit length, not byte length
                    .build()
            keyGenerator.init(parameterSpec)
            // ready is not set after generating, so the next call reloads the keystore, finds the
            // new alias and only then sets ready.
            keyGenerator.generateKey()
        }
    }

}
