/*
 * Retrofit declarations for club videos. The list queries take their filters from a map as query
 * parameters, and the view count is raised by id.
 */
package app.api.extra;

import de.lanvivex.core.models.api.Response;
import de.lanvivex.core.models.api.response.video.VideoListResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Club video calls: lists, an article's videos, a view count.
 */
public interface ExtraApiH {
    @GET("v6/club/videos")
    Call<VideoListResponse> getVideoList(@QueryMap Map<String, String> params);

    @GET("v6/club/videos/article")
    Call<VideoListResponse> getVideoArticle(@QueryMap Map<String, String> params);

    /**
     * POST with no body. The int id in the path picks the video.
     */
    @POST("v6/club/videos/{id}/increment")
    Call<Response> incrementVideo(@Path("id") int id);
}
