/*
 * Exposes the coil3_request_manager view id from R.id as a static int.
 */
package coil;

public abstract class Coil3Ids {

    public static int coil3_request_manager = R.id.coil3_request_manager;
}
