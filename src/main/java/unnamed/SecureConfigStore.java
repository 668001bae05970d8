/*
 * Persists an account config and a key-uploaded flag as strings through a platform store manager,
 * and exposes a signing key from a crypto manager. The config is kept as Gson JSON under "config".
 * saveToken reads it, sets the two token fields and writes it back. isKeyUploaded combines the
 * config field with a separate "isKeyUploaded" string. Every method is gated on store, which the
 * constructor sets only when a context is available. Without it, reads return null, false or an
 * empty string, and writes do nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.transsion.palmsdk.PalmAuthClient;
import com.transsion.security.api.hap.TranCryptoManagerLite;
import com.transsion.security.api.hap.TranStoreManagerLite;
import com.transsion.xuanniao.account.model.data.Config;

import hyperion.hap.ICryptoManager;
import hyperion.hap.IStoreManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class SecureConfigStore {

    /**
     * Non-null only when a context was found at construction; each method checks it before
     * touching storage or keys.
     */
    public ContextAware store;
    public boolean ready;
    public SecureConfigStore() {
        ready = false;
        Context context = PalmAuthClient.c();
        if (context != null) {
            store = new ContextHolder(context);
            ready = true;
        }
    }

    public static abstract class Holder {
        /**
         * Created when Holder is first loaded, so the context lookup happens once; if no context
         * was available then, this instance keeps a null store.
         */
        public static SecureConfigStore INSTANCE = new SecureConfigStore();
    }

    public Config loadConfig() {
        if (store != null) {
            IStoreManager config = (IStoreManager) TranStoreManagerLite.Companion.resolve(((ContextHolder) store).context.getApplicationContext());
            String ret = config.loadString("config");
            // An empty or missing value yields null, which lets saveToken start from a new Config.
            if (!TextUtils.isEmpty(ret)) {
                Gson gson = new Gson();
                return gson.fromJson(ret, Config.class);
            }
        }
        return null;
    }



    public String getSignatureKey(@NonNull Context context) {
        if (store != null) {
            // Exports the key first, then generates it and exports again when the alias list is
            // null or lacks signatureAlias, so the first call can create the key.
            byte[] bytes = ((ICryptoManager) TranCryptoManagerLite.Companion.resolve(context.getApplicationContext())).exportKey("signatureAlias");
            List<String> aliases = ((ICryptoManager) TranCryptoManagerLite.Companion.resolve(context.getApplicationContext())).aliases();
            if (aliases == null || !aliases.contains("signatureAlias")) {
                ((ICryptoManager) TranCryptoManagerLite.Companion.resolve(context.getApplicationContext())).generateKey("signatureAlias", 1061);
                bytes = ((ICryptoManager) TranCryptoManagerLite.Companion.resolve(context.getApplicationContext())).exportKey("signatureAlias");
            }
            if (bytes != null) {
                return Base64.encodeToString(bytes, Base64.NO_WRAP);
            }
            // Returns an empty string when the export gives no bytes, and null only when store is
            // unset.
            return "";
        }

        return null;
    }

    public void saveToken(String token, String refreshToken) {
        Config config = loadConfig();
        if (config == null) {
            config = new Config();
        }
        config.token = token;
        config.refreshToken = refreshToken;

        // Without a store the updated config is built but never saved.
        if (store != null) {
            Gson gson = new Gson();
            String ret = gson.toJson(config);
            IStoreManager persistence = (IStoreManager) TranStoreManagerLite.Companion.resolve(((ContextHolder) store).context.getApplicationContext());
            persistence.saveString("config", ret);
        }
    }

    public void setKeyUploaded(boolean isKeyUploaded) {
        if (store != null) {
            String ret = isKeyUploaded ? "true" : "false";
            IStoreManager persistence = (IStoreManager) TranStoreManagerLite.Companion.resolve(((ContextHolder) store).context.getApplicationContext());
            persistence.saveString("isKeyUploaded", ret);
        }
    }

    public String getSignatureKeyHash(@NonNull Context context) {
        if (store != null) {
            byte[] bytes = ((ICryptoManager) TranCryptoManagerLite.Companion.resolve(context.getApplicationContext())).exportKey("signatureAlias");
            List<String> aliases = ((ICryptoManager) TranCryptoManagerLite.Companion.resolve(context.getApplicationContext())).aliases();
            if (aliases == null || !aliases.contains("signatureAlias")) {
                ((ICryptoManager) TranCryptoManagerLite.Companion.resolve(context.getApplicationContext())).generateKey("signatureAlias", 1061);
                bytes = ((ICryptoManager) TranCryptoManagerLite.Companion.resolve(context.getApplicationContext())).exportKey("signatureAlias");
            }
            if (bytes != null) {
                try {
                    // Hex-encodes the SHA-256 digest of the exported key and pads single-digit
                    // bytes with a leading 0: a byte of 0x0A masked with 0xFF gives "a", written
                    // as "0a", so the 32-byte digest becomes 64 characters.
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    sha256.update(bytes);
                    byte[] sha256Bytes = sha256.digest();
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < sha256Bytes.length; i++) {
                        String temp = Integer.toHexString(sha256Bytes[i] & 0xFF);
                        if (temp.length() == 1) {
                            sb.append("0");
                        }
                        sb.append(temp);
                    }
                    return sb.toString();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
        }

        // Also reached when store is unset, the export gives no bytes, or SHA-256 is unavailable.
        return "";
    }

    public boolean isKeyUploaded() {
        Config config = loadConfig();
        if (config != null) {
            boolean isKeyUploaded = config.isKeyUploaded;
            String ret;
            // A true config field wins. Otherwise the separate stored string can still make the
            // answer true, since setKeyUploaded writes only that string.
            if (!isKeyUploaded && store != null) {
                IStoreManager persistence = (IStoreManager) TranStoreManagerLite.Companion.resolve(((ContextHolder) store).context.getApplicationContext());
                ret = persistence.loadString("isKeyUploaded");
                if ("true".equals(ret)) {
                    return true;
                }
            }
            return isKeyUploaded;
        } else if (store != null) {
            IStoreManager persistence = (IStoreManager) TranStoreManagerLite.Companion.resolve(((ContextHolder) store).context.getApplicationContext());
            String ret = persistence.loadString("isKeyUploaded");
            if ("true".equals(ret)) {
                return true;
            }
        }

        return false;
    }

    public String getLinkedBd() {
        if (store != null) {
            IStoreManager persistence = (IStoreManager) TranStoreManagerLite.Companion.resolve(((ContextHolder) store).context.getApplicationContext());
            // Returns the raw stored value for linked_bd, or null when store is unset.
            return persistence.loadString("linked_bd");
        }
        return null;
    }

}
