// Stand-in for the shop's REST server (not to be had): push devices (register, replace, remove a token for the
// customer or the session), push events, price-change follows.
package stubs.server.shop

fun Routes.push(shop: Shop) {
    val guestDevices = HashMap<String, MutableList<String>>()
    fun devices(r: Req) = shop.customer(r)?.devices ?: guestDevices.getOrPut(r.hash) { mutableListOf() }

    post("v6/customer/devices/register/{token}") { r ->
        val list = devices(r)
        if (r.arg("token") !in list) list += r.arg("token")
        mapOf("devices" to list.size)
    }
    put("v6/customer/devices/update/{oldToken}/{newToken}") { r ->
        val list = devices(r)
        if (!list.remove(r.arg("oldToken"))) notFound("Device")
        list += r.arg("newToken")
        mapOf("devices" to list.size)
    }
    delete("v6/customer/devices/{token}") { r ->
        if (!devices(r).remove(r.arg("token"))) notFound("Device")
        mapOf("devices" to devices(r).size)
    }
    post("v6/push-notifications/register-event") { r -> mapOf("success" to r.params.isNotEmpty()) }
    post("v6/push-notifications/close-app-event") { mapOf("success" to true) }
    post("v6/push-notifications/follow-price-change") { r ->
        val c = shop.buyer(r)
        val id = r.long("articleId") ?: r.long("id") ?: invalid("articleId" to "No article given")
        shop.article(id)
        // Neither e-mail nor push: the follow ends.
        if (r.q("subscribeToEmail") == "0" && r.q("subscribeToPush") == "0") c.wishlist -= id else if (id !in c.wishlist) c.wishlist += id
        mapOf("success" to true)
    }
}
