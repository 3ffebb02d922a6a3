/*
 * Step three of a report form, which collects a facility manager's name and phone number.
 * onCreateView looks up the views and stores them in a binding object, and onViewCreated wires up
 * the listeners. onStart fills the fields from the current report and loads name suggestions off
 * the main thread. validateInputs checks the fields, and loadReport writes them back into the
 * report data. A shared `loaded` flag is true while the fields are being filled from code, which
 * stops the text watcher from clearing errors during that time. The suggestion subscription is
 * kept in `disposables` so that onStop can clear it.
 */
package com.obmero.fridgetagreader.presentation.fragments

import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.intven.varo.R
import androidx.navigation.fragment.NavHostFragment
import disposables.ReplaceableDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import app.reports.ReportSourceImpl
import app.reports.ReportTransforms
import app.fridge.ui2.ClearErrorItemClickListener
import app.fridge.ui2.ErrorLogger
import app.fridge.ui2.DropDownFocusListener
import app.fridge.ui2.Step3ModeAction
import app.model.ManagerSuggestions
import uimodel.MessageCollections
import watchers.TextWatcherAdapter

class FragmentStep3 : BaseReportFragment() {

    lateinit var binding: b_2

    lateinit var managerSuggestionsViewEntity: ManagerSuggestions

    val disposables = ReplaceableDisposable()

