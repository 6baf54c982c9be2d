/*
 * Builds, on first use, the single Retrofit ApiService that the app reaches through retrofit.
 * setUp must run before anything reads retrofit. Each setUp call replaces the Lazy, so a service
 * that was already built is dropped. Every request passes TokenInterceptor. When the server
 * property is set, a second interceptor also swaps each request's scheme, host and port.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one shared ApiService holder, "retrofit".
 */
public final class ApiClient {
    /**
     * The system property that sends every request to this server (scheme, host and port) instead
     * of the host in its URL. Unset, the URLs stay as written.
     */
    public static final String SERVER_PROPERTY = "app.server";

    /** The shared ApiService, built on first use; null until setUp() runs. */
    public static Lazy<ApiService> retrofit;

    /**
     * Sets the shared ApiService up: Retrofit with Gson over an OkHttp client that carries the
     * token header, answering on the main thread as Android does.
     */
    public static void setUp() {
        // Nothing is built here yet: the property is read and the client and Retrofit are made at
        // the first getValue, so the property must be set before then.
        retrofit = LazyKt.lazy(() -> {
            OkHttpClient.Builder client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor());
            String server = System.getProperty(SERVER_PROPERTY);
            if (server != null) {
                // HttpUrl.get throws IllegalArgumentException on a value that is not an http or
                // https URL, and that error surfaces at the first getValue.
                HttpUrl target = HttpUrl.get(server);
                client.addInterceptor(chain -> {
                    Request request = chain.request();
                    // Only scheme, host and port change; the path, query, headers and body of the
                    // request are kept.
                    HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host())
                            .port(target.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                });
            }
            // Retrofit hands callbacks to this executor, so ApiCallback runs on the main thread
            // and may touch views.
            Handler mainThread = new Handler(Looper.getMainLooper());
            return new Retrofit.Builder().baseUrl("https://api.example/").client(client.build())
                    .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(mainThread::post)
                    .build().create(ApiService.class);
        });
    }
}
