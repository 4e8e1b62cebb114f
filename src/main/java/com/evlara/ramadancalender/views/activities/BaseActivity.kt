package com.evlara.ramadancalender.views.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.databinding.DialogInfoBinding
import com.evlara.ramadancalender.databinding.DialogProgressBinding
import com.evlara.ramadancalender.utils.listeners.ResponseListener

abstract class BaseActivity : AppCompatActivity() {

    /**
     * One slot for the progress and info dialogs, as in BaseFragment: hiding the progress dialog
     * dismisses whatever the slot holds.
     */
    private var dialog: Dialog? = null

    abstract fun attachViewModel()
    abstract fun setToolbar()

    /**
     * The view model is attached before the subclass's onCreate body goes on, so it may be used
     * right after super.onCreate. No content view exists yet when setToolbar runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachViewModel()
        setToolbar()
    }

    fun showToast(message: String, isShortTime: Boolean) {
        Toast.makeText(this, message, if (isShortTime) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }

    fun showProgressDialog(message: String, show: Boolean) {
        showProgressDialog(show)
    }

    fun showProgressDialog(show: Boolean) {
        if (show) {
            if (dialog?.isShowing != true) {
                val dialogBinding = DialogProgressBinding.inflate(layoutInflater, null, false)
                dialog = Dialog(this).apply {
                    setContentView(dialogBinding.root)
                    setCancelable(false)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                }
            }
        } else {
            dialog?.dismiss()
        }
    }

    /**
     * Close reports onFailure(DialogCloseClick) and OK reports onSuccess with an empty string.
     */
    fun showInfoDialog(message: String, show: Boolean, responseListener: ResponseListener<String>) {
        if (show) {
            val dialogBinding = DialogInfoBinding.inflate(layoutInflater, null, false)
            dialog = Dialog(this).apply {
                setContentView(dialogBinding.root)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogBinding.txtInfoText.text = message
                dialogBinding.btnCloseDialog.setOnClickListener {
                    dismiss()
                    responseListener.onFailure(ErrorType.DialogCloseClick)
                }
                dialogBinding.btnOk.setOnClickListener {
                    dismiss()
                    responseListener.onSuccess("")
                }
                show()
            }
        } else {
            dialog?.dismiss()
        }
    }
}
