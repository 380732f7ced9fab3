/*
 * Looks up a Display by id through the system DisplayManager, which it gets from the stored
 * context.
 */
package display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayProvider {

    public final Context context;


    public DisplayProvider(Context context) {
        this.context = context;
    }

    public static DisplayProvider create(Context context) {
        return new DisplayProvider(context);
    }


    /**
     * DisplayManager.getDisplay returns null when no display has this id, so callers must handle
     * null.
     */
    public Display getDisplay(int presentationId) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplay(presentationId);
    }
}
