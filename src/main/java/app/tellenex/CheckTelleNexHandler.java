/*
 * Handles a status-check command by asking the API service for the email actualization status. It
 * awaits that call through CallAwaiter with the caller's continuation.
 */
package app.tellenex;

import app.api2.CallAwaiter;
import app.requests.BaseRequestManager;
import core.mapping.MapConvertible;
import kotlin.coroutines.Continuation;
import de.lanvivex.core.CommandHandler;
import de.lanvivex.core.models.api.request.actualiseemail.CheckTelleNexStatusRequest;

public final class CheckTelleNexHandler extends BaseRequestManager implements CommandHandler {
    public CheckTelleNexHandler() {
        super();
    }

    @Override
    public Object runRequest(MapConvertible data, CommandHandler.CommandType commandType, Continuation continuation) {
        // The cast throws ClassCastException if data is any other MapConvertible type.
        return checkEmailStatus((CheckTelleNexStatusRequest) data, commandType, continuation);
    }

    /**
     * The request and the command type are not read here; the result comes only from the API call.
     */
    public Object checkEmailStatus(CheckTelleNexStatusRequest checkTelleNexStatusRequest, CommandHandler.CommandType commandType, Continuation continuation) {
        return CallAwaiter.await(getApiService().getEmailActualizationStatus(), continuation);
    }
}
