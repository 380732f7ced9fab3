/*
 * Declares Retrofit calls for article reviews: posting a review as a serialized request body,
 * reading pages of comments, setting a like state and translating a single comment. Only the two
 * GET calls carry CacheHint.
 */
package api.endpoints

import app.net.annotations.CacheHint
import de.lanvivex.core.models.api.request.review.WriteReviewRequest
import de.lanvivex.core.models.api.response.review.ReviewResponse
import de.lanvivex.core.models.api.response.review.TranslateResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewApi {

    @POST("v6/articles/{articleId}/comments")
    fun postComment(@Path("articleId") articleId: Long, @Body data: WriteReviewRequest): Call<de.lanvivex.core.models.api.Response>

    /**
     * The count argument is sent as the page query parameter, so 2 adds page=2 to the URL.
     */
    @CacheHint
    @GET("v6/articles/{articleId}/comments")
    fun getComments(@Path("articleId") articleId: Long, @Query("page") count: Int): Call<ReviewResponse>

    /**
     * FormUrlEncoded makes the state integer travel as a form field in the PUT body rather than in
     * the URL.
     */
    @FormUrlEncoded
    @PUT("v6/articles/comments/{commentId}/like")
    fun setCommentLike(@Path("commentId") commentId: Long, @Field("state") state: Int): Call<de.lanvivex.core.models.api.Response>

    @CacheHint
    @GET("v6/articles/comments/{commentId}")
    fun getComment(@Path("commentId") commentId: Long, @Query("page") count: Int): Call<ReviewResponse>

    @POST("v6/articles/comment/{id}/translate")
    fun translateComment(@Path("id") id: Long): Call<TranslateResponse>
}
