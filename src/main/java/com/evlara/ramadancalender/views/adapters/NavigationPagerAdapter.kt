/*
 * Supplies MainActivity's five pages to a FragmentPagerAdapter. The pager calls getItem only for a
 * page whose fragment it does not already hold, so each call returns a new fragment.
 */
package com.evlara.ramadancalender.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evlara.ramadancalender.views.fragments.AlQuraanFrag
import com.evlara.ramadancalender.views.fragments.DuaaFrag
import com.evlara.ramadancalender.views.fragments.MonthFrag
import com.evlara.ramadancalender.views.fragments.SettingsFrag
import com.evlara.ramadancalender.views.fragments.TodayFrag

/**
 * The pages of MainActivity, in the order its bottom navigation maps them: 0 Quran, 1 month,
 * 2 today, 3 duaa, 4 settings.
 */
class NavigationPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

    override fun getCount(): Int {
        // Must match the when branches below; positions 4 and up all fall to SettingsFrag.
        return 5
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> AlQuraanFrag()
            1 -> MonthFrag()
            2 -> TodayFrag()
            3 -> DuaaFrag()
            else -> SettingsFrag()
        }
    }
}
