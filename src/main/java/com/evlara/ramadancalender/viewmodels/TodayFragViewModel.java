/*
 * Backs the today screen. It reads the current day, or the first and last days, from DayRepo after
 * first loading the correction offsets, and shifts each prayer time by its offset before handing
 * the day on. Four update methods share one pattern: signal progress, read the stored update info
 * through the inherited getUpdateInfo, and compare a stored version with a newer one supplied by
 * the caller. They fetch new content only when the stored value is lower and otherwise succeed
 * with an empty result. The random image and hadeeth picks draw from lists held in AppConstants.
 */
package com.evlara.ramadancalender.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.evlara.ramadancalender.R;
import com.evlara.ramadancalender.data.enums.ErrorType;
import com.evlara.ramadancalender.data.enums.UpdateInfoFields;
import com.evlara.ramadancalender.data.enums.UserMessageActionType;
import com.evlara.ramadancalender.data.models.Day;
import com.evlara.ramadancalender.data.models.Duaa;
import com.evlara.ramadancalender.data.models.GeneralImage;
import com.evlara.ramadancalender.data.models.Hadeeth;
import com.evlara.ramadancalender.data.models.Image;
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose;
import com.evlara.ramadancalender.data.models.UpdateInfo;
import com.evlara.ramadancalender.data.models.UserInfo;
import com.evlara.ramadancalender.data.models.UserMessage;
import com.evlara.ramadancalender.data.online.Firebase;
import com.evlara.ramadancalender.data.repositories.CorrectionDoseRepo;
import com.evlara.ramadancalender.data.repositories.DayRepo;
import com.evlara.ramadancalender.data.repositories.DuaaRepo;
import com.evlara.ramadancalender.data.repositories.HadeethRepo;
import com.evlara.ramadancalender.data.repositories.ImagesRepo;
import com.evlara.ramadancalender.data.repositories.UserRepo;
import com.evlara.ramadancalender.utils.AppConstants;
import com.evlara.ramadancalender.utils.DateUtils;
import com.evlara.ramadancalender.utils.listeners.ResponseListener;

import java.util.List;
import java.util.Random;

public class TodayFragViewModel extends BaseViewModel {

    private final DayRepo dayRepo;
    private final DuaaRepo duaaRepo;
    private final ImagesRepo imagesRepo;
    private final HadeethRepo hadeethRepo;
    private final LiveData<List<GeneralImage>> generalImages;
    private final LiveData<List<Hadeeth>> hadeethLiveList;
    private final CorrectionDoseRepo correctionDoseRepo;
    private final UserRepo userRepo;

    public TodayFragViewModel(@NonNull Application application) {
        super(application);
        dayRepo = new DayRepo(application);
        duaaRepo = new DuaaRepo(application);
        imagesRepo = new ImagesRepo(application);
        hadeethRepo = new HadeethRepo(application);
        correctionDoseRepo = new CorrectionDoseRepo(application);
        // Both LiveData sources are taken once in the constructor and returned unchanged by the
        // two getters below.
        generalImages = imagesRepo.getGeneralImagesList();
        hadeethLiveList = hadeethRepo.getAllHadeethItems();
        userRepo = new UserRepo(application);
    }

    public LiveData<List<GeneralImage>> getLocalGeneralImages(){
        return generalImages;
    }

    public LiveData<List<Hadeeth>> getLocalHadeethItems(){
        return hadeethLiveList;
    }

    public void getFirstAndLast(ResponseListener<List<Day>> responseListener){
        // The correction dose is loaded before the days, so both returned days are already
        // shifted.
        correctionDoseRepo.getCorrectionDose(correctionDose -> {
            dayRepo.getFirstAndLast(new ResponseListener<List<Day>>() {
                @Override
                public void onSuccess(List<Day> response) {
                    // Expects the repository's list to hold the first day at index 0 and the last
                    // day at index 1. The same list object is then cleared and refilled in that
                    // order with the corrected days.
                    Day firstDay = addCorrectionDoseForDay(correctionDose, response.get(0));
                    Day endDateDay = addCorrectionDoseForDay(correctionDose, response.get(1));
                    response.clear();
                    response.add(firstDay);
                    response.add(endDateDay);
                    responseListener.onSuccess(response);
                }

                @Override
                public void onProgress() {

                }

                @Override
                public void onFailure(ErrorType type) {
                    responseListener.onFailure(ErrorType.LoadLocalDataError);
                }
            });
        });
    }

