/*
 * A poll request made from an action and a poll id. Its toMap writes these as two flat string
 * entries.
 */
package de.lanvivex.core.models.api.request.polls

import core.mapping.MapConvertible

data class ByActionPoll(

    val action: String,

    val id: Int,

) : MapConvertible() {

    // The poll id is sent nested under "params".
    override fun toMap(): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map["action"] = action
        // For example, id 7 is written as the key "params[id]" with the value "7".
        map["params[id]"] = id.toString()
        return map
    }

    companion object {
        const val TAG = "ByActionPoll"
    }
}
