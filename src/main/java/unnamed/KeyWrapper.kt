/*
 * Declares a key wrapping contract that takes a PublicKey and five byte arrays, plus a random byte
 * source. Two static helpers return fixed encoded strings and ignore their argument.
 */
package unnamed

import java.security.PublicKey

interface KeyWrapper {

    abstract class Constants {
        companion object {
            @JvmStatic
            fun getFirstTemplate(wrapper: KeyWrapper): String {
                return "MEcCAQMwQqELMQkCAQACAQECAQKiAwIBIKMEAgIBAKQIMQYCAQICASClBTEDAgEEpggxBgIBAQIB"
            }

            @JvmStatic
            fun getSecondTemplate(wrapper: KeyWrapper): String {
                return "MCsCAQMwJqEOMQwCAQACAQECAQICAQOiBAICAICjBAICAQCnAgUAv4N3AgUA"
            }
        }
    }

    fun randomBytes(size: Int): ByteArray

    fun wrapKey(
        publicKey: PublicKey,
        firstBytes: ByteArray,
        secondBytes: ByteArray,
        thirdBytes: ByteArray,
        fourthBytes: ByteArray,
        fifthBytes: ByteArray
    ): ByteArray
}
