/*
 * Reads and writes GoogleResponse as a JSON object with the keys code and msg, using Moshi.
 * fromJson loops over the keys and looks each one up in the options table built in the
 * constructor. It decodes code with the int adapter and msg with the String adapter, and skips any
 * other key. Once the object ends, a missing key throws a missing-property error, while a JSON
 * null throws as soon as it is read.
 */
package com.ixvoro.pdf.network.response;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

public final class GoogleResponseJsonAdapter extends JsonAdapter {
   private final Options options;
   private final JsonAdapter intAdapter;
   private final JsonAdapter stringAdapter;

   @Override
   public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      this.toJson(writer, (GoogleResponse)value);
   }

   @Override
   public GoogleResponse fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      Integer code = null;
      String msg = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         // Index -1 means the key isn't in options; index 0 is code, handled in the else branch
         // below, and 1 is msg.
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  msg = (String)this.stringAdapter.fromJson(reader);
                  if (msg == null) {
                     throw Util.unexpectedNull("msg", "msg", reader);
                  }
               }
            } else {
               Integer value = (Integer)this.intAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("code", "code", reader);
               }

               code = value;
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Code is checked before msg, so a body with neither key reports only code.
      if (code == null) {
         throw Util.missingProperty("code", "code", reader);
      } else {
         int codeValue = code;
         if (msg == null) {
            throw Util.missingProperty("msg", "msg", reader);
         } else {
            return new GoogleResponse(codeValue, msg);
         }
      }
   }

   public void toJson(JsonWriter writer, GoogleResponse response) throws java.io.IOException {
      // Writing null is rejected; wrap the adapter with nullSafe to emit JSON null.
      if (response == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("code");
         this.intAdapter.toJson(writer, response.getCode());
         writer.name("msg");
         this.stringAdapter.toJson(writer, response.getMsg());
         writer.endObject();
      }
   }

   public GoogleResponseJsonAdapter(Moshi moshi) {
      super();
      // Key order sets the indices that fromJson branches on: code is 0, msg is 1.
      this.options = Options.of("code", "msg");
      Class type = Integer.TYPE;
      EmptySet annotations = EmptySet.INSTANCE;
      // Both adapters are looked up once here with no qualifier annotations.
      this.intAdapter = moshi.adapter(type, annotations, "code");
      this.stringAdapter = moshi.adapter(String.class, annotations, "msg");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(GoogleResponse)";
   }
}
