/*
 * Serves the splash screen. Each time the view model is constructed, it records the current raw
 * date as the latest ad viewing time in AppConstants. Its three methods hand listeners directly to
 * the user repository and to the update-info repository, which offers both the stored copy and an
 * online copy of the update info.
 */
package com.evlara.ramadancalender.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.evlara.ramadancalender.data.models.UpdateInfo;
import com.evlara.ramadancalender.data.models.UserInfo;
import com.evlara.ramadancalender.data.repositories.UpdateInfoRepo;
import com.evlara.ramadancalender.data.repositories.UserRepo;
import com.evlara.ramadancalender.utils.AppConstants;
import com.evlara.ramadancalender.utils.DateUtils;
import com.evlara.ramadancalender.utils.listeners.ResponseListener;

public class SplashViewModel extends AndroidViewModel {

    private final UserRepo userRepo;
    private final UpdateInfoRepo updateInfoRepo;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        userRepo = new UserRepo(application);
        updateInfoRepo = new UpdateInfoRepo(application);

        //latest ads viewing time
        AppConstants.INSTANCE.setLatestAdViewingTime(DateUtils.getInstance().getRawCurrentDate());

    }

    public void getUserInfo(ResponseListener<UserInfo> listener){
        userRepo.getUserInfo(listener);
    }

    /**
     * Online and local update info come from the same repository, so a caller can fetch both and
     * compare them.
     */
    public void getOnlineUpdateInfo(ResponseListener<UpdateInfo> responseListener){
        updateInfoRepo.getOnlineUpdateInfo(responseListener);
    }

    public void getLocalUpdateInfo(ResponseListener<UpdateInfo> responseListener){
        updateInfoRepo.getUpdateInfo(responseListener);
    }

}
