// Stand-in for a platform hook interface that ServiceAdapter implements under the name ServiceAdapter uses (platform.PlatformHook).
package platform;

public interface PlatformHook {
}
