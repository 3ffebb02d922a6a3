// Stands for the marker constructor's fifth argument under the name ChartLayer gives it; nothing calls it.
package misc;

public interface ScopeHolder {
}
