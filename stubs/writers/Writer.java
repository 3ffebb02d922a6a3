// Stand-in for protobuf's Writer type under another name.
package writers;

public interface Writer {
}
