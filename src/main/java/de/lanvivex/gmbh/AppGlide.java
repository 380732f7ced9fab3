/*
 * Configures the image loader: onApplyOptions sets a disk cache factory and default request
 * options that cache source data and prefer ARGB_8888 decoding. registerComponents builds one
 * OkHttp client and appends a loader so that RemoteUrl models are fetched as InputStreams through
 * it. Manifest parsing is reported as disabled.
 */
package de.lanvivex.gmbh;

import android.content.Context;

import java.io.InputStream;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import unnamed.AppGlideModule;
import unnamed.DecodeFormat;
import unnamed.DiskCacheFactory;
import unnamed.DiskCacheStrategy;
import unnamed.Glide;
import unnamed.GlideBuilder;
import unnamed.OkHttpUrlLoader;
import unnamed.OkHttpUtils;
import unnamed.Registry;
import unnamed.RemoteUrl;
import unnamed.RequestOptions;

public final class AppGlide extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        builder.setDiskCache(new DiskCacheFactory(10485760));
        builder.setDefaultRequestOptions(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .format(DecodeFormat.PREFER_ARGB_8888));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Dispatcher dispatcher = new Dispatcher();
        // The OkHttp dispatcher runs at most 20 requests at once across all hosts and queues the
        // rest, so image fetches share that cap.
        dispatcher.setMaxRequests(20);
        builder.dispatcher(dispatcher);
        OkHttpClient client = OkHttpUtils.configure(builder).build();

        // append adds this loader after any registered earlier for RemoteUrl, rather than
        // replacing them.
        registry.append(RemoteUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
