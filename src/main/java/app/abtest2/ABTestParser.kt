/*
 * Converts the "testCases" object of a JSON object into a list of ABTest entries, one per test
 * key, each carrying the members of that test's "other" object as string parameters. Any
 * JSONException is rethrown as MessageException.
 */
package app.abtest2

import app.errors2.MessageException
import de.lanvivex.kmtx.data.local.model.ABTest
import org.json.JSONException
import org.json.JSONObject

class ABTestParser {

    companion object

    fun parseAbTests(json: JSONObject): List<ABTest> {
        val out = mutableListOf<ABTest>()
        try {
            // An empty root, or a missing or null testCases, gives an empty list instead of an
            // error.
            if (json.length() == 0 || json.isNull("testCases")) return out.toList()
            if (json.getJSONObject("testCases").length() == 0) return out.toList()

            val tests = json.getJSONObject("testCases")
            for (abKey in tests.keys()) {
                val obj   = tests.getJSONObject(abKey)
                val other = obj.getJSONObject("other")

                val params = mutableMapOf<String, String>().apply {
                    for (key in other.keys()) put(key, other.getString(key))
                }

                out += ABTest(abKey, params)
            }
            return out
        } catch (e: JSONException) {
            throw MessageException("Invalid A/B test json ${e.message}")
        }
    }
}
