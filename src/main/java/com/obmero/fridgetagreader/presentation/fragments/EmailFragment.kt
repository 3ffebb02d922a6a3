package com.obmero.fridgetagreader.presentation.fragments

import app.fridge.ui.EmailSuggestionsAdapter

import app.eltavio.callbacks.ActivityHost
import callbacks.SaveContactsErrorHandler

import databinding.EmailFragmentBinding

import disposables.ReplaceableDisposable as DisposableHolder

import handlers.ContactsLoadedHandler
import app.fridge.ui2.EmailChipFocusListener
import app.fridge.ui2.EmailEditorActionListener
import app.fridge.ui2.EmailFocusListener
import app.fridge.ui2.ErrorLogger
import handlers.ReportLoadedHandler
import app.fridge.ui2.ValidatingTextWatcher

import text.EmailTextReader

import barcode.result.ChipCloseListener

import app.dispatch.AppContextCallback

import app.reports.ContactEmailRepositoryHolder as ContactsViewModel
import app.reports.InProgressReportInteractor
import app.reports.DeviceInfo as ReportViewModel

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.chip.Chip
import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.MainActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.inject

import java.util.ArrayList
import java.util.regex.Pattern

class EmailFragment : Fragment() {

    lateinit var binding: EmailFragmentBinding

    lateinit var emailSuggestionsAdapter: EmailSuggestionsAdapter

    @JvmField
    val chips = ArrayList<String>()

    val reportViewModel: ReportViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val sendViewModel: InProgressReportInteractor by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val contactsViewModel: ContactsViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val contactsSubscription = DisposableHolder()
    val contactsSaveSubscription = DisposableHolder()
    val suggestionsSubscription = DisposableHolder()
    val sendSubscription = DisposableHolder()
    val fieldSubscription = DisposableHolder()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val binding =
            EmailFragmentBinding.inflate(inflater)
        this.binding = binding

