package recorder;

/** How the current start of the app came about; NotifyOpenActivity records 0 (notification or widget). */
public final class StartRecorder {
    public static int flag = -1;

    public static void setFlag(int value) {
        flag = value;
    }
}
