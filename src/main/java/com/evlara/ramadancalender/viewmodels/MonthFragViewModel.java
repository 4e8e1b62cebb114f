/*
 * Supplies the month's days, either as repo LiveData or as a prayer-time-corrected list. `getDays`
 * first loads the correction dose, then all days of the month. It shifts each day's prayer times
 * by the dose's minutes through `addCorrectionDoseForDay` and passes the list to the callback.
 * Both loads are callback-based, so the result arrives only after both repo calls have answered.
 */
package com.evlara.ramadancalender.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.evlara.ramadancalender.data.models.Day;
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose;
import com.evlara.ramadancalender.data.repositories.CorrectionDoseRepo;
import com.evlara.ramadancalender.data.repositories.DayRepo;
import com.evlara.ramadancalender.utils.DateUtils;
import com.evlara.ramadancalender.utils.listeners.CallbackListener;

import java.util.ArrayList;
import java.util.List;

public class MonthFragViewModel extends AndroidViewModel {
    private final DayRepo dayRepo;
    /**
     * Set once in the constructor from `dayRepo`; `getDaysLive` returns this LiveData unchanged.
     */
    private LiveData<List<Day>> days;
    private final CorrectionDoseRepo correctionDoseRepo;

    public MonthFragViewModel(@NonNull Application application) {
        super(application);
        dayRepo = new DayRepo(application);
        days = dayRepo.getDaysList();
        correctionDoseRepo =  new CorrectionDoseRepo(application);
    }
    public LiveData<List<Day>> getDaysLive() {
        return days;
    }

    public void getDays(CallbackListener<List<Day>> response) {
        // A new list is created on each call, so separate `getDays` calls never share results.
        List<Day> correctionDaysList  = new ArrayList<>();
        correctionDoseRepo.getCorrectionDose(
                correctionDose -> dayRepo.getAllMonthDays(
                        days -> {
                            int count =0;
                            // An empty month still reaches the callback, as an empty list.
                            if(!days.isEmpty()){
                                while (count < days.size()){
                                    correctionDaysList.add(addCorrectionDoseForDay(correctionDose, days.get(count)));
                                    count ++;
                                }
                            }
                            response.onSuccess(correctionDaysList);
                        }
                )
        );
    }
    public Day addCorrectionDoseForDay(PrayerTimesCorrectionDose currentCorrectionDose, Day pureDay){
        DateUtils dateUtils = DateUtils.getInstance();

        // `correctedDay` is the same object as `pureDay`, so the given Day is changed in place and
        // returned. Applying a dose twice to one Day therefore shifts its times twice.
        Day correctedDay = pureDay;
        // Each time is shifted by its own minute count. For example, a Fajr of "04:30" with a dose
        // of 2 becomes "04:32", and every result is in 12-hour form without AM/PM.
        correctedDay.setSunrise(dateUtils.addValueToStringTime(pureDay.getSunrise(), currentCorrectionDose.getSunrise()));
        correctedDay.setFajr(dateUtils.addValueToStringTime(pureDay.getFajr(), currentCorrectionDose.getFajr()));
        correctedDay.setDuhr(dateUtils.addValueToStringTime(pureDay.getDuhr(), currentCorrectionDose.getDuhr()));
        correctedDay.setAser(dateUtils.addValueToStringTime(pureDay.getAser(), currentCorrectionDose.getAser()));
        correctedDay.setMaghrib(dateUtils.addValueToStringTime(pureDay.getMaghrib(), currentCorrectionDose.getMaghrib()));
        correctedDay.setIsha(dateUtils.addValueToStringTime(pureDay.getIsha(), currentCorrectionDose.getIsha()));
        correctedDay.setImsak(dateUtils.addValueToStringTime(pureDay.getImsak(), currentCorrectionDose.getImsak()));

        return correctedDay;
    }
}
