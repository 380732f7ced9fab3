/*
 * OkHttp interceptor that rewrites every outgoing request before passing it down the chain. It
 * first appends query parameters parsed from a comma-separated key=value string. It then sets a
 * gms_user header, with the user name encoded by HeaderEncoder, and adds an apikey header. Both
 * values come from either constructor.
 */
package de.lanvivex.chat.daldario.sdk.api;

import de.lanvivex.chat.daldario.sdk.Settings;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.HeaderEncoder;

public class GmsRequestInterceptor implements Interceptor {
	private String simpleParams = "";

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		HttpUrl.Builder builder = request.url().newBuilder();

		// Each comma-separated pair becomes one query parameter, so "a=1,b=2" adds a=1 and b=2 to
		// the URL.
		if (!simpleParams.isEmpty()) {
			String[] params = simpleParams.split(",");
			for (String param : params) {
				String[] keyValue = param.split("=");
				builder.addQueryParameter(keyValue[0], keyValue[1]);
			}
		}

		HttpUrl url = builder.build();
		// header() replaces any existing gms_user value, while addHeader() appends apikey next to
		// any apikey already present.
		return chain.proceed(request.newBuilder().url(url).header("gms_user", HeaderEncoder.encode(gmsUser))
				.addHeader("apikey", apiGeeKey).build());
	}

	public GmsRequestInterceptor(String gmsUser, String apiGeeKey) {
		this.gmsUser = gmsUser;
		this.apiGeeKey = apiGeeKey;
	}

	public GmsRequestInterceptor(Settings settings) {
		gmsUser = settings.USER_NAME;
		apiGeeKey = settings.API_KEY;
	}

	private String gmsUser;
	private String apiGeeKey;
}
