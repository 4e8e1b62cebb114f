/*
 * Gives the duaa screen a LiveData list of all Duaa items, fetched once in the constructor. The
 * `DuaaRepo` is not kept afterwards, so only this list is exposed.
 */
package com.evlara.ramadancalender.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.evlara.ramadancalender.data.models.Duaa;
import com.evlara.ramadancalender.data.repositories.DuaaRepo;

import java.util.List;

public class DuaaFragViewModel extends BaseViewModel{

    private final LiveData<List<Duaa>> duaaList;
    public DuaaFragViewModel(@NonNull Application application) {
        super(application);
        DuaaRepo duaaRepo = new DuaaRepo(application);
        duaaList = duaaRepo.getAll();
    }

    public LiveData<List<Duaa>> getDuaaList() {
        return duaaList;
    }
}
