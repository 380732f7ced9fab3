package app.compat;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceiverWrapper {

    /**
     * Static cast from general {@link Object} to type-erased
     * {@link OutcomeReceiver}.
     */
    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        // This is an unchecked cast; an object that is not an OutcomeReceiver throws
        // ClassCastException here.
        return (OutcomeReceiver) obj;
    }
}
