package com.evlara.ramadancalender.utils.listeners;

/**
 * Single-method callback that delivers a result of type T, with no failure path.
 */
public interface CallbackListener<T> {
    void onSuccess(T response);
}
