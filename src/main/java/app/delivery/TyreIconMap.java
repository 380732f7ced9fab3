package app.delivery;

import java.util.Map;

import kotlin.collections.r0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources7.DrawableIds;

import ri1.n_2;
import ri1.o_2;
import ri1.z_2;

public final class TyreIconMap {
   /**
    * Holds the map that createIconMap builds; getIcons reads it through getValue on every call.
    */
   @NotNull
   public final n_2 icons$delegate = o_2.a(() -> createIconMap());

   // Maps tyre codes to icon drawables.
   public static final Map<String, Integer> createIconMap() {
      return r0_2.m(z_2.a("gan", DrawableIds.ic_tyre_all_seasons), z_2.a("so", DrawableIds.ic_tyre_summer), z_2.a("wi", DrawableIds.ic_tyre_winter), z_2.a("A", DrawableIds.ic_tyre_a), z_2.a("B", DrawableIds.ic_tyre_b), z_2.a("C", DrawableIds.ic_tyre_c), z_2.a("D", DrawableIds.ic_tyre_d), z_2.a("E", DrawableIds.ic_tyre_e), z_2.a("F", DrawableIds.ic_tyre_f), z_2.a("G", DrawableIds.ic_tyre_g), z_2.a("H", DrawableIds.ic_tyre_h));
   }

   public final Map<String, Integer> getIcons() {
      return (Map)this.icons$delegate.getValue();
   }

   /**
    * A null key and a key absent from the map both give null. Keys must match exactly: "A" finds
    * an icon, "a" does not.
    */
   @Nullable
   public final Integer getIconResource(@Nullable String key) {
      Integer icon;
      if (key != null) {
         icon = (Integer)this.getIcons().get(key);
      } else {
         icon = null;
      }

      if (icon == null) {
         return null;
      } else {
         return icon;
      }
   }
}
