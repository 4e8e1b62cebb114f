/*
 * Keeps three local image tables (Eid, Ramadan and general) and lets callers read and change them
 * or refresh them from Firebase. The constructor gets the database singleton, takes one DAO per
 * table and captures each DAO's getAllImages LiveData once. Every write starts a coroutine on
 * Dispatchers.IO, runs the DAO call and then switches to Dispatchers.Main to notify the
 * ResponseListener. Each online refresh fetches a list of Image from a Firebase path and wraps
 * each item in the table's type. If any item arrives, the table is wiped and refilled; an empty
 * result is reported as a failure.
 */
package com.evlara.ramadancalender.data.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.EidImagesDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.GeneralImagesDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.RamadanImagesDao
import com.evlara.ramadancalender.data.models.EidImage
import com.evlara.ramadancalender.data.models.GeneralImage
import com.evlara.ramadancalender.data.models.Image
import com.evlara.ramadancalender.data.models.RamadanImage
import com.evlara.ramadancalender.data.online.Firebase
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Application is only used to reach the database singleton, so one repo can be built from any
 * context that has it.
 */
class ImagesRepo(val application: Application) {

    /**
     * Set once in init, one DAO per table; every method below goes through these rather than the
     * database.
     */
    private var eidImagesDao: EidImagesDao
    private var ramadanImagesDao: RamadanImagesDao
    private var generalImagesDao: GeneralImagesDao

    /**
     * Assigned in init from the DAOs and never reassigned in this class, so observers can keep the
     * same LiveData for the repo's lifetime.
     */
    var eidImagesList: LiveData<List<EidImage>>
    var ramadanImagesList: LiveData<List<RamadanImage>>
    var generalImagesList: LiveData<List<GeneralImage>>

    init {

        val database: RamadanCalenderDatabase = RamadanCalenderDatabase.getInstance(application)

        eidImagesDao = database.eidImagesDao()
        ramadanImagesDao = database.ramadanImagesDao()
        generalImagesDao = database.generalImagesDao()

        // These are fetched after the DAOs exist; reordering these lines above the DAO assignments
        // would read uninitialised fields.
        eidImagesList = eidImagesDao.getAllImages()
        ramadanImagesList = ramadanImagesDao.getAllImages()
        generalImagesList = generalImagesDao.getAllImages()

    }

