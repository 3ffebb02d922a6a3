package uimodel

/** The facility names, districts, states and countries of past reports, newest first, for step 2's suggestions. */
data class StringCollections(
    val facilities: List<String>,
    val districts: List<String>,
    val states: List<String>,
    val countries: List<String>
)
