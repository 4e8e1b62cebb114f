/*
 * Downloads a month of prayer-time records over HTTP and turns them into Day objects for a
 * listener. getInstance hands out one shared MonthData, whose Volley request queue is built on the
 * first fetchJson call and reused by later ones. fetchJson queues a GET request, and its success
 * callback hands the JSON to jsonParse. jsonParse builds the whole list before making a single
 * onSuccess call. A network error, a missing JSON key or an unparseable date ends in onFailure
 * instead.
 */
package com.evlara.ramadancalender.data.online;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.evlara.ramadancalender.data.enums.ErrorType;
import com.evlara.ramadancalender.data.models.Day;
import com.evlara.ramadancalender.utils.listeners.ResponseListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthData {
    //Singleton instance
    private static MonthData instance;
    /**
     * Holds only the most recently built request; a newer fetchJson call replaces it, while
     * earlier requests stay in the queue and still complete.
     */
    JsonObjectRequest request;
    // One queue, with its worker threads and cache, serves every fetch.
    private RequestQueue requestQueue;

    //Getter for privet instance
    public static MonthData getInstance() {
        // Created lazily on the first call; every later call returns the same object, so all
        // callers share the queue below.
        if (instance == null) {
            instance = new MonthData();
        }
        return instance;
    }

    /**
     * Returns as soon as the request is queued; the listener is called later from Volley's
     * callbacks, with either the full list or a failure.
     */
    public void fetchJson(String link, Application context, ResponseListener<List<Day>> listener) {
        /*
        * This method will get online JSON data from the given link.
        * */

        //generate months list from jsonparse function
        request = new JsonObjectRequest(Request.Method.GET, link, null,
                response -> {
                    try {
                        // A parse error on any day drops the days already read, so the listener
                        // never receives a partial month.
                        jsonParse(response, listener);
                    } catch (JSONException | ParseException e) {
                        listener.onFailure(ErrorType.LoadLocalDataError);
                        e.printStackTrace();
                    }
                }, error -> {
            // Reached on network or HTTP failures; it reports the same ErrorType as the parse
            // failures above.
            listener.onFailure(ErrorType.LoadLocalDataError);
            error.printStackTrace();
        });
        //request buffer
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context);
        // The queue keeps the context from the first call only, and later contexts are ignored;
        // adding the request starts it on Volley's worker threads.
        requestQueue.add(request);
    }

    /**
     * Expects a top-level "data" array with one object per day, each holding "timings" and "date"
     * objects; any absent key throws JSONException to the caller.
     */
    private void jsonParse(JSONObject response, ResponseListener<List<Day>> listener) throws JSONException, ParseException {
        //days collected for the listener
        List<Day> dayList = new ArrayList<>();

        //api json data set
        JSONArray jsonArray = response.getJSONArray("data");
        // An empty "data" array yields an empty list, which is still passed to onSuccess.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject data = jsonArray.getJSONObject(i);

            //get objects from data
            JSONObject timings = data.getJSONObject("timings");
            JSONObject date = data.getJSONObject("date");

            //get events from objects
            JSONObject gregorian = date.getJSONObject("gregorian");
            JSONObject hijri = date.getJSONObject("hijri");

            //prayer times of the day
            String fajer = timings.getString("Fajr");
            String sunrise = timings.getString("Sunrise");
            String duhr = timings.getString("Dhuhr");
            String asr = timings.getString("Asr");
            String maghrib = timings.getString("Maghrib");
            String isha = timings.getString("Isha");
            String imsak = timings.getString("Imsak");
            String midnight = timings.getString("Midnight");

            // The pattern is day-month-year with an English locale; the parser is lenient by
            // default, so "31-02-2024" rolls over to 2 March 2024 instead of failing.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

            //String to date conversion
            Date gdate = simpleDateFormat.parse(gregorian.getString("date"));
            // The hijri text goes through the same pattern, so this Date only carries the hijri
            // day, month and year as numbers: "01-09-1445" becomes day 1, month 9, year 1445.
            Date hdate = simpleDateFormat.parse(hijri.getString("date"));

            //essential information to display
            JSONObject hWeek = hijri.getJSONObject("weekday");
            JSONObject hMonth = hijri.getJSONObject("month");
            String hrWeek = hWeek.getString("ar");
            String hrMonth = hMonth.getString("ar");
            // The hijri month number is kept as an int beside the Arabic weekday and month names
            // read from the "ar" keys.
            int hrMonthNumber = hMonth.getInt("number");

            dayList.add(new Day(fajer, sunrise, duhr, asr, maghrib, isha, imsak, midnight, gdate, hdate, hrWeek, hrMonth, hrMonthNumber));
        }
        // Called once per fetch, and only after every day has been parsed.
        listener.onSuccess(dayList);
    }
}