    /**
     * The listener only ever gets onSuccess with an empty string, delivered on the main thread
     * after the insert has returned.
     */
    fun insertEidImage(image: EidImage, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {

            eidImagesDao.insert(image)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("")

            }

        }


    }

    /**
     * Same IO-then-Main pattern as the insert; success is signalled once the update call returns.
     */
    fun updateEidImage(image: EidImage, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {

            eidImagesDao.update(image)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("")

            }

        }


    }

    /**
     * Same pattern as the insert; success follows the DAO delete.
     */
    fun deleteEidImage(image: EidImage, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {

            eidImagesDao.delete(image)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("")

            }

        }


    }

    /**
     * The two DAO calls run in order in one coroutine, so the table is emptied before the new rows
     * go in. The listener gets "Updated Successfully!!!!" only after both finish.
     */
    private fun deleteAndInsertAllEidImages(
        eidImages: List<EidImage>,
        responseListener: ResponseListener<String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {

            eidImagesDao.deleteAll()
            eidImagesDao.insertAll(eidImages)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("Updated Successfully!!!!")

            }

        }


    }

    /**
     * The Firebase result is mapped into EidImage rows and replaces the Eid table. Any remote
     * failure, whatever its ErrorType, reaches the caller as ConnectionError, and progress
     * callbacks are ignored.
     */
    fun updateEidImagesOnline(responseListener: ResponseListener<String>) {


        Firebase.getImages("/images/yR0ehp9TSIBpsWQhHIoG/Eid", object : ResponseListener<List<Image>> {
            override fun onSuccess(response: List<Image>?) {


                val eidImageList= ArrayList<EidImage>()

                response!!.forEach {
                    eidImageList.add(EidImage(it))
                }

                // The table is cleared only when at least one image arrived. For example, 0 items
                // gives onFailure and keeps the old rows, while 3 items replaces the table with
                // those 3.
                if(eidImageList.size>0){

                    deleteAndInsertAllEidImages(eidImageList, responseListener)


                }else{
                    responseListener.onFailure(ErrorType.ConnectionError)
                }



            }

            override fun onProgress() {}

            override fun onFailure(type: ErrorType?) {
                responseListener.onFailure(ErrorType.ConnectionError)
            }

        })
    }

    /**
     * Same IO-then-Main pattern as the Eid methods, applied to the general images table.
     */
    fun insertGeneralImage(image: GeneralImage, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {

            generalImagesDao.insert(image)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("")

            }

        }


    }

    fun updateGeneralImage(image: GeneralImage, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {

            generalImagesDao.update(image)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("")

            }

        }


    }

    fun deleteGeneralImage(image: GeneralImage, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {

            generalImagesDao.delete(image)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("")

            }

        }


    }

    /**
     * The general table is wiped and then refilled, in that order, with the success message sent
     * on Main afterwards.
     */
    private fun deleteAndInsertAllGeneralImages(
        generalImage: List<GeneralImage>,
        responseListener: ResponseListener<String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {

            generalImagesDao.deleteAll()
            generalImagesDao.insertAll(generalImage)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("Updated Successfully!!!!")

            }

        }

    }

    /**
     * Unlike the Eid and Ramadan refreshes, this uses Firebase.getGeneralImages, but the mapping
     * and the empty-list rule are the same.
     */
    fun updateGeneralImagesOnline(responseListener: ResponseListener<String>) {
        Firebase.getGeneralImages("/images/yR0ehp9TSIBpsWQhHIoG/IslamicImages", object :ResponseListener<List<Image>>{
            override fun onSuccess(response: List<Image>?) {

                val generalImageList= ArrayList<GeneralImage>()

                response!!.forEach {
                    generalImageList.add(GeneralImage(it))
                }


                // An empty list gives ConnectionError and leaves the stored general images
                // untouched.
                if(generalImageList.size>0){
                    deleteAndInsertAllGeneralImages(generalImageList, responseListener)


                }else{
                    responseListener.onFailure(ErrorType.ConnectionError)
                }


            }

            override fun onProgress() {

            }

            override fun onFailure(type: ErrorType?) {
                responseListener.onFailure(ErrorType.ConnectionError)
            }

        })


    }


    /**
     * Ramadan counterpart of insertEidImage; the listener receives an empty-string success on
     * Main.
     */
    fun insertRamadanImage(image: RamadanImage, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {

            ramadanImagesDao.insert(image)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("")

            }

        }


    }

    /**
     * Success is reported on Main after the DAO update returns.
     */
    fun updateRamadanImage(image: RamadanImage, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {

            ramadanImagesDao.update(image)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("")

            }

        }


    }

    /**
     * Success is reported on Main after the DAO delete returns.
     */
    fun deleteRamadanImage(image: RamadanImage, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {

            ramadanImagesDao.delete(image)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("")

            }

        }


    }

    /**
     * This one is public, unlike the Eid and general replace methods, so callers can replace the
     * Ramadan table with their own list.
     */
    fun deleteAndInsertAllRamadanImages(
        ramadanImage: List<RamadanImage>,
        responseListener: ResponseListener<String>
    ) {

        CoroutineScope(Dispatchers.IO).launch {

            ramadanImagesDao.deleteAll()
            ramadanImagesDao.insertAll(ramadanImage)


            withContext(Dispatchers.Main) {

                responseListener.onSuccess("Updated Successfully!!!!")

            }

        }


    }

    /**
     * The fetched list becomes RamadanImage rows and replaces the Ramadan table; all remote
     * failures map to ConnectionError.
     */
    fun updateRamadanImagesOnline(responseListener: ResponseListener<String>) {


        Firebase.getImages(
            "/images/yR0ehp9TSIBpsWQhHIoG/Ramadan",
            object : ResponseListener<List<Image>> {
                override fun onSuccess(response: List<Image>?) {

                    val ramadanImageList= ArrayList<RamadanImage>()

                    response!!.forEach {
                        ramadanImageList.add(RamadanImage(it))
                    }
                    if(ramadanImageList.size>0){

                        // The replace call is started from an IO coroutine and starts its own, so
                        // the listener is still notified on Main once deleteAll and insertAll
                        // complete.
                        CoroutineScope(Dispatchers.IO).launch {
                            deleteAndInsertAllRamadanImages(ramadanImageList, responseListener)
                        }


                    }else{
                        // With no images, the caller gets ConnectionError and the Ramadan table
                        // keeps its current rows.
                        responseListener.onFailure(ErrorType.ConnectionError)
                    }


                }

                override fun onProgress() {}

                override fun onFailure(type: ErrorType?) {
                    responseListener.onFailure(ErrorType.ConnectionError)
                }

            })
    }



}
