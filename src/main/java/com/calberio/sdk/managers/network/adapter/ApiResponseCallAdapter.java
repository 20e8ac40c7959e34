/*
 * Retrofit call adapter that records, per request, whether it needs auth, and wraps the Call so
 * callers receive every outcome as an ApiResponse. adapt() writes into a SparseBooleanArray shared
 * with whoever created the adapter. ApiCallImpl then turns Retrofit's success and failure
 * callbacks into one onResult call.
 */
package com.calberio.sdk.managers.network.adapter;

import android.util.SparseBooleanArray;

import com.calberio.sdk.managers.network.ApiResponse;
import com.calberio.sdk.managers.network.ISApiTools;

import java.lang.reflect.Type;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiResponseCallAdapter<R> implements CallAdapter<R, ApiResponse.ApiCall<ApiResponse<R>>> {

    private final Type responseType;
    private final Boolean needAuth;
    private final SparseBooleanArray oauthRegistrations;

    ApiResponseCallAdapter(Type responseType, boolean needAuth, SparseBooleanArray oauthRegistrations) {
        this.responseType = responseType;
        this.needAuth = needAuth;
        this.oauthRegistrations = oauthRegistrations;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public ApiResponse.ApiCall<ApiResponse<R>> adapt(Call<R> call) {
        Request request = call.request();
        // Keyed by ISApiTools.identifyRequest; a request with the same key overwrites the earlier
        // flag.
        oauthRegistrations.put(ISApiTools.identifyRequest(request), needAuth);

        return new ApiCallImpl<>(call);
    }

    public static class ApiCallImpl<T> implements ApiResponse.ApiCall<ApiResponse<T>> {
        private final Call<T> call;

        ApiCallImpl(Call<T> call) {
            this.call = call;
        }

        @Override
        public void enqueue(ApiResponse.ApiResponseCallback<ApiResponse<T>> callback) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // A null callback still lets the request run; its result is just dropped.
                    if (callback != null) {
                        callback.onResult(new ApiResponse<>(response));
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    if (callback != null) {
                        // Failures arrive here as a Throwable and are wrapped too, so callers have
                        // a single result path.
                        callback.onResult(new ApiResponse<>(t));
                    }
                }
            });
        }

        @Override
        public void cancel() {
            call.cancel();
        }
    }
}
