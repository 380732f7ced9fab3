/*
 * Handles a logout command. It logs the customer out in local storage, then clears the hash and
 * the system hash through the static helpers on HeadersApi.CREATOR. The caller gets an ApiSuccess
 * that wraps an empty LogoutResponse. The API id stays in place, which is where this differs from
 * the app reset handler.
 */
package app.logout;

import de.lanvivex.core.db.AppStorage;
import de.lanvivex.core.CommandHandler;
import de.lanvivex.core.models.HeadersApi;
import de.lanvivex.core.models.api.request.logout.LogoutRequest;
import de.lanvivex.core.models.api.response.LogoutResponse;

import app.api2.ApiSuccess;
import kotlin.coroutines.Continuation;
import app.requests.BaseRequestManager;
import core.mapping.MapConvertible;

public final class LogoutHandler extends BaseRequestManager implements CommandHandler {

    public LogoutHandler() {
        super();
    }

    @Override
    public Object runRequest(MapConvertible mapConvertible, CommandHandler.CommandType commandType, Continuation continuation) {
        // The request must be a LogoutRequest, or the cast throws ClassCastException.
        return logout((LogoutRequest) mapConvertible, commandType, continuation);
    }

    public Object logout(LogoutRequest logoutRequest, CommandHandler.CommandType commandType, Continuation continuation) {
        storage().customer().logout();
        // Uses the clear methods on CREATOR itself, rather than fetching a headers instance and
        // saving it.
        HeadersApi.CREATOR companion = HeadersApi.CREATOR;
        companion.clearHash();
        companion.clearSystemHash();
        return new ApiSuccess(new LogoutResponse());
    }

    private final AppStorage storage() {
        return getDatabase().getStorage$app();
    }
}