    public void getCurrentDay(ResponseListener<Day> listener){
        correctionDoseRepo.getCorrectionDose(correctionDose -> {
            // Looks up the day matching DateUtils' current date, then applies the corrections
            // before passing it on.
            dayRepo.getCurrentDay(DateUtils.getInstance().getCurrentDate(), new ResponseListener<Day>() {
                @Override
                public void onSuccess(Day response) {
                    Day updatedDay = addCorrectionDoseForDay(correctionDose, response);
                    listener.onSuccess(updatedDay);
                }

                @Override
                public void onProgress() {

                }

                @Override
                public void onFailure(ErrorType type) {
                    listener.onFailure(ErrorType.LoadLocalDataError);
                }
            });
        });
    }


    /**
     * Mutates the given day in place and returns that same object. Each of the seven times is
     * shifted by its matching offset through addValueToStringTime, so applying this twice to one
     * Day adds the offsets twice.
     */
    public Day addCorrectionDoseForDay(PrayerTimesCorrectionDose correctionDose, Day day) {

        DateUtils dateUtils = DateUtils.getInstance();

        day.setSunrise(dateUtils.addValueToStringTime(day.getSunrise(), correctionDose.getSunrise()));
        day.setFajr(dateUtils.addValueToStringTime(day.getFajr(), correctionDose.getFajr()));
        day.setDuhr(dateUtils.addValueToStringTime(day.getDuhr(), correctionDose.getDuhr()));
        day.setAser(dateUtils.addValueToStringTime(day.getAser(), correctionDose.getAser()));
        day.setMaghrib(dateUtils.addValueToStringTime(day.getMaghrib(), correctionDose.getMaghrib()));
        day.setIsha(dateUtils.addValueToStringTime(day.getIsha(), correctionDose.getIsha()));
        day.setImsak(dateUtils.addValueToStringTime(day.getImsak(), correctionDose.getImsak()));



        return day;
    }

    public void getDuaa(int dayNum, ResponseListener<Duaa> duaaResponseListener){
        // The day number is passed unchanged as the duaa id.
        duaaRepo.getById(dayNum,duaaResponseListener);
    }

