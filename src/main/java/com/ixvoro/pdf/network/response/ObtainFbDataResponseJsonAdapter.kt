/*
 * Converts ObtainFbDataResponse to and from JSON with Moshi, mapping twelve snake_case keys to the
 * properties of the same names. Writing emits every property in a fixed order through three shared
 * value adapters for strings, longs and booleans. Reading walks the object once, matches each name
 * against a prebuilt options table, rejects explicit nulls and records in a bit mask which
 * properties appeared. When all twelve appeared the object is built directly. Otherwise a defaults
 * constructor, found by reflection and cached across calls, receives the mask so the class
 * supplies the missing values.
 */
package com.ixvoro.pdf.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObtainFbDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ObtainFbDataResponse>() {

    /**
     * The position of each name here is the index that selectName returns and that fromJson
     * switches on, and index n also owns mask bit 1 shl n. Reordering or inserting a name means
     * renumbering both the when branches and the bit constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaign_name", "ad_id", "adgroup_id",
            "account_id", "ad_objective_name", "campaign_group_id", "campaign_group_name",
            "publisher_platform", "adgroup_name", "is_instagram", "campaign_id", "is_an")

    /**
     * One adapter per value type is reused for every property of that type, in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "campaign_name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "ad_id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "is_instagram")

    /**
     * Filled on the first read that lacks a property and reused after that. Volatile makes a
     * stored constructor visible to other threads. Two threads racing may both look it up, and
     * either result is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<ObtainFbDataResponse>? = null

    /**
     * Always writes all twelve keys, so output read back by fromJson takes the direct constructor
     * path.
     */
    override fun toJson(writer: JsonWriter, value_: ObtainFbDataResponse?) {
        if (value_ == null) {
            // A null object is refused here rather than written as JSON null. Callers who need
            // nulls must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign_name")
        stringAdapter.toJson(writer, value_.campaign_name)
        writer.name("ad_id")
        longAdapter.toJson(writer, value_.ad_id)
        writer.name("adgroup_id")
        longAdapter.toJson(writer, value_.adgroup_id)
        writer.name("account_id")
        longAdapter.toJson(writer, value_.account_id)
        writer.name("ad_objective_name")
        stringAdapter.toJson(writer, value_.ad_objective_name)
        writer.name("campaign_group_id")
        stringAdapter.toJson(writer, value_.campaign_group_id)
        writer.name("campaign_group_name")
        stringAdapter.toJson(writer, value_.campaign_group_name)
        writer.name("publisher_platform")
        stringAdapter.toJson(writer, value_.publisher_platform)
        writer.name("adgroup_name")
        stringAdapter.toJson(writer, value_.adgroup_name)
        writer.name("is_instagram")
        booleanAdapter.toJson(writer, value_.is_instagram)
        writer.name("campaign_id")
        longAdapter.toJson(writer, value_.campaign_id)
        writer.name("is_an")
        booleanAdapter.toJson(writer, value_.is_an)
        writer.endObject()
    }

    /**
     * Duplicate keys are accepted: the later value overwrites the earlier one, and clearing its
     * bit again changes nothing.
     */
    override fun fromJson(reader: JsonReader): ObtainFbDataResponse {
        var campaign_name: String? = null
        // These zero and false values are placeholders only. They reach a constructor solely when
        // their mask bit is still set, and in that case the class's default takes their place.
        var ad_id: Long = 0L
        var adgroup_id: Long = 0L
        var account_id: Long = 0L
        var ad_objective_name: String? = null
        var campaign_group_id: String? = null
        var campaign_group_name: String? = null
        var publisher_platform: String? = null
        var adgroup_name: String? = null
        var is_instagram: Boolean = false
        var campaign_id: Long = 0L
        var is_an: Boolean = false
        // Each bit still set marks a property that was not read and takes its default value.
        var mask0 = -1
        // Throws if the next token is not an object, so a JSON array or scalar fails before any
        // property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a matching name from options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with JSON null throws instead of falling back to the default.
                    // Only a key that is absent entirely leaves its bit set.
                    campaign_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "campaign_name", "campaign_name", reader)
                    // Clears bit 0. Each later branch clears the bit matching its own index, up to
                    // 0x800 for index 11.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    ad_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ad_id",
                            "ad_id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    adgroup_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "adgroup_id", "adgroup_id", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    account_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "account_id", "account_id", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    ad_objective_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ad_objective_name", "ad_objective_name", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    campaign_group_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "campaign_group_id", "campaign_group_id", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    campaign_group_name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("campaign_group_name", "campaign_group_name",
                                    reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    publisher_platform = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("publisher_platform", "publisher_platform",
                                    reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    adgroup_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "adgroup_name", "adgroup_name", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    is_instagram = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "is_instagram", "is_instagram", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    campaign_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "campaign_id", "campaign_id", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    is_an = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_an",
                            "is_an", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes only the key, so its value must also be consumed here, or
                    // the next selectName would land on that value.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and fails if the object was not fully read.
        reader.endObject()
        // Clearing the low twelve bits of -1 leaves 0xFFFFF000, which is -4096, so equality means
        // every property appeared. If only ad_id is absent, bit 0x2 stays set, the mask is -4094,
        // and reading takes the defaults path below.
        if (mask0 == -4096) {
            // All properties were read, call the primary constructor directly.
            return ObtainFbDataResponse(
                    campaign_name = campaign_name as String,
                    ad_id = ad_id,
                    adgroup_id = adgroup_id,
                    account_id = account_id,
                    ad_objective_name = ad_objective_name as String,
                    campaign_group_id = campaign_group_id as String,
                    campaign_group_name = campaign_group_name as String,
                    publisher_platform = publisher_platform as String,
                    adgroup_name = adgroup_name as String,
                    is_instagram = is_instagram,
                    campaign_id = campaign_id,
                    is_an = is_an
            )
        }
        // Some properties are missing: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<ObtainFbDataResponse> = this.constructorRef
                ?: ObtainFbDataResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The mask goes after the twelve values, with null in the final marker slot. Each set bit
        // tells the constructor to ignore the passed value and use the property's default, so a
        // missing ad_id arrives as 0L but does not end up as 0L.
        return localConstructor.newInstance(
                campaign_name,
                ad_id,
                adgroup_id,
                account_id,
                ad_objective_name,
                campaign_group_id,
                campaign_group_name,
                publisher_platform,
                adgroup_name,
                is_instagram,
                campaign_id,
                is_an,
                mask0,
                null
        )
    }

    /**
     * Only identifies the adapter in logs and error messages. It is not used during conversion.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ObtainFbDataResponse"})"
    }
}
