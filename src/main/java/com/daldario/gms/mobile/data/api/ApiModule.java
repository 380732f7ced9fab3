package com.daldario.gms.mobile.data.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.daldario.gms.mobile.data.retrofit.GmsRequestInterceptor;
import com.daldario.gms.mobile.utils.ApiUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance used for the GMS API
 */
public class ApiModule {

    private static final String SERVICE_PATH = "service";

    /**
     * Builds a Retrofit instance for the given server.
     * The SSL socket factory is used only when both it and the trust manager are given.
     */
    public static Retrofit getRetrofit(boolean secure, String server, int port, String rootPath
            , String servicePath, Context context, SSLSocketFactory sslSocketFactory, X509TrustManager t) {
        String url = ApiUtils.getUrl(secure, server, Integer.toString(port), rootPath, servicePath);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // In debuggable builds, BODY logs headers and full bodies of every request and response.
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // adds logger
        client.interceptors().add(interceptor);
        // adds timeouts
        client.readTimeout(60, TimeUnit.SECONDS);
        // The write timeout is left at OkHttp's default.
        client.connectTimeout(60, TimeUnit.SECONDS);

        if(sslSocketFactory == null) {
        }else if(t == null){
        }else{
            // A custom SSL setup is applied only when both the factory and the trust manager are
            // non-null. Otherwise OkHttp's default trust is used.
            client.sslSocketFactory(sslSocketFactory,t);
        }
        // Application interceptors run in the order added, so the logger sees requests before
        // GmsRequestInterceptor changes them.
        OkHttpClient httpClient = client.addInterceptor(
                new GmsRequestInterceptor(context)).build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Retrofit rejects a base url that does not end in "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }
}
