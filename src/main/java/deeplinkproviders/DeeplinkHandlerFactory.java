/*
 * Builds a new DeeplinkHandler from the given parser object on each call.
 */
package deeplinkproviders;

import deeplinkhandling.DeeplinkHandler;

public final class DeeplinkHandlerFactory {

    public static DeeplinkHandler provide(Object getDeeplinkParser) {
        return new DeeplinkHandler(getDeeplinkParser);
    }
}
