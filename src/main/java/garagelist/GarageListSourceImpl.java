/*
 * Keeps the concrete MessageSourceImpl from its constructor in a final field and declares no
 * methods.
 */
package garagelist;

import messages.MessageSourceImpl;

public class GarageListSourceImpl implements GarageListSource {
    private final MessageSourceImpl garageMessageSource;

    public GarageListSourceImpl(MessageSourceImpl garageMessageSource) {
        this.garageMessageSource = garageMessageSource;
    }
}
