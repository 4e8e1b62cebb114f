package com.evlara.ramadancalender.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormattingUtils {
    private static FormattingUtils instance;

    public FormattingUtils() {
    }

    public FormattingUtils getInstance(){
        if(instance == null)
            instance = new FormattingUtils();

        return instance;
    }

    /**
     * to make all lat and lang as one format to be saved
     *
     * @param coordinate value to be formatted
     * @return same value with the correct format
     */
    public String coordinatesFormat(double coordinate) {
        // Always gives six decimals: 30.0444 becomes "30.044400", and 0.5 gives ".500000". The
        // separator and digits are the English ones, whatever the default locale.
        DecimalFormat format = new DecimalFormat("#.000000", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return format.format(coordinate);
    }

}
