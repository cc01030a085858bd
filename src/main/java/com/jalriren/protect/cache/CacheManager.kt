/*
 * Wraps a single multi-process MMKV store with ID "appInfo" in typed write and read calls. init
 * must run once with a Context before anything touches mmkv, because the lazy instance is opened
 * on first access and MMKV has to be initialized first. write picks an encode overload by the
 * value's runtime type, and each read maps to the matching decode. cleanAll works directly on
 * files under MMKV's root directory rather than through the store.
 */
package com.jalriren.protect.cache

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream

object CacheManager {
    val mmkv by lazy { MMKV.mmkvWithID("appInfo", MMKV.MULTI_PROCESS_MODE) }
    val allKeys: Array<String>? get() = mmkv.allKeys()
    fun init(context: Context) {
        MMKV.initialize(context)
    }

    /**
     * Types with no branch of their own, such as a Short 5, fall to else and are stored as the
     * string "5", so they must be read back with readString rather than readInt.
     */
    fun write(key: String, value: Any): Boolean = when (value) {
        is Int -> mmkv.encode(key, value)
        is String -> mmkv.encode(key, value)
        is Float -> mmkv.encode(key, value)
        is Double -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        is ByteArray -> mmkv.encode(key, value)
        is Parcelable -> mmkv.encode(key, value)
        else -> mmkv.encode(key, value.toString())
    }

    /**
     * Without a default, a missing key returns MMKV's own fallback of 0, which cannot be told
     * apart from a stored 0; use containsKey or the overload below when that matters.
     */
    fun readInt(key: String): Int = mmkv.decodeInt(key)

    fun readInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    fun readString(key: String): String? = mmkv.decodeString(key)

    fun readString(key: String, default: String): String? = mmkv.decodeString(key, default)

    fun readFloat(key: String): Float = mmkv.decodeFloat(key)

    fun readDouble(key: String): Double = mmkv.decodeDouble(key)

    fun readDouble(key: String, defaultValue: Double): Double = mmkv.decodeDouble(key, defaultValue)

    fun readLong(key: String): Long = mmkv.decodeLong(key)

    fun readLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

    fun readBool(key: String, defaultValue: Boolean = false): Boolean = mmkv.decodeBool(key, defaultValue)

    fun readBytes(key: String): ByteArray? = mmkv.decodeBytes(key)

    fun <T : Parcelable> readParcelable(key: String, cls: Class<T>): T? = mmkv.decodeParcelable(key, cls)

    fun readStringSet(key: String): Set<String>? = mmkv.decodeStringSet(key)

    fun removeWithKey(key: String) = mmkv.removeValueForKey(key)

    fun removeWithKeys(keys: Array<String>) = mmkv.removeValuesForKeys(keys)

    fun containsKey(key: String): Boolean = mmkv.containsKey(key)

    // Truncates the named file in the MMKV root directory to zero length.
    suspend fun cleanAll(fileName: String) {
        try {
            // The return inside run exits cleanAll itself, because run is inline. Opening the
            // stream without append mode is what empties the file; the empty write adds no bytes.
            File("${MMKV.getRootDir()}/$fileName").run {
                if (!exists()) return
                FileOutputStream(this).run {
                    write(byteArrayOf())
                    flush()
                    close()
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, so the caller gets no sign that the file may still hold
            // its old contents.
            e.printStackTrace()
        }
    }

    fun clearMemoryCache() {
        mmkv.clearMemoryCache()
    }
}
