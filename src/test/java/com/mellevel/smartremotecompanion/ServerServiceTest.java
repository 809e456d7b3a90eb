package com.mellevel.smartremotecompanion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The TV check that ServerService makes and the status that MainActivity shows for it. */
@RunWith(RobolectricTestRunner.class)
public class ServerServiceTest {
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        this.controller.destroy();
    }

    @Test
    public void makersTvOfThisBrandWithItsServerIsServiceOk() throws Exception {
        Service service = check("MELLEVEL", "Grundig", true);
        assertEquals("Phone Remote can connect to this TV: TV Service is running.\n"
                + "Everything works. Scan a QR code to get Phone Remote on your phone.", message());
        assertShown(R.id.ios, R.id.android);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        Intent server = shadowOf(service).getNextStartedService();
        assertEquals(ServerService.SERVER_ACTION, server.getAction());
        assertEquals(ServerService.SERVER_PACKAGE, server.getPackage());
    }

    @Test
    public void tvWithoutItsServerIsOldVersion() throws Exception {
        check("mellevel", "grundig", false);
        assertEquals("Phone Remote cannot connect to this TV: TV Service cannot start.\n"
                + "No remote server was found on this TV. Update the software of your Grundig TV.", message());
        assertShown();
    }

    @Test
    public void otherBrandWithAnAppIsWrongBrandNamingIt() throws Exception {
        check("mellevel", "beko", true);
        assertEquals("Phone Remote cannot connect to this TV: TV Service cannot start.\n"
                + "This TV needs the Beko app and its TV Service. Get it from the Play Store.", message());
        assertShown(R.id.playStore);
    }

    @Test
    public void otherBrandWithoutAnAppIsWrongBrandWithoutBrand() throws Exception {
        check("mellevel", "acme", true);
        assertEquals("Phone Remote cannot connect to this TV: TV Service cannot start.\n"
                + "This app is not made for this TV brand.", message());
        assertShown();
    }

    @Test
    public void otherMakerIsWrongDevice() throws Exception {
        check("acme", "grundig", true);
        assertEquals("Phone Remote cannot connect to this TV: TV Service cannot start.\n"
                + "This is not an Arçelik device.", message());
        assertShown();
    }

    private Service check(String maker, String brand, boolean server) throws Exception {
        Launch.tv(maker, brand, server);
        this.controller = Robolectric.buildActivity(MainActivity.class).setup();
        return Launch.runService();
    }

    private String message() {
        return ((TextView) this.controller.get().findViewById(R.id.mainMessage)).getText().toString();
    }

    /** The spinner is gone and, of the buttons that a status may show, just these are. */
    private void assertShown(int... shown) {
        for (int id : new int[]{R.id.progressBar, R.id.ios, R.id.android, R.id.playStore}) {
            boolean expected = false;
            for (int s : shown) {
                expected |= s == id;
            }
            assertEquals(expected ? View.VISIBLE : View.GONE, this.controller.get().findViewById(id).getVisibility());
        }
    }
}
