/*
 * Hosts a navigation graph and replaces its start destination with the fragment given by
 * AppConstants.FRAG_ACTION_ID.
 */
package com.evlara.ramadancalender.views.activities

import android.os.Bundle
import androidx.navigation.Navigation
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.utils.AppConstants

class SideFragsActivity:BaseActivity() {
    override fun onBackPressed() {
        // Back presses are ignored while a full-screen native ad is flagged as loaded.
        if(!AppConstants.fullScreenNativeAdLoaded)
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_side_frags)
        val navController = Navigation.findNavController(this, R.id.side_nav_host)
        // Popping first drops the graph's start destination, leaving the requested fragment as the
        // only entry.
        navController.popBackStack()
        navController.navigate(AppConstants.FRAG_ACTION_ID)
    }

    override fun setToolbar() {

    }

    override fun attachViewModel() {

    }

}
