/*
 * Firestore reader in which each public method picks a collection path and model class, then hands
 * off to getList or getFirst. getList maps every document of the collection, and getFirst maps
 * only the first. Both read the whole collection with a single get() and answer from the task's
 * success or failure callback. Any failed task becomes ConnectionError, and the exception itself
 * is dropped. None of these methods calls onProgress; UpdateInfoRepo.getOnlineUpdateInfo calls it
 * before getUpdateInfo.
 */
package com.evlara.ramadancalender.data.online

import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.Athkar
import com.evlara.ramadancalender.data.models.AthkarCategory
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.models.Image
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserMessage
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Reads the app's Firestore collections. Listeners are called on the main thread: onSuccess with the
 * documents mapped onto the model, onFailure(ConnectionError) when the read fails.
 */
object Firebase {

    /**
     * Same body as getGeneralImages: only the caller's path decides which image collection is
     * read.
     */
    fun getImages(path: String, listener: ResponseListener<List<Image>>) {
        getList(path, Image::class.java, listener)
    }

    fun getGeneralImages(path: String, listener: ResponseListener<List<Image>>) {
        getList(path, Image::class.java, listener)
    }

    /**
     * Hadeeth and athkar items come from the one collection at HADEETH_COLLECTION_PATH.
     */
    fun getHadeethAndTheker(listener: ResponseListener<List<Hadeeth>>) {
        getList(AppConstants.HADEETH_COLLECTION_PATH, Hadeeth::class.java, listener)
    }

    fun getAthkarCategories(listener: ResponseListener<List<AthkarCategory>>) {
        getList(AppConstants.ATHKAR_CATEGORIES_PATH, AthkarCategory::class.java, listener)
    }

    fun getAthkar(listener: ResponseListener<List<Athkar>>) {
        getList(AppConstants.ATHKAR_PATH, Athkar::class.java, listener)
    }

    /**
     * The message collection holds one document; an empty collection is a failure.
     */
    fun getUserMessage(listener: ResponseListener<UserMessage>) {
        getFirst(AppConstants.USER_MESSAGE_PATH, UserMessage::class.java, listener)
    }

    /**
     * The update-info collection holds one document; an empty collection is a failure.
     */
    fun getUpdateInfo(listener: ResponseListener<UpdateInfo>) {
        getFirst(AppConstants.UPDATE_INFO_PATH, UpdateInfo::class.java, listener)
    }

    /**
     * An empty collection is not a failure here: onSuccess receives an empty list.
     */
    private fun <T> getList(path: String, type: Class<T>, listener: ResponseListener<List<T>>) {
        FirebaseFirestore.getInstance().collection(path).get()
            .addOnSuccessListener { listener.onSuccess(it.toObjects(type)) }
            .addOnFailureListener { listener.onFailure(ErrorType.ConnectionError) }
    }

    /**
     * Used where a collection holds one document. Any documents after the first are ignored.
     */
    private fun <T> getFirst(path: String, type: Class<T>, listener: ResponseListener<T>) {
        FirebaseFirestore.getInstance().collection(path).get()
            .addOnSuccessListener {
                // firstOrNull gives null on an empty collection, so that case reaches onFailure
                // below rather than onSuccess.
                val item = it.documents.firstOrNull()?.toObject(type)
                if (item != null) listener.onSuccess(item) else listener.onFailure(ErrorType.ConnectionError)
            }
            .addOnFailureListener { listener.onFailure(ErrorType.ConnectionError) }
    }
}
