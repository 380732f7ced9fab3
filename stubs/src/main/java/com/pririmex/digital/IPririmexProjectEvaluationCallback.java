// Stand-in for the Pririmex survey SDK (not served): given the targeting result of each survey.
package com.pririmex.digital;

import java.util.Map;

public interface IPririmexProjectEvaluationCallback {
    void onEvaluated(Map<String, TargetingResult> results);
}
