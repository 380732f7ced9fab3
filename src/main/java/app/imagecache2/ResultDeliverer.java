/*
 * Callback contract that receives a context, a string value and a ValidationException.
 */
package app.imagecache2;

import android.content.Context;

import dispatch.ValidationException;

public interface ResultDeliverer {
    
    void deliver(Context context, String value, ValidationException validationException);
}
