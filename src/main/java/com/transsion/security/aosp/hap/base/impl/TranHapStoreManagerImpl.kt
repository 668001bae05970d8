/*
 * Implements IStoreManager over two KeyValueStore delegates: 1 selects the secure store and 2 the
 * persist store. The getKeys, load, save and remove methods start with verifyTypeEnabled, and
 * persist access also runs verifyMutableBackupEnabled. Saves pass their arguments through
 * globalArgChkDelegate before writing. Each suspending delegate call is wrapped in runBlocking, so
 * the calling thread waits until the store finishes.
 */
package com.transsion.security.aosp.hap.base.impl

import android.content.Context
import hyperion.hap.IStoreManager
import kotlinx.coroutines.runBlocking
import unnamed.GlobalArgChecker
import unnamed.KeyValueStore
import unnamed.Validator

class TranHapStoreManagerImpl(private val context: Context,
                              private val authStatus: Validator,
                              private val usageDelegate: GlobalArgChecker,
                              private val secureDelegate: KeyValueStore,
                              private val persistDelegate: KeyValueStore
): IStoreManager {
    private val logTag = "TranHapStoreManagerImpl"

    fun getPersistDelegate(): KeyValueStore = persistDelegate
    fun getSecureDelegate(): KeyValueStore = secureDelegate

    // Location 1 is the secure store, 2 the persist store.
    override fun getKeys(location: Int): List<String> {
        authStatus.verifyTypeEnabled()
        // Only the persist location needs the backup check; secure key listing needs just the type
        // check.
        if (location == 2) {
            authStatus.verifyMutableBackupEnabled()
        }
        val result = runBlocking {
            // Any location other than 1 or 2 yields an empty list rather than an error.
            when (location) {
                1 -> getSecureDelegate().listKeys()
                2 -> getPersistDelegate().listKeys()
                else  -> emptyList()
            }
        }
        return result.toList()
    }
    override fun getPersistKeys(): List<String> {
        return super.getPersistKeys()
    }

    override fun getSecureKeys(): List<String> {
        return super.getSecureKeys()
    }

    /**
     * Reads only the secure store and returns whatever the delegate returns, null included.
     */
    override fun loadByteArray(name: String): ByteArray? {
        authStatus.verifyTypeEnabled()
        val result = runBlocking {
            getSecureDelegate().loadBytes(name)
        }
        return result
    }

    override fun loadFile(name: String, toPath: String) {
        // The type check runs before the throw, so a failing check surfaces before
        // NotImplementedError.
        authStatus.verifyTypeEnabled()
        throw NotImplementedError()
    }

    override fun loadString(name: String): String? {
        authStatus.verifyTypeEnabled()
        val result = runBlocking {
            getSecureDelegate().loadString(name)
        }
        return result
    }

    override fun loadStringPersist(name: String): String? {
        authStatus.verifyTypeEnabled()
        authStatus.verifyMutableBackupEnabled()
        val result = runBlocking {
            getPersistDelegate().loadString(name)
        }
        return result
    }

    /**
     * A type other than 1 or 2 passes the type check and then removes nothing.
     */
    override fun remove(name: String, type: Int) {
        authStatus.verifyTypeEnabled()
        if (type == 2) {
            authStatus.verifyMutableBackupEnabled()
        }
        if (type == 1) {
            runBlocking { getSecureDelegate().remove(name) }
        } else if (type == 2) {
            runBlocking { getPersistDelegate().remove(name) }
        }
    }

    override fun removePersistKey(key: String) {
        return super.removePersistKey(key)
    }

    override fun removeSecureKey(key: String) {
        return super.removeSecureKey(key)
    }

    override fun saveByteArray(name: String, value: ByteArray) {
        authStatus.verifyTypeEnabled()
        // The value goes in the fourth argument position, unlike the named plain and sensitive
        // text arguments used by the string saves.
        usageDelegate.globalArgChkDelegate(arrayOf(name), null, null, arrayOf(value))
        runBlocking { getSecureDelegate().saveBytes(name, value) }
    }

    override fun saveFile(name: String, fromPath: String) {
        authStatus.verifyTypeEnabled()
        throw NotImplementedError()
    }

    override fun saveString(name: String, value: String) {
        authStatus.verifyTypeEnabled()
        // Secure-store strings are checked as plain text.
        usageDelegate.globalArgChkDelegate(arrayOf(name), aPlainTextArgs = arrayOf(value))
        runBlocking { getSecureDelegate().saveString(name, value) }
    }

    override fun saveStringPersist(name: String, value: String) {
        authStatus.verifyTypeEnabled()
        authStatus.verifyMutableBackupEnabled()
        // Persist values are checked as sensitive text, unlike saveString.
        usageDelegate.globalArgChkDelegate(arrayOf(name), aPlainTextArgs = null, aSensitiveTextArgs = arrayOf(value))
        // getKeys(2) repeats both checks and lists the keys already stored, so the key being saved
        // only appears there when it is overwriting an existing entry.
        authStatus.verifyKeyRuleList(getKeys(2))
        runBlocking { getPersistDelegate().saveString(name, value) }
    }
}
