/*
 * Delivers the location step's asynchronous results to the fragment, with mode picking one of ten
 * branches. Mode 0 stores the suggestion collections and wires focus listeners, suggestion
 * adapters and item-click listeners to the four location edits. Modes 1 and 8 write the cooler
 * flag and the first geocoded address into the form. Modes 2 and 7 show progress, and mode 3
 * judges a location fix. Modes 4 to 6 dispose subscriptions, show the accuracy dialog or load the
 * step, and any other mode logs an error.
 */
package app.fridge.ui2

import android.location.Address
import android.location.Location
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.intven.varo.R
import com.obmero.fridgetagreader.data.entities.EmsData
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2
import kotlin.jvm.internal.Lambda
import app.eltavio.sync.ChartDataRequest
import app.logging.AppLogger
import uimodel.StringCollections

class StepLocationCallback(
    private val step: FragmentStep2,
    private val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // mode selects which of the fragment's callbacks this instance stands for
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {

        when (mode) {
            0 -> {
                // The entity is stored before the context check, so it is kept even when the views
                // are not updated.
                step.locationSuggestionsViewEntity = p1 as StringCollections
                val binding = step.binding
                val context = step.context
                if (context != null) {
                    // Indexes 0 to 3 map to facility, district, state and country for both the
                    // focus listeners and the item-click listeners.
                    binding.step2FacilityEdit.onFocusChangeListener = LocationFieldFocusListener(binding, 0)
                    binding.step2DistrictEdit.onFocusChangeListener = LocationFieldFocusListener(binding, 1)
                    binding.step2StateEdit.onFocusChangeListener = LocationFieldFocusListener(binding, 2)
                    binding.step2CountryEdit.onFocusChangeListener = LocationFieldFocusListener(binding, 3)
                    // Each adapter reads its list from the stored entity and fills rows of the
                    // list_location_suggestion layout through their text_view.
                    binding.step2FacilityEdit.setAdapter(
                        ArrayAdapter(
                            context,
                            R.layout.list_location_suggestion,
                            R.id.text_view,
                            step.locationSuggestionsViewEntity.facilities
                        )
                    )
                    binding.step2DistrictEdit.setAdapter(
                        ArrayAdapter(
                            context,
                            R.layout.list_location_suggestion,
                            R.id.text_view,
                            step.locationSuggestionsViewEntity.districts
                        )
                    )
                    binding.step2StateEdit.setAdapter(
                        ArrayAdapter(
                            context,
                            R.layout.list_location_suggestion,
                            R.id.text_view,
                            step.locationSuggestionsViewEntity.states
                        )
                    )
                    binding.step2CountryEdit.setAdapter(
                        ArrayAdapter(
                            context,
                            R.layout.list_location_suggestion,
                            R.id.text_view,
                            step.locationSuggestionsViewEntity.countries
                        )
                    )
                    binding.step2FacilityEdit.setOnItemClickListener(
                        LocationSuggestionClickListener(
                            binding,
                            0
                        )
                    )
                    binding.step2DistrictEdit.setOnItemClickListener(
                        LocationSuggestionClickListener(
                            binding,
                            1
                        )
                    )
                    binding.step2StateEdit.setOnItemClickListener(
                        LocationSuggestionClickListener(
                            binding,
                            2
                        )
                    )
                    binding.step2CountryEdit.setOnItemClickListener(
                        LocationSuggestionClickListener(
                            binding,
                            3
                        )
                    )
                }
            }
            1 -> {
                // A null value leaves facilityRequired and the subtext unchanged.
                val emsData = (p1 as ChartDataRequest<*>).value as EmsData?
                if (emsData != null) {
                    // A transportable cooler makes the facility optional, so the subtext becomes
                    // visible. Any other device requires the facility and hides the subtext.
                    val facilityRequired = !emsData.isTransportableCooler
                    step.facilityRequired = facilityRequired
                    val binding = step.binding
                    binding.facilitySubtext.setVisibility(if (facilityRequired) View.GONE else View.VISIBLE)
                }
            }
            2 -> {
                step.binding.progressIndicator.setVisibility(View.VISIBLE)
            }
            3 -> {
                val location = p1 as Location
                // A stale fix is not stored, and the dialog opens with no location.
                if (FragmentStep2.isLocationStale(step, location)) {
                    FragmentStep2.showAccuracyDialog(step, null)
                } else {
                    // The fix is saved on the report data, if there is any, before the accuracy
                    // check.
                    step.reportData?.location = location
                    val activity = step.activity
                    // an imprecise fix with fine-location permission lets the user decide
                    if (activity != null && ContextCompat.checkSelfPermission(
                            activity,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) == 0 && location.accuracy > 75.0f
                    ) {
                        // A permission check result of 0 means granted, and accuracy is a radius
                        // in metres. So a 120 m fix opens the dialog with this location, while a
                        // 40 m fix, or no granted fine permission, goes straight to geocoding.
                        FragmentStep2.showAccuracyDialog(step, location)
                    } else {
                        step.requestGeocodeIfFieldsEmpty(location)
                    }
                }
                // The location subscription is disposed on every path of this branch, after the
                // fix is handled.
                step.locationSubscription.dispose()
            }
            4 -> {
                FragmentStep2.showAccuracyDialog(step, null)
                // Like mode 3, this ends the location subscription after the dialog is shown.
                step.locationSubscription.dispose()
            }
            5 -> {
                step.loadIfNeeded()
            }
            6 -> {
                // The geocode subscription is disposed before loading, while mode 5 loads without
                // disposing anything.
                step.geocodeSubscription.dispose()
                step.loadIfNeeded()
            }
            7 -> {
                step.setProgressVisible(true)
            }
            8 -> {
                val addresses = p1 as List<Address>
                val binding = step.binding
                // Only the first address is used, and an empty list changes nothing.
                val address = addresses.firstOrNull()
                if (address != null) {
                    val featureName = address.featureName
                    // Null or blank parts are skipped, so each such field keeps its earlier text.
                    // For example, an address with only a country name rewrites just the country
                    // edit.
                    if (featureName != null && !featureName.isBlank()) {
                        binding.step2FacilityEdit.setText(address.featureName)
                    }
                    val subAdminArea = address.subAdminArea
                    if (subAdminArea != null && !subAdminArea.isBlank()) {
                        binding.step2DistrictEdit.setText(address.subAdminArea)
                    }
                    val adminArea = address.adminArea
                    if (adminArea != null && !adminArea.isBlank()) {
                        binding.step2StateEdit.setText(address.adminArea)
                    }
                    val countryName = address.countryName
                    if (countryName != null && !countryName.isBlank()) {
                        binding.step2CountryEdit.setText(address.countryName)
                    }
                }
            }
            else -> {
                // The throwable may be null, and it is concatenated into the debug message as it
                // is, after the snackbar is shown.
                val error = p1 as Throwable?
                step.showSnackbar(R.string.no_location_detected)
                AppLogger.debug("FragmentStep2", "Unable to obtain GPS fix, error: " + error)
            }
        }
        return Unit
    }
}
