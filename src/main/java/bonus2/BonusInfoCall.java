/*
 * Fetches bonus info with getBonusInfo, which takes no arguments, and awaits it through
 * CallAwaiter. runRequest still casts its input to BonusInfoRequest, so any other MapConvertible
 * throws ClassCastException.
 */
package bonus2;

import app.api2.CallAwaiter;
import app.requests.BaseRequestManager;
import core.mapping.MapConvertible;
import de.lanvivex.core.CommandHandler;
import de.lanvivex.core.models.api.request.bonus.BonusInfoRequest;
import kotlin.coroutines.Continuation;

public final class BonusInfoCall extends BaseRequestManager implements CommandHandler {

    @Override
    public Object runRequest(MapConvertible requestData, CommandHandler.CommandType commandType, Continuation continuation) {
        return fetchBonusInfo((BonusInfoRequest) requestData, commandType, continuation);
    }

    public Object fetchBonusInfo(BonusInfoRequest requestData, CommandHandler.CommandType commandType, Continuation continuation) {
        return CallAwaiter.await(getApiService().getBonusInfo(), continuation);
    }
}
