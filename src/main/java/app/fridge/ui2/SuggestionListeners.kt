package app.fridge.ui2

/** Step3SuggestionsCallback's names for the field listeners that FragmentStep3 registers. */
typealias SuggestionFocusListener = DropDownFocusListener
typealias SuggestionItemClickListener = ClearErrorItemClickListener
