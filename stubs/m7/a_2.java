// Stand-in for a shrunk Kotlin runtime type (m7.a_2) that a continuation only keeps in a field.
package m7;

public interface a_2 {
}
