package domain

/** The report domain's Koin entry (ReportDefinitions 0); nothing in the app asks it for anything yet. */
class ReportDomain
