/*
 * Handles an app reset command. It logs the customer out in local storage, then nulls the hash,
 * system hash and API id on the shared headers object and saves that object. The caller gets an
 * ApiSuccess that wraps an empty Response. The logout handler clears only the two hashes, while
 * this reset also clears the API id.
 */
package app.logout;

import de.lanvivex.core.db.AppStorage;
import de.lanvivex.core.CommandHandler;
import de.lanvivex.core.models.HeadersApi;
import de.lanvivex.core.models.api.Response;
import de.lanvivex.core.models.api.request.logout.AppResetRequest;

import app.api2.ApiSuccess;
import kotlin.coroutines.Continuation;
import app.requests.BaseRequestManager;
import core.mapping.MapConvertible;

public final class AppResetHandler extends BaseRequestManager implements CommandHandler {

    public AppResetHandler() {
        super();
    }

    @Override
    public Object runRequest(MapConvertible mapConvertible, CommandHandler.CommandType commandType, Continuation continuation) {
        // The request must be an AppResetRequest, or the cast throws ClassCastException.
        return resetApp((AppResetRequest) mapConvertible, commandType, continuation);
    }

    public Object resetApp(AppResetRequest appResetRequest, CommandHandler.CommandType commandType, Continuation continuation) {
        storage().customer().logout();
        HeadersApi companion = HeadersApi.CREATOR.get();
        companion.setHash(null);
        companion.setSystemHash(null);
        companion.setApiId(null);
        // Writes the three nulled values back through save() on the fetched headers object.
        companion.save();
        return new ApiSuccess(new Response());
    }

    /**
     * Reaches the app storage through the database that getDatabase() returns.
     */
    private final AppStorage storage() {
        return getDatabase().getStorage$app();
    }
}
