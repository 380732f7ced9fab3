/*
 * Base for API responses, whose error, maintenance and notice checks all read the "messages" block
 * parsed into errorBlock.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.ApiResponse
import de.lanvivex.core.models.api.ErrorBlock
import de.lanvivex.core.models.api.Notice
import de.lanvivex.core.models.api.SideException

abstract class DefaultResponse : ApiResponse {
    @SerializedName("messages")
    var errorBlock: ErrorBlock? = null
        private set

    override fun getException(): SideException? = errorBlock?.exception
    fun isError(): Boolean {
        // Without an error block the response is never treated as an error
        val block = errorBlock ?: return false
        // An errors value or an exception makes this an error, so an empty block still counts as
        // success.
        return block.errors != null || getException() != null
    }
    fun isMaintenance(): Boolean = getException() is SideException.MaintenanceModeException
    /**
     * Falls back to a new Notice, so use hasNotice to tell whether one was actually sent.
     */
    val notice: Notice get() = errorBlock?.notice ?: Notice()
    fun hasNotice(): Boolean = errorBlock?.notice != null
}
