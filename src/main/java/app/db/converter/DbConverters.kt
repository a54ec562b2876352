package app.db.converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

/**
 * Room type converters for the list columns: every list is stored as a JSON array in a TEXT
 * column. A null list is stored as NULL and read back as null; the non-null variants (columns
 * declared NOT NULL) read NULL as an empty list.
 */
class DbConverters {
    private val gson = Gson()
    private val longListType = object : TypeToken<List<Long>>() {}.type
    private val stringListType = object : TypeToken<List<String>>() {}.type

    fun fromLongList(list: List<Long>?): String? = list?.let { gson.toJson(it) }

    fun toLongList(value: String?): List<Long>? = value?.let { gson.fromJson<List<Long>>(it, longListType) }

    fun fromStringList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    fun toStringList(value: String?): List<String>? = value?.let { gson.fromJson<List<String>>(it, stringListType) }

    // Lists of texts or of ids; whole numbers read back as Long.
    private val valueGson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private val valueListType = object : TypeToken<List<Any?>>() {}.type

    fun listToString(list: List<*>?): String? = list?.let { gson.toJson(it) }

    fun <T> stringToList(value: String?): List<T>? = value?.let { valueGson.fromJson<List<T>>(it, valueListType) }

    fun blockNamesToString(list: List<String>?): String = gson.toJson(list.orEmpty())

    fun stringToBlockNames(value: String?): List<String> = toStringList(value).orEmpty()

    fun fromList(list: List<String>?): String = gson.toJson(list.orEmpty())

    fun toList(value: String?): List<String> = toStringList(value).orEmpty()

    fun toJson(list: List<String>?): String = gson.toJson(list.orEmpty())

    fun fromJson(value: String?): List<String> = toStringList(value).orEmpty()
}
