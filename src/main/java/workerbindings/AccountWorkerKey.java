/*
 * A string constant whose value is the class's own simple name.
 */
package workerbindings;

public final class AccountWorkerKey {
    public static final String KEY = "AccountWorkerKey";
}
