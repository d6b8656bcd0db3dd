package com.mibetec.evidyavahini.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mibetec.evidyavahini.GlobalApplication;
import com.mibetec.evidyavahini.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The Retrofit clients of the main server; its base URL is the string resource base_url (res/values/config.xml). */
public class APIClient {
    private static Retrofit retrofit = null;
    private static Retrofit webViewRetrofit = null;

    /** Retrofit callbacks run on the main thread, as Retrofit does on a device (also where it cannot tell, e.g. under Robolectric). */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    public static String baseUrl() {
        return GlobalApplication.getAppContext().getString(R.string.base_url);
    }

    private static OkHttpClient httpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .callTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static Retrofit getClient() {
        if (retrofit == null) {
            Gson gson = new GsonBuilder().setLenient().create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .callbackExecutor(MAIN_THREAD)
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
                    .addCallAdapterFactory(new ObservableCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .client(httpClient())
                    .build();
        }
        return webViewRetrofit;
    }

    /** Runs a Retrofit call when an Observable<T> is subscribed and emits its Response (adapter-rxjava2 is not on the build). */
    private static final class ObservableCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            final Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
            final boolean wantsResponse = getRawType(inner) == retrofit2.Response.class;
            final Type body = wantsResponse ? getParameterUpperBound(0, (ParameterizedType) inner) : inner;
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    return Observable.fromCallable(() -> {
                        retrofit2.Response<Object> response = call.clone().execute();
                        if (wantsResponse) {
                            return response;
                        }
                        if (!response.isSuccessful() || response.body() == null) {
                            throw new retrofit2.HttpException(response);
                        }
                        return response.body();
                    });
                }
            };
        }
    }
}
