package app.appliance;

public enum ApplianceType {

    Refrigerator,

    Freezer,

    TransportableCooler;

    // the report viewer's names for them
    public static final ApplianceType RF = Refrigerator, TS = TransportableCooler, FZ = Freezer;

}
