// Stand-in for SLF4J's Util.report under another name (reporting.ErrorReport): a message of the logging
// set-up itself, on System.err.
package reporting;

public final class ErrorReport {
    private ErrorReport() {
    }

    public static void report(String message, Throwable cause) {
        System.err.println(message);
        System.err.println("Reported exception:");
        cause.printStackTrace();
    }
}
