/*
 * A Dagger members-injection helper whose static method writes an AppStorage straight into the
 * deserializer's storage field.
 */
package app.pricing.inject;

import de.lanvivex.core.db.AppStorage;
import de.lanvivex.core.net.deserialize.PriceModelDeserializer;

import dagger.MembersInjector;

public abstract class PriceModelDeserializerInjector implements MembersInjector {
    public static void injectDatabase(PriceModelDeserializer instance, AppStorage database) {
        instance.storage = database;
    }
}
