/*
 * Value object for a topics request. The SDK name is fixed by the constructor, so two requests can
 * differ only in the observation flag.
 */
package app.topics2;

import kotlin.jvm.internal.Intrinsics;

public final class GetTopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public GetTopicsRequest(boolean shouldRecordObservation) {
        adsSdkName = "com.google.android.gms.ads";
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetTopicsRequest)) {
            return false;
        }
        GetTopicsRequest getTopicsRequest = (GetTopicsRequest) obj;
        // Compares the same two fields that hashCode combines, so equal requests always hash
        // alike.
        return Intrinsics.areEqual(adsSdkName, getTopicsRequest.adsSdkName) && shouldRecordObservation == getTopicsRequest.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // Multiplies the name's hash by 31 and adds the flag's Boolean hash.
        return Boolean.hashCode(shouldRecordObservation) + adsSdkName.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + adsSdkName + ", shouldRecordObservation=" + shouldRecordObservation;
    }
}
