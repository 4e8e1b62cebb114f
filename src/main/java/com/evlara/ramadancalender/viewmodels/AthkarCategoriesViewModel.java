/*
 * Exposes athkar categories as LiveData and refreshes them online only when a newer version
 * exists. `getAthkarCategories` signals progress, reads the stored update info through the base
 * class, and compares its categories version with the online version the caller passes. If the
 * stored one is older, it downloads the categories and then records the new version through
 * `changeUpdateInfo`, handing over the caller's listener. Otherwise it reports success at once
 * with an empty string.
 */
package com.evlara.ramadancalender.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.evlara.ramadancalender.data.enums.ErrorType;
import com.evlara.ramadancalender.data.enums.UpdateInfoFields;
import com.evlara.ramadancalender.data.models.AthkarCategory;
import com.evlara.ramadancalender.data.models.UpdateInfo;
import com.evlara.ramadancalender.data.repositories.AthkarCategoriesRepo;
import com.evlara.ramadancalender.utils.listeners.ResponseListener;

import java.util.List;

public class AthkarCategoriesViewModel extends BaseViewModel{

    private final AthkarCategoriesRepo athkarCategoriesRepo;
    private final LiveData<List<AthkarCategory>> categoriesList;
    public AthkarCategoriesViewModel(@NonNull Application application) {
        super(application);
        athkarCategoriesRepo =  new AthkarCategoriesRepo(application);
        // The LiveData is fetched once here; `getCategoriesList` always returns this same object.
        categoriesList = athkarCategoriesRepo.getAllCategories();
    }

    public LiveData<List<AthkarCategory>> getCategoriesList() {
        return categoriesList;
    }

    public void getAthkarCategories(int athkarCategoriesOnlineVersion,
                                    ResponseListener<String> athkarCategoriesListener) {
        // Progress is signalled before any check, even when no download turns out to be needed.
        athkarCategoriesListener.onProgress();

        getUpdateInfo(new ResponseListener<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo response) {
                // A stored version of 2 with an online version of 3 triggers a download; 3 and 3
                // go straight to `onSuccess("")`.
                if(response.getAthkar_categories() < athkarCategoriesOnlineVersion){
                    athkarCategoriesRepo.getCategoriesListOnline(new ResponseListener<String>() {
                        @Override
                        public void onSuccess(String response) {
                            // `changeUpdateInfo` receives the caller's listener, so the final
                            // outcome is reported from there, not here. Only the ATHKAR_CATEGORIES
                            // field is named, and the online version is the one argument that is
                            // not a constant.
                            changeUpdateInfo(
                                    UpdateInfoFields.ATHKAR_CATEGORIES,
                                    new UpdateInfo(1,0,
                                            0,0,
                                            21,0,
                                            0,
                                            0,
                                            athkarCategoriesOnlineVersion,
                                            1443,
                                            2022,
                                            0),
                                    athkarCategoriesListener
                            );
                        }

                        @Override
                        public void onFailure(ErrorType errorType) {
                            // The repo's own error type is replaced, so every download failure
                            // reaches the caller as `ConnectionError`.
                            athkarCategoriesListener.onFailure(ErrorType.ConnectionError);
                        }

                        @Override
                        public void onProgress() {

                        }
                    });
                }else
                    athkarCategoriesListener.onSuccess("");
            }

            @Override
            public void onFailure(ErrorType errorType) {
                // A failure to read the update info passes its own `ErrorType` through unchanged.
                athkarCategoriesListener.onFailure(errorType);
            }

            @Override
            public void onProgress() {

            }
        });
    }
}
