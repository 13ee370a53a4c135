/*
 * Converts AdInfo to and from JSON with Moshi, using an Int adapter and a single shared String
 * adapter. Reading clears one mask bit for each known key it meets and skips unknown keys.
 * Afterwards the mask picks either the plain constructor, when all keys were present, or Kotlin's
 * defaults constructor, which fills in the missing ones. Writing always emits value, id and format
 * in that order.
 */
package com.ixvoro.pdf.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
public class AdInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdInfo>() {
    /**
     * selectName returns 0 for value, 1 for id and 2 for format, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "id", "format")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    /**
     * The same String adapter serves both id and format.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<AdInfo>? = null

    public override fun fromJson(reader: JsonReader): AdInfo {
        var value__: Int? = 0
        var id: String? = null
        var format: String? = null
        // Bit 0 tracks value, bit 1 tracks id and bit 2 tracks format; a bit that is still set
        // means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value__ = intAdapter.fromJson(reader)
                    if (value__ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    format = stringAdapter.fromJson(reader)
                    if (format == null) {
                        throw Util.unexpectedNull("format", "format", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffff8, with the three low bits all cleared, means every property was read from
        // the JSON.
        return if (mask0 == 0xfffffff8.toInt()) {
            AdInfo(
                value = value__!!,
                id = id as String,
                format = format as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructorRef = this.constructorRef ?:
                    AdInfo::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                    String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, JSON holding only id leaves the mask at 0xfffffffd, so value becomes 0
            // and format becomes empty while id keeps the parsed string.
            constructorRef.newInstance(
                value__,
                id,
                format,
                mask0,
                null
            )
        }
    }

    /**
     * Null is refused; wrap the adapter with nullSafe() to write nullable values.
     */
    public override fun toJson(writer: JsonWriter, value: AdInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("format")
        stringAdapter.toJson(writer, value.format)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(AdInfo)"
}
