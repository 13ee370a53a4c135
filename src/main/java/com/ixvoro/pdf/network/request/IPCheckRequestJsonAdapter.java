package com.ixvoro.pdf.network.request;

import D8.Intrinsics;

import moshi.Moshi;
import moshi.JsonAdapter;
import moshi.Options;
import moshi.JsonReader;
import moshi.JsonWriter;

import jsoninternal.Util;

import collections.EmptySet;

/**
 * Adapter for IPCheckRequest, whose single field ip is required.
 */
public final class IPCheckRequestJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter stringAdapter;

    public IPCheckRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f(moshi, "moshi");
        // Position 0 is the case for ip in fromJson.
        this.options = Options.of("ip");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "ip");
    }

    @Override
    public IPCheckRequest fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.h();

        String ip = null;
        while (reader.n()) {
            int index = reader.q0(this.options);
            switch (index) {
                case -1:
                    reader.s0();
                    reader.t0();
                    break;
                case 0:
                    ip = (String)this.stringAdapter.fromJson(reader);
                    // Only null is rejected, so an empty string passes as an ip.
                    if (ip == null) {
                        throw Util.j("ip", "ip", reader);
                    }
            }
        }

        reader.l();
        // An absent ip fails here, after the object is read; repeated keys keep the last value.
        if (ip == null) {
            throw Util.e("ip", "ip", reader);
        } else {
            return new IPCheckRequest(ip);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (IPCheckRequest) value);
    }

    public void toJson(JsonWriter writer, IPCheckRequest value_) {
        Intrinsics.f(writer, "writer");
        // A null request is refused instead of being written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.h();
            writer.o("ip");
            this.stringAdapter.toJson(writer, value_.getIp());
            writer.m();
        }
    }

    @Override
    public String toString() {
        // The name is 35 characters, one less than the capacity.
        StringBuilder builder = new StringBuilder(36);
        String result = builder.append("GeneratedJsonAdapter(IPCheckRequest)").toString();
        Intrinsics.e(result, "toString(...)");
        return result;
    }
}
