package garagemodules;

import messages.MessageSourceImpl;

public final class GarageMessageSourceFactory {

    /** The garage list's message source (case 29 takes it as the concrete MessageSourceImpl). */
    public static MessageSourceImpl provide() {
        return new MessageSourceImpl();
    }
}
