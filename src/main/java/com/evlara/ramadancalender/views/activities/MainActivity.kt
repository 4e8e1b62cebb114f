/*
 * Hosts a five-page ViewPager and a bottom navigation bar and keeps them in sync in both
 * directions. A page change selects the matching nav item, and a nav selection scrolls the pager
 * to the matching page. currentSelectedView ties the two listeners together by ignoring a nav item
 * that is already current. The activity also needs two back presses within two seconds to exit. It
 * shows a location snackbar card that can be swiped away sideways or sent to the settings page.
 */
package com.evlara.ramadancalender.views.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.databinding.ActivityMainBinding
import com.evlara.ramadancalender.views.adapters.NavigationPagerAdapter
import com.google.android.material.navigation.NavigationBarView
import kotlin.math.abs

class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding

    /**
     * These are shared by every instance; the touch listener writes originalRawX on ACTION_DOWN
     * and reads it on ACTION_MOVE and ACTION_UP.
     */
    companion object{
        var originalRawX = 0f
        var finalRawX = 0f
    }

    /**
     * Holds the nav item id last acted on, so the item-selected listener can return early when the
     * same id comes again.
     */
    private var currentSelectedView = 0


    override fun setToolbar() {

    }

    override fun attachViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //SETTING UP ADAPTER
        val adapter = NavigationPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.adapter = adapter
        // Page 2 is the today page, matching the nav item selected below.
        binding.viewPager.currentItem = 2
        // With a limit of 4 and the positions 0 to 4 used here, every other page stays created
        // from any position.
        binding.viewPager.offscreenPageLimit=4
        // The item listener is attached only at the end of onCreate, so this selection triggers
        // nothing and the guard must be set by hand on the next line.
        binding.bottomNavView.selectedItemId = R.id.today_nav
        currentSelectedView = R.id.today_nav

        //PAGER CHANGE LISTENER-BOTTOM NAV UI UPDATE
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This mapping must match the one in the item listener. Setting selectedItemId fires
            // that listener, which then calls setCurrentItem for the page already shown.
            override fun onPageSelected(position: Int) {
                when(position){
                    0->{
                        binding.bottomNavView.selectedItemId = R.id.alquraan_nav
                        // The guide toast appears each time page 0 is selected.
                        showToast(getString(R.string.alquraan_guid_message),true)
                    }
                    1->{binding.bottomNavView.selectedItemId = R.id.month_calender_nav}
                    2->{binding.bottomNavView.selectedItemId = R.id.today_nav}
                    3->{binding.bottomNavView.selectedItemId = R.id.duaa_nav}
                    4->{binding.bottomNavView.selectedItemId = R.id.settings_nav}
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        //BOTTOM NAV ITEM SELECTED LISTENER
        val mOnNavigationItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
            if (currentSelectedView == item.itemId)
                // Returning false for the current id stops a repeated selection from scrolling the
                // pager again.
                return@OnItemSelectedListener false
            currentSelectedView = item.itemId
            when (item.itemId) {
                R.id.alquraan_nav->{
                    binding.viewPager.setCurrentItem(0,true)
                    return@OnItemSelectedListener true
                }
                R.id.month_calender_nav->{
                    binding.viewPager.setCurrentItem(1,true)
                    return@OnItemSelectedListener true
                }
                R.id.today_nav->{
                    binding.viewPager.setCurrentItem(2,true)
                    return@OnItemSelectedListener true
                }
                R.id.duaa_nav->{
                    binding.viewPager.setCurrentItem(3,true)
                    return@OnItemSelectedListener true
                }
                R.id.settings_nav->{
                    binding.viewPager.setCurrentItem(4,true)
                    // Going to settings also hides the location snackbar.
                    binding.customSnackbarView.snackbarCard.visibility=View.GONE
                    return@OnItemSelectedListener true
                }
            }
            // An id not handled above is reported as not selected.
            false
        }
        binding.bottomNavView.setOnItemSelectedListener(mOnNavigationItemSelectedListener)


    }

    private var doubleBackToExitPressedOnce = false

    /**
     * The first press sets the flag and shows a toast. A second press while the flag is set runs
     * the normal back action. Each first press posts its own 2000 ms reset.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }

        this.doubleBackToExitPressedOnce = true
        showToast(getString(R.string.back_to_exit),true)


        Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showSnackbarForLocation(){
        // Each call makes the card visible and replaces its click and touch listeners.
        binding.customSnackbarView.let { snackbar->
            snackbar.snackbarCard.visibility = View.VISIBLE
            // Back in place after an earlier swipe moved it off screen.
            snackbar.snackbarCard.translationX = 0f
            snackbar.btnAction.setOnClickListener {
                // This scrolls the pager directly; onPageSelected then moves the nav bar to
                // settings.
                binding.viewPager.setCurrentItem(4,true)
                snackbar.snackbarCard.visibility = View.GONE
            }


            snackbar.snackbarCard.setOnTouchListener { view: View, motionEvent: MotionEvent ->
                val metrics = resources.displayMetrics
                val screenWidth = metrics.widthPixels

                val cardView = view
                val cardWidth = cardView.width
                // This is the card's left x when centered. For a 1080 px screen and a 900 px card
                // it is 540 - 450 = 90. cardWidth / 2 is integer division.
                val centerX = (screenWidth.toFloat() / 2) - (cardWidth / 2)

                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        originalRawX = motionEvent.rawX
                    }
                    MotionEvent.ACTION_UP -> {
                        //Finger lifted: swipe the card out or snap it back

                        finalRawX = motionEvent.rawX
                        val diff = finalRawX - originalRawX

                        // For example, a finger down at rawX 300 and up at 600 gives a diff of
                        // 300. That is over 250, so the card leaves to the right.
                        if (abs(diff) > 250f) {

                            // Either target puts the card 100 px past the screen edge, at
                            // widthPixels + 100 on the right or -cardWidth - 100 on the left.
                            val outX: Float = if (diff > 0) {
                                (metrics.widthPixels + 100).toFloat()
                            } else {
                                (-cardWidth - 100).toFloat()
                            }

                            //Animate the card and remove from view
                            cardView.animate().x(outX).setDuration(100)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)

                                        snackbar.snackbarCard.visibility = View.GONE
                                    }
                                })
                                .start()

                        } else {
                            //Animate the card back to the center
                            cardView.animate().x(centerX).setDuration(100).setListener(null).start()
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        //Let the card follow the finger
                        val newX = motionEvent.rawX
                        // The card is offset from its centered spot by the finger's travel since
                        // ACTION_DOWN. With centerX 90, a down at 300 and a move to 350 give 140.
                        val newCenterX = centerX + (newX - originalRawX)
                        // Duration 0 moves the card at once, with no lag behind the finger. The
                        // swipe-out's listener, kept by the view's animator, is dropped here and on
                        // the snap-back, so only a swipe-out hides the card.
                        cardView.animate().x(newCenterX).setDuration(0).setListener(null).start()
                    }
                }

                // The listener returns true for every event, so the card keeps receiving
                // ACTION_MOVE and ACTION_UP. It calls performClick each time.
                view.performClick()
                true
            }
        }
    }



}
