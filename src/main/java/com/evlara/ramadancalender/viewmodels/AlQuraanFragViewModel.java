/*
 * Forwards user-info reads and updates to a `UserRepo` built from the Application. `getUserInfo`
 * passes the caller's listener straight through, so results and errors arrive however `UserRepo`
 * delivers them. `updateUser` reports no completion to its caller.
 */
package com.evlara.ramadancalender.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.evlara.ramadancalender.data.models.UserInfo;
import com.evlara.ramadancalender.data.repositories.UserRepo;
import com.evlara.ramadancalender.utils.listeners.ResponseListener;

public class AlQuraanFragViewModel extends AndroidViewModel {
    private final UserRepo userRepo;

    public AlQuraanFragViewModel(@NonNull Application application) {
        super(application);
        this.userRepo = new UserRepo(application);
    }

    public void getUserInfo(ResponseListener<UserInfo> response) {
        userRepo.getUserInfo(response);
    }

    public void updateUser(UserInfo userInfo) {
        userRepo.update(userInfo);
    }
}
