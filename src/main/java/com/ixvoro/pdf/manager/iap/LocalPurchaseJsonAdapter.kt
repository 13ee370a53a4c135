/*
 * Converts LocalPurchase to and from JSON objects through Moshi. fromJson matches each key to its
 * position in options and decodes the value with one of three shared adapters. Each key found
 * clears one bit of a mask, and the mask then picks either the plain constructor or a cached
 * reflective constructor that applies defaults. toJson writes the same eleven keys in the same
 * order. productDetails is neither read nor written.
 */
package com.ixvoro.pdf.manager.iap

import I1.l_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocalPurchaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalPurchase>() {
    /**
     * The index of a key in this list is the value selectName returns, so the when branches below
     * must change together with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "purchase_id", "purchase_name", "enable_trial",
        "purchase_type", "purchase_subs_type", "purchase_title",
        "purchase_des", "purchase_value_unit", "purchase_value_day",
        "app_expired", "app_worth"
    )

    /**
     * Shared by all five String fields, not only purchaseId.
     */
    private val purchaseIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "purchaseId")
    private val enableTrialAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(), "enableTrial")
    /**
     * Serves all five Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "purchaseType")

    @Volatile
    private var constructorRef: Constructor<LocalPurchase>? = null

    override fun fromJson(reader: JsonReader): LocalPurchase {
        var purchaseId: String? = null
        var purchaseName: String? = null
        // These starting values never reach the object for a missing key, because the defaults
        // constructor ignores any argument whose mask bit is still set.
        var enableTrial: Boolean? = false
        var purchaseType: Int? = 0
        var purchaseSubsType: Int? = 0
        var purchaseTitle: String? = null
        var purchaseDes: String? = null
        var purchaseValueUnit: String? = null
        var purchaseValueDays: Int? = 0
        var appExpired: Int? = 0
        var appWorth: Int? = 0

        reader.beginObject()
        // All bits set means every field is still missing. Bit i stands for the i-th key in
        // options and is cleared when that key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than falling back to the default. A
                    // repeated key overwrites the earlier value and clears the same bit again.
                    purchaseId = purchaseIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseId", "purchase_id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    purchaseName = purchaseIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseName", "purchase_name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    enableTrial = enableTrialAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enableTrial", "enable_trial", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    purchaseType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseType", "purchase_type", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    purchaseSubsType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseSubsType", "purchase_subs_type", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    purchaseTitle = purchaseIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseTitle", "purchase_title", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    purchaseDes = purchaseIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseDes", "purchase_des", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    purchaseValueUnit = purchaseIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseValueUnit", "purchase_value_unit", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    purchaseValueDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseValueDays", "purchase_value_day", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    appExpired = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appExpired", "app_expired", reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    appWorth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appWorth", "app_worth", reader)
                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()
        // -2048 has exactly bits 0 to 10 clear, which means all eleven keys were present. Every
        // local is then non-null and the plain constructor is enough.
        if (mask == -2048) {
            return LocalPurchase(
                purchaseId!!, purchaseName!!, enableTrial!!, purchaseType!!, purchaseSubsType!!,
                purchaseTitle!!, purchaseDes!!, purchaseValueUnit!!, purchaseValueDays!!,
                appExpired!!, appWorth!!
            )
        } else {
            // The parameter list is the eleven fields, then productDetails, then the int mask,
            // then the marker. It must match the data class constructor in type and order, or the
            // lookup throws NoSuchMethodException.
            val entityConstructor = constructorRef ?: LocalPurchase::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!, String::class.java , String::class.java, String::class.java,
                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType, l_2::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Example: if only purchase_id and app_worth are present, the mask is -1 & ~1 & ~1024
            // = -1026, so the other nine fields take their declared defaults. Bit 11 is never
            // cleared, so productDetails also falls back to null.
            return entityConstructor.newInstance(
                purchaseId,
                purchaseName,
                enableTrial, purchaseType, purchaseSubsType, purchaseTitle, purchaseDes, purchaseValueUnit, purchaseValueDays,
                appExpired, appWorth, /*productDetails*/ null, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocalPurchase?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written even when it equals its default. A round trip therefore yields
        // all eleven keys and takes the plain constructor path when read back.
        writer.beginObject()
        writer.name("purchase_id")
        purchaseIdAdapter.toJson(writer, value_.purchaseId)
        writer.name("purchase_name")
        purchaseIdAdapter.toJson(writer, value_.purchaseName)
        writer.name("enable_trial")
        enableTrialAdapter.toJson(writer, value_.enableTrial)
        writer.name("purchase_type")
        intAdapter.toJson(writer, value_.purchaseType)
        writer.name("purchase_subs_type")
        intAdapter.toJson(writer, value_.purchaseSubsType)
        writer.name("purchase_title")
        purchaseIdAdapter.toJson(writer, value_.purchaseTitle)
        writer.name("purchase_des")
        purchaseIdAdapter.toJson(writer, value_.purchaseDes)
        writer.name("purchase_value_unit")
        purchaseIdAdapter.toJson(writer, value_.purchaseValueUnit)
        writer.name("purchase_value_day")
        intAdapter.toJson(writer, value_.purchaseValueDays)
        writer.name("app_expired")
        intAdapter.toJson(writer, value_.appExpired)
        writer.name("app_worth")
        intAdapter.toJson(writer, value_.appWorth)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "LocalPurchase" + ")"
}
