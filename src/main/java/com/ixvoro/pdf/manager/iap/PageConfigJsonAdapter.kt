/*
 * Reads and writes PageConfig as a JSON object, handing each of its six values to one PageInfo
 * adapter. fromJson records which keys appeared in a bit mask. When any key is missing, it calls a
 * reflective defaults constructor so that absent pages get PageInfo(). toJson always emits all six
 * keys.
 */
package com.ixvoro.pdf.manager.iap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageConfig>() {
    /**
     * This order fixes the index selectName returns and the bit each key clears in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscribe_page", "subscribe_discount_page", "inapp_page", "secondary_page",
        "subscribe_dialog", "inapp_dialog"
    )

    /**
     * One adapter serves all six fields. Nested PageInfo objects are parsed by whatever adapter
     * Moshi supplies for that type.
     */
    private val pageInfoAdapter: JsonAdapter<PageInfo> = moshi.adapter(PageInfo::class.java, setOf(), "subscribePage")

    /**
     * Cached after its first use by a partial object. Two concurrent first calls may each look it
     * up, and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PageConfig>? = null

    override fun fromJson(reader: JsonReader): PageConfig {
        var subscribePage: PageInfo? = null
        var subscribeDiscountPage: PageInfo? = null
        var inappPage: PageInfo? = null
        var secondaryPage: PageInfo? = null
        var subscribeDialog: PageInfo? = null
        var inappDialog: PageInfo? = null

        reader.beginObject()
        // Starts with all bits set, and bits 0 to 5 are cleared as their keys are read. Unknown
        // keys below are skipped without touching the mask.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value under a known key throws instead of using the default.
                    subscribePage = pageInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscribePage", "subscribe_page", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    subscribeDiscountPage = pageInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscribeDiscountPage", "subscribe_discount_page", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    inappPage = pageInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inappPage", "inapp_page", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    secondaryPage = pageInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("secondaryPage", "secondary_page", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    subscribeDialog = pageInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscribeDialog", "subscribe_dialog", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    inappDialog = pageInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inappDialog", "inapp_dialog", reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits clear, so this holds only when every key was present.
        if (mask == -64) {
            return PageConfig(
                subscribePage!!, subscribeDiscountPage!!, inappPage!!,
                secondaryPage!!, subscribeDialog!!, inappDialog!!
            )
        } else {
            // The signature is six PageInfo parameters, then the int mask, then the marker,
            // matching the defaults constructor of PageConfig.
            val entityConstructor = constructorRef ?: PageConfig::class.java.getDeclaredConstructor(
                PageInfo::class.java, PageInfo::class.java, PageInfo::class.java, PageInfo::class.java,
                PageInfo::class.java, PageInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Example: JSON holding only inapp_page leaves the mask at -1 & ~4 = -5. The other
            // five fields become new PageInfo() instances, while inappPage keeps the parsed value.
            return entityConstructor.newInstance(
                subscribePage,
                subscribeDiscountPage,
                inappPage, secondaryPage, subscribeDialog, inappDialog, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PageConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each field is written through pageInfoAdapter in options order, defaults included.
        writer.beginObject()
        writer.name("subscribe_page")
        pageInfoAdapter.toJson(writer, value_.subscribePage)
        writer.name("subscribe_discount_page")
        pageInfoAdapter.toJson(writer, value_.subscribeDiscountPage)
        writer.name("inapp_page")
        pageInfoAdapter.toJson(writer, value_.inappPage)
        writer.name("secondary_page")
        pageInfoAdapter.toJson(writer, value_.secondaryPage)
        writer.name("subscribe_dialog")
        pageInfoAdapter.toJson(writer, value_.subscribeDialog)
        writer.name("inapp_dialog")
        pageInfoAdapter.toJson(writer, value_.inappDialog)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "PageConfig" + ")"
}
