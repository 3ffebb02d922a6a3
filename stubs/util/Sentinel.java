// Stands for a library's placeholder object: a value that equals only itself, marking "nothing set yet".
package util;

public final class Sentinel {
}
