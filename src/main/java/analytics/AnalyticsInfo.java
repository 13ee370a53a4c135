package analytics;

/** The user's campaign and publisher platform, as the notification-click report sends them (AbTestManager). */
public final class AnalyticsInfo {
    public static String userCampaign() {
        return AbTestManager.INSTANCE.getCampaign();
    }

    public static String userPublisherPlatform() {
        return AbTestManager.INSTANCE.getPublisherPlatform();
    }
}
