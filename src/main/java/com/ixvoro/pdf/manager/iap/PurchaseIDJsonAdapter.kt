/*
 * Maps PurchaseID to and from a JSON object with purchase_id and purchase_type. A single pass over
 * the object fills local values and clears one mask bit per recognised key. When both bits are
 * cleared the primary constructor is used. Otherwise a cached reflective call to Kotlin's defaults
 * constructor lets the missing fields take their defaults, and serialization writes both keys.
 */
package com.ixvoro.pdf.manager.iap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseIDJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseID>() {
    private val options: JsonReader.Options = JsonReader.Options.of("purchase_id", "purchase_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purchaseId")

    /**
     * Requested for the primitive int type, since Int::class.java resolves to int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "purchaseType")

    @Volatile
    private var constructorRef: Constructor<PurchaseID>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PurchaseID").append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseID {
        var purchaseId: String? = null
        // Starts at 0 rather than null so it can be passed to the defaults constructor's int
        // parameter. While bit 1 is still set that 0 is ignored and -1 is used.
        var purchaseType: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    purchaseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseId", "purchase_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A null purchase_type throws instead of yielding -1.
                    purchaseType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseType", "purchase_type", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared.
        if (mask0 == -4) {
            return PurchaseID(
                purchaseId = purchaseId as String,
                purchaseType = purchaseType as Int
            )
        } else {
            // The second int parameter is the mask, not a field. Example: an object holding only
            // purchase_id gives mask0 -2, so purchaseType comes out -1.
            val localConstructorRef = constructorRef ?:
                PurchaseID::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructorRef.newInstance(
                purchaseId,
                purchaseType,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws; use nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: PurchaseID?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchase_id")
        stringAdapter.toJson(writer, value.purchaseId)
        writer.name("purchase_type")
        intAdapter.toJson(writer, value.purchaseType)
        writer.endObject()
    }
}
