/*
 * A ChatService that uploads files either as a Base64 string or as raw bytes with a request code
 * and path; both overloads are Kotlin suspend calls completed through the Continuation.
 */
package app.upload2;

import app.services.ChatService;

import kotlin.coroutines.Continuation;

public interface FileUploadService extends ChatService {
    Object uploadFile(String userId, String base64File, String source, Continuation continuation);

    Object uploadFile(String requestCode, String source, byte[] data, String userId, String path, Continuation continuation);
}
