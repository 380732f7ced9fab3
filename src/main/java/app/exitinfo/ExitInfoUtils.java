/*
 * Returns the process id recorded in an Android ApplicationExitInfo, a type available from API 30.
 */
package app.exitinfo;

import android.app.ApplicationExitInfo;

public abstract class ExitInfoUtils {
    public static int pidOf(final ApplicationExitInfo exitInfo) {
        return exitInfo.getPid();
    }
}
