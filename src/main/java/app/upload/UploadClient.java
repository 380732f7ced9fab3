package app.upload;

import app.flow3.Flow2;

public interface UploadClient {
   /**
    * size is a long, so sizes past the int range fit.
    */
   Flow2 upload(String path, long size);

   void send(String userAgent);
}
