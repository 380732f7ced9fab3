package app.banner4;

import de.lanvivex.core.CommandHandler;
import de.lanvivex.core.models.api.request.banner.BannerRequest;

import app.api2.CallAwaiter;
import app.coroutines.Continuation;
import app.requestmodel.ApiRequest;
import app.requests.BaseRequestManager;

public final class BannerRequestHandler extends BaseRequestManager implements CommandHandler {
    public BannerRequestHandler() {
        super(null, null, 3, null);
    }

    @Override
    public Object executeCommand(ApiRequest request, CommandHandler.CommandType commandType, Continuation continuation) {
        // Throws ClassCastException if the request is not a BannerRequest.
        return executeBannerCommand((BannerRequest) request, commandType, continuation);
    }

    public Object executeBannerCommand(BannerRequest request, CommandHandler.CommandType commandType, Continuation continuation) {
        // Only GET is handled. Every other command type falls through to the exception below.
        switch (commandType) {
            case GET:
                return CallAwaiter.await(getApiService().getBanner(request.getTypeId()), continuation);
        }
        throw new IllegalArgumentException("Not found implementation command - " + commandType);
    }
}