    private val viewModel: ReportSourceImpl by inject()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent and is not attached. The fragment returns its root
        // view, and the host attaches it.
        val inflate = layoutInflater.inflate(R.layout.fragment_step3, null, false)
        // Each lookup fails fast with a NullPointerException that names the missing resource, so a
        // layout without a required ID crashes here and not later on a cast.
        val continueButton = inflate.findViewById<ComposeView>(R.id.step3_continue_button_compose)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.step3_continue_button_compose))
        val managerName = inflate.findViewById<MaterialAutoCompleteTextView>(R.id.step3_facility_manager_edit)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.step3_facility_manager_edit))
        val managerPhone = inflate.findViewById<MaterialAutoCompleteTextView>(R.id.step3_facility_manager_phone_edit)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.step3_facility_manager_phone_edit))
        val managerPhoneText = inflate.findViewById<TextView>(R.id.step3_facility_manager_phone_text)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.step3_facility_manager_phone_text))
        val managerNameText = inflate.findViewById<TextView>(R.id.step3_facility_manager_text)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.step3_facility_manager_text))
        val headerImage = inflate.findViewById<ImageView>(R.id.step3_header_image)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.step3_header_image))
        val headerText = inflate.findViewById<AppCompatTextView>(R.id.step3_header_text)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.step3_header_text))
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val layout = inflate as ConstraintLayout
        // Later methods reach the views only through these binding fields: `c` is the manager name
        // field and `d` is the phone field.
        val binding = b_2()
        binding.b = continueButton
        binding.c = managerName
        binding.d = managerPhone
        binding.f = managerNameText
        this.binding = binding
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        (binding.b as ComposeView).setContent {
            Step3NavigationBars(
                onContinueClick = Step3ModeAction(this@FragmentStep3, 1)
            )
        }

        // One watcher is shared by both fields. Editing either field calls validateInputs(false),
        // which only clears the error messages. While `loaded` is true, the watcher does nothing,
        // so filling the fields from code keeps any errors that are showing.
        val textChanger = TextWatcherAdapter {
            if (!loaded.get()) {
                validateInputs(false)
            }
        }
        (binding.c as MaterialAutoCompleteTextView).addTextChangedListener(textChanger)
        (binding.d as MaterialAutoCompleteTextView).addTextChangedListener(textChanger)
        (binding.c as MaterialAutoCompleteTextView).onFocusChangeListener = DropDownFocusListener(binding, 0)
        (binding.d as MaterialAutoCompleteTextView).onFocusChangeListener = DropDownFocusListener(binding, 1)
        (binding.c as MaterialAutoCompleteTextView).onItemClickListener = ClearErrorItemClickListener(binding, 0)
        (binding.d as MaterialAutoCompleteTextView).onItemClickListener = ClearErrorItemClickListener(binding, 1)
    }

    override fun onStart() {
        super.onStart()
        // If getReportData() returns null, both fields keep their current text.
        val restoreFields = {
            getReportData()?.let {
                (binding.c as MaterialAutoCompleteTextView).setText(it.facilityManager)
                (binding.d as MaterialAutoCompleteTextView).setText(it.facilityManagerPhone)
            }
        }
        // The flag is raised around the programmatic setText calls, so the text watcher skips
        // them, and it is lowered afterwards so that user typing is handled again.
        loaded.set(true)
        restoreFields()
        loaded.set(false)
        val repository = viewModel.eltaVioRepo.reports
        // Takes the first item the repository emits as a Single. An empty source ends with an
        // error, which goes to the error consumer below.
        val fetcher = repository.elementAtOrError(0)
        val transform = ReportTransforms.collectMessages
        // The transform runs on the IO scheduler, and results are delivered on the main thread,
        // because setting the dropdown items touches views.
        val single = fetcher.map { transform(it) as MessageCollections }.subscribeOn(Schedulers.io())
        val scheduler = AndroidSchedulers.mainThread()
        val showSuggestions = { suggestions: Array<String> ->
            (binding.c as MaterialAutoCompleteTextView).setSimpleItems(suggestions)
        }
        val disposable = ConsumerSingleObserver<MessageCollections>({ showSuggestions(it.managers.toTypedArray()) }, { ErrorLogger.IGNORED_ERROR(it) })
        // Matches RxJava's subscribe contract: a NullPointerException is rethrown as is,
        // throwIfFatal rethrows fatal errors, and any other Throwable is wrapped in a
        // NullPointerException with the original as its cause.
        try {
            single.observeOn(scheduler).subscribe(disposable)
        } catch (th: NullPointerException) {
            throw th
        } catch (th2: Throwable) {
            Exceptions.throwIfFatal(th2)
            val nullPointerException = NullPointerException("subscribeActual failed")
            nullPointerException.initCause(th2)
            throw nullPointerException
        }
        // The previous subscription is cleared before the new one is stored, so each onStart keeps
        // only one live suggestion request.
        disposables.clear()
        disposables.disposable = disposable
    }

    /**
     * Errors are always cleared first. With `false` the method only clears them and returns true.
     * With `true`, a blank name sets the name error, and the phone check decides the final result.
     */
    fun validateInputs(shouldValidate: Boolean): Boolean {
        val binding = this.binding
        (binding.c as MaterialAutoCompleteTextView).error = null
        (binding.d as MaterialAutoCompleteTextView).error = null
        var isValid = true
        if (shouldValidate) {
            if ((binding.c as MaterialAutoCompleteTextView).text.isBlank()) {
                val managerNameEditText = binding.c as MaterialAutoCompleteTextView
                managerNameEditText.error = getString(R.string.step3_facility_manager_error_text)
                isValid = false
            }
            // Keeps only digits and a leading '+'
            val phone = (binding.d as MaterialAutoCompleteTextView).text.toString().trim()
                .filterIndexed { index, c -> c.isDigit() || index == 0 && c == '+' }
            if (phone.all { it.isDigit() || it == '+' }) {
                // With a leading '+', the allowed length is 8 to 16 characters, which means 7 to
                // 15 digits. Without it, 7 to 15 digits are allowed. "+491511234567" has 13
                // characters, so it passes. "12345" has 5, so it fails.
                val minLength = if (phone.startsWith("+")) 8 else 7
                val maxLength = if (phone.startsWith("+")) 16 else 15
                if (phone.length in minLength..maxLength) {
                    // A valid phone number still returns false if the name check failed earlier.
                    return isValid
                }
            }
            (binding.d as MaterialAutoCompleteTextView).error =
                getString(R.string.step3_facility_manager_phone_error_text)
            return false
        }
        return isValid
    }

    /**
     * Copies the field text into the report object. If there is no report, nothing is written.
     */
    override fun loadReport() {
        super.loadReport()
        val binding = this.binding
        val report = getReportData()
        report?.let {
            it.facilityManager = (binding.c as MaterialAutoCompleteTextView).text.toString()
            // Keeps only digits and a leading '+'
            it.facilityManagerPhone = (binding.d as MaterialAutoCompleteTextView).text.toString().trim()
                .filterIndexed { index, c -> c.isDigit() || index == 0 && c == '+' }
        }
    }

    fun saveInputs() = loadIfNeeded()

    fun navigateToNextFragment() {
        // loadIfNeeded runs before navigating, so its work happens while this fragment's views
        // still exist.
        loadIfNeeded()
        NavHostFragment.findNavController(this).navigate(R.id.action_manager_to_appliance, null)
    }

    override fun onStop() {
        // Clearing here releases the subscription that onStart stored. A later onStart then
        // subscribes again.
        super.onStop()
        disposables.clear()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
