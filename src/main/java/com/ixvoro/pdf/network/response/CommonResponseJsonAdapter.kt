/*
 * Reads and writes CommonResponse JSON through Moshi, using one delegate adapter per field, with
 * the payload adapter built from the single type argument supplied at construction. fromJson
 * records in a bit mask which defaulted fields appeared. When both appeared, it calls the primary
 * constructor directly. Otherwise it reflects on Kotlin's synthetic defaults constructor and
 * caches it for later calls. toJson writes all three fields in a fixed order and rejects a null
 * value.
 */
package com.ixvoro.pdf.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class CommonResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<CommonResponse<T>>() {
  public override fun fromJson(reader: JsonReader): CommonResponse<T>? {
    var returnCode: Int? = 0
    var respMessage: String? = null
    var responseData: Any? = null

    // Bit 0 clears when returnCode is read and bit 1 when respMessage is; any bit still set tells
    // the defaults constructor to use that field's declared default.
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
          returnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnCode", "returnCode",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          respMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("respMessage",
              "respMessage", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // A missing or null responseData stays null and reaches the constructor through an
          // unchecked cast to T.
          responseData = nullableTNullableAnyAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both defaulted fields came from the JSON; for
    // example, JSON with only returnCode leaves -2 and falls through to reflection.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return CommonResponse(
        returnCode = returnCode as Int,
        respMessage = respMessage as String,
        responseData = responseData as T
      )
    }
    // The lookup result is stored in the volatile field, so after the first call reflection is
    // skipped.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CommonResponse<T>> = this.constructorRef ?:
        (CommonResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Any::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<CommonResponse<T>>).also {
        this.constructorRef = it }
    // The mask selects which arguments get defaults, and the trailing null fills the constructor's
    // marker parameter.
    return localConstructor.newInstance(returnCode, respMessage, responseData, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: CommonResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("returnCode")
    intAdapter.toJson(writer, value_.returnCode)
    writer.name("respMessage")
    stringAdapter.toJson(writer, value_.respMessage)
    writer.name("responseData")
    nullableTNullableAnyAdapter.toJson(writer, value_.responseData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CommonResponse").append(')') }

  init {
    // types[0] supplies the adapter for T, so exactly one type argument is required.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("returnCode", "respMessage",
      "responseData")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "returnCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "respMessage")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0],
      emptySet(), "responseData")

  @Volatile
  private var constructorRef: Constructor<CommonResponse<T>>? = null
}
