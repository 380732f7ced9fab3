package pushtoken;

import kotlin.coroutines.Continuation;

/**
 * Suspend functions: results are delivered through the Continuation when the call suspends.
 */
public interface RequestService {
    Object fetchByCode(String str, Continuation continuation);

    Object fetchByIdAndType(int i, String str, Continuation continuation);

    Object fetchByKey(String str, Continuation continuation);

    Object submitForm(String str, String str2, Continuation continuation);
}
