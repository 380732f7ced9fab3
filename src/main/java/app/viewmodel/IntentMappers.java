package app.viewmodel;

import android.content.Intent;

public abstract class IntentMappers {

    /**
     * Maps this Intent to a [IntentRequest] object
     */
    public static final IntentRequest fromIntent(Intent $this$fromIntent) {
        // Delegates straight to IntentRequestFactory with no extra handling.
        return IntentRequestFactory.fromIntent($this$fromIntent);
    }
}
