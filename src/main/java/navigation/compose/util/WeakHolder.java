/*
 * Holds a value only weakly, so the holder alone does not stop it from being garbage-collected.
 * get returns null once that happens or after clear.
 */
package navigation.compose.util;

import java.lang.ref.WeakReference;

public final class WeakHolder {
   public final WeakReference reference;

   public WeakHolder(Object value) {
      this.reference = new WeakReference(value);
   }

   public final void clear() {
      this.reference.clear();
   }

   public final Object get() {
      return this.reference.get();
   }
}
