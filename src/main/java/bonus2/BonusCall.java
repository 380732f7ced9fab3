/*
 * Sends a BonusRequest's fields, converted with toMap(), to getBonus and awaits the result through
 * CallAwaiter. runRequest casts its argument, so any other MapConvertible throws
 * ClassCastException.
 */
package bonus2;

import app.api2.CallAwaiter;
import app.requests.BaseRequestManager;
import core.mapping.MapConvertible;
import de.lanvivex.core.CommandHandler;
import de.lanvivex.core.models.api.request.bonus.BonusRequest;
import kotlin.coroutines.Continuation;

public final class BonusCall extends BaseRequestManager implements CommandHandler {

    @Override
    public Object runRequest(MapConvertible requestData, CommandHandler.CommandType commandType, Continuation continuation) {
        return fetchBonus((BonusRequest) requestData, commandType, continuation);
    }

    public Object fetchBonus(BonusRequest requestData, CommandHandler.CommandType commandType, Continuation continuation) {
        return CallAwaiter.await(getApiService().getBonus(requestData.toMap()), continuation);
    }
}
