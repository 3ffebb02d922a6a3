package com.obmero.fridgetagreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import clock.TrueTimeClock;

import com.intven.varo.R;

import ntpserver.SntpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VaroAppTest {
    private static final long SERVER_AHEAD = TimeUnit.DAYS.toMillis(1);
    private static SntpServer server;

    @BeforeClass
    public static void startTimeServer() throws Exception {
        server = new SntpServer(SERVER_AHEAD);
        System.setProperty("varo.ntp.host", "127.0.0.1");
        System.setProperty("varo.ntp.port", String.valueOf(server.getPort()));
    }

    @AfterClass
    public static void stopTimeServer() {
        server.close();
        System.clearProperty("varo.ntp.host");
        System.clearProperty("varo.ntp.port");
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startSyncsTheClockWithTheTimeServerAndStartsKoin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof VaroApp);

        for (int i = 0; i < 200 && !TrueTimeClock.isInitialized(); i++) {
            Thread.sleep(25);
        }
        assertTrue(TrueTimeClock.isInitialized());
        long expected = System.currentTimeMillis() + SERVER_AHEAD;
        assertTrue(Math.abs(TrueTimeClock.now().getTime() - expected) < 5000);

        int[] manualReasons = (int[]) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(int[].class), QualifierKt.named("manualReasonIDs"), null);
        assertArrayEquals(new int[]{R.string.manual_entry_no_data_store, R.string.manual_entry_logger_not_working,
                R.string.manual_entry_cannot_connect_device, R.string.manual_entry_no_usb_adapter,
                R.string.manual_entry_dialog_other}, manualReasons);
    }
}