        return binding.root
    }

    override fun onDestroy() {

        contactsSaveSubscription.clear()

        super.onDestroy()
    }

    // Unsubscribe from any RX events
    override fun onPause() {

        // Clean up any loading
        contactsSubscription.clear()
        suggestionsSubscription.clear()
        sendSubscription.clear()
        fieldSubscription.clear()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        val reportId = arguments?.getInt("reportId")

        // Prepare the report id
        val currentId =
            if (reportId != null && reportId >= 0) reportId else null

        reportViewModel.setId(currentId)

        // Prepare to fetch the report information
        val loadSubscription = (if (currentId != null) {

            reportViewModel.loadReportAndNotifyWhenFinished(currentId)

        } else {

            reportViewModel.emailFridgeFacility()
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReportLoadedHandler(0, this),
                { ErrorLogger.EMAIL_ENTITY(it) })

        loadSubscription.let { s -> contactsSubscription.clear(); contactsSubscription.disposable = s }

        // Fetch contacts from the room cache
        contactsViewModel.getContacts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ContactsLoadedHandler(this, 0),
                { ErrorLogger.EMAIL_CONTACTS(it) })
                .let { s -> suggestionsSubscription.clear(); suggestionsSubscription.disposable = s }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = binding

        // Update the label color on focus changes
        binding.emailEdit.onFocusChangeListener = EmailFocusListener(this, 0)
        binding.notesEdit.onFocusChangeListener = EmailFocusListener(this, 1)

        // Assign the content of the send button
        val sendButton = binding.sendButtonCompose

        sendButton.setContent { ActionProgressButtonView(
            buttonText = stringResource(R.string.send_form),
            icon = R.drawable.ic_menu_send,
            clickListener = {
                AppContextCallback(11, this).invoke()
            })
        }

        // Assign handlers to transform chips into editable text fields
        val emailEditChips = binding.emailEditChips
        emailEditChips.addTextChangedListener(ValidatingTextWatcher(0, this))
        emailEditChips.setOnEditorActionListener(
            EmailEditorActionListener(
                this
            )
        )
        emailEditChips.onFocusChangeListener =
            EmailChipFocusListener(this, binding)

        // Handle taps on the spacer
        binding.emailEditChipsSpacer.setOnClickListener(
            com.google.android.material.datepicker.l_2(7, this)
        )
    }

    fun addChip(email: String) {
        if (!chips.contains(email)) {

            val chipGroup = binding.chipGroup
            val chip = Chip(context, null)
            chip.text = email
            chip.isCloseIconEnabled = true

            // Obtain the application colour resources
            context?.let { c ->
                val colorBlack = ContextCompat.getColor(c, R.color.black)

                // Set chip colors
                chip.closeIconTint = ColorStateList.valueOf(colorBlack)
                chip.setTextColor(colorBlack)
                chip.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(c, R.color.email_chip_gray))
            }

            chip.isClickable = true
            chip.isCheckable = false

            // Add the chip to the group
            chipGroup.addView(chip)

            // Assign the event to the close icon
            chip.setOnCloseIconClickListener(ChipCloseListener(binding, chip, this, email, 1))

            // Remember that this chip has been added
            chips.add(email)
        }
    }


    fun getListener(): ActivityHost? {
        return if (activity is ActivityHost?) activity as ActivityHost? else null
    }

    fun updateLabelColor() {

        // Obtain the context
        val context = context ?: return

        // Obtain the color resources
        val binding = binding

        val colorDarkPrimary = ContextCompat.getColor(context, R.color.dark_color)
        val colorFormEditText = ContextCompat.getColor(context, R.color.form_edit_text)
        val hasEmailFocus = binding.emailEdit!!.hasFocus()
        val textViewEmailLabel = binding.defaultEmailText

        //Do different things depending on focus
        //If one of the edit fields has focus use the dark color
        if (hasEmailFocus || binding.emailEditChips!!.hasFocus() || binding.notesEdit!!.hasFocus()
        ) {
            textViewEmailLabel.setTextColor(colorDarkPrimary)
            //Otherwise change it back to how it was before
        } else {
            textViewEmailLabel.setTextColor(colorFormEditText)
        }
    }

    fun addEmailIfValid(text: String): Boolean {

        if (isValidEmailList(text)) {

            // Add a chip to the list of chips
            addChip(text)

            // Also update the suggestions dropdown
            emailSuggestionsAdapter.addSuggestion(text)

            // Clear the text field for the next entry
            val emailEditChips = binding.emailEditChips
            emailEditChips.setText(null)
        } else {
            var maybeListener = getListener()
            if(maybeListener != null) {
                val marginBottom = resources.getDimensionPixelSize(R.dimen.snackbar_copy_size_large)
                (maybeListener as MainActivity).showSnackbar(R.string.email_invalid_error, marginBottom)
            }
            return false
        }
        return true
    }

    fun commitPendingEmail(): Boolean {
        // A blank input passes only when chips have already been added
        val text = EmailTextReader.read(binding.emailEditChips)
        var valid = !text.isBlank()

        if(!valid) {
            valid = chips.isNotEmpty()
        } else {
            if(!addEmailIfValid(text)){
                // The pending text is not a valid email
                return false
            }
        }
        return valid
    }

    companion object {

        @JvmField
        val TAG: String = EmailFragment::class.java.simpleName
        @JvmField
        val SEPARATORS = listOf(',' ,';')


        @JvmStatic
        fun refreshSuggestions(fragment: EmailFragment) {

            // Keep default suggestions and chosen chips, each paired with whether it is a chip
            val items = fragment.emailSuggestionsAdapter.entries
                .filter { c -> c.wasOriginal || (fragment.chips.any { r -> r == c.text }) }
                .map { z ->
                    Pair(
                        z.text,
                        fragment.chips.any { r -> r == z.text }
                    )
                }

            // Save the contacts
            val s = fragment.contactsViewModel.saveContacts(items)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    SaveContactsErrorHandler(1, items),
                    { ErrorLogger.EMAIL_SAVE_CONTACTS(it) })

            fragment.contactsSaveSubscription.let { r -> r.clear(); r.disposable = s }
            fragment.sendViewModel.clearCache()
        }

        /**
         * Checks to determine whether we indeed have a valid email address
         *
         * @param emailAddressList Comma-separated list of email address array
         */
        @JvmStatic
        fun isValidEmailList(emailAddressList: String): Boolean {

            // Split the email string by commas
            val emailAddresses =
                if (emailAddressList.isBlank()) null else emailAddressList.trim()
                    .split(",").toTypedArray()

            // A blank list is not valid
            if (emailAddresses == null) {
                return false
            }

            // Return false if at least one of the entries fail
            for (z in emailAddresses.map { a -> a.trim() }) {
                if (z.isBlank()) {
                    return false
                } else {

                    // Match the email with a regular expression to determine if the email is indeed a valid one.
                    val pattern = Pattern.compile(
                        "[a-zA-Z0-9+._%\\-+]{1,256}" +
                                "@" +
                                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                                "(" +
                                "\\." +
                                "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" +
                                ")+"
                    )
                    val matcher = pattern.matcher(
                        z
                    )
                    if (!matcher.matches()) {
                        return false
                    }
                }
            }

            // Return true if all entries were valid
            return true
        }

    }
}
