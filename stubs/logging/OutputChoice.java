// Stand-in for SLF4J's OutputChoice (the first commit's operations.OperationQueue kind 10, which takes the
// same enum under the name p9.a_2; that class is not in the build): where the simple logger writes.
package logging;

import java.io.PrintStream;

public class OutputChoice {
    public final OutputTarget target;
    public final PrintStream stream;

    public OutputChoice(OutputTarget target) {
        if (target == OutputTarget.FILE) {
            throw new IllegalArgumentException();
        }
        this.target = target;
        this.stream = target == OutputTarget.CACHED_SYS_OUT ? System.out
                : target == OutputTarget.CACHED_SYS_ERR ? System.err : null;
    }

    public OutputChoice(PrintStream stream) {
        this.target = OutputTarget.FILE;
        this.stream = stream;
    }
}
