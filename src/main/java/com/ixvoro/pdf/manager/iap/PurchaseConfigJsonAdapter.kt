/*
 * Reads and writes PurchaseConfig as a JSON object keyed all_purchase_id and page_config, handing
 * the list and the nested object to adapters obtained from Moshi. Unknown keys are skipped, and
 * each recognised key clears a bit in a mask. The mask picks between the plain constructor and
 * Kotlin's defaults constructor, which is found by reflection once and then cached. Writing emits
 * both keys every time.
 */
package com.ixvoro.pdf.manager.iap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseConfig>() {
    /**
     * The position gives the selectName result: 0 for the id list, 1 for the page config.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("all_purchase_id", "page_config")

    private val listOfPurchaseIDAdapter: JsonAdapter<List<PurchaseID>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseID::class.java), emptySet(), "allPurchaseId")

    /**
     * Nested PageConfig objects are handled entirely by this delegated adapter.
     */
    private val pageConfigAdapter: JsonAdapter<PageConfig> = moshi.adapter(PageConfig::class.java, emptySet(), "pageConfig")

    @Volatile
    private var constructorRef: Constructor<PurchaseConfig>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PurchaseConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseConfig {
        var allPurchaseId: List<PurchaseID>? = null
        var pageConfig: PageConfig? = null
        // Bit 0 stands for all_purchase_id and bit 1 for page_config; a bit still set after the
        // loop means that parameter takes its default.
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
                    // A JSON null here is an error, not a request for the empty default.
                    allPurchaseId = listOfPurchaseIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allPurchaseId", "all_purchase_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pageConfig = pageConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageConfig", "page_config", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read.
        if (mask0 == -4) {
            return PurchaseConfig(
                allPurchaseId = allPurchaseId as List<PurchaseID>,
                pageConfig = pageConfig as PageConfig
            )
        } else {
            // The parameter list matches the defaults constructor: the two fields, the int mask
            // and the marker. Example: if only page_config is present, mask0 is -2, so bit 0 makes
            // the id list default to emptyList().
            val localConstructorRef = constructorRef ?:
                PurchaseConfig::class.java.getDeclaredConstructor(
                    List::class.java,
                    PageConfig::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // allPurchaseId may still be null here; its set mask bit makes the constructor ignore
            // it.
            return localConstructorRef.newInstance(
                allPurchaseId,
                pageConfig,
                mask0,
                null
            )
        }
    }

    /**
     * Throws for null; wrap the adapter in nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: PurchaseConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all_purchase_id")
        listOfPurchaseIDAdapter.toJson(writer, value.allPurchaseId)
        writer.name("page_config")
        pageConfigAdapter.toJson(writer, value.pageConfig)
        writer.endObject()
    }
}
