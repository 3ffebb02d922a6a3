// Stand-in for a runtime hook interface that ServiceAdapter implements under the name ServiceAdapter uses (runtime.RuntimeHook).
package runtime;

public interface RuntimeHook {
}
