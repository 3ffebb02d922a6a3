// The report viewer's name for the app's logger.
package W5

typealias AppLogger = app.logging.AppLogger
