/*
 * Lists the days of a month, one row each, from a list that setList replaces as a whole. Each row
 * has the hijri and gregorian dates, the day name and the labelled imsak and maghrib times. Dates
 * are formatted through DateUtils on each bind. A tap builds a fresh dialog from the tapped day,
 * so nothing from it is kept between taps.
 */
package com.evlara.ramadancalender.views.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.databinding.DialogDayDetailsBinding
import com.evlara.ramadancalender.databinding.ItemDayBinding
import com.evlara.ramadancalender.utils.DateUtils

/**
 * One row per day of the month with its imsak and maghrib times; tapping a row shows all the
 * times of that day in a dialog.
 */
class MonthAdapter : RecyclerView.Adapter<MonthAdapter.DayViewHolder>() {

    /**
     * Empty until setList is called.
     */
    private var days: List<Day> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(ItemDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = days[position]
        val dateUtils = DateUtils.getInstance()
        val context = holder.binding.root.context
        holder.binding.apply {
            txtHijriDay.text = dateUtils.hijriDateToStringFormat(day.hijriDate)
            txtDayName.text = day.dayName
            txtGregorianDate.text = dateUtils.dateToStringFormat(day.gregorianDate)
            // The string resources wrap the raw times with their labels; MonthAdapterFull shows
            // the same times without them.
            txtImsak.text = context.getString(R.string.month_day_imsak, day.imsak)
            txtMaghrib.text = context.getString(R.string.month_day_maghrib, day.maghrib)
            // The row's context is passed so the dialog is built from the context the row was
            // inflated with.
            root.setOnClickListener { showDayDetails(context, day) }
        }
    }

    override fun getItemCount(): Int {
        return days.size
    }

    fun setList(days: List<Day>) {
        this.days = days
        notifyDataSetChanged()
    }

    private fun showDayDetails(context: Context, day: Day) {
        // Inflated with no parent, since the dialog attaches it in setContentView.
        val dialogBinding = DialogDayDetailsBinding.inflate(LayoutInflater.from(context), null, false)
        dialogBinding.apply {
            txtHijriDate.text = DateUtils.getInstance().hijriDateWithMonthName(day)
            txtImsak.text = day.imsak
            txtFajer.text = day.fajr
            txtSunrise.text = day.sunrise
            txtDuhr.text = day.duhr
            txtAsr.text = day.aser
            txtMaghrib.text = day.maghrib
            txtIsha.text = day.isha
        }
        // A new dialog on each tap. Its window background is made transparent so only the inflated
        // layout's own background shows.
        Dialog(context).apply {
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    class DayViewHolder(val binding: ItemDayBinding) : RecyclerView.ViewHolder(binding.root)
}
