/*
 * Memberless marker annotation whose presence stays visible through reflection at run time.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedMarkerC {
}
