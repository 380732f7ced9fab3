/*
 * Wraps PredictiveBackHandlerKt.PredictiveBackHandler in Compose's restart-group protocol: it
 * records per-parameter change bits, skips the body when inputs are unchanged, and registers
 * itself to re-run on recomposition. It also supplies random UUID strings.
 */
package navigation.compose.util;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class NavComposeUtils {
   public static final void PredictiveBackHandler(boolean enabled, Function2 onBack, Composer composer, int changed, int defaults) {
      Composer restartComposer = composer.startRestartGroup(1818896922);
      int dirty = changed;
      // Each parameter owns two bits of dirty: mask 6 for enabled and mask 48 for onBack, with 4
      // or 32 meaning changed and 2 or 16 meaning unchanged. Bit 1 is a force flag. A set bit in
      // defaults marks an omitted argument, and its slot gets the full mask.
      if ((defaults & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         dirty |= restartComposer.changed(enabled) ? 4 : 2;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.E(onBack) ? 32 : 16;
      }

      // The body is skipped only when bits 2 and 16 are set and bit 1 is clear. For example, with
      // changed = 0, an unchanged enabled adds 2 and a false E result adds 16, so dirty = 18 and
      // 18 & 19 = 18. If enabled changed, dirty = 4 + 16 = 20, 20 & 19 = 16, and the body runs.
      if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // An omitted enabled (defaults bit 1) falls back to true before it is forwarded and
         // captured for the re-run.
         enabled = (defaults & 1) != 0 ? true : enabled;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1818896922, dirty, -1,
                    "androidx.navigation.compose.internal.PredictiveBackHandler (NavComposeUtils.android.kt:30)");
         }

         // The mask 126 keeps the bits from 2 to 64, which hold both parameter slots, and drops
         // force bit 1. The defaults argument is 0 because both values are now supplied.
         PredictiveBackHandlerKt.PredictiveBackHandler(enabled, onBack, restartComposer, dirty & 126, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // A copy is needed because enabled is reassigned above, and a lambda may capture only
         // effectively final locals.
         boolean enabledValue = enabled;
         // Re-runs this composable with the original arguments on recomposition.
         scope.updateScope((nextComposer, force) -> {
            // OR-ing 1 sets the force bit, so the re-run cannot take the skip path at the dirty &
            // 19 check.
            PredictiveBackHandler(enabledValue, onBack, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }
   }

   /**
    * Returns a new random version 4 UUID on each call, in its 36-character hyphenated text form.
    */
   public static final String randomUuid() {
      return UUID.randomUUID().toString();
   }
}
