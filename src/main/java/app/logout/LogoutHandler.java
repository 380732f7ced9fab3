package app.logout;

import de.lanvivex.core.db.AppStorage;
import de.lanvivex.core.CommandHandler;
import de.lanvivex.core.models.HeadersApi;
import de.lanvivex.core.models.api.request.logout.LogoutRequest;
import de.lanvivex.core.models.api.response.LogoutResponse;

import app.api2.ApiSuccess;
import app.coroutines.Continuation;
import app.requests.BaseRequestManager;
import core.mapping.MapConvertible;

public final class LogoutHandler extends BaseRequestManager implements CommandHandler {

    public LogoutHandler() {
        super(null, null, 3, null);
    }

    @Override
    public Object runRequest(MapConvertible mapConvertible, CommandHandler.CommandType commandType, Continuation continuation) {
        // The cast throws ClassCastException unless the request is a LogoutRequest.
        return logout((LogoutRequest) mapConvertible, commandType, continuation);
    }

    /**
     * Logs the customer out and clears the hash and system hash. Unlike AppResetHandler, this
     * method does not touch the API id.
     */
    public Object logout(LogoutRequest logoutRequest, CommandHandler.CommandType commandType, Continuation continuation) {
        storage().customer().logout();
        HeadersApi.Companion companion = HeadersApi.Companion;
        companion.clearHash();
        companion.clearSystemHash();
        return new ApiSuccess(new LogoutResponse(null, 1, null));
    }

    private final AppStorage storage() {
        return getDatabase().getStorage$core_release();
    }
}
