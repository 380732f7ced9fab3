package app.checkout.summary;

import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument;

/**
 * The parameter is named screenRequest but holds an EvneRaNavigationArgument.
 */
public interface EvneRaView {

    void navigateToEvneRa(EvneRaNavigationArgument screenRequest);
}
