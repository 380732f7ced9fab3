/*
 * Receiver for the outcome of a sign-in intent request: a Status and a PendingIntent.
 */
package auth.signin;

import android.app.PendingIntent;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SignInIntentCallback extends IInterface {
   void onSignInIntent(Status status, PendingIntent pendingIntent);
}
