// Stand-in for a media hook interface that ServiceAdapter implements under the name ServiceAdapter uses (media.MediaHook).
package media;

public interface MediaHook {
}
