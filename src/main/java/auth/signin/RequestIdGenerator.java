/*
 * Generates random string ids by Base64-encoding 16 bytes drawn from one SecureRandom shared by
 * all callers.
 */
package auth.signin;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class RequestIdGenerator {
    public static final SecureRandom SECURE_RANDOM = new SecureRandom();

    public static String generateId() {
        byte[] bytes = new byte[16];
        SECURE_RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, 11);
    }
}
