/*
 * Launches the app once under Robolectric and prints what its first screen shows; it makes no
 * assertions. It turns on the USB host feature, builds MainActivity through setup and gives the
 * clock sync about two seconds against the local time server. It then prints the clock, each
 * visible text in the view tree, the top dialog if one is showing and the drawer's visible menu
 * titles. Compose views are read through their semantics tree, because their text is not held in
 * TextViews.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import clock.TrueTimeClock;

import com.obmero.fridgetagreader.presentation.MainActivity;
import com.google.android.material.navigation.NavigationView;

import ntpserver.LocalTimeServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its host does: Robolectric creates VaroApp from the manifest and launches MainActivity,
 * with the stubs/ SNTP server on this machine; then prints what the first screen shows.
 * Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The feature must be reported before the activity is created, so that startup sees a USB
        // host.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Up to 100 rounds of 20 ms, draining the main looper, until TrueTimeClock reports it is
        // initialized. The launch goes on whether or not it syncs.
        for (int i = 0; i < 100 && !TrueTimeClock.isInitialized(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("App clock: " + (TrueTimeClock.isInitialized() ? TrueTimeClock.now() : "not synced"));
        System.out.println("Screen texts:");
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog gives null if no dialog was ever shown, and it may give one already
        // dismissed, so both cases are checked.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top:");
            print(dialog.getWindow().getDecorView());
        }
        Menu menu = ((NavigationView) activity.findViewById(com.intven.varo.R.id.navigation_view)).getMenu();
        System.out.println("Drawer items:");
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                System.out.println("  " + menu.getItem(i).getTitle());
            }
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ComposeView && view.getId() != View.NO_ID) {
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < ((ComposeView) view).getChildCount(); i++) {
                if (((ComposeView) view).getChildAt(i) instanceof ViewRootForTest) {
                    ViewRootForTest root = (ViewRootForTest) ((ComposeView) view).getChildAt(i);
                    texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
                }
            }
            if (texts.isEmpty()) {
                texts.add("[" + view.getResources().getResourceEntryName(view.getId()) + "]");
            }
            for (String text : texts) {
                System.out.println("  " + text);
            }
        }
        // A ComposeView is also a ViewGroup, so after its semantics texts its Android children are
        // walked as well.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Adds the texts a Compose node and its children show (a button's label is its child's text). */
    private static void texts(SemanticsNode node, List<String> out) {
        // A node's own texts come before its children's, in the order its config lists them.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            texts(child, out);
        }
    }
}
