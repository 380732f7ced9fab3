// Stand-in for the Pririmex survey SDK (not served): whether a survey's targeting passed, and where it is.
package com.pririmex.digital;

public final class TargetingResult {
    private final boolean passed;
    private final String surveyUrl;

    public TargetingResult(boolean passed, String surveyUrl) {
        this.passed = passed;
        this.surveyUrl = surveyUrl;
    }

    public boolean passed() { return passed; }

    public String getSurveyUrl() { return surveyUrl; }
}
