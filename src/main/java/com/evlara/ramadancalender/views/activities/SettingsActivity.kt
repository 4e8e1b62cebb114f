/*
 * Lets the user refresh their saved location, school and calculation method, then submits them and
 * returns to MainActivity. onCreate starts three separate view-model requests (saved user info,
 * school list and method list), and their callbacks may arrive in any order. The saved choices are
 * therefore kept in selectedSchool and selectedMethod, and whichever callback comes last applies
 * them to the spinners. A location must be fetched first: getLocation fills coordinates and sets
 * locationSaved, and updateData will not submit until that flag is true. Failed submissions go
 * through showErrorDialog, which can reset the location state and then retry updateData.
 */
package com.evlara.ramadancalender.views.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ActivityFrom
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.RequestedLocationType
import com.evlara.ramadancalender.data.models.MethodOfCalculation
import com.evlara.ramadancalender.data.models.School
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.databinding.ActivitySettingsBinding
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.LocationUtils
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.viewmodels.SettingsFragViewModel
import com.google.android.gms.location.LocationServices

class SettingsActivity : BaseActivity() {

    private val schools = mutableListOf<String>()
    private val methods = mutableListOf<String>()
    private var coordinates = arrayListOf<Double>()
    private var locationSaved = false
    /**
     * -1 means the saved school has not arrived yet, so the school callback skips setSelection
     * while it is -1.
     */
    private var selectedSchool: Int = -1
    /**
     * Holds the spinner position of the saved method, not its raw id, and stays -1 until
     * getUserInfo succeeds.
     */
    private var selectedMethod: Int = -1
    /**
     * Counts UsingDefaultLocation failures for the life of this activity and is never reset, so
     * every such failure from the second one on shows the longer message.
     */
    private var defaultLocationErrorCount = 0

