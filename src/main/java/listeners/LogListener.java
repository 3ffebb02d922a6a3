package listeners;

/**
 * A listener that AppLogger keeps in its listener set.
 */
public interface LogListener {
}
