package app.model

/** Step 4's suggestions from past reports: the refrigerator brands and models, newest first. */
data class ManagerSuggestions(val brands: List<String>, val models: List<String>)
