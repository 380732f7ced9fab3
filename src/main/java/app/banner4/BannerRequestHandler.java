/*
 * Dispatches banner requests. runRequest casts the generic request to BannerRequest and forwards
 * it to executeBannerCommand. That method handles only the GET command type, awaiting the API
 * service's getBanner call for the request's type id on the supplied continuation.
 */
package app.banner4;

import de.lanvivex.core.CommandHandler;
import de.lanvivex.core.models.api.request.banner.BannerRequest;

import app.api2.CallAwaiter;
import kotlin.coroutines.Continuation;
import app.requests.BaseRequestManager;
import core.mapping.MapConvertible;

public final class BannerRequestHandler extends BaseRequestManager implements CommandHandler {
    public BannerRequestHandler() {
        super();
    }

    @Override
    public Object runRequest(MapConvertible request, CommandHandler.CommandType commandType, Continuation continuation) {
        // The cast throws ClassCastException for any request that is not a BannerRequest.
        return executeBannerCommand((BannerRequest) request, commandType, continuation);
    }

    public Object executeBannerCommand(BannerRequest request, CommandHandler.CommandType commandType, Continuation continuation) {
        switch (commandType) {
            case GET:
                return CallAwaiter.await(getApiService().getBanner(request.getTypeId()), continuation);
        }
        // Any command type other than GET ends here.
        throw new IllegalArgumentException("Not found implementation command - " + commandType);
    }
}
