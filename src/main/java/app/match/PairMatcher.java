/*
 * Single-method test of whether two MatchEntry values match, given a MatchContext callback.
 */
package app.match;

import matching.MatchContext;

public interface PairMatcher {
    boolean matches(MatchEntry staticContext, MatchEntry other, MatchContext.Callback callback);
}
