// Stand-in for the Adyen 3D Secure 2 SDK (not served): its version, and how a challenge reports its end.
package com.adyen.threeds2

interface ThreeDS2Service {
    val sdkVersion: String

    companion object {
        @JvmField
        val INSTANCE: ThreeDS2Service = object : ThreeDS2Service {
            override val sdkVersion = "2.2.20"
        }
    }
}

class ChallengeResult(val transactionStatus: String)

interface ChallengeStatusHandler {
    fun onCompletion(result: ChallengeResult)
}
