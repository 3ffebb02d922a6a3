package history

/**
 * Made by ReportDefinitions once the in-progress or the history report repository is resolved, so that
 * resolving it creates that repository; nothing asks it for anything else.
 */
class HistoryController
