/*
 * Provides property delegates that persist values through CacheManager, keyed by an explicit key
 * or else by the property name. jsonProperty delegates store Gson JSON and parse it back with
 * their TypeToken. The property delegates store Int, Long, Double, Float, Boolean and String
 * directly and use JSON for other types. In both kinds, a missing or blank stored string yields
 * the default.
 */
package com.jalriren.protect.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KProperty

object DataStoreConfig {

    /**
     * Single Gson instance shared by both delegate kinds, built on first use.
     */
    val gson: Gson by lazy { Gson() }

    /**
     * JSON 数据
     */
    @Suppress("UNCHECKED_CAST")
    open class MMKVJsonProperty<T>(
        val typeToken: TypeToken<T>,
        val default: T,
        val key: String?,
    ) {

        open operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // With no key, a property named token is stored under the key token.
            return getValue(default, key ?: property.name)
        }

        fun getValue(default: T, name: String): T {
            val jsonStr = CacheManager.readString(name, "")
            // A blank string returns default instead of being parsed, and this includes the empty
            // string that putValue writes for null.
            return if (!jsonStr.isNullOrBlank()) {
                gson.fromJson(jsonStr, typeToken.type)
            } else {
                default
            }
        }

        fun putValue(name: String, value: T): Boolean {
            // Null is stored as an empty string so that the next read falls back to default.
            return CacheManager.write(name, if (value == null) "" else gson.toJson(value))
        }

        open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T): Boolean {
            return putValue(key ?: property.name, value)
        }
    }

    /**
     * 普通数据
     */
    @Suppress("UNCHECKED_CAST")
    open class MMKVCommonProperty<T>(
        val default: T,
        val key: String?,
        val type: Type,
    ) {

        open operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return getValue(key ?: property.name, default)
        }

        fun putValue(name: String, value: T) {
            // The branch follows the runtime class of default, not of value, so a null default
            // goes to the JSON branch; for the six basic types, value must not be null.
            when (default) {
                is Int,
                is Long,
                is Double,
                is Float,
                is Boolean,
                is String,
                -> CacheManager.write(name, value!!)

                is MutableList<*> -> CacheManager.write(name, gson.toJson(value))

                else -> CacheManager.write(name, gson.toJson(value))
            }
        }

        /**
         * Float is read as a double and then narrowed, so a default of 1.5f is passed as 1.5 and
         * returned as 1.5f.
         */
        fun getValue(name: String, default: T): T = when (default) {
            is Int -> CacheManager.readInt(name, default)
            is Long -> CacheManager.readLong(name, default)
            is Double -> CacheManager.readDouble(name, default)
            is Float -> CacheManager.readDouble(name, default.toDouble()).toFloat()
            is Boolean -> CacheManager.readBool(name, default)
            is String -> CacheManager.readString(name, default)
            else -> {
                val jsonStr = CacheManager.readString(name, "")
                if (jsonStr.isNullOrBlank()) {
                    default
                } else {
                    // Parses with the declared type, so a list's elements keep their class.
                    gson.fromJson(jsonStr, type)
                }
            }
        } as T


        open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            return putValue(key ?: property.name, value)
        }
    }

    fun <T> jsonProperty(type: TypeToken<T>, default: T, key: String? = null) =
        MMKVJsonProperty<T>(type, default, key)

    /**
     * The anonymous TypeToken subclass captures the full reified type, generic arguments included,
     * for the JSON branch of getValue.
     */
    inline fun <reified T> property(default: T, key: String? = null) =
        MMKVCommonProperty<T>(default, key, object : TypeToken<T>() {}.type)
}
