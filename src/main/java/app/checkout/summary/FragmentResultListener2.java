/*
 * Receives a fragment result or cancellation, keyed by its request id.
 */
package app.checkout.summary;

import android.os.Bundle;

public interface FragmentResultListener2 {

    void onCancel(String requestId);

    void onResult(String requestId, Bundle result);
}