    private lateinit var locationManager: LocationManager
    /**
     * Replaced by the "UpdateInfo" extra when the launching intent carries one. Its hijri
     * adjustment value goes into updateUser, and on success the whole object is forwarded to
     * MainActivity.
     */
    private var updateInfo: UpdateInfo = UpdateInfo.defaultUpdateInfo()
    private lateinit var binding: ActivitySettingsBinding
    private lateinit var settingsFragViewModel: SettingsFragViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("UpdateInfo")) {
            updateInfo = intent.getParcelableExtra("UpdateInfo")
        }


        // If neither fine nor coarse location is granted, this tap only requests permission and
        // fetches nothing.
        binding.btnUpdateLocation.setOnClickListener {

            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // ask permissions here using below code
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), AppConstants.REQUEST_LOCATION_PERMISSION
                )
            } else {
                locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                // With GPS off, the tap only offers the system location settings. turnGPSOn does
                // not fetch a location, so the user must tap again after enabling GPS.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                    turnGPSOn()
                } else {
                    getLocation()
                }
            }


        }

        binding.btnOk.setOnClickListener {
            binding.clInstructions.visibility = View.GONE
        }

        binding.btnSubmit.setOnClickListener {
            updateData()
        }

        // settingsFragViewModel is lateinit and must already have been set by attachViewModel when
        // this line runs, or the access throws.
        settingsFragViewModel.getUserInfo(object :ResponseListener<UserInfo>{
            override fun onSuccess(response: UserInfo) {

                // Ids up to 5 are used unchanged as the spinner position, and higher ids are
                // shifted down by one: 5 stays 5, while 7 becomes position 6.
                selectedMethod =
                    if (response.methodOfCalculation <= 5) response.methodOfCalculation
                    else response.methodOfCalculation - 1
                // The school id is used directly as the spinner position.
                selectedSchool = response.schoolId
                // The lists may have been shown before the user's info arrived.
                if (binding.spnSchool.adapter != null) binding.spnSchool.setSelection(selectedSchool)
                if (binding.spnMethod.adapter != null) binding.spnMethod.setSelection(selectedMethod)
            }

            override fun onFailure(type: ErrorType) {
            }

            override fun onProgress() {
            }

        })

        settingsFragViewModel.getSchools(object : ResponseListener<List<School>> {
            override fun onSuccess(response: List<School>) {
                // Names are appended in response order, so a school's spinner position is its
                // index in this response.
                for (school in response) {
                    schools.add(school.name)
                }
                val schoolsAdapter = ArrayAdapter<String>(
                    this@SettingsActivity,
                    android.R.layout.simple_list_item_1,
                    schools
                )

                binding.spnSchool.adapter = schoolsAdapter
                // The saved school is applied here if getUserInfo has already answered; otherwise
                // when it answers.
                if (selectedSchool != -1)
                    binding.spnSchool.setSelection(selectedSchool)
            }

            override fun onFailure(type: ErrorType) {
                // On failure no adapter is set, so the school spinner stays empty and the user
                // sees only this toast.
                showToast(getString(R.string.failed_to_load_schools), true)
            }

            override fun onProgress() {

            }
        })

        settingsFragViewModel.getMethods(object : ResponseListener<List<MethodOfCalculation>> {
            override fun onSuccess(response: List<MethodOfCalculation>) {
                // As with schools, a method's spinner position is its index in this response.
                for (method in response) {
                    methods.add(method.name)
                }
                val methodsAdapter = ArrayAdapter<String>(
                    this@SettingsActivity,
                    android.R.layout.simple_list_item_1,
                    methods
                )
                binding.spnMethod.adapter = methodsAdapter
                // Position 3 is the fallback when no saved method is known; a saved method
                // overrides it on the next line, or when getUserInfo answers.
                binding.spnMethod.setSelection(3)
                // Like the school, applied here if getUserInfo answered before the methods list.
                if (selectedMethod != -1)
                    binding.spnMethod.setSelection(selectedMethod)
            }

            override fun onFailure(type: ErrorType) {

            }

            override fun onProgress() {
            }
        })
    }

    override fun setToolbar() {

    }
    /**
     * For a UsingDefaultLocation error it also re-enables both buttons and clears locationSaved,
     * so the user has to fetch a location again. Any other error keeps the fetched location.
     */
    private fun showErrorDialog(type: ErrorType) {
        val message = if (type == ErrorType.UsingDefaultLocation) {
            // The counter is pre-incremented: the first failure makes it 1 and shows the short
            // message, while the second makes it 2 and that and every later failure show the
            // extended message.
            val text = if (++defaultLocationErrorCount < 2) {
                getString(R.string.update_location_error)

            } else {
                getString(R.string.extended_update_location_error)
            }
            binding.btnUpdateLocation.isEnabled = true
            binding.btnUpdateLocation.setText(getString(R.string.update_location))
            binding.btnSubmit.isEnabled = true
            locationSaved = false
            text
        } else {
            getString(R.string.internet_error_message)
        }

        // Confirming calls updateData again. After a default-location error locationSaved is
        // false, so that retry only shows the "location not saved" toast; after any other error
        // the same data is resubmitted. Dismissing re-enables Submit.
        showInfoDialog(message, true, object : ResponseListener<String> {
            override fun onSuccess(response: String) {
                updateData()
            }

            override fun onFailure(type: ErrorType) {
                binding.btnSubmit.isEnabled = true
            }

            override fun onProgress() {
            }

        })

    }

    /**
     * Sends the fetched coordinates and the two spinner positions, unchanged, to updateUser.
     * onProgress disables both buttons while the request runs, and both the success and failure
     * branches hide the progress dialog.
     */
    private fun updateData() {
        // No update goes out before getLocation has succeeded, and the same holds after
        // showErrorDialog has cleared the flag.
        if (!locationSaved) {
            showToast(getString(R.string.location_not_saved), false)
            return
        }
       settingsFragViewModel.updateUser(
            ActivityFrom.SettingsActivity, updateInfo, coordinates, binding.spnSchool.selectedItemPosition,
            binding.spnMethod.selectedItemPosition, updateInfo.default_hijri_date_adjustment_value,
            object : ResponseListener<String> {
                override fun onSuccess(response: String) {
                    binding.btnUpdateLocation.text = getString(R.string.update_location)
                    showProgressDialog("", false)
                    binding.btnSubmit.isEnabled = true
                    binding.btnUpdateLocation.isEnabled = true
                    showToast(getString(R.string.updated_successfully), true)
                    // Passes the possibly replaced updateInfo on, and finish removes this screen
                    // so that going back does not return to it.
                    val intent = Intent(this@SettingsActivity, MainActivity::class.java)
                    intent.putExtra("UpdateInfo", updateInfo)
                    startActivity(intent)
                    finish()
                }

                override fun onFailure(type: ErrorType) {
                    showProgressDialog("", false)
                    showErrorDialog(type)

                }

                override fun onProgress() {
                    showProgressDialog(getString(R.string.loading), true)
                    binding.btnSubmit.isEnabled = false
                    binding.btnUpdateLocation.isEnabled = false
                }
            })
    }

     private fun getLocation() {
        // The permission is checked again because this is also reached from the retry dialog, not
        // only from the button.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // ask permissions here using below code
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), AppConstants.REQUEST_LOCATION_PERMISSION
            )
        } else {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this@SettingsActivity)
            showProgressDialog(true)
            LocationUtils.getSingleLiveLocation(fusedLocationClient, this, RequestedLocationType.SINGLE_LIVE,
                object : ResponseListener<String> {
                    override fun onSuccess(address: String) {
                        // Coordinates are read from the view model after the location call
                        // succeeds, because the callback itself delivers only the address text.
                        coordinates = settingsFragViewModel.coordinates
                        binding.btnUpdateLocation.text = getString(R.string.location_updated)
                        // The button stays disabled after a successful fetch, so the location is
                        // taken once per visit unless showErrorDialog re-enables it.
                        binding.btnUpdateLocation.isEnabled = false
                        binding.txtUpdateLocationStatus.text =
                            getString(R.string.current_location, address)
                        binding.txtUpdateLocationStatus.visibility = View.VISIBLE
                        locationSaved = true
                        showProgressDialog(false)
                    }

                    override fun onFailure(type: ErrorType) {
                        showProgressDialog(false)
                        // Confirming retries by calling getLocation again, which repeats the
                        // permission check; declining leaves the location unsaved.
                        showInfoDialog(getString(R.string.location_service_not_available_retry),
                            true, object : ResponseListener<String> {
                                override fun onSuccess(response: String) {
                                    getLocation()
                                }

                                override fun onFailure(type: ErrorType) {

                                }

                                override fun onProgress() {
                                }

                            })
                    }

                    override fun onProgress() {
                    }

                })
        }
    }


    private fun turnGPSOn() {
        // Back presses and outside taps cannot dismiss this dialog. OK opens the system location
        // settings, and Cancel just closes it.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.enable_location))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { _: DialogInterface?, _: Int ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

            }.setNegativeButton(getString(R.string.cancel)) { dialogInterface: DialogInterface, _ ->
                dialogInterface.cancel()
            }.show()
    }

    override fun attachViewModel() {
        // The view model is scoped to this activity, so it and the coordinates it holds survive
        // configuration changes of this screen.
        settingsFragViewModel = ViewModelProvider(this).get(SettingsFragViewModel::class.java)
    }
}
