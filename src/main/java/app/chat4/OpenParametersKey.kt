package app.chat4

import de.lanvivex.chat.engine.daldario.models.ChatOpenParameters
import app.session2.SerializableSetting
import kotlinx.serialization.KSerializer

/**
 * The default is ChatOpenParameters' empty value, and its serializer handles storage.
 */
@Suppress("UNCHECKED_CAST")
object OpenParametersKey : SerializableSetting("OPEN_PARAMETERS", ChatOpenParameters.EMPTY, ChatOpenParameters.serializer() as KSerializer<Any>)
