/*
 * Converts AdValueInfo to and from JSON with Moshi, using the property names as JSON keys, so the
 * amount is written as valueMicros, unlike the adValue key in toMap. Writing emits all seven
 * fields in a fixed order through adapters shared across fields of the same type. Reading collects
 * fields into nullable locals in any order and skips unknown keys. It then checks the required
 * fields and builds the object, with adcode falling back to admob when absent.
 */
package com.ixvoro.pdf.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AdValueInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdValueInfo>() {
    /**
     * Index positions here must match the branches in fromJson, from 0 for serverIp to 6 for
     * adcode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serverIp", "adid", "currencyCode", "rateType", "valueMicros",
        "adlayout", "adcode")

    /**
     * A single String adapter is shared by all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serverIp")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "rateType")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "valueMicros")
    /**
     * Refuses a null value outright, so callers that may pass null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AdValueInfo?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serverIp")
        stringAdapter.toJson(writer, value_.serverIp)
        writer.name("adid")
        stringAdapter.toJson(writer, value_.adid)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("rateType")
        intAdapter.toJson(writer, value_.rateType)
        writer.name("valueMicros")
        longAdapter.toJson(writer, value_.valueMicros)
        writer.name("adlayout")
        stringAdapter.toJson(writer, value_.adlayout)
        writer.name("adcode")
        stringAdapter.toJson(writer, value_.adcode)
        writer.endObject()
    }

    /**
     * Fields may arrive in any order, a repeated key overwrites the earlier value, and an explicit
     * JSON null for any field throws at once.
     */
    override fun fromJson(reader: JsonReader): AdValueInfo? {
        var serverIp: String? = null
        var adid: String? = null
        var currencyCode: String? = null
        var rateType: Int? = null
        var valueMicros: Long? = null
        var adlayout: String? = null
        var adCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    serverIp = stringAdapter.fromJson(reader)
                    if(serverIp == null) {
                        throw Util.unexpectedNull("serverIp", "serverIp", reader)
                    }
                }
                1 -> {
                    adid = stringAdapter.fromJson(reader)
                    if(adid == null) {
                        throw Util.unexpectedNull("adid", "adid", reader)
                    }
                }
                2 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if(currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    }
                }
                3 -> {
                    rateType = intAdapter.fromJson(reader)
                    if(rateType == null) {
                        throw Util.unexpectedNull("rateType", "rateType", reader)
                    }
                }
                4 -> {
                    valueMicros = longAdapter.fromJson(reader)
                    if(valueMicros == null) {
                        throw Util.unexpectedNull("valueMicros", "valueMicros", reader)
                    }
                }
                5 -> {
                    adlayout = stringAdapter.fromJson(reader)
                    if(adlayout == null) {
                        throw Util.unexpectedNull("adlayout", "adlayout", reader)
                    }
                }
                // An explicit null for adcode throws here, while leaving adcode out entirely falls
                // back to admob when the object is built.
                6 -> {
                    adCode = stringAdapter.fromJson(reader)
                    if(adCode == null) {
                        throw Util.unexpectedNull("adcode", "adcode", reader)
                    }
                }
            }
        }
        // Required fields are checked only after the whole object is read, so a key that never
        // appeared is reported as missing rather than null; adcode is not checked because it has a
        // default.
        reader.endObject()
        if (serverIp == null) throw Util.missingProperty("serverIp", "serverIp", reader)
        if (adid == null) throw Util.missingProperty("adid", "adid", reader)
        if (currencyCode == null) throw Util.missingProperty("currencyCode", "currencyCode", reader)
        if (rateType == null) throw Util.missingProperty("rateType", "rateType", reader)
        if(valueMicros == null) throw Util.missingProperty("valueMicros", "valueMicros", reader)
        if(adlayout == null) throw Util.missingProperty("adlayout", "adlayout", reader)
        return AdValueInfo(
            serverIp = serverIp,
            adid = adid,
            currencyCode = currencyCode,
            rateType = rateType,
            valueMicros = valueMicros,
            adlayout = adlayout,
            adcode = adCode ?: "admob"
        )
    }

    /**
     * The capacity of 33 is the exact length of GeneratedJsonAdapter(AdValueInfo): 20 + 1 + 11 +
     * 1.
     */
    override fun toString(): String {
        val string = StringBuilder(33)
        string.append("GeneratedJsonAdapter").append('(').append("AdValueInfo").append(')')
        return string.toString()
    }
}
