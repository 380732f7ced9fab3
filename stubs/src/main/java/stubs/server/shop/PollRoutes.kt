// Stand-in for the shop's REST server (not to be had): polls and the rate-the-app prompt — polls not yet answered
// or ignored in this session, by id or by the action that shows them; answers are checked against the poll.
package stubs.server.shop

import com.google.gson.JsonObject

fun Routes.polls(shop: Shop) {
    val done = HashMap<String, MutableSet<Int>>()
    fun open(r: Req) = shop.data.polls.filter { it.get("id").asInt !in done[r.hash].orEmpty() }
    fun poll(id: Int): JsonObject = shop.data.polls.firstOrNull { it.get("id").asInt == id } ?: notFound("Poll $id")

    get("v6/polls") { r -> mapOf("results" to open(r)) }
    get("v6/polls/by-action") { r ->
        val action = r.need("action")
        open(r).firstOrNull { it.get("action")?.asString == action } ?: notFound("Poll for $action")
    }
    get("v6/polls/{pollId}") { r -> poll(r.arg("pollId").toIntOrNull() ?: notFound("Poll")) }
    post("v6/polls/answer") { r ->
        val p = poll(r.json.get("id")?.asInt ?: invalid("id" to "No poll given"))
        val ids = p.getAsJsonArray("answers").map { it.asJsonObject.get("id").asInt }
        val given = r.json.getAsJsonArray("answers")?.map { it.asJsonObject.get("id").asInt }.orEmpty()
        if (given.isEmpty() || given.any { it !in ids }) invalid("answers" to "Choose one of the answers")
        done.getOrPut(r.hash) { mutableSetOf() } += p.get("id").asInt
        shop.pollAnswers.getOrPut(r.hash) { linkedMapOf() }[p.get("id").asInt] = given
        mapOf("success" to true)
    }
    put("v6/polls/display/{id}") { r -> poll(r.arg("id").toIntOrNull() ?: notFound("Poll")); mapOf("success" to true) }
    put("v6/polls/ignore/{id}") { r ->
        val p = poll(r.arg("id").toIntOrNull() ?: notFound("Poll"))
        done.getOrPut(r.hash) { mutableSetOf() } += p.get("id").asInt
        mapOf("success" to true)
    }
    get("v6/system/rate-app/config") {
        // One message for each moment the app asks to be rated at (its rate types).
        mapOf("rateMessages" to listOf("timer_60", "order_success", "order_history", "rate_article").map {
            mapOf("title" to "Do you like the app?", "text" to "Rate us in the store", "type" to it)
        })
    }
}
