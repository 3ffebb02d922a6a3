package uimodel

/** The facility managers' names and phone numbers of past reports, newest first, for step 3's suggestions. */
data class MessageCollections(val managers: List<String>, val phones: List<String>)
