// The executor queue of OperationQueue (kind 0) under the name DispatchingLambda case 23 gives it
// (scheduling.TaskScheduler).
package scheduling

typealias TaskScheduler = operations.OperationQueue
