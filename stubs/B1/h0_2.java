// Stand-in for AndroidX fragment's SpecialEffectsController.Operation under the shrunk name the merged
// app/scan/TaskDispatcher names (its animator-cancel case only logs it).
package B1;

public class h0_2 {
}
