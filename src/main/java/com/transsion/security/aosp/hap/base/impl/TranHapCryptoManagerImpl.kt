/*
 * Manages keys held in the platform Android keystore and, by alias, runs encrypt, decrypt, sign,
 * verify, export and import with them. Each key's algorithm id is kept beside it in a
 * KeyValueStore through KeyInfoPersistWorker. generateKey and importKey write that id after they
 * create the key, and the crypto methods read it back to pick a cipher, returning null or false
 * when it is absent. Construction runs compareAndRepairAlias, which drops store aliases that the
 * platform keystore no longer holds. Every overridden method calls authStatus.isEnabled() first,
 * and store calls run inside runBlocking, so these methods block the calling thread.
 */
package com.transsion.security.aosp.hap.base.impl

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProtection
import com.transsion.security.aosp.hap.base.TranConstantsTmp
import hyperion.hap.ICryptoManager
import java.security.KeyPairGenerator
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import unnamed.AlgoAttributeResolver
import unnamed.CryptoAlgorithms
import unnamed.CryptoUtils
import unnamed.GlobalArgChecker
import unnamed.KeyInfoPersistWorker
import unnamed.KeyValueStore
import unnamed.KeyWrapper
import unnamed.Validator
import unnamed.WrappedKeyEntryFactory

/**
 * Keeps two stores that must stay in step. The keystore named by TranConstantsTmp.keyStoreType
 * holds the key material, and mStore holds the alias list and the algorithm ids. An alias present
 * in mStore counts as existing, so generateKey and importKey return early for it without touching
 * the keystore.
 */
