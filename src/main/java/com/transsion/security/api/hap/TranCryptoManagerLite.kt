/*
 * Exposes ICryptoManager by forwarding every call unchanged to a HapCryptoManager built once in
 * the constructor. Construction calls HapInitializer() first. It then builds a
 * TranHapCryptoManagerImpl from a key factory, an algorithm spec, a TranStorePrefs named
 * StoreKeyNames.cryptoPrefsName, a key-info persist worker and HapKeyInfoSource. That impl is
 * wrapped in HapCryptoManager together with HapConfig and the caller's inMain flag. Instances come
 * from the companion LazyValue, keyed on a Context and that Boolean.
 */
package com.transsion.security.api.hap

import android.content.Context
import com.transsion.security.aosp.hap.base.impl.TranHapCryptoManagerImpl
import hyperion.auth.impl.TranKeyInfoPersistWorkerLite
import hyperion.hap.ICryptoManager
import hyperion.interstore.impl.TranStorePrefs
import unnamed.HapConfig
import unnamed.HapCryptoManager
import unnamed.HapInitializer
import unnamed.HapKeyAlgorithmSpec
import unnamed.HapKeyFactory
import unnamed.HapKeyInfoSource
import unnamed.LazyValue
import unnamed.StoreKeyNames

class TranCryptoManagerLite(context: Context, inMain: Boolean) : ICryptoManager {

    private val manager: HapCryptoManager

    init {
        // The created object is discarded, so only the effects of its construction matter. It runs
        // before any manager part is built.
        HapInitializer()
        // This local shadows the property of the same name and is only the inner implementation,
        // which becomes the wrapped delegate below.
        val manager = TranHapCryptoManagerImpl(
                context,
                HapKeyFactory(),
                HapKeyAlgorithmSpec(),
                TranStorePrefs(
                        context,
                        StoreKeyNames.cryptoPrefsName
                ),
                TranKeyInfoPersistWorkerLite(),
                HapKeyInfoSource
        )
        // inMain is passed by name and reaches HapCryptoManager unchanged.
        this.manager = HapCryptoManager(context, HapConfig, manager, inMain = inMain)
    }

    override fun encrypt(alias: String, data: ByteArray): ByteArray =
            manager.encrypt(alias, data)

    override fun decrypt(alias: String, data: ByteArray): ByteArray =
            manager.decrypt(alias, data)

    override fun sign(alias: String, data: ByteArray): ByteArray =
            manager.sign(alias, data)

    override fun verify(alias: String, data: ByteArray, signature: ByteArray): Boolean =
            manager.verify(alias, data, signature)

    override fun exportKey(alias: String): ByteArray =
            manager.exportKey(alias)

    override fun importKey(
            alias: String,
            keyType: Int,
            format: String,
            wrappedKey: ByteArray,
            wrappingKey: ByteArray,
            aad: ByteArray,
            wrappingIv: ByteArray,
            wrappedAad: ByteArray
    ) {
        // All eight arguments keep their order, so the meaning of each byte array is defined
        // entirely by the delegate.
        manager.importKey(alias, keyType, format, wrappedKey, wrappingKey, aad, wrappingIv, wrappedAad)
    }

    override fun getImportKeyAAD(keyType: Int): ByteArray =
            manager.getImportKeyAAD(keyType)

    override fun aliases(): List<String?> =
            manager.aliases()

    override fun generateKey(alias: String, keyType: Int) {
        manager.generateKey(alias, keyType)
    }

    override fun removeKey(alias: String) {
        manager.removeKey(alias)
    }

    override fun updateKey(alias: String, keyType: Int) {
        manager.updateKey(alias, keyType)
    }

    /**
     * The companion is a LazyValue whose factory lambda builds an instance from the Context and
     * Boolean it is handed.
     */
    companion object : LazyValue<Context, Boolean, TranCryptoManagerLite>(
            { ctx: Context, inMain: Boolean ->
                TranCryptoManagerLite(
                        ctx,
                        inMain
                )
            }
    )

}
