/*
 * Setting "OPEN_PARAMETERS" of ChatOpenParameters, defaulting to ChatOpenParameters.EMPTY and
 * given that type's serializer.
 */
package app.chat4

import de.lanvivex.chat.engine.daldario.models.ChatOpenParameters
import app.session2.SerializableSetting

internal object OpenParametersKey : SerializableSetting<ChatOpenParameters>("OPEN_PARAMETERS", ChatOpenParameters.EMPTY, ChatOpenParameters.serializer())
