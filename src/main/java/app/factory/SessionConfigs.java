/*
 * Value holder for session settings in which every field is nullable and null means unset.
 * Equality, hashing and the text form all cover the same five fields.
 */
package app.factory;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
    public final Integer cacheDuration;
    public final Integer restartTimeout;
    public final Boolean enabled;
    /**
     * Kept as a boxed Long, so a missing timestamp stays distinct from zero.
     */
    public final Long cacheUpdatedTime;
    public final Double samplingRate;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.enabled = sessionEnabled;
        this.samplingRate = sessionSamplingRate;
        this.restartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }


    @Override
    public final boolean equals(Object other) {
        // Fields are compared null-safely through Intrinsics.areEqual. The Double field uses
        // Double.equals, so NaN equals NaN but 0.0 differs from -0.0.
        if(this == other) {
            return true;
        }

        if(!(other instanceof SessionConfigs)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.enabled, ((SessionConfigs) other).enabled)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.samplingRate, ((SessionConfigs) other).samplingRate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.restartTimeout, ((SessionConfigs) other).restartTimeout)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.cacheDuration, ((SessionConfigs) other).cacheDuration)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.cacheUpdatedTime, ((SessionConfigs) other).cacheUpdatedTime)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard hash with multiplier 31, where a null field counts as 0 and int overflow wraps.
        // For example, enabled TRUE (hash 1231) with all other fields null gives 1231 * 31^4 =
        // 1136854351.
        Boolean enabledValue = this.enabled;
        int hash = (enabledValue == null ? 0 : enabledValue.hashCode()) * 0x1F;

        int part = this.samplingRate == null ? 0 : this.samplingRate.hashCode();

        int multiplier = 0x1F;
        hash = (hash + part) * multiplier;
        Integer boxed = this.restartTimeout;
        hash = (hash + (boxed == null ? 0 : boxed.hashCode())) * multiplier;
        boxed = this.cacheDuration;
        hash = (hash + (boxed == null ? 0 : boxed.hashCode())) * multiplier;
        Long updatedTime = this.cacheUpdatedTime;
        part = updatedTime == null ? 0 : updatedTime.hashCode();

        return hash + part;
    }

    @Override
    public final String toString() {
        // The labels use the session-prefixed constructor parameter names rather than the field
        // names.
        return "SessionConfigs(sessionEnabled=" + this.enabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
