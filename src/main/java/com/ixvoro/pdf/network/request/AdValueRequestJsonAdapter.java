/*
 * Moshi adapter that reads and writes AdValueRequest as a JSON object whose single key,
 * adValuesDataList, holds a list of AdValueInfo. Reading skips unknown keys and throws when the
 * list is missing or null. Writing rejects a null request and hands the list to a
 * List<AdValueInfo> adapter obtained from Moshi at construction.
 */
package com.ixvoro.pdf.network.request;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;

public final class AdValueRequestJsonAdapter extends JsonAdapter {
    private final JsonAdapter listOfAdValueInfoAdapter;
    private final Options options;

    public AdValueRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for adValuesDataList and -1 for any other key, and these values
        // drive the switch in fromJson.
        this.options = Options.of("adValuesDataList");
        // List<AdValueInfo>
        Type listType = Types.newParameterizedType(List.class, AdValueInfo.class);
        // With an empty annotation set, Moshi supplies its plain adapter for this list type; the
        // last argument names the property in error messages.
        this.listOfAdValueInfoAdapter = moshi.adapter(listType, EmptySet.INSTANCE, "adValuesDataList");
    }

    @Override
    public AdValueRequest fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        List adValuesDataList = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    // Unknown keys and their values are consumed, so the reader stays positioned
                    // at the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    adValuesDataList = (List)this.listOfAdValueInfoAdapter.fromJson(reader);
                    // An explicit JSON null for the key fails right away with unexpectedNull,
                    // which is kept apart from a missing key.
                    if (adValuesDataList == null) {
                        throw Util.unexpectedNull("adValuesDataList", "adValuesDataList", reader);
                    }
            }
        }

        reader.endObject();
        // This check runs only after the whole object is read, so a missing key gives
        // missingProperty; if the key appears twice, the last value wins.
        if (adValuesDataList == null) {
            throw Util.missingProperty("adValuesDataList", "adValuesDataList", reader);
        } else {
            return new AdValueRequest(adValuesDataList);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        // Bridges the untyped JsonAdapter API to the typed overload, so a value that is not an
        // AdValueRequest throws ClassCastException.
        toJson(writer, (AdValueRequest) value);
    }

    public void toJson(JsonWriter writer, AdValueRequest value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("adValuesDataList");
            this.listOfAdValueInfoAdapter.toJson(writer, value_.getAdValuesDataList());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // The capacity is the label's exact length: 20 for GeneratedJsonAdapter, plus 1 and 1 for
        // the parentheses, plus 14 for AdValueRequest, gives 36.
        StringBuilder builder = new StringBuilder(36);
        String result = builder.append("GeneratedJsonAdapter(AdValueRequest)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
