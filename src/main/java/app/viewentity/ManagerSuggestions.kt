package app.viewentity

/** Step3SuggestionsCallback's name for the suggestions holder that the report wrappers cast to. */
typealias ManagerSuggestions = app.model.ManagerSuggestions
