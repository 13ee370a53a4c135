package com.ixvoro.pdf.network.request;

import D8.Intrinsics;

import moshi.Moshi;
import moshi.Types;
import moshi.JsonAdapter;
import moshi.Options;
import moshi.JsonReader;
import moshi.JsonWriter;

import jsoninternal.Util;

import java.lang.reflect.Type;
import java.util.List;

import collections.EmptySet;

/**
 * Adapter for AdValueRequest, whose single field adValuesDataList is required on read and write.
 */
public final class AdValueRequestJsonAdapter extends JsonAdapter {
    private final JsonAdapter listOfAdValueInfoAdapter;
    private final Options options;

    public AdValueRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f(moshi, "moshi");
        // Position 0 here is what fromJson switches on; adding names shifts the indices.
        this.options = Options.of("adValuesDataList");
        // List<AdValueInfo>
        Type listType = Types.f(AdValueInfo.class);
        this.listOfAdValueInfoAdapter = moshi.adapter(listType, EmptySet.INSTANCE, "adValuesDataList");
    }

    @Override
    public AdValueRequest fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.h();

        List adValuesDataList = null;
        while (reader.n()) {
            int index = reader.q0(this.options);
            // Only index 0 assigns a field. If the name repeats, the last value wins.
            switch (index) {
                case -1:
                    reader.s0();
                    reader.t0();
                    break;
                case 0:
                    adValuesDataList = (List)this.listOfAdValueInfoAdapter.fromJson(reader);
                    // An explicit JSON null is rejected at once, before the object is finished.
                    if (adValuesDataList == null) {
                        throw Util.j("adValuesDataList", "adValuesDataList", reader);
                    }
            }
        }

        reader.l();
        // A missing field is rejected only after the whole object is read, so absent and null both
        // fail.
        if (adValuesDataList == null) {
            throw Util.e("adValuesDataList", "adValuesDataList", reader);
        } else {
            return new AdValueRequest(adValuesDataList);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (AdValueRequest) value);
    }

    public void toJson(JsonWriter writer, AdValueRequest value_) {
        Intrinsics.f(writer, "writer");
        // A null request is refused; nullable values need nullSafe, as the message says.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.h();
            writer.o("adValuesDataList");
            this.listOfAdValueInfoAdapter.toJson(writer, value_.getAdValuesDataList());
            writer.m();
        }
    }

    @Override
    public String toString() {
        // 36 is the exact length of the returned name.
        StringBuilder builder = new StringBuilder(36);
        String result = builder.append("GeneratedJsonAdapter(AdValueRequest)").toString();
        Intrinsics.e(result, "toString(...)");
        return result;
    }
}
