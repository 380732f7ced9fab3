/*
 * Static provider that asks GatewayModule for its NavigationCommands and passes the result through
 * Checks.checkNotNull before casting it.
 */
package app.gateway;

import dagger.internal.Factory;

import navigation.destinations.NavigationCommands;

public abstract class GatewayResolver implements Factory {

    public static NavigationCommands resolveGateway(GatewayModule module) {
        return (NavigationCommands) app.pdf.errors.Checks.checkNotNull(module.provideNavigationCommands());
    }
}
