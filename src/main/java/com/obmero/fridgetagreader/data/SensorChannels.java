/*
 * Defines seventeen shared EltaVioMigration constants, channel1 through channel17, each created
 * once when the class loads.
 */
package com.obmero.fridgetagreader.data;

/**
 * Abstract and holding only static fields, so it serves as a holder and cannot be instantiated
 * directly.
 */
public abstract class SensorChannels {
    /**
     * For channel n the arguments are n, n + 1 and (n + 7) mod 17: channel9 gets 9, 10, 16, and
     * channel10 wraps to 10, 11, 0.
     */
    public static final EltaVioMigration
            channel1 = new EltaVioMigration(1, 2, 8),
            channel2 = new EltaVioMigration(2, 3, 9),
            channel3 = new EltaVioMigration(3, 4, 10),
            channel4 = new EltaVioMigration(4, 5, 11),
            channel5 = new EltaVioMigration(5, 6, 12),
            channel6 = new EltaVioMigration(6, 7, 13),
            channel7 = new EltaVioMigration(7, 8, 14),
            channel8 = new EltaVioMigration(8, 9, 15),
            channel9 = new EltaVioMigration(9, 10, 16),
            channel10 = new EltaVioMigration(10, 11, 0),
            channel11 = new EltaVioMigration(11, 12, 1),
            channel12 = new EltaVioMigration(12, 13, 2),
            channel13 = new EltaVioMigration(13, 14, 3),
            channel14 = new EltaVioMigration(14, 15, 4),
            channel15 = new EltaVioMigration(15, 16, 5),
            channel16 = new EltaVioMigration(16, 17, 6),
            channel17 = new EltaVioMigration(17, 18, 7)
    ;
}
