package hyperion.interstore.impl

import android.content.Context
import android.util.Base64
import unnamed.KeyValueStore

/**
 * Stand-in for the device keystore SDK ("hap", not available here): a plain key/value store in the app's
 * SharedPreferences file [name]; bytes are kept as Base64 text.
 */
class TranStorePrefs(context: Context, name: String) : KeyValueStore {
    private val prefs = context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    override suspend fun saveBytes(key: String, data: ByteArray) {
        prefs.edit().putString(key, Base64.encodeToString(data, Base64.NO_WRAP)).commit()
    }

    override suspend fun saveString(key: String, value: String) {
        prefs.edit().putString(key, value).commit()
    }

    override suspend fun loadBytes(key: String): ByteArray? = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    override suspend fun loadString(key: String): String? = prefs.getString(key, null)

    override suspend fun listKeys(): Set<String> = prefs.all.keys.toSet()

    override suspend fun remove(key: String) {
        prefs.edit().remove(key).commit()
    }
}
