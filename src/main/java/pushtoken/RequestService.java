/*
 * Coroutine-style request contract with lookups by code, by id and hash, and by key, plus a form
 * submission.
 */
package pushtoken;

import kotlin.coroutines.Continuation;

public interface RequestService {
    Object fetchByCode(String code, Continuation continuation);

    Object fetchByIdAndType(int id, String hash, Continuation continuation);

    Object fetchByKey(String key, Continuation continuation);

    Object submitForm(String req, String code, Continuation continuation);
}
