/*
 * Exposes hadeeth data from HadeethRepo: a LiveData of bookmarked items fetched once at
 * construction, and a pass-through for downloading the list online.
 */
package com.evlara.ramadancalender.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.repositories.HadeethRepo
import com.evlara.ramadancalender.utils.listeners.ResponseListener

class HadeethViewModel(application: Application) : BaseViewModel(application) {

    var hadeethRepo: HadeethRepo = HadeethRepo(application)
    /**
     * Must stay below hadeethRepo, because property initializers run in declaration order and
     * hadeethRepo would otherwise still be null here.
     */
    private val bookmarkedHadeethLiveList: LiveData<List<Hadeeth>> = hadeethRepo.getAllBookmarkedHadeethItems()

    val bookmarkedHadeethItems: LiveData<List<Hadeeth>>
        get() = bookmarkedHadeethLiveList

    fun getHadeethListOnline(responseListener: ResponseListener<String>){
        hadeethRepo.getHadeethListOnline(responseListener)
    }


}
