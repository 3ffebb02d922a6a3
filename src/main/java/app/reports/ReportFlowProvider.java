package app.reports;

import observe.DataFlow;

public interface ReportFlowProvider {
    DataFlow reportFlow();
}
