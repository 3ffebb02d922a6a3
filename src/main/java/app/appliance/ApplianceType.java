package app.appliance;

public enum ApplianceType {

    Refrigerator,

    Freezer,

    TransportableCooler;

}
