package survey

/**
 * Stand-in for the survey SDK's manager (the SDK is not served): the program only obtains its one
 * instance at start-up.
 */
class SurveyManager private constructor() {

    companion object {
        private val manager by lazy { SurveyManager() }

        @JvmStatic
        fun getInstance(): SurveyManager = manager
    }
}
