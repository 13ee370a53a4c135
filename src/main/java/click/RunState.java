package click;

import app.ui.click.ImportCompleteHelper;

/**
 * The companion of ImportCompleteActivity as the app's build merged it: setRunning(onlyIfRunning)
 * keeps the resident service and its notification up (ImportCompleteHelper.startResidentService).
 */
public final class RunState {
    public static void setRunning(boolean onlyIfRunning) {
        ImportCompleteHelper.startResidentService(onlyIfRunning);
    }
}
