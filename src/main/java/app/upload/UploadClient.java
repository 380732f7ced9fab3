/*
 * Declares uploading a path of a given size, returned as a raw Flow, and sending a user-agent
 * string.
 */
package app.upload;

import kotlinx.coroutines.flow.Flow;

public interface UploadClient {
   Flow upload(String path, long size);

   void send(String userAgent);
}
