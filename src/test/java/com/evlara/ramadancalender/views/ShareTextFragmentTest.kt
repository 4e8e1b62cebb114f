package com.evlara.ramadancalender.views

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.models.TextToShare
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.views.activities.SideFragsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareTextFragmentTest {

    @Test
    fun showsTheTextFromTheIntentAndSharesItThroughAChooser() {
        AppConstants.FRAG_ACTION_ID = R.id.action_global_to_shareTextFragment
        val intent = Intent(RuntimeEnvironment.getApplication(), SideFragsActivity::class.java)
            .putExtra("TextToShareObject", TextToShare("title", "text"))
        val activity = Robolectric.buildActivity(SideFragsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("title", activity.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("text", activity.findViewById<TextView>(R.id.txtText).text.toString())

        activity.findViewById<android.view.View>(R.id.btnShare).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("title\n\ntext", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
