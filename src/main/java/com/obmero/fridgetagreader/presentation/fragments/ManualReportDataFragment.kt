/*
 * Screen that asks why report data is being entered by hand. The user picks one reason from a
 * radio group or chooses "other", which shows a free-text field. onCreateView looks up every view,
 * builds a ManualReportBinding, and attaches click listeners. Each radio button's listener calls
 * updateOtherFieldVisibility, so the text field appears only while "other" is checked. The
 * continue button is handled by ManualReportClickListener. The two Lazy properties are resolved
 * through Koin only when they are first read.
 */
package com.obmero.fridgetagreader.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.intven.varo.R
import databinding.ManualReportBinding
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import app.fridge.ui2.ManualReportClickListener
import app.reports.InProgressReportInteractor
import app.reports.PreferenceStore

/**
 * Fragment asking for the reason why report data is entered manually.
 */
class ManualReportDataFragment : Fragment() {

    lateinit var binding: ManualReportBinding

    /**
     * Lazy means Koin resolves the PreferenceStore only on the first access to `.value`, not when
     * the fragment is created.
     */
    @JvmField val viewModel: Lazy<PreferenceStore> = inject()

    @JvmField val preferences: Lazy<InProgressReportInteractor> = inject()

    /**
     * Koin resolves this by the qualifier "manualReasonIDs", so an IntArray must be registered
     * under that exact name.
     */
    private val reasonIds: IntArray by inject(named("manualReasonIDs"))

    lateinit var selectedReasons: List<Int>

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        // The parent is passed so the root gets the right layout params, and attachToRoot is false
        // because the fragment manager attaches the returned view.
        val inflate = inflater.inflate(R.layout.fragment_manual_report_data, group, false)
        // A missing ID throws a NullPointerException naming that resource, so a mismatched layout
        // fails right away.
        val cannotConnectDeviceButton = inflate.findViewById<RadioButton>(R.id.cannot_connect_device_radio_button)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.cannot_connect_device_radio_button))
        val continueButton = inflate.findViewById<Button>(R.id.continue_button)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.continue_button))
        val headerImage = inflate.findViewById<ImageView>(R.id.header_image)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.header_image))
        val headerText = inflate.findViewById<AppCompatTextView>(R.id.header_text)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.header_text))
        val loggerNotWorkingButton = inflate.findViewById<RadioButton>(R.id.logger_not_working_radio_button)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.logger_not_working_radio_button))
        val manualText = inflate.findViewById<TextView>(R.id.manual_data_entry_text)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.manual_data_entry_text))
        val manualImage = inflate.findViewById<ImageView>(R.id.manual_entry_center_image)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.manual_entry_center_image))
        val noDataStoreButton = inflate.findViewById<RadioButton>(R.id.no_data_store_radio_button)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.no_data_store_radio_button))
        val noUsbAdapterButton = inflate.findViewById<RadioButton>(R.id.no_usb_adapter_radio_button)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.no_usb_adapter_radio_button))
        val otherEdit = inflate.findViewById<EditText>(R.id.other_edit_text)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.other_edit_text))
        val otherButton = inflate.findViewById<RadioButton>(R.id.other_radio_button)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.other_radio_button))
        val reasonError = inflate.findViewById<ImageView>(R.id.reason_error)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.reason_error))
        val radioGroup = inflate.findViewById<RadioGroup>(R.id.required_radio_group)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.required_radio_group))
        val scrollView = inflate.findViewById<ScrollView>(R.id.scroll_view)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.scroll_view))
        // The root is cast to ConstraintLayout, so any other root type throws here.
        binding = ManualReportBinding(
            inflate as ConstraintLayout,
            cannotConnectDeviceButton,
            continueButton,
            loggerNotWorkingButton,
            noDataStoreButton,
            noUsbAdapterButton,
            otherEdit,
            otherButton,
            reasonError,
            radioGroup
        )

        continueButton.setOnClickListener(ManualReportClickListener(this, 0))
        // A RadioButton toggles its checked state before its click listener runs, so the group's
        // checked ID is already up to date when visibility is recomputed.
        noDataStoreButton.setOnClickListener { updateOtherFieldVisibility() }
        loggerNotWorkingButton.setOnClickListener { updateOtherFieldVisibility() }
        cannotConnectDeviceButton.setOnClickListener { updateOtherFieldVisibility() }
        noUsbAdapterButton.setOnClickListener { updateOtherFieldVisibility() }
        otherButton.setOnClickListener { updateOtherFieldVisibility() }
        // Tapping the error icon moves focus to the radio group, which points the user at the
        // choice they still need to make.
        reasonError.setOnClickListener { binding.requiredRadioGroup.requestFocus() }

        // The injected array is copied into a read-only List once per view creation.
        selectedReasons = reasonIds.toList()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the starting state. With nothing checked, checkedRadioButtonId is View.NO_ID (-1),
        // which never equals the "other" button's ID, so the text field starts hidden.
        updateOtherFieldVisibility()
    }

    /**
     * Compares IDs, so the result is true only when the group's checked button is the "other"
     * button itself.
     */
    fun isOtherReasonChecked() = binding.requiredRadioGroup.checkedRadioButtonId == binding.otherRadio.id

    fun updateOtherFieldVisibility() {
        val isOtherReasonSelected = isOtherReasonChecked()
        // GONE removes the field from layout entirely, so no empty gap is left under the radio
        // group.
        binding.otherEditText.visibility = if (isOtherReasonSelected) View.VISIBLE else View.GONE
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
