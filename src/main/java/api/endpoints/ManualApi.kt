/*
 * Declares Retrofit calls that list video and PDF manuals through query maps and post to a single
 * manual by id. The three GET calls carry CacheHint, while the two POST calls do not. The POSTs
 * send no body, only the id in the path, and return the shared generic Response model.
 */
package api.endpoints

import app.net.annotations.CacheHint
import de.lanvivex.core.models.api.response.pdf.PdfListResponse
import de.lanvivex.core.models.api.response.video.VideoListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ManualApi {

    @CacheHint
    @GET("v6/club/manuals/youtube")
    fun getYoutubeManuals(@QueryMap data: Map<String, String>): Call<VideoListResponse>

    @CacheHint
    @GET("v6/club/manuals/youtube/product")
    fun getProductYoutubeManuals(@QueryMap data: Map<String, String>): Call<VideoListResponse>

    @CacheHint
    @GET("v6/club/manuals/pdf")
    fun getPdfManuals(@QueryMap data: Map<String, String>): Call<PdfListResponse>

    @POST("v6/club/manuals/youtube/{id}")
    fun postYoutubeManual(@Path("id") id: Int): Call<de.lanvivex.core.models.api.Response>

    @POST("v6/club/manuals/pdf/{id}")
    fun postRalneDex(@Path("id") id: Int): Call<de.lanvivex.core.models.api.Response>
}
