/*
 * Binds each day from the list that setList replaces as a whole. The hijri and gregorian dates go
 * through DateUtils, as in MonthAdapter. All seven times are shown as they are stored, without the
 * labels MonthAdapter adds.
 */
package com.evlara.ramadancalender.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.databinding.ItemDayFullBinding
import com.evlara.ramadancalender.utils.DateUtils

/**
 * Every time of every day, one row per day, for the month image that is shared. Its rows take no
 * taps.
 */
class MonthAdapterFull : RecyclerView.Adapter<MonthAdapterFull.DayViewHolder>() {

    /**
     * Empty until setList is called, so nothing is drawn before the days arrive.
     */
    private var days: List<Day> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(ItemDayFullBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = days[position]
        val dateUtils = DateUtils.getInstance()
        holder.binding.apply {
            txtHijriDay.text = dateUtils.hijriDateToStringFormat(day.hijriDate)
            txtDayName.text = day.dayName
            txtGregorianDate.text = dateUtils.dateToStringFormat(day.gregorianDate)
            // Times are copied straight from Day, so their format is whatever Day holds.
            txtImsak.text = day.imsak
            txtFajr.text = day.fajr
            txtSunrise.text = day.sunrise
            txtDuhr.text = day.duhr
            txtAsr.text = day.aser
            txtMaghrib.text = day.maghrib
            txtIsha.text = day.isha
        }
    }

    override fun getItemCount(): Int {
        return days.size
    }

    /**
     * Redraws all rows; the list is kept as given, not copied.
     */
    fun setList(days: List<Day>) {
        this.days = days
        notifyDataSetChanged()
    }

    class DayViewHolder(val binding: ItemDayFullBinding) : RecyclerView.ViewHolder(binding.root)
}
