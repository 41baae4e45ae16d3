/*
 * Decides whether a JSON object lists an application id that equals an identifier derived for this
 * device. The constructor builds the name once, and errorMessage returns it. isValid reads a
 * nested object from the input under a key built from bytes, then takes its "applicationIds"
 * array. It keeps each id whose first character matches a DeviceIdSource prefix and asks the
 * shared DeviceIdProvider for one id per distinct source. It returns true if any kept id equals
 * one of those device ids.
 */
package com.bribetra.dot.crypto

import android.content.Context
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class InstalledAppChecker : Checker {

    /**
     * One provider, built with its own Hasher, serves every isValid call on this instance.
     */
    private val store: DeviceIdProvider = DeviceIdProvider(Hasher())

    val name: String

    override fun errorMessage(): String = name

    /**
     * Runs once per instance, so name is set before errorMessage can be called. Each byte is seed
     * plus a fixed offset, truncated by toByte.
     */
    init {
        val seed = Integer.parseInt("-86")
        name = t5.m_2.W0(
            byteArrayOf(
                (seed + 162).toByte(), (seed + 191).toByte(), (seed + 185).toByte(), (seed + 187).toByte(),
                (seed + 196).toByte(), (seed + 201).toByte(), (seed + 187).toByte(), (seed + 118).toByte(),
                (seed + 191).toByte(), (seed + 201).toByte(), (seed + 118).toByte(), (seed + 191).toByte(),
                (seed + 201).toByte(), (seed + 201).toByte(), (seed + 203).toByte(), (seed + 187).toByte(),
                (seed + 186).toByte(), (seed + 118).toByte(), (seed + 188).toByte(), (seed + 197).toByte(),
                (seed + 200).toByte(), (seed + 118).toByte(), (seed + 186).toByte(), (seed + 191).toByte(),
                (seed + 188).toByte(), (seed + 188).toByte(), (seed + 187).toByte(), (seed + 200).toByte(),
                (seed + 187).toByte(), (seed + 196).toByte(), (seed + 202).toByte(), (seed + 118).toByte(),
                (seed + 183).toByte(), (seed + 198).toByte(), (seed + 198).toByte(), (seed + 194).toByte(),
                (seed + 191).toByte(), (seed + 185).toByte(), (seed + 183).toByte(), (seed + 202).toByte(),
                (seed + 191).toByte(), (seed + 197).toByte(), (seed + 196).toByte(), (seed + 159).toByte(),
                (seed + 186).toByte(), (seed + 132).toByte()
            )
        )
    }

    override fun isValid(context: Context, json: JsonObject): Boolean {
        val seed = Integer.parseInt("6")
        // If the key is absent, the !! throws NullPointerException. If the value is not a JSON
        // object, jsonObject throws IllegalArgumentException.
        val key = json.get(
            t5.m_2.W0(
                byteArrayOf(
                    (seed + 93).toByte(), (seed + 105).toByte(), (seed + 104).toByte(), (seed + 110).toByte(),
                    (seed + 108).toByte(), (seed + 91).toByte(), (seed + 93).toByte(), (seed + 110).toByte()
                )
            )
        )!!
        val localValues = key.jsonObject

        // A missing "applicationIds" entry throws NullPointerException rather than returning
        // false.
        val tokensElement = localValues.get("applicationIds")!!
        val tokensArray = tokensElement as? JsonArray
        if (tokensArray == null) {
            // Always throws: the element is not an array.
            tokensElement.jsonArray
            throw NullPointerException()
        }

        // Every element must be a primitive, or jsonPrimitive throws. content yields the string
        // value without quotes.
        val tokenStrings = tokensArray.map { it.jsonPrimitive.content }

        // An id is dropped when it is empty or when no DeviceIdSource has a prefix equal to its
        // first character.
        val tokenEntries = tokenStrings.mapNotNull {
            val str = it
            val firstChar = if (str.isNotEmpty()) str[0] else null
            if (firstChar == null) null else {
                val found = DeviceIdSource.values().find { it.prefix == firstChar }
                if (found != null) TokenEntry(str, found) else null
            }
        }

        // Deduplicating means each source is queried once. For example, three ids sharing one
        // prefix cause a single getDeviceId call.
        val uniquePrefixes = tokenEntries.map { it.prefix }.toSet()
        // The lookup tests a token against the ids of all queried sources together, not only the
        // id from its own source.
        val deviceIds = uniquePrefixes.map { store.getDeviceId(context, it) }.toSet()

        // A token matches when it equals a device id derived from its prefix's source.
        for (tokenEntry in tokenEntries) {
            if (deviceIds.contains(tokenEntry.token)) {
                return true
            }
        }

        // Also reached when the array is empty or no id survived filtering.
        return false
    }
}
