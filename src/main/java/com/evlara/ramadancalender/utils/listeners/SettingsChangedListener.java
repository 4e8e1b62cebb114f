package com.evlara.ramadancalender.utils.listeners;

/**
 * Callback that receives a String result when a settings change succeeds.
 */
public interface SettingsChangedListener {
    void onSuccess(String response);
}
