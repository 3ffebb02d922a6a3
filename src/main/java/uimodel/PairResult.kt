package uimodel

import com.obmero.fridgetagreader.data.RefrigeratorEntry

/** A refrigerator of a past report as step 4's recent list shows it: its catalogue entry and its type. */
data class PairResult(@JvmField val entry: RefrigeratorEntry, @JvmField val status: String?)
