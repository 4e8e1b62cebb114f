/*
 * Gets the device position from the fused location client and reports it as text to a
 * ResponseListener, either as "lat/lon" or as a reverse-geocoded address built with an Arabic
 * locale. getSingleLiveLocation starts updates through startTrackingLocation and wraps the
 * caller's listener. On the first fix it either forwards the coordinates or stops updates and
 * hands off to getAddressFromCoordinates, which runs the geocoder on the IO dispatcher and returns
 * the text on Main. mTrackingLocation and mLocationCallback are singleton state, so each start
 * replaces the previously registered callback. getLastLocation reads the cached fix once, and
 * calculateDifference is a standalone distance helper.
 */
package com.evlara.ramadancalender.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.text.TextUtils
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.RequestedLocationType
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.OnSuccessListener
import java.io.IOException
import java.util.Locale
import kotlin.math.asin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LocationUtils {

    /**
     * Set true only after requestLocationUpdates and cleared only after removeLocationUpdates, so
     * it gates both stopping and forwarding results.
     */
    private var mTrackingLocation: Boolean = false
    private lateinit var mLocationCallback: LocationCallback
    private val coordinates: ArrayList<Double>? = null
    /**
     * Overwritten by every live fix and by every non-null last-known fix, including fixes that
     * arrive after tracking is cleared.
     */
    var mLastLocation: Location? = null

    /**
     * Asks for high accuracy, with an interval of 10000 ms and a fastest interval of 5000 ms.
     */
    private fun getLocationRequest(): LocationRequest {
        val request: LocationRequest = LocationRequest.create()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        request.interval = 10000
        request.fastestInterval = 5000
        return request
    }

    private fun stopTrackingLocation(mFusedLocationClient: FusedLocationProviderClient) {

        // Stopping is a no-op when nothing is registered, so it can be called before the first
        // start or called twice.
        if (mTrackingLocation) {
            if (::mLocationCallback.isInitialized) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                mTrackingLocation = false
            }
        }
    }

    private fun startTrackingLocation(
        mFusedLocationClient: FusedLocationProviderClient,
        context: Context,
        responseListener: ResponseListener<String>
    ) {
        // A request still waiting for its fix is replaced, so its callback does not keep running.
        stopTrackingLocation(mFusedLocationClient)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                mLastLocation = locationResult.lastLocation
                // Once stop has cleared the flag, late results still update mLastLocation but are
                // not forwarded.
                if (mTrackingLocation) {
                    // The text is "latitude/longitude", for example "21.4/39.8", which
                    // getSingleLiveLocation splits back on "/".
                    responseListener.onSuccess("${locationResult.lastLocation.latitude}/${locationResult.lastLocation.longitude}")
                }
            }
        }
        mFusedLocationClient.requestLocationUpdates(
            getLocationRequest(),
            mLocationCallback,
            Looper.getMainLooper()
        )
        mTrackingLocation = true
    }

    fun getSingleLiveLocation(
        mFusedLocationClient: FusedLocationProviderClient,
        context: Context,
        type: RequestedLocationType,
        responseListener: ResponseListener<String>
    ) {
        startTrackingLocation(mFusedLocationClient, context, object : ResponseListener<String> {
            override fun onSuccess(response: String) {
                // The raw coordinate text goes to the caller first, then updates stop, so only one
                // fix is reported.
                if (type == RequestedLocationType.SINGLE_LIVE_NOT_MENDATORY) {
                    responseListener.onSuccess(response)
                    stopTrackingLocation(mFusedLocationClient)
                } else if (type == RequestedLocationType.SINGLE_LIVE) {
                // Rebuilds a Location from the text: "21.4/-3.7" splits into 21.4 and -3.7, since
                // a minus sign never clashes with "/".
                val location = Location("")
                location.latitude = response.split("/")[0].toDouble()
                location.longitude = response.split("/")[1].toDouble()
                stopTrackingLocation(mFusedLocationClient)
                getAddressFromCoordinates(
                    location, context, responseListener
                )
            }
            }

            // Progress is not passed on to the caller.
            override fun onProgress() {
            }

            // Failures from the wrapped listener pass straight through to the caller.
            override fun onFailure(type: ErrorType) {
                responseListener.onFailure(type)
            }

        })
    }

    fun getAddressFromCoordinates(
        mLastLocation: Location,
        context: Context,
        responseListener: ResponseListener<String>
    ) {
        // Geocoder lookups block, so each call launches its own coroutine on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            fetchAddressTask(
                mLastLocation,
                context,
                onSuccessListener = OnSuccessListener {
                    responseListener.onSuccess(
                        it
                    )
                })
        }
    }


    private suspend fun fetchAddressTask(
        mLastLocation: Location, context: Context,
        onSuccessListener: OnSuccessListener<String>
    ) {
        // Create a Geocoder object
        val geocoder = Geocoder(context, Locale("ar"))
        // Precedence for the final text: joined address lines first, then the message set by a
        // caught exception, otherwise update_failed.
        var resultMsg = ""

        var addresses: List<Address>? = null
        try {
            /*
             * Return 1 address.
             */
            addresses = geocoder.getFromLocation(
                mLastLocation.latitude,
                mLastLocation.longitude, 1
            )
        } catch (e1: IOException) {
            /*
             * Catch network or other I/O problems.
             */
            resultMsg = context.getString(R.string.current_location_coordinates, mLastLocation.longitude, mLastLocation.latitude)
        } catch (e2: IllegalStateException) {
            // Catch incorrect latitude or longitude values
            resultMsg = context.getString(R.string.invalid_coordinates)

        }
        // If the reverse geocode returned an address
        if (addresses != null && addresses.isNotEmpty()) {
            // Get the first address
            val address = addresses[0]

            // Create an array to contain the address elements
            val addressParts = ArrayList<String?>()
            (0..address.maxAddressLineIndex).forEach { i ->
                addressParts.add(
                    address.getAddressLine(
                        i
                    )
                )

            }

            // Lines run from index 0 to maxAddressLineIndex inclusive; two lines give
            // "line0\nline1".
            resultMsg = TextUtils.join("\n", addressParts)
        } else if (resultMsg.isEmpty()) {
            resultMsg = context.getString(R.string.update_failed)
        }
        // The listener gets exactly one string per call, delivered on the main thread whatever
        // branch produced it.
        withContext(Dispatchers.Main) {
            onSuccessListener.onSuccess(resultMsg)
        }
    }

    fun getLastLocation(
        mFusedLocationClient: FusedLocationProviderClient,
        context: Context,
        responseListener: ResponseListener<String>
    ) {
        // The cached fix can be null when the device has no recent position.
        mFusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    mLastLocation = location
                    responseListener.onSuccess("${location.latitude}/${location.longitude}")
                } else {

                    // A null cached fix is reported as CouldntRetreiveLocation rather than
                    // starting live updates.
                    responseListener.onFailure(ErrorType.CouldntRetreiveLocation)
                }
            }
    }
    // Haversine distance in kilometres
    fun calculateDifference(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double{
        val rLong1 = Math.toRadians(lon1)
        val rLong2 = Math.toRadians(lon2)
        val rLat1 = Math.toRadians(lat1)
        val rLat2 = Math.toRadians(lat2)
        // This is the haversine term a. For two equator points 1° of longitude apart, a =
        // sin²(0.008727) ≈ 7.6e-5.
        val aCos = (Math.pow(Math.sin((rLat2 - rLat1) / 2), 2.0)
                + Math.cos(rLat1) * Math.cos(rLat2) * Math.pow(Math.sin((rLong2 - rLong1) / 2), 2.0))
        // Central angle c: for that example, c = 2·asin(0.008727) ≈ 0.017453 rad.
        val cDiff = 2 * asin(sqrt(aCos))
        // 6371 is Earth's mean radius in km, so the example gives about 111.2 km.
        return 6371 * cDiff
    }
}
