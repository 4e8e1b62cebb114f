/*
 * Backs the settings screen. It exposes the stored prayer-time correction offsets as LiveData and
 * passes school, calculation method and user lookups straight to their repositories through
 * ResponseListener callbacks. It also applies edited settings to the stored user. updateUser loads
 * the current user, copies over each value that differs while counting changes, and only then may
 * run the online day update. The update counter, the global user copy and the saved user all
 * change inside that update's success callback. Changes to corrections and successful user updates
 * increment the settings update counter in AppConstants.
 */
package com.evlara.ramadancalender.viewmodels;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.evlara.ramadancalender.data.enums.ActivityFrom;
import com.evlara.ramadancalender.data.enums.ErrorType;
import com.evlara.ramadancalender.data.models.MethodOfCalculation;
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose;
import com.evlara.ramadancalender.data.models.School;
import com.evlara.ramadancalender.data.models.UpdateInfo;
import com.evlara.ramadancalender.data.models.UserInfo;
import com.evlara.ramadancalender.data.repositories.CorrectionDoseRepo;
import com.evlara.ramadancalender.data.repositories.DayRepo;
import com.evlara.ramadancalender.data.repositories.MethodOfCalculationRepo;
import com.evlara.ramadancalender.data.repositories.SchoolRepo;
import com.evlara.ramadancalender.data.repositories.UserRepo;
import com.evlara.ramadancalender.utils.AppConstants;
import com.evlara.ramadancalender.utils.LocationUtils;
import com.evlara.ramadancalender.utils.listeners.ResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingsFragViewModel extends BaseViewModel {

    private final SchoolRepo schoolRepo;
    private final MethodOfCalculationRepo methodOfCalculationRepo;
    private final DayRepo dayRepo;
    private final LiveData<PrayerTimesCorrectionDose> correctionDose;
    private final CorrectionDoseRepo correctionDoseRepo;
    private final UserRepo userRepo;
    /**
     * Last user loaded by updateUser, which its nested callbacks read and modify.
     */
    private UserInfo userInfo;
    /**
     * Number of fields changed in the current updateUser call; it is reset at the start of each
     * load because the field outlives a single call.
     */
    private int changeFlag;

    public SettingsFragViewModel(@NonNull Application application) {
        super(application);
        schoolRepo = new SchoolRepo(application);
        methodOfCalculationRepo = new MethodOfCalculationRepo(application);
        userRepo = new UserRepo(application);
        dayRepo = new DayRepo(application);
        correctionDoseRepo = new CorrectionDoseRepo(application);
        // Fetched once here, so every caller of getCorrectionDose observes the same LiveData
        // instance.
        correctionDose = correctionDoseRepo.getCorrectionDoseLive();
    }

    /**
     * Clears every correction and increments the shared counter, so the reset is counted like any
     * other settings change.
     */
    public void resetTimeCorrection(){
        correctionDoseRepo.resetAll();
        AppConstants.INSTANCE.setSETTINGS_UPDATE_COUNTER(AppConstants.INSTANCE.getSETTINGS_UPDATE_COUNTER()+1);
    }

    public LiveData<PrayerTimesCorrectionDose> getCorrectionDose() {
        return correctionDose;
    }

    /**
     * Saves one edited dose and increments the same counter as resetTimeCorrection.
     */
    public void updateCorrectionDose(PrayerTimesCorrectionDose correctionDose){
        correctionDoseRepo.update(correctionDose);
        AppConstants.INSTANCE.setSETTINGS_UPDATE_COUNTER(AppConstants.INSTANCE.getSETTINGS_UPDATE_COUNTER()+1);

    }

    public void getSchools(ResponseListener<List<School>> responseListener){
        schoolRepo.getAllSchools(responseListener);
    }

    public void getMethods(ResponseListener<List<MethodOfCalculation>> responseListener){
        methodOfCalculationRepo.getAllMethods(responseListener);
    }

    public void getUserInfo(ResponseListener<UserInfo> responseListener){
        userRepo.getUserInfo(responseListener);
    }

    @Deprecated
    public ArrayList<Double> getCoordinates(LocationManager locationManager){

        // Takes the first non-null last known fix in the order GPS, network, passive and returns
        // it as latitude then longitude. With no fix it returns 0.0, 0.0, which updateUser never
        // applies because it skips zero coordinates.
        Location gpsLocation=locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location networkLocation=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        Location passiveLocation=locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);


        if(gpsLocation != null) {
            double latitude = gpsLocation.getLatitude();
            double longitude = gpsLocation.getLongitude();

            return new ArrayList<>(Arrays.asList(latitude, longitude));
        }else if(networkLocation != null){
            double latitude = networkLocation.getLatitude();
            double longitude = networkLocation.getLongitude();

            return new ArrayList<>(Arrays.asList(latitude, longitude));
        }else if(passiveLocation != null){
            double latitude = passiveLocation.getLatitude();
            double longitude = passiveLocation.getLongitude();

            return new ArrayList<>(Arrays.asList(latitude, longitude));
        }
        return new ArrayList<>(Arrays.asList(0.0, 0.0));
    }

    public ArrayList<Double> getCoordinates(){
        // Uses the location already held by LocationUtils and returns the same two-element
        // latitude, longitude shape that updateUser reads.
        Location location = LocationUtils.INSTANCE.getMLastLocation();

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        return new ArrayList<>(Arrays.asList(latitude, longitude));
    }

    public void updateUser(@NonNull ActivityFrom activityFrom, UpdateInfo updateInfo, @NonNull ArrayList<Double> coordinates, int schoolId, int methodId, int hijriDateAdj, @NonNull ResponseListener<String> updateResponseListener){
        // Progress is signalled before the asynchronous user load begins. The final result comes
        // either from dayRepo or from the no-change branch below.
        updateResponseListener.onProgress();

        userRepo.getUserInfo(new ResponseListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo response) {
                userInfo = response;
                changeFlag =0;

                // Method ids above 5 are shifted up by one before comparing and storing: 6 becomes
                // 7 and 5 stays 5.
                int updatedMethodId = methodId;
                if(updatedMethodId > 5){
                    updatedMethodId++;
                }

                // An empty list leaves the location untouched. Otherwise index 0 is read as
                // latitude and index 1 as longitude.
                if(coordinates.size()>0){
                    // Only coordinates that differ and are non-zero are applied.
                    if(userInfo.getLatitude() != coordinates.get(0) && coordinates.get(0) !=0) {
                        userInfo.setLatitude(coordinates.get(0));
                        changeFlag ++;
                    }
                    if(userInfo.getLongitude() != coordinates.get(1) && coordinates.get(1) != 0){
                        userInfo.setLongitude(coordinates.get(1));
                        changeFlag++;
                    }
                }
                if(userInfo.getSchoolId()!= schoolId){
                    userInfo.setSchoolId(schoolId);
                    changeFlag ++;
                }
                if (userInfo.getMethodOfCalculation()!= updatedMethodId){
                    userInfo.setMethodOfCalculation(updatedMethodId);
                    changeFlag ++;
                }
                if (userInfo.getSelectedHijriAdjustment() != hijriDateAdj){
                    userInfo.setSelectedHijriAdjustment(hijriDateAdj);
                    changeFlag ++;
                }

                // The online update runs when any field changed, when the caller is
                // SettingsActivity, or while the fragment's single update is still unused.
                // Example: a call from SettingsFragment with nothing changed after that flag is
                // set skips straight to success with nothing written.
                if (changeFlag >0 || activityFrom == ActivityFrom.SettingsActivity || !AppConstants.INSTANCE.getUsedTheSingleSettingsUpdate()) {
                    // The caller's listener goes to onlineUpdate, which reports progress and the
                    // result. The inner listener only does the bookkeeping after success.
                    dayRepo.onlineUpdate(updateInfo, userInfo, updateResponseListener, new ResponseListener<String>() {
                        @Override
                        public void onSuccess(String response) {

                            // The user is marked as no longer on first run, published to
                            // AppConstants, and then saved through userRepo.update.
                            userInfo.setFirstRun(false);
                            AppConstants.INSTANCE.setSETTINGS_UPDATE_COUNTER(AppConstants.INSTANCE.getSETTINGS_UPDATE_COUNTER() + 1);
                            AppConstants.INSTANCE.setUserInfo(userInfo);
                            if (activityFrom == ActivityFrom.SettingsFragment) {
                                // Marks that the settings fragment has done its single update.
                                AppConstants.INSTANCE.setUsedTheSingleSettingsUpdate(true);
                            }
                            userRepo.update(userInfo);
                        }

                        @Override
                        public void onProgress() {

                        }

                        @Override
                        public void onFailure(ErrorType type) {

                        }
                    });
                }else {
                    updateResponseListener.onSuccess("success from setting view model update user");
                }

            }

            @Override
            public void onProgress() {

            }

            @Override
            public void onFailure(ErrorType type) {
                // Any failure to load the user reaches the caller as LoadLocalDataError, whatever
                // type was reported.
                updateResponseListener.onFailure(ErrorType.LoadLocalDataError);
            }
        });



    }


}
