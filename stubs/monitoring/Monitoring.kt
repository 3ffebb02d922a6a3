// The EMS status types under the names DispatchingLambda case 13 gives them (monitoring.*): the connection
// state, the status (ValidationStatus) and its tracker (UsbValidationModel, its last status and change time).
package monitoring

typealias ConnectionState = app.reports.ConnectionState
typealias ConnectionStatus = app.reports.ValidationStatus
typealias StatusTracker = app.reports.UsbValidationModel
