/*
 * Thin wrappers over JCA for AES-GCM decryption, signing and verifying, HMAC, and RSA-OAEP with
 * SHA-1 or SHA-256, with algorithm names taken from CryptoAlgorithms. Each call builds a fresh
 * Cipher, Signature or Mac, so no state is shared between calls and no call order is needed. No
 * exception is caught: bad keys, altered data or wrong parameters reach the caller.
 */
package unnamed

import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * 常用加解密工具
 *
 */
object CryptoUtils {

    fun decryptAesGcm(secretKey: SecretKey, cipherText: ByteArray, aad: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(CryptoAlgorithms.aesGcmTransformation())
        // This uses a 128-bit tag. cipherText must end with that tag, and doFinal throws
        // AEADBadTagException if the tag, iv or aad differ from those used at encryption.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        cipher.updateAAD(aad)
        return cipher.doFinal(cipherText)
    }

    fun sign(privateKey: PrivateKey, data: ByteArray): ByteArray {
        val signature = Signature.getInstance(CryptoAlgorithms.signatureAlgorithm())
        signature.initSign(privateKey)
        signature.update(data)
        return signature.sign()
    }

    fun verify(publicKey: PublicKey, data: ByteArray, sig: ByteArray): Boolean {
        val signature = Signature.getInstance(CryptoAlgorithms.signatureAlgorithm())
        signature.initVerify(publicKey)
        signature.update(data)
        // A well-formed but wrong signature yields false; a malformed one may throw
        // SignatureException instead.
        return signature.verify(sig)
    }

    fun hmac(key: SecretKey, data: ByteArray): ByteArray {
        val mac = Mac.getInstance(CryptoAlgorithms.hmacAlgorithm())
        mac.init(key)
        return mac.doFinal(data)
    }

    fun verifyHmac(key: SecretKey, data: ByteArray, sig: ByteArray): Boolean {
        // Recomputes the MAC and compares every byte with sig; a different length gives false.
        return MessageDigest.isEqual(hmac(key, data), sig)
    }

    fun decryptRsaOaepSha1(privateKey: PrivateKey, cipherText: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(CryptoAlgorithms.rsaOaepSha1Transformation())
        // The spec pins both the OAEP digest and MGF1 to SHA-1 with an empty label, so results
        // don't hinge on provider defaults; the matching encrypt must use the same spec.
        cipher.init(
            Cipher.DECRYPT_MODE,
            privateKey,
            OAEPParameterSpec(
                "SHA-1",
                "MGF1",
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
        )
        return cipher.doFinal(cipherText)
    }

    fun encryptRsaOaepSha1(publicKey: PublicKey, plainText: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(CryptoAlgorithms.rsaOaepSha1Transformation())
        cipher.init(
            Cipher.ENCRYPT_MODE,
            publicKey,
            OAEPParameterSpec(
                "SHA-1",
                "MGF1",
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
        )
        // Plaintext is limited to modulus bytes minus 42: for a 2048-bit key, 256 - 2*20 - 2 = 214
        // bytes.
        return cipher.doFinal(plainText)
    }

    fun decryptRsaOaepSha256(privateKey: PrivateKey, cipherText: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(CryptoAlgorithms.rsaOaepSha256Transformation())
        cipher.init(
            Cipher.DECRYPT_MODE,
            privateKey,
            OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA256,
                PSource.PSpecified.DEFAULT
            )
        )
        return cipher.doFinal(cipherText)
    }

    fun encryptRsaOaepSha256(publicKey: PublicKey, plainText: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(CryptoAlgorithms.rsaOaepSha256Transformation())
        cipher.init(
            Cipher.ENCRYPT_MODE,
            publicKey,
            OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA256,
                PSource.PSpecified.DEFAULT
            )
        )
        // With SHA-256 the limit shrinks: a 2048-bit key allows 256 - 2*32 - 2 = 190 bytes.
        return cipher.doFinal(plainText)
    }
}
