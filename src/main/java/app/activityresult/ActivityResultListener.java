package app.activityresult;

import android.content.Intent;

/**
 * A listener for activity results.
 */
public interface ActivityResultListener {
    /**
     * Called with an activity result.
     *
     * @param requestCode The request code the activity was started with
     * @param resultCode  The result code the activity returns
     * @param data        The intent that the activity passes
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
