/*
 * Converts JSON objects to and from IPAddressResponse2. Reading records which known names appeared
 * in a bit mask. It then builds the object through the primary constructor, or, when a name is
 * missing, through the Kotlin default-argument constructor so the declared defaults apply. Writing
 * always emits both properties in a fixed order.
 */
package com.ixvoro.pdf.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IPAddressResponse2JsonAdapter(moshi: Moshi) : JsonAdapter<IPAddressResponse2>() {
  /**
   * The position in this list is the number selectName returns, so it picks the branch below;
   * reordering it means renumbering the branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientIp", "country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientIp")

  // Default-argument constructor, looked up once when some properties are absent
  @Volatile
  private var constructorRef: Constructor<IPAddressResponse2>? = null

  override fun toString(): String = "GeneratedJsonAdapter(IPAddressResponse2)"

  override fun fromJson(reader: JsonReader): IPAddressResponse2 {
    var clientIp: String? = null
    var country: String? = null
    // Every bit starts set, and each property read clears its own bit (clientIp is bit 0, country
    // is bit 1); a bit still set means use that property's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here instead of falling back to the default, and a repeated name
          // overwrites the earlier value.
          clientIp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientIp",
              "clientIp", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
          mask = mask and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties present: use the primary constructor directly
    if (mask == -4) {
      // -1 with bits 0 and 1 cleared is -4, so both values were read and the casts hold.
      return IPAddressResponse2(
          clientIp = clientIp as String,
          country = country as String
      )
    }
    // If only clientIp arrived, mask is -2, and bit 1 makes the constructor use country's default;
    // the lookup is cached after its first use.
    val localConstructor: Constructor<IPAddressResponse2> = this.constructorRef
        ?: IPAddressResponse2::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the constructor's marker parameter.
    return localConstructor.newInstance(clientIp, country, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: IPAddressResponse2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientIp")
    stringAdapter.toJson(writer, value_.clientIp)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