class TranHapCryptoManagerImpl(
    context: Context,
    private val authStatus: Validator,
    private val usageDelegate: GlobalArgChecker,
    val mStore: KeyValueStore,
    val keyInfoPersistWorker: KeyInfoPersistWorker,
    val asn1Helper: KeyWrapper
) : ICryptoManager {

    /**
     * Declared before the init block, so it is already set when compareAndRepairAlias runs during
     * construction.
     */
    private val logTag = this.javaClass.simpleName

    /**
     * Read only by importKey, which takes the SecretKeySpec import path when this is true or the
     * SDK is below Android P.
     */
    private var legacyMode: Boolean = true

    init {
        // Runs on every construction, after the fields above are set. It needs mStore and
        // authStatus to be usable already, because removeCKey calls both.
        compareAndRepairAlias()
    }

    override fun aliases(): List<String> {
        authStatus.isEnabled()
        return runBlocking {
            // Reads mStore rather than the platform keystore, so the result is the store's alias
            // list.
            mStore.getAliases()
        }
    }

    // The last 16 bytes of the input are passed on as the IV.
    private fun applyWithTag(input: ByteArray, operation: (input: ByteArray, inputOffset: Int, inputLen: Int, tag: ByteArray) -> Unit) {
        // Input shorter than 16 bytes cannot hold the IV, so it is rejected before any slicing.
        // Example: a 48-byte input gives 32 data bytes at offsets 0..31 and the IV from bytes
        // 32..47.
        if (input.size < 16) {
            throw IllegalArgumentException("incorrect argument size!")
        }
        val tag = input.copyOfRange(input.size - 16, input.size)
        operation(input, 0, input.size - 16, tag)
    }

    // Layout: data | aad | 12-byte iv | 1-byte aad length
    private fun applyWithAad(input: ByteArray, operation: (input: ByteArray, inputOffset: Int, inputLen: Int, aad: ByteArray, iv: ByteArray) -> Unit) {
        // The input must hold at least the 12-byte IV and the length byte, so 13 bytes is the
        // minimum, which means empty data and empty AAD.
        if (input.size - 1 < 12) {
            throw IllegalArgumentException("incorrect argument size!")
        }
        // The final byte gives the AAD length as a signed byte.
        val aadSize = input[input.size - 1]
        if (aadSize > Byte.MAX_VALUE || aadSize < Byte.MIN_VALUE) {
            throw IllegalArgumentException("incorrect size of aad[\${Byte.MIN_VALUE} - \${Byte.MAX_VALUE}")
        }
        // Worked example: a 30-byte input whose last byte is 5 gives the IV from indices 17..28,
        // the AAD from 12..16 and 12 data bytes at 0..11. If the length byte exceeds the bytes
        // left before the IV, the start index goes negative and copyOfRange throws
        // ArrayIndexOutOfBoundsException, which encrypt and decrypt turn into
        // IllegalArgumentException.
        val iv = input.copyOfRange(input.size - 1 - 12, input.size - 1)
        val aad = input.copyOfRange(input.size - 1 - 12 - aadSize, input.size - 1 - 12)
        // The data is not copied; the lambda reads it in place from offset 0 up to where the AAD
        // begins.
        operation(input, 0, input.size - 1 - 12 - aadSize, aad, iv)
    }

    override fun decrypt(alias: String, input: ByteArray): ByteArray? {
        authStatus.isEnabled()
        // A fresh KeyStore instance is loaded on each call, because the Android keystore needs
        // load(null) before getEntry works.
        val ks = KeyStore.getInstance(TranConstantsTmp.keyStoreType)
        ks.load(null)
        // An unknown alias returns null at once. An alias with no saved algorithm id also ends in
        // null, through the final return.
        val entry = ks.getEntry(alias, null) ?: return null
        val algoId = keyInfoPersistWorker.lookupAlgoId(mStore, alias)
        if (algoId != null) {
            val algo = AlgoAttributeResolver.resolveAttribute(algoId.toInt())
            if (entry is KeyStore.SecretKeyEntry) {
                try {
                    if (algo.algo == CryptoAlgorithms.aesCbc()) {
                        val cipher = Cipher.getInstance(algo.algo)
                        var text: ByteArray? = null
                        // For CBC, the last 16 input bytes serve as the IV and everything before
                        // them is the ciphertext.
                        applyWithTag(input) { inb, inputOffset, inputLen, iv ->
                            cipher.init(Cipher.DECRYPT_MODE, entry.secretKey, IvParameterSpec(iv))
                            text = cipher.doFinal(inb, inputOffset, inputLen)
                        }
                        return text
                    } else if (algo.algo == CryptoAlgorithms.aesGcm()) {
                        val cipher = Cipher.getInstance(algo.algo)

                        var text: ByteArray? = null
                        // For GCM, the data segment must end with the 16-byte tag that encrypt
                        // appends, because the tag length is fixed at 128 bits. A mismatched AAD,
                        // IV or tag makes doFinal throw AEADBadTagException rather than return
                        // null.
                        applyWithAad(input) { inb, inputOffset, inputLen, aad, iv ->
                            cipher.init(
                                Cipher.DECRYPT_MODE,
                                entry.secretKey,
                                GCMParameterSpec(128, iv)
                            )
                            cipher.updateAAD(aad)
                            text = cipher.doFinal(inb, inputOffset, inputLen)
                        }
                        return text
                    }
                } catch (e: java.lang.ArrayIndexOutOfBoundsException) {
                    // Both layout helpers report short or inconsistent input through this path, so
                    // callers see one exception type for bad sizes.
                    throw IllegalArgumentException("incorrect argument size!")
                }
            } else if (entry is KeyStore.PrivateKeyEntry) {
                // RSA key pairs decrypt with the private key. Any other algorithm stored for a key
                // pair returns null.
                return when (algo.algo) {
                    CryptoAlgorithms.rsaOaepSha1() -> {
                        CryptoUtils.decryptRsaOaepSha1(entry.privateKey, input)
                    }

                    CryptoAlgorithms.rsaOaepSha256() -> {
                        CryptoUtils.decryptRsaOaepSha256(entry.privateKey, input)
                    }

                    else -> null
                }
            }
        }
        // Reached when the algorithm id is missing, when a secret key's algorithm is neither
        // AES-CBC nor AES-GCM, or when the entry is neither a secret key entry nor a private key
        // entry.
        return null
    }

    /**
     * Keeps mStore a subset of the platform keystore: each store alias without a platform entry is
     * removed. Nothing is added the other way, so a platform key without a store alias stays
     * unknown to aliases() and to the early-return checks.
     */
    private fun compareAndRepairAlias() {
        try {
            val ks = KeyStore.getInstance(TranConstantsTmp.keyStoreType)
            ks.load(null)
            runBlocking {
                mStore.getAliases().forEach {
                    if (!ks.containsAlias(it)) {
                        // Only the store alias is dropped, since the platform has no key to delete
                        // for it.
                        removeCKey(it)
                        val ex = StringBuilder().append("something went wrong!!")
                            .append(": Hap alias ").append(mStore.getAliases())
                            .append(" exist, but not platform ").append(listOf(ks.aliases()))
                            .append('!')
                        logTag
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception, including one from loading the keystore, is caught here, so
            // construction still succeeds.
            val msg = "Keystore not worked rarely: " + e.message
            logTag
        }
    }


    override fun encrypt(alias: String, input: ByteArray): ByteArray? {
        authStatus.isEnabled()
        val ks = KeyStore.getInstance(TranConstantsTmp.keyStoreType)
        ks.load(null)
        val entry = ks.getEntry(alias, null) ?: return null
        val algoId = keyInfoPersistWorker.lookupAlgoId(mStore, alias)
        if (algoId != null) {
            val algo = AlgoAttributeResolver.resolveAttribute(algoId.toInt())
            if (entry is KeyStore.SecretKeyEntry) {
                try {
                    if (algo.algo == CryptoAlgorithms.aesCbc()) {
                        val cipher = Cipher.getInstance(algo.algo)
                        var text: ByteArray? = null
                        // CBC encryption uses the caller's IV from the last 16 input bytes and
                        // returns only the ciphertext. The IV is not appended, so the caller must
                        // keep it; decrypt expects the ciphertext followed by that same IV.
                        applyWithTag(input) { inb, inputOffset, inputLen, iv ->
                            cipher.init(Cipher.ENCRYPT_MODE, entry.secretKey, IvParameterSpec(iv))
                            text = cipher.doFinal(inb, inputOffset, inputLen)
                        }
                        return text
                    } else if (algo.algo == CryptoAlgorithms.aesGcm()) {
                        val cipher = Cipher.getInstance(algo.algo)

                        var text: ByteArray? = null
                        // The GCM result is the ciphertext with the 16-byte tag appended, which is
                        // the data segment decrypt expects. To decrypt, the caller must append the
                        // same AAD, the same IV and the length byte after it.
                        applyWithAad(input) { inb, inputOffset, inputLen, aad, iv ->
                            cipher.init(
                                Cipher.ENCRYPT_MODE,
                                entry.secretKey,
                                GCMParameterSpec(128, iv)
                            )
                            cipher.updateAAD(aad)
                            text = cipher.doFinal(inb, inputOffset, inputLen)
                        }
                        return text
                    }
                } catch (e: java.lang.ArrayIndexOutOfBoundsException) {
                    throw IllegalArgumentException("incorrect argument size!")
                }
            } else if (entry is KeyStore.PrivateKeyEntry) {
                return when (algo.algo) {
                    CryptoAlgorithms.rsaOaepSha1() -> {
                        // RSA encryption needs only the public key, which is taken from the
                        // entry's certificate.
                        CryptoUtils.encryptRsaOaepSha1(entry.certificate.publicKey, input)
                    }

                    CryptoAlgorithms.rsaOaepSha256() -> {
                        CryptoUtils.encryptRsaOaepSha256(entry.certificate.publicKey, input)
                    }

                    else -> null
                }
            }
        }
        return null
    }

    override fun exportKey(alias: String): ByteArray? {
        authStatus.isEnabled()
        val ks = KeyStore.getInstance(TranConstantsTmp.keyStoreType)
        ks.load(null)
        val entry = ks.getEntry(alias, null) ?: return null
        // A private key entry yields the encoded certificate rather than the bare public key. A
        // trusted certificate entry yields the encoded public key. Secret key entries return null,
        // so this method never returns their material.
        return when (entry) {
            is KeyStore.TrustedCertificateEntry -> {
                entry.trustedCertificate.publicKey.encoded
            }

            is KeyStore.PrivateKeyEntry -> {
                entry.certificate.encoded
            }

            else -> null
        }
    }

    override fun generateKey(alias: String, algoId: Int) {
        authStatus.isEnabled()
        usageDelegate.globalArgChkDelegate(arrayOf(alias))
        // An alias already in mStore makes this a silent no-op, even if the requested algorithm
        // differs. updateKey removes the alias first, so this check does not stop it.
        if (runBlocking {
                mStore.getAliases()
            }.contains(alias)) {
            return
        }
        when (AlgoAttributeResolver.resolveAttribute(algoId).algo) {
            CryptoAlgorithms.aesCbc() -> {
                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    TranConstantsTmp.keyStoreType
                )

                // setRandomizedEncryptionRequired(false) lets encrypt pass its own IV. Without it,
                // the Android keystore rejects caller-supplied IVs in encrypt mode.
                keyGenerator.init(
                    KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setRandomizedEncryptionRequired(false)
                        .setKeySize(AlgoAttributeResolver.resolveAttribute(algoId).size)
                        .build()
                )
                keyGenerator.generateKey()
            }

            CryptoAlgorithms.aesGcm() -> {
                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    TranConstantsTmp.keyStoreType
                )

                keyGenerator.init(
                    KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(AlgoAttributeResolver.resolveAttribute(algoId).size)
                        .setRandomizedEncryptionRequired(false)
                        .build()
                )
                keyGenerator.generateKey()
            }

            CryptoAlgorithms.rsaOaepSha1() -> {
                val keyPairGenerator: KeyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA,
                    TranConstantsTmp.keyStoreType
                )
                // PURPOSE_WRAP_KEY exists only from Android P on, so older releases get a key pair
                // limited to encrypt and decrypt.
                val purpose =
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        KeyProperties.PURPOSE_WRAP_KEY
                    } else {
                        0
                    })


                keyPairGenerator.initialize(
                    KeyGenParameterSpec.Builder(
                        alias,
                        purpose
                    )
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .setDigests(KeyProperties.DIGEST_SHA1)
                        .setKeySize(AlgoAttributeResolver.resolveAttribute(algoId).size)
                        .build()
                )
                keyPairGenerator.genKeyPair()
            }

            CryptoAlgorithms.rsaOaepSha256() -> {
                val keyPairGenerator: KeyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA,
                    TranConstantsTmp.keyStoreType
                )
                val purpose =
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        KeyProperties.PURPOSE_WRAP_KEY
                    } else {
                        0
                    })
                keyPairGenerator.initialize(
                    KeyGenParameterSpec.Builder(
                        alias,
                        purpose
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setKeySize(AlgoAttributeResolver.resolveAttribute(algoId).size)
                        .build()
                )
                keyPairGenerator.genKeyPair()
            }

            // The HMAC key carries only PURPOSE_SIGN; sign and verify both compute a MAC with it.
            CryptoAlgorithms.hmacSha256() -> {
                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_HMAC_SHA256,
                    TranConstantsTmp.keyStoreType
                )

                keyGenerator.init(
                    KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_SIGN
                    )
                        .setKeySize(AlgoAttributeResolver.resolveAttribute(algoId).size)
                        .build()
                )

                keyGenerator.generateKey()
            }

            // The EC pair serves sign and verify with a SHA-256 digest, and its size comes from
            // the resolved algorithm attribute.
            CryptoAlgorithms.ecAlgo() -> {
                val keyPairGenerator: KeyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_EC,
                    TranConstantsTmp.keyStoreType
                )
                val purpose =
                    KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
                keyPairGenerator.initialize(
                    KeyGenParameterSpec.Builder(
                        alias,
                        purpose
                    )
                        .setKeySize(AlgoAttributeResolver.resolveAttribute(algoId).size)
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .build()
                )
                keyPairGenerator.genKeyPair()
            }
        }
        // The id is saved only after generation returns. A generator that throws therefore leaves
        // no algorithm id behind, and no store alias, for this alias.
        keyInfoPersistWorker.saveAlgoId(mStore, alias, algoId)
    }

    override fun getImportKeyAAD(sizeArg: Int): ByteArray {
        authStatus.isEnabled()
        // Returns sizeArg bytes from asn1Helper.randomBytes. Nothing is kept here, so importKey
        // gets its AAD only through its own aad argument.
        return asn1Helper.randomBytes(sizeArg)
    }

    /**
     * Touches mStore only. removeKey deletes the platform entry before calling this.
     */
    private fun removeCKey(name: String) {
        authStatus.isEnabled()
        runBlocking {
            mStore.removeAlias(name)
        }
    }

    override fun importKey(
        alias: String,
        algoVal: Int,
        decryptKeyalias: String,
        encryptedTmpKey: ByteArray,
        encryptedKey: ByteArray,
        iv: ByteArray,
        aad: ByteArray,
        tag: ByteArray
    ) {
        authStatus.isEnabled()
        usageDelegate.globalArgChkDelegate(arrayOf(alias))
        // Same early return as generateKey: an alias already in mStore is neither overwritten nor
        // reported.
        if (runBlocking {
                mStore.getAliases()
            }.contains(alias)) {
            return
        }

        val ks = KeyStore.getInstance(TranConstantsTmp.keyStoreType)
        ks.load(null)

        // The unwrapping key must already exist in the platform keystore as a key pair. Anything
        // else is rejected before any decryption starts.
        val entry =
            ks.getEntry(decryptKeyalias, null) ?: throw IllegalArgumentException("specified key not exist!!")

        if (entry !is KeyStore.PrivateKeyEntry) {
            throw IllegalArgumentException("specified key type not correct!!")
        }

        val publicKey = entry.certificate.publicKey
        val keyStoreAlgo: String?
        if (legacyMode || android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            // Two layers are unwrapped here. First, the RSA key decrypts encryptedTmpKey through
            // this class's decrypt. That needs an RSA-OAEP id saved for decryptKeyalias; otherwise
            // decrypt returns null and SecretKeySpec throws. Second, the temporary AES key opens
            // encryptedKey with AES-GCM, with the tag appended to the ciphertext as the JCE GCM
            // cipher expects.
            val aesKey =
                CryptoUtils.decryptAesGcm(
                    SecretKeySpec(
                        decrypt(
                            decryptKeyalias,
                            encryptedTmpKey
                        ), KeyProperties.KEY_ALGORITHM_AES
                    ),
                    encryptedKey + tag,
                    aad,
                    iv
                )
            val algo = AlgoAttributeResolver.resolveAttribute(algoVal)
            keyStoreAlgo = algo.algo
            val targetAlgo: String?
            if (keyStoreAlgo.contains("mac", true)) {
                targetAlgo = keyStoreAlgo
            } else {
                targetAlgo = KeyProperties.KEY_ALGORITHM_AES
            }
            val addKey = SecretKeySpec(aesKey, targetAlgo)

            // One protection covers encrypt, decrypt and sign, with both CBC/PKCS7 and GCM/no
            // padding. This lets the imported key work in whichever branch its saved id later
            // selects. Randomized encryption is off so that encrypt can supply its own IV.
            ks.setEntry(
                alias,
                KeyStore.SecretKeyEntry(addKey),
                KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC, KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_PKCS7,
                        KeyProperties.ENCRYPTION_PADDING_NONE
                    )
                    .setRandomizedEncryptionRequired(false)
                    .build()

            )
        } else {
            val spec = KeyGenParameterSpec.Builder(decryptKeyalias, KeyProperties.PURPOSE_WRAP_KEY)
                .setDigests(KeyProperties.DIGEST_SHA1).build()

            val data = asn1Helper.wrapKey(publicKey, encryptedTmpKey, encryptedKey, iv, aad, tag)

            keyStoreAlgo = keyInfoPersistWorker.lookupAlgoId(mStore, decryptKeyalias)?.let {
                AlgoAttributeResolver.resolveAttribute(it.toInt())
            }?.algo?.let {
                if (it.contains("oaep", true)) {
                    "RSA/ECB/OAEPPadding"
                } else {
                    it
                }
            }
            ks.setEntry(alias, WrappedKeyEntryFactory.createWrappedKeyEntry(data, decryptKeyalias, keyStoreAlgo, spec), null)
        }
        // The stored id is algoVal as passed. It picks the cipher in encrypt, decrypt, sign and
        // verify for the imported alias.
        keyInfoPersistWorker.saveAlgoId(mStore, alias, algoVal)
    }

    override fun removeKey(alias: String) {
        authStatus.isEnabled()
        val ks = KeyStore.getInstance(TranConstantsTmp.keyStoreType)
        ks.load(null)
        // The platform entry is deleted before the store alias. If deleteEntry throws, the alias
        // stays listed in mStore.
        ks.deleteEntry(alias)
        removeCKey(alias)
    }

    override fun sign(alias: String, input: ByteArray): ByteArray? {
        authStatus.isEnabled()
        val ks = KeyStore.getInstance(TranConstantsTmp.keyStoreType)
        ks.load(null)
        val entry = ks.getEntry(alias, null) ?: return null
        val algoId = keyInfoPersistWorker.lookupAlgoId(mStore, alias)
        if (algoId != null) {
            val algo = AlgoAttributeResolver.resolveAttribute(algoId.toInt()).algo
            // Both the HMAC id and an id whose algo is plain KEY_ALGORITHM_AES sign with an HMAC
            // over the secret key. The entry must be a secret key entry, or the result is null.
            if (algo == CryptoAlgorithms.hmacSha256() || algo == KeyProperties.KEY_ALGORITHM_AES) {
                if (entry is KeyStore.SecretKeyEntry) {
                    return CryptoUtils.hmac(entry.secretKey, input)
                }
            } else if (algo == CryptoAlgorithms.ecAlgo()) {
                if (entry is KeyStore.PrivateKeyEntry) {
                    // EC signing uses the private key, and verify later checks the signature
                    // against the certificate's public key.
                    return CryptoUtils.sign(entry.privateKey, input)
                }
            }
        }
        // Null covers an unknown alias, a missing algorithm id, an unsupported algorithm and an
        // entry of the wrong type.
        return null
    }

    override fun updateKey(alias: String, algoId: Int) {
        authStatus.isEnabled()
        usageDelegate.globalArgChkDelegate(arrayOf(alias))

        // removeKey clears the mStore alias, which is what lets generateKey go ahead instead of
        // returning early. The old key is gone before the new one exists, so a generation failure
        // leaves the alias with no key.
        removeKey(alias)
        generateKey(alias, algoId)
    }

    override fun verify(alias: String, input: ByteArray, signature: ByteArray): Boolean {
        authStatus.isEnabled()
        val ks = KeyStore.getInstance(TranConstantsTmp.keyStoreType)
        ks.load(null)
        val entry = ks.getEntry(alias, null) ?: return false
        val algoId = keyInfoPersistWorker.lookupAlgoId(mStore, alias)
        if (algoId != null) {
            val algo = AlgoAttributeResolver.resolveAttribute(algoId.toInt()).algo
            // Only HMAC and EC ids are checked. Any other id, a missing id or a wrong entry type
            // gives false, just like a bad signature.
            if (algo == CryptoAlgorithms.hmacSha256()) {
                if (entry is KeyStore.SecretKeyEntry) {
                    return CryptoUtils.verifyHmac(entry.secretKey, input, signature)
                }
            } else if (algo == CryptoAlgorithms.ecAlgo()) {
                if (entry is KeyStore.PrivateKeyEntry) {
                    // EC verification needs only the public key from the certificate of the key
                    // pair that signed.
                    return CryptoUtils.verify(entry.certificate.publicKey, input, signature)
                }
            }
        }
        return false
    }
}
