package app.navigation3;

import android.os.Bundle;

/**
 * Declares three getters only; nothing here requires non-null values.
 */
public interface ScreenRequest {
    Bundle getBundle();

    String getKey();

    String getScreen();
}
