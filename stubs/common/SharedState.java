// Stand-in for a shrunk type (common.SharedState): the type of archive.ZipArchiver's shared instance;
// the first commit calls none of its members.
package common;

public final class SharedState {
}
