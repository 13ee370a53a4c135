package analytics;

import android.os.Process;
import android.util.Log;

import com.bumptech.glide.PrefDelegate;

import java.util.Random;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The user's A/B test group and attribution, kept in the app's shared preferences: the group picks
 * the ad config (d0..d3), campaign and publisher platform come from the backend's Facebook data,
 * user type and the first process's pid go into the analytics reports, and each process start is
 * counted (process_index). Properties are indexed as in $$delegatedProperties: 0 group,
 * 1 campaign group, 2 publisher platform, 3 user type, 4 first process, 5 process count.
 */
public final class AbTestManager {
    public static final KProperty[] $$delegatedProperties = {
            property("group", "getGroup()J"),
            property("campaign", "getCampaign()Ljava/lang/String;"),
            property("publisherPlatform", "getPublisherPlatform()Ljava/lang/String;"),
            property("userType", "getUserType()I"),
            property("firstProcess", "getFirstProcess()I"),
            property("processCount", "getProcessCount()I")
    };
    public static final KProperty[] propertyDelegates = $$delegatedProperties;

    /** -1 until a group is drawn; then 0..3 for good. */
    public static final PrefDelegate<Long> groupDelegate = new PrefDelegate<>("ab_test_group", -1L);
    public static final PrefDelegate<String> campaignGroupDelegate = new PrefDelegate<>("user_campaign", "");
    public static final PrefDelegate<String> publisherPlatformDelegate = new PrefDelegate<>("user_publisher_platform", "");
    /** 2300 is the normal user's type (reported as user_type "0"). */
    public static final PrefDelegate<Integer> userTypeDelegate = new PrefDelegate<>("user_type", 2300);
    /** The pid of the process the app first ran in. */
    public static final PrefDelegate<Integer> firstProcessDelegate = new PrefDelegate<>("first_process_pid", 0);
    public static final PrefDelegate<Integer> processCountDelegate = new PrefDelegate<>("process_count", 0);

    public static final AbTestManager INSTANCE = new AbTestManager();
    public static final AbTestManager instance = INSTANCE;

    /** This process's number among the app's process starts (1 for the first). */
    private final int processIndex;
    /** Where the current start came from (fcm, notification, ...); this process only. */
    public String source = "";

    /** Counts this process; the first process ever also stores its pid. */
    private AbTestManager() {
        processIndex = getProcessCount() + 1;
        processCountDelegate.setValue(this, $$delegatedProperties[5], processIndex);
        if (getFirstProcess() == 0) {
            firstProcessDelegate.setValue(this, $$delegatedProperties[4], Process.myPid());
        }
    }

    private static KProperty property(String name, String signature) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(AbTestManager.class, name, signature, 0));
    }

    public long getGroup() {
        long group = groupDelegate.getValue(this, $$delegatedProperties[0]);
        if (group < 0) {
            group = new Random().nextInt(4);
            groupDelegate.setValue(this, $$delegatedProperties[0], group);
        }
        return group;
    }

    public String getCampaign() {
        return campaignGroupDelegate.getValue(this, $$delegatedProperties[1]);
    }

    public String getPublisherPlatform() {
        return publisherPlatformDelegate.getValue(this, $$delegatedProperties[2]);
    }

    public int getUserType() {
        return userTypeDelegate.getValue(this, $$delegatedProperties[3]);
    }

    public int getFirstProcess() {
        return firstProcessDelegate.getValue(this, $$delegatedProperties[4]);
    }

    public int getProcessCount() {
        return processCountDelegate.getValue(this, $$delegatedProperties[5]);
    }

    public int getProcessIndex() {
        return processIndex;
    }

    public void recordSource(String source) {
        this.source = source;
        Log.d("ab_test", "source:" + source);
    }
}
