package app.fridge.ui2

import android.location.Address
import android.location.Location
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.intven.varo.R
import com.obmero.fridgetagreader.data.entities.EmsData
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2
import kotlin.jvm.internal.Lambda
import logging.AppLogger
import requests.ChartDataRequest
import viewentities.LocationSuggestionsViewEntity

class StepLocationCallback(
    private val step: FragmentStep2,
    private val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // mode selects which of the fragment's callbacks this instance stands for
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {

        when (mode) {
            0 -> {
                step.locationSuggestionsViewEntity = p1 as LocationSuggestionsViewEntity
                val binding = step.binding
                val context = step.context
                if (context != null) {
                    binding.input1.onFocusChangeListener = LocationFieldFocusListener(binding, 0)
                    binding.input2.onFocusChangeListener = LocationFieldFocusListener(binding, 1)
                    binding.input3.onFocusChangeListener = LocationFieldFocusListener(binding, 2)
                    binding.input4.onFocusChangeListener = LocationFieldFocusListener(binding, 3)
                    binding.input1.setAdapter(
                        ArrayAdapter(
                            context,
                            R.layout.list_location_suggestion,
                            R.id.text_view,
                            step.locationSuggestionsViewEntity.locationNames
                        )
                    )
                    binding.input2.setAdapter(
                        ArrayAdapter(
                            context,
                            R.layout.list_location_suggestion,
                            R.id.text_view,
                            step.locationSuggestionsViewEntity.subAdminAreas
                        )
                    )
                    binding.input3.setAdapter(
                        ArrayAdapter(
                            context,
                            R.layout.list_location_suggestion,
                            R.id.text_view,
                            step.locationSuggestionsViewEntity.adminAreas
                        )
                    )
                    binding.input4.setAdapter(
                        ArrayAdapter(
                            context,
                            R.layout.list_location_suggestion,
                            R.id.text_view,
                            step.locationSuggestionsViewEntity.countryNames
                        )
                    )
                    binding.input1.setOnItemClickListener(
                        LocationSuggestionClickListener(
                            binding,
                            0
                        )
                    )
                    binding.input2.setOnItemClickListener(
                        LocationSuggestionClickListener(
                            binding,
                            1
                        )
                    )
                    binding.input3.setOnItemClickListener(
                        LocationSuggestionClickListener(
                            binding,
                            2
                        )
                    )
                    binding.input4.setOnItemClickListener(
                        LocationSuggestionClickListener(
                            binding,
                            3
                        )
                    )
                }
            }
            1 -> {
                val emsData = (p1 as ChartDataRequest<*>).data as EmsData?
                if (emsData != null) {
                    val facilityRequired = !emsData.isTransportableCooler
                    step.facilityRequired = facilityRequired
                    val binding = step.binding
                    binding.facilityGroup.setVisibility(if (facilityRequired) 8 else 0)
                }
            }
            2 -> {
                step.binding.progressIndicator.setVisibility(0)
            }
            3 -> {
                val location = p1 as Location
                if (step.isLocationStale(location)) {
                    step.showAccuracyDialog(null)
                } else {
                    step.reportData?.location = location
                    val activity = step.activity
                    // an imprecise fix with fine-location permission lets the user decide
                    if (activity != null && ContextCompat.checkSelfPermission(
                            activity,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) == 0 && location.accuracy > 75.0f
                    ) {
                        step.showAccuracyDialog(location)
                    } else {
                        step.requestGeocodeIfFieldsEmpty(location)
                    }
                }
                step.locationSubscription.dispose()
            }
            4 -> {
                step.showAccuracyDialog(null)
                step.locationSubscription.dispose()
            }
            5 -> {
                step.loadIfNeeded()
            }
            6 -> {
                step.geocodeSubscription.dispose()
                step.loadIfNeeded()
            }
            7 -> {
                step.showProgress(true)
            }
            8 -> {
                val addresses = p1 as List<Address>
                val binding = step.binding
                val address = addresses.firstOrNull()
                if (address != null) {
                    val featureName = address.featureName
                    if (featureName != null && !featureName.isBlank()) {
                        binding.input1.setText(address.featureName)
                    }
                    val subAdminArea = address.subAdminArea
                    if (subAdminArea != null && !subAdminArea.isBlank()) {
                        binding.input2.setText(address.subAdminArea)
                    }
                    val adminArea = address.adminArea
                    if (adminArea != null && !adminArea.isBlank()) {
                        binding.input3.setText(address.adminArea)
                    }
                    val countryName = address.countryName
                    if (countryName != null && !countryName.isBlank()) {
                        binding.input4.setText(address.countryName)
                    }
                }
            }
            else -> {
                val error = p1 as Throwable?
                step.showSnackbar(R.string.no_location_detected)
                AppLogger.d("FragmentStep2", "Unable to obtain GPS fix, error: " + error)
            }
        }
        return Unit
    }
}
