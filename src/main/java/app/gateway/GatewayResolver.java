package app.gateway;

import app.pdf.errors.FactoryBase;

import navigation.destinations.NavigationCommands;

public abstract class GatewayResolver implements FactoryBase {

    public static NavigationCommands resolveGateway(GatewayModule module) {
        // The module's value passes through Checks.checkNotNull and is then cast to
        // NavigationCommands.
        return (NavigationCommands) app.pdf.errors.Checks.checkNotNull(module.provideNavigationCommands());
    }
}
