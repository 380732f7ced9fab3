/*
 * Session-stop request body that adds no fields beyond those of BaseRequest.
 */
package de.lanvivex.kmtx.data.remote.model.request.system

import androidx.annotation.Keep
import de.lanvivex.kmtx.data.remote.model.request.BaseRequest

@Keep
class StopSessionRequest : BaseRequest()
