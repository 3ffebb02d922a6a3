/*
 * Contract for classes that expose a report's state as a StateFlow.
 */
package app.reports;

import kotlinx.coroutines.flow.StateFlow;

public interface ReportFlowProvider {
    StateFlow reportFlow();
}
