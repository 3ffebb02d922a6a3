// Stand-in for the pooled object that ResourceHandler's kind 19 hands out and takes back (buffers.PooledBuffer).
package buffers;

public class PooledBuffer {
}
