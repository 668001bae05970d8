/*
 * Holds one SharedPreferences file named sp_manager, and init must run before get or put. put
 * picks how to store a value from its runtime type and writes in the background; get picks how to
 * read from the default's runtime type.
 */
package com.zenvanix.library.tools.manager

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The app's key-value store. Strings and numbers are kept as they are; any other value is kept
 * Java-serialized, so it must be Serializable. get returns the default's type.
 */
object SPManager {

    /**
     * Unset until init runs; any earlier call throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        // Uses the application context, so this object keeps no activity alive.
        prefs = context.applicationContext.getSharedPreferences("sp_manager", Context.MODE_PRIVATE)
    }

    fun get(key: String, default: Any): Any {
        // A missing key returns default itself without reading storage.
        if (!prefs.contains(key)) return default
        // For example, get("count", 0) reads an Int, while a Double default goes to the serialized
        // branch.
        return when (default) {
            is String -> prefs.getString(key, default) ?: default
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> try {
                val bytes = Base64.decode(prefs.getString(key, ""), Base64.DEFAULT)
                // A stored null object also yields default.
                ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } ?: default
            } catch (e: Exception) {
                // A malformed or unreadable string yields default instead of throwing.
                default
            }
        }
    }

    fun put(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> {
                val bytes = ByteArrayOutputStream()
                ObjectOutputStream(bytes).use { it.writeObject(value as Serializable) }
                // Both sides use the DEFAULT flags, so get can decode what put writes.
                editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT))
            }
        }
        // apply commits in the background and returns at once.
        editor.apply()
    }
}
