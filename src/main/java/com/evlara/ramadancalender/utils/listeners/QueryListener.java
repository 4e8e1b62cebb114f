package com.evlara.ramadancalender.utils.listeners;

/**
 * Callback that reports the completion of a query with a `Boolean` flag.
 */
public interface QueryListener {
    void onQueryCompleted(Boolean flag);
}
