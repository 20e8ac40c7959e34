package com.calberio.sdk.data.commons;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.calberio.sdk.managers.network.ApiResponse;
import com.calberio.sdk.managers.network.ISApiError;
import com.calberio.sdk.tools.AppExecutors;

import java.util.Objects;

/**
 * A generic class that can provide a resource backed by the network.
 *
 * @param <T> Type of the resource item
 */
public abstract class NetworkBoundResource<T> {

    /**
     * Callers observe this through asLiveData(). It starts at loading, then gets one success or
     * error per fetch.
     */
    private final MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();

    private final AppExecutors appExecutors;

    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;

        // use mainTread for first
        result.setValue(Resource.loading(null));

        fetchFromNetwork();
    }

    // only update if the value is different
    @MainThread
    private void setValue(Resource<T> newValue) {
        // An equal Resource is not emitted again, so observers are not woken twice for the same
        // state.
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    @MainThread
    private void fetchFromNetwork() {
        appExecutors.diskIO().execute(() -> {
            // preProcessResource runs on the disk IO executor, not the main thread. wsCall and
            // addSource are then posted back to the main thread.
            preProcessResource(result);
            appExecutors.mainThread().execute(
                    () -> {
                        // Make the API call.
                        final LiveData<ApiResponse<T>> apiResponse = wsCall();
                        result.addSource(apiResponse, response -> {
                            //stop receive result
                            result.removeSource(apiResponse);

                            if (response != null) {
                                T data = processResponse(response);
                                if (response.isSuccessful()) {
                                    // Success goes through one more main-thread post, while errors
                                    // below are set directly.
                                    appExecutors.mainThread().execute(() -> setValue(Resource.success(data)));
                                } else {//data can be null or not but you have error
                                    onFetchFailed();
                                    setValue(Resource.error(response.error, data));
                                }
                            } else {//you don't have data and error
                                onFetchFailed();
                                // A null response carries no data and is reported as a 500
                                // "server_error".
                                setValue(Resource.error(new ISApiError(500, "server_error",
                                        "Server error"), null));
                            }
                        });
                    });
        });
    }

    public LiveData<Resource<T>> asLiveData() {
        return result;
    }

    // --- Callback

    /**
     * process the response
     */
    protected T processResponse(@NonNull ApiResponse<T> response) {
        return response.body;
    }

    /**
     * Called when the fetch fails.
     */
    @MainThread
    protected void onFetchFailed() {
    }

    /**
     * pre process the resource before the call is made
     */
    protected void preProcessResource(@Nullable LiveData<Resource<T>> result) {
    }

    /**
     * Called to make the wsCall
     */
    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<T>> wsCall();

}
