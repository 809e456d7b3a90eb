package com.mellevel.smartremotecompanion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        this.controller = Robolectric.buildActivity(MainActivity.class).setup();
        this.activity = this.controller.get();
    }

    @After
    public void tearDown() {
        this.controller.destroy();
    }

    @Test
    public void launchShowsStartStateAndStartsServerService() {
        assertEquals("TV Service", text(R.id.tv_service));
        assertVisibility(View.VISIBLE, R.id.contentLayout, R.id.progressBar, R.id.closeButton, R.id.openSource);
        assertVisibility(View.GONE, R.id.ios, R.id.android, R.id.playStore, R.id.openSourceLayout, R.id.qrLayout);
        assertTrue(view(R.id.closeButton).isFocused());
        Intent service = shadowOf(this.activity).getNextStartedService();
        assertEquals(ServerService.class.getName(), service.getComponent().getClassName());
        MainActivity old = this.activity;
        this.activity = this.controller.recreate().get();
        broadcast(new Intent("update-ui-intent").putExtra("status", "rebooting"));
        assertVisibility(View.GONE, R.id.progressBar);
        assertEquals(View.VISIBLE, old.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void broadcastWithoutStatusIsIgnoredAndUnknownStatusOnlyHidesSpinner() {
        broadcast(new Intent("update-ui-intent").putExtra("brand", "beko"));
        assertVisibility(View.VISIBLE, R.id.progressBar);
        broadcast(new Intent("update-ui-intent").putExtra("status", "rebooting"));
        assertVisibility(View.GONE, R.id.progressBar, R.id.playStore, R.id.ios);
        assertEquals("", text(R.id.mainMessage));
    }

    @Test
    public void qrButtonsShowTheBrandsQrForEachPlatform() throws Exception {
        Launch.tv("mellevel", "grundig", true);
        Launch.runService();
        click(R.id.ios);
        assertVisibility(View.VISIBLE, R.id.qrLayout);
        assertVisibility(View.GONE, R.id.contentLayout, R.id.openSource);
        assertEquals("Phone Remote - iOS", text(R.id.qrAppName));
        assertEquals(R.drawable.qr_grundig_ios, shadowOf(this.<ImageView>view(R.id.qrImage).getDrawable()).getCreatedFromResId());
        click(R.id.qrBackButton);
        assertVisibility(View.VISIBLE, R.id.contentLayout, R.id.openSource);
        assertVisibility(View.GONE, R.id.qrLayout);
        assertTrue(view(R.id.closeButton).isFocused());
        click(R.id.android);
        assertEquals("Phone Remote - Android", text(R.id.qrAppName));
        assertEquals(R.drawable.qr_grundig_android, shadowOf(this.<ImageView>view(R.id.qrImage).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void openSourcePanelOpensAndItsBackButtonClosesIt() {
        click(R.id.openSource);
        assertVisibility(View.VISIBLE, R.id.openSourceLayout);
        assertVisibility(View.GONE, R.id.contentLayout, R.id.openSource);
        click(R.id.ossBackButton);
        assertVisibility(View.VISIBLE, R.id.contentLayout, R.id.openSource);
        assertVisibility(View.GONE, R.id.openSourceLayout);
        assertTrue(view(R.id.closeButton).isFocused());
    }

    @Test
    public void playStoreButtonOpensTheNamedBrandsAppInPlayStore() throws Exception {
        Launch.tv("mellevel", "mellevel", true);
        Launch.runService();
        click(R.id.playStore);
        Intent store = shadowOf(this.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.mellevel.smartremotecompanion.mellevel",
                store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void backKeyClosesAnOpenPanelThenLeaves() throws Exception {
        Launch.tv("mellevel", "grundig", true);
        Launch.runService();
        click(R.id.ios);
        pressBack();
        assertVisibility(View.VISIBLE, R.id.contentLayout, R.id.openSource);
        assertVisibility(View.GONE, R.id.qrLayout);
        assertTrue(view(R.id.closeButton).isFocused());
        assertFalse(this.activity.isFinishing());
        pressBack();
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void closeButtonFinishes() {
        click(R.id.closeButton);
        assertTrue(this.activity.isFinishing());
    }

    private <T extends View> T view(int id) {
        return this.activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        view(id).performClick();
    }

    private void pressBack() {
        this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    private void assertVisibility(int visibility, int... ids) {
        for (int id : ids) {
            assertEquals(this.activity.getResources().getResourceEntryName(id), visibility, view(id).getVisibility());
        }
    }
}
