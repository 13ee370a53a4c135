/*
 * Moshi adapter that converts IPCheckRequest to and from a JSON object with one string key, ip.
 * fromJson ignores other keys and throws when ip is absent or null, while toJson writes the single
 * ip field and rejects a null request.
 */
package com.ixvoro.pdf.network.request;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class IPCheckRequestJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter stringAdapter;

    public IPCheckRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("ip");
        // One String adapter is fetched from Moshi at construction and reused for both reading and
        // writing ip.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "ip");
    }

    @Override
    public IPCheckRequest fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String ip = null;
        while (reader.hasNext()) {
            // A result of 0 means the key is ip, and -1 means any other key, which is then
            // skipped.
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    ip = (String)this.stringAdapter.fromJson(reader);
                    // A JSON value of ip: null fails here, whereas an absent ip fails only after
                    // endObject.
                    if (ip == null) {
                        throw Util.unexpectedNull("ip", "ip", reader);
                    }
            }
        }

        reader.endObject();
        // If ip appears more than once, the last value read is the one kept.
        if (ip == null) {
            throw Util.missingProperty("ip", "ip", reader);
        } else {
            return new IPCheckRequest(ip);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        // Casts to IPCheckRequest, so any other type throws ClassCastException before anything is
        // written.
        toJson(writer, (IPCheckRequest) value);
    }

    public void toJson(JsonWriter writer, IPCheckRequest value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("ip");
            this.stringAdapter.toJson(writer, value_.getIp());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // IPCheckRequest is also 14 characters long, so the label again fills exactly the
        // 36-character capacity.
        StringBuilder builder = new StringBuilder(36);
        String result = builder.append("GeneratedJsonAdapter(IPCheckRequest)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
