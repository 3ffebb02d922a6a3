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
import disposable.DisposableHolder
import listener.StepListener
import org.koin.android.ext.android.inject
import app.reports.ReportSourceImpl
import app.reports.ReportTransforms
import watcher.TextChangeListener

class FragmentStep3 : BaseReportFragment() {

    lateinit var binding: b_2

    var listener: StepListener? = null

    val disposables = DisposableHolder()

    private val viewModel: ReportSourceImpl by inject()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = layoutInflater.inflate(R.layout.fragment_step3, null, false)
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
        val layout = inflate as ConstraintLayout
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
                onContinueClick = {
                    if (validateInputs(true)) {
                        navigateToNextFragment()
                    }
                }
            )
        }

        val textChanger = TextChangeListener {
            if (!loaded.get()) {
                validateInputs(false)
            }
        }
        (binding.c as MaterialAutoCompleteTextView).addTextChangedListener(textChanger)
        (binding.d as MaterialAutoCompleteTextView).addTextChangedListener(textChanger)
    }

    override fun onStart() {
        super.onStart()
        val restoreFields = {
            getReportData()?.let {
                (binding.c as MaterialAutoCompleteTextView).setText(it.brand)
                (binding.d as MaterialAutoCompleteTextView).setText(it.model)
            }
        }
        loaded.set(true)
        restoreFields()
        loaded.set(false)
        val repository = viewModel.eltaVioRepo.reports
        val mapper = b7.O_2(repository)
        val fetcher = b7.K_2(mapper, 0, null)
        val transform = ReportTransforms.collectMessages
        val single = c7.e_2(fetcher, transform, 1).e(j7.e_2.c)
        val scheduler = Q6.c_2.a()
        val showSuggestions = { suggestions: Array<String> ->
            (binding.c as MaterialAutoCompleteTextView).setSimpleItems(suggestions)
        }
        val disposable = X6.d_2(showSuggestions, 0, V6.f_2.e)
        try {
            single.c(c7.g_2(disposable, scheduler))
        } catch (th: NullPointerException) {
            throw th
        } catch (th2: Throwable) {
            K6.a_2.I(th2)
            val nullPointerException = NullPointerException("subscribeActual failed")
            nullPointerException.initCause(th2)
            throw nullPointerException
        }
        disposables.clear()
        disposables.current = disposable
    }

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
                val minLength = if (phone.startsWith("+")) 8 else 7
                val maxLength = if (phone.startsWith("+")) 16 else 15
                if (phone.length in minLength..maxLength) {
                    return isValid
                }
            }
            (binding.d as MaterialAutoCompleteTextView).error =
                getString(R.string.step3_facility_manager_phone_error_text)
            return false
        }
        return isValid
    }

    override fun loadReport() {
        super.loadReport()
        val binding = this.binding
        val report = getReportData()
        report?.let {
            it.brand = (binding.c as MaterialAutoCompleteTextView).text.toString()
            // Keeps only digits and a leading '+'
            it.model = (binding.d as MaterialAutoCompleteTextView).text.toString().trim()
                .filterIndexed { index, c -> c.isDigit() || index == 0 && c == '+' }
        }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
