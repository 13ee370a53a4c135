/*
 * Converts PageInfo to and from a JSON object with the keys promote_title, promote_description and
 * exhibit_purchase. Reading walks the object once and records in a bit mask which keys appeared.
 * It then builds the result through the normal constructor, or, when a key was missing, through
 * Kotlin's defaults constructor so the data class defaults fill the gaps. Writing emits all three
 * keys in a fixed order.
 */
package com.ixvoro.pdf.manager.iap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageInfo>() {
    /**
     * The position in this list is the selectName result: 0 for the title, 1 for the description,
     * 2 for the purchases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promote_title", "promote_description", "exhibit_purchase")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "promoteTitle")

    /**
     * Built from the parameterized List<LocalPurchase> type, so each element goes through whatever
     * adapter Moshi supplies for LocalPurchase.
     */
    private val listAdapter: JsonAdapter<List<LocalPurchase>> = moshi.adapter(Types.newParameterizedType(List::class.java, LocalPurchase::class.java), emptySet(), "exhibitPurchase")

    /**
     * Volatile so that a lookup done by one thread is seen by the others; concurrent first calls
     * may each do the lookup, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<PageInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PageInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): PageInfo {
        var promoteTitle: String? = null
        var promoteDescription: String? = null
        var exhibitPurchase: List<LocalPurchase>? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when the title, description and
        // purchases are read, so a bit still set means that parameter takes its default.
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
                    // An explicit JSON null fails here instead of falling back to the default.
                    promoteTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoteTitle", "promote_title", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    promoteDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoteDescription", "promote_description", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    exhibitPurchase = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exhibitPurchase", "exhibit_purchase", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the lowest three bits cleared, meaning all three keys were present.
        if (mask0 == -8) {
            return PageInfo(
                promoteTitle = promoteTitle as String,
                promoteDescription = promoteDescription as String,
                exhibitPurchase = exhibitPurchase as List<LocalPurchase>
            )
        } else {
            // Example: if only promote_title was seen, mask0 is -2. Bits 1 and 2 then tell this
            // constructor to use the defaults for the description and purchases and ignore the
            // nulls passed for them.
            val localConstructorRef = constructorRef ?:
                PageInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructorRef.newInstance(
                promoteTitle,
                promoteDescription,
                exhibitPurchase,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are rejected; callers that need null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PageInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promote_title")
        stringAdapter.toJson(writer, value.promoteTitle)
        writer.name("promote_description")
        stringAdapter.toJson(writer, value.promoteDescription)
        writer.name("exhibit_purchase")
        listAdapter.toJson(writer, value.exhibitPurchase)
        writer.endObject()
    }
}
