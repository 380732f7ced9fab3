package de.lanvivex.chat.daldario.sdk.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Empty callback
 */
class EmptyCallback<T> : Callback<T> {

    /**
     * Ignores the response
     */
    override fun onResponse(call: Call<T>, response: Response<T>) = Unit

    /**
     * Ignores the error
     */
    override fun onFailure(call: Call<T>, t: Throwable) = Unit

}
