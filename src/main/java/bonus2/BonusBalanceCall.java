/*
 * Fetches the bonus balance for a BonusBalanceRequest. It picks the API endpoint by the request's
 * version and awaits the call through CallAwaiter with the given continuation.
 */
package bonus2;

import app.api2.CallAwaiter;
import app.requests.BaseRequestManager;
import core.mapping.MapConvertible;
import de.lanvivex.core.CommandHandler;
import de.lanvivex.core.models.api.request.ApiVersion;
import de.lanvivex.core.models.api.request.bonus.BonusBalanceRequest;
import kotlin.coroutines.Continuation;

public final class BonusBalanceCall extends BaseRequestManager implements CommandHandler {

    @Override
    public Object runRequest(MapConvertible requestData, CommandHandler.CommandType commandType, Continuation continuation) {
        return fetchBonusBalance((BonusBalanceRequest) requestData, commandType, continuation);
    }

    public Object fetchBonusBalance(BonusBalanceRequest requestData, CommandHandler.CommandType commandType, Continuation continuation) {
        ApiVersion version = requestData.getVersion();
        // V7 goes to getBonusBalanceV7 and every other version goes to getBonusBalance. Neither
        // call sends request fields, and a null version throws NullPointerException at the switch.
        switch (version) {
            case V7:
                return CallAwaiter.await(getApiService().getBonusBalanceV7(), continuation);
            default:
                return CallAwaiter.await(getApiService().getBonusBalance(), continuation);
        }
    }
}
