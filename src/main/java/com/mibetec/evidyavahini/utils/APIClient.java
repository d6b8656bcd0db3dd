/*
 * Builds and caches two Retrofit clients on the same base URL, each with a lenient Gson converter
 * and 60-second timeouts. One returns plain Call objects and the other adds an RxJava2 adapter.
 * Each client is created on its first request and reused after that.
 */
package com.mibetec.evidyavahini.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mibetec.evidyavahini.GlobalApplication;
import com.mibetec.evidyavahini.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The Retrofit clients of the main server; its base URL is the string resource base_url (res/values/config.xml). */
public class APIClient {
    /**
     * Created on the first getClient call; later calls return the same instance, so the base URL
     * is read only once per client.
     */
    private static Retrofit retrofit = null;
    private static Retrofit webViewRetrofit = null;

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so the resource value must end
     * with one.
     */
    public static String baseUrl() {
        return GlobalApplication.getAppContext().getString(R.string.base_url);
    }

    /**
     * Each client gets its own OkHttpClient; callTimeout bounds the whole call, while the connect
     * and read timeouts bound each phase.
     */
    private static OkHttpClient httpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .callTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static Retrofit getClient() {
        if (retrofit == null) {
            // Lenient parsing accepts slightly malformed JSON, such as unquoted names, instead of
            // throwing.
            Gson gson = new GsonBuilder().setLenient().create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient())
                    .build();
        }
        return retrofit;
    }

    /** The client for the calls that answer as RxJava Observables (the teacher web page link). */
    public static Retrofit getWEBViewClient() {
        if (webViewRetrofit == null) {
            webViewRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .client(httpClient())
                    .build();
        }
        return webViewRetrofit;
    }
}
