/*
 * Thin helpers over Android Base64. Both decode flag modes are offered, and encoding uses DEFAULT,
 * which breaks lines at 76 characters and ends with a newline.
 */
package unnamed;

import android.util.Base64;

public abstract class Base64Codec {
    public byte[] decodeBase64(String encodedString) {
        return Base64.decode(encodedString, Base64.DEFAULT);
    }

    public byte[] decodeBase64NoWrap(String encodedString) {
        return Base64.decode(encodedString, Base64.NO_WRAP);
    }

    public String encodeBase64(byte[] bytes) {
        byte[] encodedBytes = Base64.encode(bytes, Base64.DEFAULT);
        return new String(encodedBytes);
    }
}
