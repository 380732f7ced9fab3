package app.tyre;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.r0_2;
import kotlin.collections.u_2;
import kotlin.collections.v_2;

import app.tyrefilter.TyreAttribute;
import app.util.PairFactory;

public final class TyreAttributeMap implements TyreAttributeSource {
    public final Map dependencies;

    public TyreAttributeMap() {
        // Vehicle and Season list every attribute after them, while Width and Height list only the
        // next one. Diameter maps to an empty list.
        dependencies = r0_2.m(new Pair[]{PairFactory.of(TyreAttribute.Vehicle, v_2.o(new TyreAttribute[]{TyreAttribute.Season, TyreAttribute.Width, TyreAttribute.Height, TyreAttribute.Diameter})), PairFactory.of(TyreAttribute.Season, v_2.o(new TyreAttribute[]{TyreAttribute.Width, TyreAttribute.Height, TyreAttribute.Diameter})), PairFactory.of(TyreAttribute.Width, u_2.e(TyreAttribute.Height)), PairFactory.of(TyreAttribute.Height, u_2.e(TyreAttribute.Diameter)), PairFactory.of(TyreAttribute.Diameter, v_2.l())});
    }

    @Override
    public Map getDependencies() {
        return this.dependencies;
    }
}
