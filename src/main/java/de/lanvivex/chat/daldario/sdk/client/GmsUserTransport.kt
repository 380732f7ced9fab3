package de.lanvivex.chat.daldario.sdk.client

import unnamed.StringEncoder
import unnamed.ds5
import unnamed.kr3
import unnamed.mt2

/**
 * Transport that adds the encoded "gms_user" value to every request when a user is set.
 */
class GmsUserTransport(options: HashMap<String?, Any?>, private val gmsUser: String?, httpClient: mt2?) :
    kr3(options, httpClient) {
    override fun customize(request: ds5?) {
        // A null or empty user adds nothing; otherwise the value goes through
        // StringEncoder.encodeValue first.
        if (!gmsUser.isNullOrEmpty()) request?.v("gms_user", StringEncoder.encodeValue(gmsUser))
    }
}
