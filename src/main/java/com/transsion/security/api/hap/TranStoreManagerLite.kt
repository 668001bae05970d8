/*
 * Implements IStoreManager on top of a HapCryptoManager that wraps a TranHapStoreManagerImpl. That
 * impl receives two TranCipherStore instances over separate TranStorePrefs files, so values in
 * both the secure and the persist store are encrypted with AesCipher before they reach
 * preferences. Four methods, the secure and persist key listing and removal, go to
 * StoreManagerDefaults with this object. The remaining methods forward directly to the wrapped
 * manager. Construction order matches the crypto manager: HapInitializer() first, then the impl,
 * then the wrapper.
 */
package com.transsion.security.api.hap

import android.content.Context
import com.transsion.security.aosp.hap.base.impl.TranHapStoreManagerImpl
import com.transsion.security.aosp.hap.base.interstore.TranCipherStore
import hyperion.hap.IStoreManager
import hyperion.interstore.impl.TranStorePrefs
import unnamed.HapCryptoManager
import unnamed.HapConfig
import unnamed.HapInitializer
import unnamed.HapKeyAlgorithmSpec
import unnamed.HapKeyFactory
import unnamed.LazyValue
import unnamed.StoreKeyNames
import unnamed.StoreManagerDefaults

class TranStoreManagerLite(context: Context, inMain: Boolean) : IStoreManager {

    /**
     * Typed as HapCryptoManager even though it wraps a store implementation, and it serves every
     * storage call below.
     */
    private val manager: HapCryptoManager

    init {
        HapInitializer()
        val manager = TranHapStoreManagerImpl(
                context,
                HapKeyFactory(),
                HapKeyAlgorithmSpec(),
                TranCipherStore(
                        TranStorePrefs(
                                context,
                                StoreKeyNames.securePrefsName
                        )
                ),
                TranCipherStore(
                        TranStorePrefs(
                                context,
                                StoreKeyNames.persistPrefsName
                        )
                )
        )

        this.manager = HapCryptoManager(context, HapConfig, manager, inMain = inMain)
    }

    /**
     * Receives this rather than manager, so these four helpers go through this object instead of
     * the delegate.
     */
    override fun getSecureKeys(): List<String?> = StoreManagerDefaults.getSecureKeys(this)

    override fun getPersistKeys(): List<String?> = StoreManagerDefaults.getPersistKeys(this)

    override fun removeSecureKey(key: String) {
        StoreManagerDefaults.removeSecureKey(this, key)
    }

    override fun removePersistKey(key: String) {
        StoreManagerDefaults.removePersistKey(this, key)
    }

    override fun getKeys(keyType: Int): List<String?> =
            manager.getKeys(keyType)

    override fun saveString(key: String, value: String) {
        manager.saveString(key, value)
    }

    override fun loadString(key: String): String? =
            manager.loadString(key)

    override fun saveByteArray(key: String, data: ByteArray) {
        manager.saveByteArray(key, data)
    }

    override fun loadByteArray(key: String): ByteArray? =
            manager.loadByteArray(key)

    override fun saveFile(key: String, sourcePath: String) {
        manager.saveFile(key, sourcePath)
    }

    override fun loadFile(key: String, destinationPath: String) {
        manager.loadFile(key, destinationPath)
    }

    override fun saveStringPersist(key: String, value: String) {
        manager.saveStringPersist(key, value)
    }

    override fun loadStringPersist(key: String): String? =
            manager.loadStringPersist(key)

    override fun remove(key: String, keyType: Int) {
        manager.remove(key, keyType)
    }

    /**
     * Same companion pattern as the crypto manager: the factory lambda passes the Context and
     * Boolean straight to the constructor.
     */
    companion object : LazyValue<Context, Boolean, TranStoreManagerLite>(
            { ctx: Context, inMain: Boolean ->
                TranStoreManagerLite(ctx, inMain)
            }
    )

}
