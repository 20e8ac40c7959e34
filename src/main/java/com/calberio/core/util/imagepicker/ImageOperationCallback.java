package com.calberio.core.util.imagepicker;

/**
 * Told the picture that the user picked (or took), or why there is none. Java, so that its
 * implementations may take the error as nullable or not.
 */
public interface ImageOperationCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable error);
}
