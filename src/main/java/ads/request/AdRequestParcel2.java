/*
 * Holds every setting of one ad request as public final fields, filled once by the constructor and
 * never changed afterwards. The constructor replaces a null extras, customTargeting or
 * neighboringContent with an empty container, so those three are never null on a built instance.
 * contentEquals compares the fields, equals adds expirationTime on top of it, and hashCode covers
 * the same fields equals does. writeToParcel serialises each field under its own numbered id
 * between an opening and a closing header, and the static CREATOR is the Parcelable factory
 * Android uses to build instances back from a Parcel.
 */
package ads.request;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import logging.ErrorLogger;
import util.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel2 extends j4.a_2 {
    /**
     * Android's Parcelable convention requires this public static CREATOR field. Unparcelling
     * classes look it up by that name.
     */
    public static final Parcelable.Creator<AdRequestParcel2> CREATOR = new AdRequestParcel2Creator(8);

    public final int requestVersion;
    public final long timestamp;
    public final Bundle extras;
    public final int mediationFlags;
    public final List keywords;
    public final boolean testMode;
    public final int adSlotType;
    public final boolean directedForChildren;
    public final String contentUrl;
    public final TokenParcel adSettings;
    public final Location location;
    public final String adUnitId;
    public final Bundle customTargeting;
    public final Bundle publisherExtras;
    public final List testDevices;
    public final String mediationConfig;
    public final String sessionId;
    public final boolean nonPersonalizedAds;
    public final StringPairParcel appInfo;
    public final int orientation;
    public final String requestAgent;
    public final List neighboringContent;
    public final int versionCode;
    public final String bidResponse;
    public final int adSizeCode;
    public final long expirationTime;

    public AdRequestParcel2(int requestVersion, long timestamp, Bundle extras, int mediationFlags,
                             List keywords, boolean testMode, int adSlotType,
                             boolean directedForChildren, String contentUrl,
                             TokenParcel adSettings, Location location, String adUnitId,
                             Bundle customTargeting, Bundle publisherExtras, List testDevices,
                             String mediationConfig, String sessionId, boolean nonPersonalizedAds,
                             StringPairParcel appInfo, int orientation, String requestAgent,
                             List neighboringContent, int versionCode, String bidResponse,
                             int adSizeCode, long expirationTime) {
        this.requestVersion = requestVersion;
        this.timestamp = timestamp;
        // A null extras becomes an empty Bundle, so comparisons, hashing and parcel writes always
        // get a real Bundle for this field.
        this.extras = extras == null ? new Bundle() : extras;
        this.mediationFlags = mediationFlags;
        this.keywords = keywords;
        this.testMode = testMode;
        this.adSlotType = adSlotType;
        this.directedForChildren = directedForChildren;
        this.contentUrl = contentUrl;
        this.adSettings = adSettings;
        this.location = location;
        this.adUnitId = adUnitId;
        // A null customTargeting gets the same empty-Bundle default as extras.
        this.customTargeting = customTargeting == null ? new Bundle() : customTargeting;
        // Unlike customTargeting just above, publisherExtras has no default and can stay null.
        this.publisherExtras = publisherExtras;
        this.testDevices = testDevices;
        this.mediationConfig = mediationConfig;
        this.sessionId = sessionId;
        this.nonPersonalizedAds = nonPersonalizedAds;
        this.appInfo = appInfo;
        this.orientation = orientation;
        this.requestAgent = requestAgent;
        // A null neighboringContent becomes an empty ArrayList. A request built with null
        // therefore compares equal to one built with an empty list, provided the list comparison
        // treats two empty lists as equal.
        this.neighboringContent = neighboringContent == null ? new ArrayList() : neighboringContent;
        this.versionCode = versionCode;
        this.bidResponse = bidResponse;
        this.adSizeCode = adSizeCode;
        this.expirationTime = expirationTime;
    }

    // Compares all fields except appInfo and expirationTime.
    public final boolean contentEquals(Object o) {
        // instanceof is false for null, so a null argument returns false before the cast below.
        if (!(o instanceof AdRequestParcel2)) {
            return false;
        }
        AdRequestParcel2 other = (AdRequestParcel2) o;
        // Bundle does not override equals, so the three Bundle fields go through
        // ErrorLogger.bundlesEqual, and the reference fields go through ObjectUtils.equal. The &&
        // chain stops at the first field that differs.
        return this.requestVersion == other.requestVersion
                && this.timestamp == other.timestamp
                && ErrorLogger.bundlesEqual(this.extras, other.extras)
                && this.mediationFlags == other.mediationFlags
                && ObjectUtils.equal(this.keywords, other.keywords)
                && this.testMode == other.testMode
                && this.adSlotType == other.adSlotType
                && this.directedForChildren == other.directedForChildren
                && ObjectUtils.equal(this.contentUrl, other.contentUrl)
                && ObjectUtils.equal(this.adSettings, other.adSettings)
                && ObjectUtils.equal(this.location, other.location)
                && ObjectUtils.equal(this.adUnitId, other.adUnitId)
                && ErrorLogger.bundlesEqual(this.customTargeting, other.customTargeting)
                && ErrorLogger.bundlesEqual(this.publisherExtras, other.publisherExtras)
                && ObjectUtils.equal(this.testDevices, other.testDevices)
                && ObjectUtils.equal(this.mediationConfig, other.mediationConfig)
                && ObjectUtils.equal(this.sessionId, other.sessionId)
                && this.nonPersonalizedAds == other.nonPersonalizedAds
                && this.orientation == other.orientation
                && ObjectUtils.equal(this.requestAgent, other.requestAgent)
                && ObjectUtils.equal(this.neighboringContent, other.neighboringContent)
                && this.versionCode == other.versionCode
                && ObjectUtils.equal(this.bidResponse, other.bidResponse)
                && this.adSizeCode == other.adSizeCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel2)) {
            return false;
        }
        // expirationTime is the only field checked on top of contentEquals. For example, two
        // requests identical except for expiry 1000 versus 2000 match under contentEquals but not
        // under equals. appInfo is ignored by both.
        return contentEquals(obj) && this.expirationTime == ((AdRequestParcel2) obj).expirationTime;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, so appInfo is left out here too. The
        // primitives are boxed into the Object array, and Arrays.hashCode folds the elements in
        // order.
        return Arrays.hashCode(new Object[]{
                this.requestVersion,
                Long.valueOf(this.timestamp),
                this.extras,
                Integer.valueOf(this.mediationFlags),
                this.keywords,
                Boolean.valueOf(this.testMode),
                Integer.valueOf(this.adSlotType),
                Boolean.valueOf(this.directedForChildren),
                this.contentUrl,
                this.adSettings,
                this.location,
                this.adUnitId,
                this.customTargeting,
                this.publisherExtras,
                this.testDevices,
                this.mediationConfig,
                this.sessionId,
                Boolean.valueOf(this.nonPersonalizedAds),
                Integer.valueOf(this.orientation),
                this.requestAgent,
                this.neighboringContent,
                Integer.valueOf(this.versionCode),
                this.bidResponse,
                Integer.valueOf(this.adSizeCode),
                Long.valueOf(this.expirationTime)
        });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // start holds the position returned when the object header opens. finishObjectHeader needs
        // it at the end, so every field write must stay between these two calls.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Each int or long field is written as an explicit field header followed by the raw value.
        // The third argument is 4 before every writeInt and 8 before every writeLong.
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.requestVersion);
        ParcelWriter.writeFieldHeader(dest, 2, 8);
        dest.writeLong(this.timestamp);
        // Bundle, String, string-list and Parcelable fields use helpers that take the field id and
        // write their own header.
        ParcelWriter.writeBundle(dest, 3, this.extras);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(this.mediationFlags);
        ParcelWriter.writeStringList(dest, 5, this.keywords);
        ParcelWriter.writeFieldHeader(dest, 6, 4);
        // Booleans are stored as an int, 1 for true and 0 for false, under a 4-size header.
        dest.writeInt(this.testMode ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 7, 4);
        dest.writeInt(this.adSlotType);
        ParcelWriter.writeFieldHeader(dest, 8, 4);
        dest.writeInt(this.directedForChildren ? 1 : 0);
        ParcelWriter.writeString(dest, 9, this.contentUrl);
        // The caller's flags are passed on unchanged to each nested Parcelable.
        ParcelWriter.writeParcelable(dest, 10, this.adSettings, flags);
        ParcelWriter.writeParcelable(dest, 11, this.location, flags);
        ParcelWriter.writeString(dest, 12, this.adUnitId);
        ParcelWriter.writeBundle(dest, 13, this.customTargeting);
        ParcelWriter.writeBundle(dest, 14, this.publisherExtras);
        ParcelWriter.writeStringList(dest, 15, this.testDevices);
        ParcelWriter.writeString(dest, 16, this.mediationConfig);
        ParcelWriter.writeString(dest, 17, this.sessionId);
        ParcelWriter.writeFieldHeader(dest, 18, 4);
        dest.writeInt(this.nonPersonalizedAds ? 1 : 0);
        // appInfo is written to the parcel even though equals and hashCode ignore it.
        ParcelWriter.writeParcelable(dest, 19, this.appInfo, flags);
        ParcelWriter.writeFieldHeader(dest, 20, 4);
        dest.writeInt(this.orientation);
        ParcelWriter.writeString(dest, 21, this.requestAgent);
        ParcelWriter.writeStringList(dest, 22, this.neighboringContent);
        ParcelWriter.writeFieldHeader(dest, 23, 4);
        dest.writeInt(this.versionCode);
        ParcelWriter.writeString(dest, 24, this.bidResponse);
        ParcelWriter.writeFieldHeader(dest, 25, 4);
        dest.writeInt(this.adSizeCode);
        // The ids run from 1 to 26 in field-declaration order, with each id used once. Adding a
        // field means giving it a fresh id.
        ParcelWriter.writeFieldHeader(dest, 26, 8);
        dest.writeLong(this.expirationTime);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
