/*
 * Looks up an icon drawable id for a tyre code string. The table has eleven fixed entries;
 * createIconMap builds it the first time getIcons is read, and the Kotlin lazy delegate reuses it
 * after that.
 */
package app.delivery;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources7.DrawableIds;


public final class TyreIconMap {
   @NotNull
   public final Lazy<Map<String, Integer>> icons$delegate = LazyKt.lazy(() -> createIconMap());

   // Maps tyre codes to icon drawables.
   public static final Map<String, Integer> createIconMap() {
      // Keys match exactly, so "so" finds the summer icon while "SO" finds nothing.
      return MapsKt.mapOf(TuplesKt.to("gan", DrawableIds.ic_tyre_all_seasons), TuplesKt.to("so", DrawableIds.ic_tyre_summer), TuplesKt.to("wi", DrawableIds.ic_tyre_winter), TuplesKt.to("A", DrawableIds.ic_tyre_a), TuplesKt.to("B", DrawableIds.ic_tyre_b), TuplesKt.to("C", DrawableIds.ic_tyre_c), TuplesKt.to("D", DrawableIds.ic_tyre_d), TuplesKt.to("E", DrawableIds.ic_tyre_e), TuplesKt.to("F", DrawableIds.ic_tyre_f), TuplesKt.to("G", DrawableIds.ic_tyre_g), TuplesKt.to("H", DrawableIds.ic_tyre_h));
   }

   public final Map<String, Integer> getIcons() {
      return this.icons$delegate.getValue();
   }

   @Nullable
   public final Integer getIconResource(@Nullable String key) {
      Integer icon;
      if (key != null) {
         icon = this.getIcons().get(key);
      } else {
         icon = null;
      }

      // A null key and a key absent from the table both end here and return null.
      if (icon == null) {
         return null;
      } else {
         return icon;
      }
   }
}
