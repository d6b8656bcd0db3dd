/*
 * Builds the Retrofit instance for calls to the bio service, whose base URL comes from a string
 * resource. Every request passes through an OkHttp interceptor that adds a Basic Authorization
 * header and logs the body. On a non-success status it also shows a toast on the main thread, and
 * it still returns the response. The Retrofit object is created once and kept in a static field.
 */
package com.mibetec.evidyavahini.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.mibetec.evidyavahini.GlobalApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClientBio {

    /**
     * Resolved when the class is first loaded, so the application context must already be set by
     * then.
     */
    public static final String BASE_URL = GlobalApplication.getAppContext().getString(com.mibetec.evidyavahini.R.string.bio_base_url);
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        // Lenient mode lets Gson accept slightly malformed JSON instead of throwing.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        //for basic auth
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).retryOnConnectionFailure(false).addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // Joined as user:password, the form Basic authentication expects before encoding.
                String credentials = "YOUR_USERNAME:YOUR_PASSWORD";
                // NO_WRAP keeps the Base64 text on one line, since a line break inside a header
                // value makes the header invalid.
                String headerAuthorizationBasic = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                Request request = chain.request().newBuilder().addHeader("Authorization", headerAuthorizationBasic).build();
                // GET requests have no body, so for them this logs the text null.
                Log.d("REQUEST==>>", String.valueOf(request.body()));
                Response response = chain.proceed(request);
                // Any status outside 200 to 299 triggers the toast. The response is still
                // returned, so the caller's callback sees the error too.
                if (!response.isSuccessful()) {
                    final Context context = GlobalApplication.getAppContext();
                    new Thread() {
                        public void run() {
                            // The toast is posted to the main thread's Looper, so this thread
                            // does not have to keep looping after posting it.
                            Looper.prepare(); //For Preparing Message Pool for the child Thread
                            // Bound to the main looper because toasts must be shown from the UI
                            // thread, not from OkHttp's worker thread.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "Unable to process request, try after sometime", Toast.LENGTH_LONG).show();
                                }
                            });

                        }
                    }.start();
                }
                return response;
            }
        })
                .callTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS).build();

        // Only the first call creates Retrofit. Later calls return that same instance, carrying
        // the client and Gson from the first call.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        }
        return retrofit;
    }
}
