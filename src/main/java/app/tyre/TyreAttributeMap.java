/*
 * Supplies a fixed map from each tyre attribute alias to the aliases after it. Vehicle maps to
 * Season, Width, Height and Diameter; Season to Width, Height and Diameter; Width to Height;
 * Height to Diameter; and Diameter to an empty list. The map is built once per instance.
 */
package app.tyre;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.tyreselection.Alias;
import kotlin.TuplesKt;

public final class TyreAttributeMap implements TyreAttributeSource {
    public final Map dependencies;

    public TyreAttributeMap() {
        dependencies = MapsKt.mapOf(new Pair[]{TuplesKt.to(Alias.Vehicle, CollectionsKt.listOf(new Alias[]{Alias.Season, Alias.Width, Alias.Height, Alias.Diameter})), TuplesKt.to(Alias.Season, CollectionsKt.listOf(new Alias[]{Alias.Width, Alias.Height, Alias.Diameter})), TuplesKt.to(Alias.Width, CollectionsKt.listOf(Alias.Height)), TuplesKt.to(Alias.Height, CollectionsKt.listOf(Alias.Diameter)), TuplesKt.to(Alias.Diameter, CollectionsKt.emptyList())});
    }

    @Override
    public Map getDependencies() {
        return this.dependencies;
    }
}
