// Stand-in for AndroidX's FragmentManager.LaunchedFragmentInfo (scan.PendingLaunch): which fragment started a
// launch and with which request code.
package scan;

public class PendingLaunch {
    public final String who;
    public final int requestCode;

    public PendingLaunch(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
