/*
 * Abstracts a single operation that turns a GetCredentialRequest into an asynchronous Task.
 */
package app.factory3;

import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.tasks.Task;

public interface CredentialRequester {
    Task requestCredential(GetCredentialRequest getCredentialRequest);
}
