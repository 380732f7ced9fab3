/*
 * Builds placeholder users: by default the id is 0, which makes isGuest true, the last name is
 * Clock.now() as text, and the nickname copies firstName; isBot checks for the Bot type.
 */
package de.lanvivex.chat.api.models

import app.util2.Clock

fun User.Companion.createSynthetic(
    id: Long = 0, firstName: String = "Guest",
    lastName: String = Clock.now().toString(),
    nickname: String = firstName,
    email: String = "",
    type: User.Type = User.Type.Client,
    clientCode: String = "",
    isGuest: Boolean = (id == User.GUEST_USER_ID)
): User = User (
    id = id,
    firstName = firstName,
    lastName = lastName,
    nickname = nickname,
    email = email,
    type = type,
    clientCode = clientCode,
    isGuest = isGuest
)

fun User.isBot(): Boolean = (type == User.Type.Bot)
