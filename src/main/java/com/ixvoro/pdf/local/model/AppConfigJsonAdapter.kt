/*
 * Converts AppConfig to and from JSON with Moshi, reading the list through an adapter that itself
 * handles each AdArray. A two-bit mask records which of adArrays and splashTime appeared. When
 * both appeared the plain constructor is used; otherwise Kotlin's defaults constructor fills in
 * the missing ones. Writing always emits both keys.
 */
package com.ixvoro.pdf.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
public class AppConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfig>() {
    /**
     * Index 0 is adArrays and index 1 is splashTime in the selectName results below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adArrays", "splashTime")

    /**
     * The element type is passed explicitly so that Moshi resolves the AdArray adapter for each
     * list item.
     */
    private val listOfAdArrayAdapter: JsonAdapter<List<AdArray>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AdArray::class.java),
            emptySet(), "adArrays")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "splashTime")

    @Volatile
    private var constructorRef: Constructor<AppConfig>? = null

    public override fun fromJson(reader: JsonReader): AppConfig {
        var adArrays: List<AdArray>? = null
        var splashTime: Int? = 0
        // Bit 0 stays set until adArrays is read, and bit 1 stays set until splashTime is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adArrays = listOfAdArrayAdapter.fromJson(reader)
                    if (adArrays == null) {
                        throw Util.unexpectedNull("adArrays", "adArrays", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    splashTime = intAdapter.fromJson(reader)
                    if (splashTime == null) {
                        throw Util.unexpectedNull("splashTime", "splashTime", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared, so both values came from the JSON.
        return if (mask0 == 0xfffffffc.toInt()) {
            AppConfig(
                adArrays = adArrays as List<AdArray>,
                splashTime = splashTime!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructorRef = this.constructorRef ?:
                    AppConfig::class.java.getDeclaredConstructor(List::class.java,
                    Integer.TYPE, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, JSON with only adArrays leaves the mask at 0xfffffffe; bit 1 is still
            // set, so splashTime becomes its default of 10.
            constructorRef.newInstance(
                adArrays,
                splashTime,
                mask0,
                null
            )
        }
    }

    /**
     * Null is refused; wrap the adapter with nullSafe() to allow nulls.
     */
    public override fun toJson(writer: JsonWriter, value: AppConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adArrays")
        listOfAdArrayAdapter.toJson(writer, value.adArrays)
        writer.name("splashTime")
        intAdapter.toJson(writer, value.splashTime)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(AppConfig)"
}
