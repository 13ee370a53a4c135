/*
 * Converts AdArray to and from JSON with Moshi, handing each property to an adapter taken once
 * from the Moshi instance. Reading walks the object's keys and records in a bit mask which
 * properties appeared. It then builds AdArray directly when all three appeared, or through
 * Kotlin's defaults constructor so that missing keys take their declared defaults. Writing always
 * emits all three keys in a fixed order.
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
public class AdArrayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdArray>() {
    /**
     * The key order here sets the indices that selectName returns: 0 is openSwitch, 1 is adInfos
     * and 2 is adPlace.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("openSwitch", "adInfos",
            "adPlace")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "openSwitch")

    private val listOfAdInfoAdapter: JsonAdapter<List<AdInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AdInfo::class.java),
            emptySet(), "adInfos")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "adPlace")

    @Volatile
    private var constructorRef: Constructor<AdArray>? = null

    override fun fromJson(reader: JsonReader): AdArray {
        var openSwitch: Boolean? = false
        var adInfos: List<AdInfo>? = null
        var adPlace: String? = null
        // Each low bit starts set and is cleared when its key is read: bit 0 is openSwitch, bit 1
        // is adInfos and bit 2 is adPlace.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    openSwitch = booleanAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with an exception instead of falling back
                    // to the default.
                    if (openSwitch == null) {
                        throw Util.unexpectedNull("openSwitch", "openSwitch", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    adInfos = listOfAdInfoAdapter.fromJson(reader)
                    if (adInfos == null) {
                        throw Util.unexpectedNull("adInfos", "adInfos", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    adPlace = stringAdapter.fromJson(reader)
                    if (adPlace == null) {
                        throw Util.unexpectedNull("adPlace", "adPlace", reader)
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
        // Clearing all three bits leaves 0xfffffff8, so every value came from the JSON and the
        // plain constructor is enough.
        return if (mask0 == 0xfffffff8.toInt()) {
            AdArray(
                openSwitch = openSwitch!!,
                adInfos = adInfos as List<AdInfo>,
                adPlace = adPlace as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructorRef = this.constructorRef ?:
                    AdArray::class.java.getDeclaredConstructor(Boolean::class.java,
                    List::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The set bits tell the defaults constructor which arguments to replace. For example,
            // JSON with only adInfos gives -1 and 0xfffffffd = 0xfffffffd; bits 0 and 2 stay set,
            // so openSwitch becomes true and adPlace becomes empty.
            constructorRef.newInstance(
                openSwitch,
                adInfos,
                adPlace,
                mask0,
                null
            )
        }
    }

    /**
     * Null is refused here; callers that need to write nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AdArray?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openSwitch")
        booleanAdapter.toJson(writer, value.openSwitch)
        writer.name("adInfos")
        listOfAdInfoAdapter.toJson(writer, value.adInfos)
        writer.name("adPlace")
        stringAdapter.toJson(writer, value.adPlace)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdArray)"
}
