/*
 * Callback that receives a captured image Uri together with an account holder string.
 */
package app.callback2;

import android.net.Uri;

public interface UriResultListener {

    void onUriResult(Uri capturedImageUri, String accountHolder);
}
