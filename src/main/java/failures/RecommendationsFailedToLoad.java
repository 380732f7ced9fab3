/*
 * Represents a stateless error event with Critical severity; the single instance field is the copy
 * callers share.
 */
package failures;

import errors.ErrorEvent;
import errors.ErrorSeverity;

/**
 * Failed to load recommendation data
 */
public final class RecommendationsFailedToLoad implements ErrorEvent {
    public static final RecommendationsFailedToLoad instance = new RecommendationsFailedToLoad();
    public static final ErrorSeverity severity = ErrorSeverity.Critical;
    public static final int size = 8;

    /**
     * Equality depends only on the type: any RecommendationsFailedToLoad equals any other. The
     * constant hashCode keeps hashed collections consistent with that rule.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationsFailedToLoad)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1799401025;
    }

    public String toString() {
        return "RecommendationsFailedToLoad";
    }
}
