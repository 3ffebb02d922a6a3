package app.reports

/** The id of the report a screen shows, with the reports it is looked for in. */
class ReportPairResult(@JvmField val current: Int, @JvmField val data: List<com.obmero.fridgetagreader.data.EltaVio>)
