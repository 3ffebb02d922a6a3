/*
 * Holds the views of the first step's screen, built from views its caller has already found. This
 * class neither looks them up nor checks them for null. The constructor copies each argument into
 * the final field of the same name and does nothing else.
 */
package databinding;

import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** The views of res/layout/fragment_step1.xml, found by FragmentStep1. */
public final class FragmentStep1Binding {
    public final ConstraintLayout root;
    public final LottieAnimationView step1CheckingAnimation;
    public final LottieAnimationView step1ConnectedAnimation;
    public final LottieAnimationView step1ConnectingAnimation;
    public final ComposeView step1ContinueButtonCompose;
    public final ComposeView step1CreateReportButtonCompose;
    public final LottieAnimationView step1DisconnectAnimation;
    public final TextView step1FooterText;
    public final TextView step1Header2Text;
    public final TextView step1HeaderText;
    public final LottieAnimationView step1NoOtgAnimation;
    public final ComposeView step1RetryButtonCompose;
    public final ComposeView step1SkipConnectionButtonCompose;
    public final TextView step1TimerText;

    /**
     * After root the arguments follow the field names in sorted order, step1CheckingAnimation
     * first and step1TimerText last. Five are LottieAnimationView, four ComposeView and four
     * TextView, so two swapped arguments of one type still compile and show the wrong view.
     */
    public FragmentStep1Binding(ConstraintLayout root, LottieAnimationView step1CheckingAnimation,
            LottieAnimationView step1ConnectedAnimation, LottieAnimationView step1ConnectingAnimation,
            ComposeView step1ContinueButtonCompose, ComposeView step1CreateReportButtonCompose,
            LottieAnimationView step1DisconnectAnimation, TextView step1FooterText, TextView step1Header2Text,
            TextView step1HeaderText, LottieAnimationView step1NoOtgAnimation, ComposeView step1RetryButtonCompose,
            ComposeView step1SkipConnectionButtonCompose, TextView step1TimerText) {
        this.root = root;
        this.step1CheckingAnimation = step1CheckingAnimation;
        this.step1ConnectedAnimation = step1ConnectedAnimation;
        this.step1ConnectingAnimation = step1ConnectingAnimation;
        this.step1ContinueButtonCompose = step1ContinueButtonCompose;
        this.step1CreateReportButtonCompose = step1CreateReportButtonCompose;
        this.step1DisconnectAnimation = step1DisconnectAnimation;
        this.step1FooterText = step1FooterText;
        this.step1Header2Text = step1Header2Text;
        this.step1HeaderText = step1HeaderText;
        this.step1NoOtgAnimation = step1NoOtgAnimation;
        this.step1RetryButtonCompose = step1RetryButtonCompose;
        this.step1SkipConnectionButtonCompose = step1SkipConnectionButtonCompose;
        // Every field is final, so a different view means building a new binding.
        this.step1TimerText = step1TimerText;
    }
}
