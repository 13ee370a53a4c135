/*
 * Converts JSON objects to and from IPAddressResponse, which has seven properties. Reading tracks
 * each known name in a bit mask and skips unknown names. It then picks the primary constructor or
 * the Kotlin default-argument constructor, so absent fields get their declared defaults. Writing
 * always emits all seven fields in a fixed order.
 */
package com.ixvoro.pdf.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IPAddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IPAddressResponse>() {
  /**
   * The position in this list is both the branch number from selectName and the mask bit that is
   * cleared, from query at 0 to lon at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "country",
      "countryCode", "city", "region", "lat", "lon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  /**
   * Shared by lat and lon; if it yields null, unexpectedNull is thrown below.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "lat")

  // Default-argument constructor, looked up once when some properties are absent
  @Volatile
  private var constructorRef: Constructor<IPAddressResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(IPAddressResponse)"

  override fun fromJson(reader: JsonReader): IPAddressResponse {
    var query: String? = null
    var country: String? = null
    var countryCode: String? = null
    var city: String? = null
    var region: String? = null
    // These start at 0f only because primitives need a value; whether a field came from JSON is
    // tracked by the mask, not by this value.
    var lat: Float = 0f
    var lon: Float = 0f
    // Every bit starts set, and each property read clears its bit; any bit left set tells the
    // default constructor to use that property's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of using the default, and a repeated name overwrites the
          // earlier value.
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
              "region", reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          lat = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
              reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          lon = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon",
              reader)
          mask = mask and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and then its value are both consumed, which leaves the reader at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties present: use the primary constructor directly
    if (mask == -128) {
      // -1 with bits 0 through 6 cleared is -128, so all seven values were read and the String
      // casts hold.
      return IPAddressResponse(
          query = query as String,
          country = country as String,
          countryCode = countryCode as String,
          city = city as String,
          region = region as String,
          lat = lat,
          lon = lon
      )
    }
    // Example: JSON holding only query and lat gives -1 with bits 0 and 5 cleared, which is -34,
    // and the set bits make the constructor default the other five. The reflective lookup is
    // cached in constructorRef.
    val localConstructor: Constructor<IPAddressResponse> = this.constructorRef
        ?: IPAddressResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // lat and lon are passed even when absent, because their set bits make the constructor ignore
    // them; the final null fills the marker parameter.
    return localConstructor.newInstance(query, country, countryCode, city, region, lat, lon,
        mask, null)
  }

  override fun toJson(writer: JsonWriter, value: IPAddressResponse?) {
    // A null value is rejected here; the adapter must be wrapped with nullSafe to write nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("region")
    stringAdapter.toJson(writer, value.region)
    writer.name("lat")
    floatAdapter.toJson(writer, value.lat)
    writer.name("lon")
    floatAdapter.toJson(writer, value.lon)
    writer.endObject()
  }
}
