// Stand-in for the app's RxJava error-handler holder under another name (appcore.AppErrorHandler): the plugin
// error handler DispatchingLambda (default kind) is set as.
package appcore

interface AppErrorHandler
