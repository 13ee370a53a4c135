/*
 * Reads and writes CheckIPResponse as a JSON object with the keys code, msg and data, using Moshi.
 * fromJson walks the object once and matches each key against the options table. It hands each
 * value to the int, String or boolean adapter built in the constructor, and skips keys it doesn't
 * know. After the object closes, a key that never appeared raises a missing-property error, while
 * an explicit JSON null raises an unexpected-null error at once. toJson writes the same three keys
 * in that order.
 */
package com.ixvoro.pdf.network.response;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

public final class CheckIPResponseJsonAdapter extends JsonAdapter {
   /**
    * The order here fixes the indices selectName returns: code is 0, msg is 1 and data is 2, which
    * pick the switch cases in fromJson.
    */
   private final Options options = Options.of("code", "msg", "data");
   private final JsonAdapter intAdapter;
   private final JsonAdapter stringAdapter;
   private final JsonAdapter booleanAdapter;

   @Override
   public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      this.toJson(writer, (CheckIPResponse)value);
   }

   @Override
   public CheckIPResponse fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      Integer code = null;
      String msg = null;
      Boolean data = null;

      while(reader.hasNext()) {
         Integer value;
         switch(reader.selectName(this.options)) {
         // An unknown key, such as an extra field in the body, has both its name and its value
         // skipped so parsing continues.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            value = (Integer)this.intAdapter.fromJson(reader);
            if (value == null) {
               throw Util.unexpectedNull("code", "code", reader);
            }

            code = value;
            break;
         case 1:
            msg = (String)this.stringAdapter.fromJson(reader);
            if (msg == null) {
               throw Util.unexpectedNull("msg", "msg", reader);
            }
            break;
         case 2:
            data = (Boolean)this.booleanAdapter.fromJson(reader);
            if (data == null) {
               // The first argument is the name shown in the error and the second is the JSON key,
               // so a null data value is reported as data_.
               throw Util.unexpectedNull("data_", "data", reader);
            }
         }
      }

      reader.endObject();
      // The checks run code, then msg, then data, so only the first missing key is reported.
      if (code == null) {
         throw Util.missingProperty("code", "code", reader);
      } else {
         int codeValue = code;
         if (msg == null) {
            throw Util.missingProperty("msg", "msg", reader);
         } else if (data == null) {
            throw Util.missingProperty("data_", "data", reader);
         } else {
            return new CheckIPResponse(codeValue, msg, data);
         }
      }
   }

   public void toJson(JsonWriter writer, CheckIPResponse response) throws java.io.IOException {
      // A null response can't be written here; callers wrap this adapter with nullSafe to allow
      // it.
      if (response == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("code");
         this.intAdapter.toJson(writer, response.getCode());
         writer.name("msg");
         this.stringAdapter.toJson(writer, response.getMsg());
         writer.name("data");
         this.booleanAdapter.toJson(writer, response.getData());
         writer.endObject();
      }
   }

   public CheckIPResponseJsonAdapter(Moshi moshi) {
      super();
      // Adapters are resolved once, with no qualifier annotations; the last argument names the
      // field in error messages.
      Class type = Integer.TYPE;
      EmptySet annotations = EmptySet.INSTANCE;
      this.intAdapter = moshi.adapter(type, annotations, "code");
      this.stringAdapter = moshi.adapter(String.class, annotations, "msg");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "data");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(CheckIPResponse)";
   }
}
