// Stand-in for a shrunk Compose runtime type (I.i0_2) that app/crop/ResetJob only hands on in its reset event.
package I;

public interface i0_2 {
}
