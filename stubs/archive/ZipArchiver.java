// Stand-in for a shrunk holder class (archive.ZipArchiver) whose shared instance app/crash/ReportFileFilter's
// zip-file case reads; the first commit calls none of its members.
package archive;

import common.SharedState;

public final class ZipArchiver {
    public static final SharedState shared = new SharedState();
}