    public void getGeneralImages(int generalImagesOnlineVersion, ResponseListener<String> generalImagesListener){

        generalImagesListener.onProgress();
        getUpdateInfo(new ResponseListener<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo updateInfoResponse) {

               // Downloads only when the stored version is lower. For example, stored 2 with
               // online 3 downloads; stored 3 with online 3 returns an empty success.
               if (updateInfoResponse.getGeneral_images() < generalImagesOnlineVersion){

                   imagesRepo.updateGeneralImagesOnline(new ResponseListener<String>() {
                       @Override
                       public void onSuccess(String response) {
                           // Only the GENERAL_IMAGES field is named, and the new version goes in
                           // as the third constructor argument. The caller's listener is handed to
                           // changeUpdateInfo rather than called here.
                           changeUpdateInfo(UpdateInfoFields.GENERAL_IMAGES, new UpdateInfo(1,0,generalImagesOnlineVersion,0,21,
                                   0,0,0,0, 1443, 2022,0), generalImagesListener);
                       }

                       @Override
                       public void onProgress() {

                       }

                       @Override
                       public void onFailure(ErrorType type) {
                           // A download failure reaches the caller as ConnectionError, whatever
                           // type the repository gave.
                           generalImagesListener.onFailure(ErrorType.ConnectionError);
                       }
                   });

               }else {
                   generalImagesListener.onSuccess("");
               }
            }

            @Override
            public void onProgress() {

            }

            @Override
            public void onFailure(ErrorType type) {
                generalImagesListener.onFailure(type);
            }
        });

    }

    public void getUserMessage(int userMessageOnlineVersion, ResponseListener<UserMessage> userMessageListener){

        userMessageListener.onProgress();
        getUpdateInfo(new ResponseListener<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo updateInfoResponse) {

                // When the stored version is lower, Firebase receives the caller's listener
                // directly and reports the message itself.
                if (updateInfoResponse.getUser_message() < userMessageOnlineVersion){

                    Firebase.INSTANCE.getUserMessage(userMessageListener);

                }else {
                    // Placeholder message with empty texts, the NONE action and a false flag,
                    // returned when no newer message exists.
                    userMessageListener.onSuccess(new UserMessage("", "", "", UserMessageActionType.NONE.toString(),"", "", false));
                }
            }

            @Override
            public void onProgress() {

            }

            @Override
            public void onFailure(ErrorType type) {
                userMessageListener.onFailure(type);
            }
        });

    }

    public void getHadeethAndAthkar(int hadeethOnlineVersion, ResponseListener<String> hadeethListener){

        hadeethListener.onProgress();
        getUpdateInfo(new ResponseListener<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo updateInfoResponse) {

               // Same pattern as the image check, applied to the hadeeth version.
               if (updateInfoResponse.getHadeeth() < hadeethOnlineVersion){

                   hadeethRepo.getHadeethListOnline(new ResponseListener<String>() {
                       @Override
                       public void onSuccess(String response) {
                           // Here the new version goes in as the fourth constructor argument, and
                           // the HADEETH field is named.
                           changeUpdateInfo(UpdateInfoFields.HADEETH, new UpdateInfo(1,0,0,hadeethOnlineVersion,21,
                                   0,0,0,0, 1443, 2022,0), hadeethListener);
                       }

                       @Override
                       public void onProgress() {

                       }

                       @Override
                       public void onFailure(ErrorType type) {
                           hadeethListener.onFailure(ErrorType.ConnectionError);
                       }
                   });

               }else {
                   hadeethListener.onSuccess("");
               }
            }

            @Override
            public void onProgress() {

            }

            @Override
            public void onFailure(ErrorType type) {
                hadeethListener.onFailure(type);
            }
        });

    }

    public void updatePrayerTimes(UpdateInfo updateInfo, @NonNull ResponseListener<String> updateResponseListener){
        updateResponseListener.onProgress();

        getUpdateInfo(new ResponseListener<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo response) {

                // Prayer times are rebuilt only when the stored Hijri year is lower than the one
                // supplied. With stored year N and supplied year N+1 the update runs; with equal
                // years it returns an empty success.
                if (response.getHijri_year() < updateInfo.getHijri_year()) {

                    userRepo.getUserInfo(new ResponseListener<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo userInfo) {

                            // The caller's listener goes to onlineUpdate for progress and result.
                            // The inner callback records the new years only after success.
                            dayRepo.onlineUpdate(updateInfo, userInfo, updateResponseListener, new ResponseListener<String>() {
                                @Override
                                public void onSuccess(String response) {

                                    // After success, the shared counter is incremented and the
                                    // current year is set to the supplied Gregorian year. The
                                    // stored update info then gets both new years, with every
                                    // other argument zero.
                                    AppConstants.INSTANCE.setSETTINGS_UPDATE_COUNTER(AppConstants.INSTANCE.getSETTINGS_UPDATE_COUNTER() + 1);
                                    AppConstants.INSTANCE.setCURRENT_YEAR(updateInfo.getGregorian_year());
                                    changeUpdateInfoAutomatic( new UpdateInfo(0,0,0,0,0,
                                            0,0,0,0, updateInfo.getHijri_year(), updateInfo.getGregorian_year(), 0));
                                }

                                @Override
                                public void onProgress() {

                                }

                                @Override
                                public void onFailure(ErrorType type) {

                                }
                            });

                        }

                        @Override
                        public void onProgress() {

                        }

                        @Override
                        public void onFailure(ErrorType type) {
                            // A failure to load the user is reported as LoadLocalDataError, not as
                            // the original type.
                            updateResponseListener.onFailure(ErrorType.LoadLocalDataError);
                        }
                    });
                }else {
                    updateResponseListener.onSuccess("");
                }


            }

            @Override
            public void onProgress() {

            }

            @Override
            public void onFailure(ErrorType type) {
                updateResponseListener.onFailure(type);
            }
        });

    }

    public Image getRandomImage(){
        // Random loaded general image, or the error image when none are loaded.
        Random random = new Random();
        int size = AppConstants.INSTANCE.getGENERAL_IMAGES().size();
        if (size > 0){
            // nextInt(size) returns 0 to size-1, so a size of 3 gives index 0, 1 or 2. The size
            // check is needed because nextInt throws on zero.
            int imageIndex = random.nextInt(size);
            return AppConstants.INSTANCE.getGENERAL_IMAGES().get(imageIndex);

        }else {
            return new Image(getApplication().getString(R.string.error_image_url), getApplication().getString(R.string.error_image_url));
        }
    }

    public Hadeeth getRandomHadeeth(){
        Random random = new Random();
        int size = AppConstants.INSTANCE.getHadeethList().size();

        // Same bounded pick as getRandomImage, over the hadeeth list.
        if(size > 0){
            int hadeethIndex = random.nextInt(size);
            return AppConstants.INSTANCE.getHadeethList().get(hadeethIndex);
        }else {
            // An empty list yields a placeholder hadeeth with id -1 and empty texts.
            return new Hadeeth(-1,"","","", false,"","");
        }
    }

    public void updateRandomHadeethBookmarkStatus(Hadeeth hadeeth, ResponseListener<String> responseListener){
        // The bookmark change is saved through the repository, which reports the result to the
        // given listener.
        hadeethRepo.updateHadeeth(hadeeth, responseListener);

    }


}
