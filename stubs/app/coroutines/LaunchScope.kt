// Stands for kotlinx.coroutines' CoroutineScope and Job under the names DispatchLambda uses.
package app.coroutines

typealias LaunchScope = kotlinx.coroutines.CoroutineScope

typealias CancellableJob = kotlinx.coroutines.Job
