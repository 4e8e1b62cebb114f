package com.evlara.ramadancalender.utils.listeners;

import com.evlara.ramadancalender.data.enums.ErrorType;

/**
 * Async callback: `onProgress` when work begins, then `onSuccess` with the result or `onFailure`
 * with an `ErrorType`.
 */
public interface ResponseListener<T> {
    void onSuccess(T response);
    void onFailure(ErrorType errorType);
    void onProgress();
}
