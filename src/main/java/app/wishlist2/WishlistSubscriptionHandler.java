/*
 * Handles wishlist subscription commands. runRequest casts the incoming MapConvertible to
 * WishlistSubscriptionRequest and delegates to handleCommand, which supports only GET. A GET
 * awaits the API service's subscription-requirements call for the request's product id and
 * suspends through the given continuation.
 */
package app.wishlist2;

import app.api2.CallAwaiter;

import app.requests.BaseRequestManager;

import core.mapping.MapConvertible;

import de.lanvivex.core.CommandHandler;
import de.lanvivex.core.models.api.request.wishlist.WishlistSubscriptionRequest;

import kotlin.coroutines.Continuation;

public final class WishlistSubscriptionHandler extends BaseRequestManager implements CommandHandler {
    public WishlistSubscriptionHandler() {
        super();
    }

    @Override // de.lanvivex.core.CommandHandler
    public Object runRequest(MapConvertible mapConvertible, CommandHandler.CommandType commandType, Continuation continuation) {
        // A request of any other type throws ClassCastException here.
        return handleCommand((WishlistSubscriptionRequest) mapConvertible, commandType, continuation);
    }

    public Object handleCommand(WishlistSubscriptionRequest wishlistSubscriptionRequest, CommandHandler.CommandType commandType, Continuation continuation) {
        if (commandType == CommandHandler.CommandType.GET) {
            return CallAwaiter.await(getApiService().getWishlistSubscriptionRequirements(wishlistSubscriptionRequest.getProductId()), continuation);
        }
        // Any other command type fails with an IllegalStateException whose message names that
        // type.
        throw new IllegalStateException(("Not found implementation command - " + commandType).toString());
    }
}
