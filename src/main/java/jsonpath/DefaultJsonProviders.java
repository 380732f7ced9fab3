/*
 * Supplies the default providers: one DefaultMappingProvider built with the object and returned on
 * every call, a new DefaultJsonProvider from each createParser call, and an empty TrackerSettings
 * set. INSTANCE is a shared ready-made copy.
 */
package jsonpath;

import java.util.EnumSet;
import java.util.Set;

import jsonapi.AddressDaoBase;
import jsonapi.TrackerSettings;
import jsonprovider.DefaultJsonProvider;
import jsonprovider.JsonProvider;
import mapping.DefaultMappingProvider;
import mapping.MappingProvider;

/**
 * default providers with no options set
 *
 */
public final class DefaultJsonProviders implements AddressDaoBase.WishlistInteractor {

    public static final DefaultJsonProviders INSTANCE = new DefaultJsonProviders();

    public final MappingProvider mappingProvider;

    public DefaultJsonProviders() {
        this.mappingProvider = new DefaultMappingProvider();
    }

    @Override
    public MappingProvider mappingProvider() {
        return mappingProvider;
    }

    @Override
    public JsonProvider createParser() {
        return new DefaultJsonProvider();
    }

    @Override
    public Set<TrackerSettings> options() {
        // EnumSet.noneOf builds a new empty set on each call, so a caller that changes it does not
        // affect later calls.
        return EnumSet.noneOf(TrackerSettings.class);
    }
}
