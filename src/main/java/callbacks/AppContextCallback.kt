package callbacks

/**
 * The deferred action that ServiceDefinitions hands the EMS validation queue (kind 9 on the app). The queue
 * keeps none of it; the merged original (app/dispatch/AppContextCallback.kt) is not in the build.
 */
class AppContextCallback(val kind: Int, val target: Any?)
