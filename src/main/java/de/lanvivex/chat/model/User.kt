/*
 * Serializable chat participant whose defaults describe a guest with randomized name and email
 * parts. Each default-built User calls RandomIds.next() separately, so two guests differ in those
 * fields yet share id "0".
 */
package de.lanvivex.chat.model

import androidx.annotation.Keep
import unnamed.RandomIds
import unnamed.SenderType
import java.io.Serializable

@Keep
data class User(
    val id: String = "0",
    val nikname: String = "Guest_" + RandomIds.next(),
    val firstName: String = "Guest",
    val lastName: String = RandomIds.next(),
    var email: String? = RandomIds.next() + "_guest@email.com",
    var sender: SenderType = SenderType.CLIENT
) : Serializable {
    /**
     * Treats id "0" as empty, which is true of every default-built guest whatever its other fields
     * hold.
     */
    fun isEmpty() = id == "0"
}
