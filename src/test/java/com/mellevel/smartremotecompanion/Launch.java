package com.mellevel.smartremotecompanion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The start: plays Android's part (the launcher and the service that MainActivity asks for) and the
 * TV's (its maker, its brand and its remote server), then prints what the screen shows. Run it as
 * the README says: mvn -q test -Dtest=Launch -Dmaker=mellevel -Dbrand=grundig [-Dserver=false]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        tv(System.getProperty("maker", "mellevel"), System.getProperty("brand", "grundig"),
                !"false".equals(System.getProperty("server")));
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, start).setup().get();
        runService();
        System.out.println(((TextView) activity.findViewById(R.id.tv_service)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.mainMessage)).getText());
    }

    /** Stands in the TV: its maker, its brand and, where it has one, its remote server. */
    static void tv(String maker, String brand, boolean server) throws Exception {
        ShadowBuild.setManufacturer(maker);
        ShadowBuild.setBrand(brand);
        if (server) {
            ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            ComponentName remote = new ComponentName(ServerService.SERVER_PACKAGE, ServerService.SERVER_PACKAGE + ".RemoteServer");
            pm.addServiceIfNotPresent(remote);
            pm.addIntentFilterForService(remote, new IntentFilter(ServerService.SERVER_ACTION));
        }
    }

    /** Runs the service that was last asked for, as Android would, and delivers its broadcasts. */
    static Service runService() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }
}
