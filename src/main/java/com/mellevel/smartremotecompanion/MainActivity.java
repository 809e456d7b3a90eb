/*
 * Shows the status screen of the TV-side companion app. On API 26 and up it starts ServerService
 * as a foreground service, then waits for local broadcasts with action update-ui-intent whose
 * status extra selects the message and which buttons appear. One layout holds three panels: main
 * content, open-source notices and QR code. Click handlers and the back key swap their visibility
 * and return focus to the close button whenever the main panel comes back. The brand from a
 * broadcast is kept in a field and decides the store page, while the brand string resource picks
 * the QR images and the service wording.
 */
package com.mellevel.smartremotecompanion;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MainActivity extends Activity implements View.OnClickListener {
    private Button androidButton;
    private Button closeButton;
    private LinearLayout contentLayout;
    private Button iosButton;
    private TextView mainMessage;
    private Button openSourceButton;
    private LinearLayout openSourceLayout;
    private ProgressBar progressBar;
    private Button psButton;
    private TextView qrAppName;
    private ImageView qrImage;
    private LinearLayout qrLayout;
    private TextView tvService;
    /**
     * Brand reported by the last broadcast that carried a brand extra. It stays null until one
     * arrives, which gives wrong-brand its generic message and makes the Play Store button do
     * nothing.
     */
    private String brand = null;
    /**
     * Registered in onCreate and unregistered in onDestroy, so status updates reach the screen
     * only while this activity exists. Broadcasts without a status extra return before any state
     * changes.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            String message;
            if (intent == null || !intent.hasExtra("status")) {
                return;
            }
            // The brand is stored before the status is handled, so a wrong-brand broadcast
            // carrying its own brand uses that brand within the same call.
            if (intent.hasExtra("brand")) {
                MainActivity.this.brand = intent.getStringExtra("brand");
            }
            // The spinner is hidden for every status, including unrecognised ones that then leave
            // the message unchanged.
            MainActivity.this.progressBar.setVisibility(View.GONE);
            String status = intent.getStringExtra("status");
            // Service label used in every message below. The alternative label replaces it when
            // the brand resource equals that exact string, the same test onCreate applies to the
            // label view.
            String service = MainActivity.this.getString(R.string.tv_service);
            if (MainActivity.this.getString(R.string.brand).equals("Arçelik")) {
                service = MainActivity.this.getString(R.string.tv_sunucusu);
            }
            // Each recognised status rewrites the main message as a headline plus a detail line
            // after a newline. An unrecognised status falls to default and changes nothing beyond
            // the hidden spinner.
            switch (status) {
                // Only this status reveals the iOS and Android buttons that lead to the QR panel.
                case "service-ok":
                    Log.d("SmartRemoteCompanion", "Everything is ok.");
                    MainActivity.this.mainMessage.setText(MainActivity.this.getString(R.string.running, MainActivity.this.getString(R.string.phone_app_name), service) + "\n" + MainActivity.this.getString(R.string.working_correctly_qr, MainActivity.this.getString(R.string.phone_app_name)));
                    MainActivity.this.iosButton.setVisibility(View.VISIBLE);
                    MainActivity.this.androidButton.setVisibility(View.VISIBLE);
                    return;
                case "wrong-brand":
                    Log.d("SmartRemoteCompanion", "Brand doesn't match.");
                    // With a stored brand, each of the three recognised values fills wrong_brand
                    // with its own app name and a service label, appends the go-to-store hint and
                    // shows the Play Store button. The second value always uses the alternative
                    // label, whatever service was computed above.
                    if (MainActivity.this.brand != null) {
                        if (MainActivity.this.brand.equals("grundig")) {
                            message = MainActivity.this.getString(R.string.cannot_start, MainActivity.this.getString(R.string.phone_app_name), service) + "\n" + MainActivity.this.getString(R.string.wrong_brand, MainActivity.this.getString(R.string.grundig_app), MainActivity.this.getString(R.string.tv_service)) + " " + MainActivity.this.getString(R.string.go_to_app, MainActivity.this.getString(R.string.go_to_ps));
                        } else if (MainActivity.this.brand.equals("mellevel")) {
                            message = MainActivity.this.getString(R.string.cannot_start, MainActivity.this.getString(R.string.phone_app_name), service) + "\n" + MainActivity.this.getString(R.string.wrong_brand, MainActivity.this.getString(R.string.mellevel_app), MainActivity.this.getString(R.string.tv_sunucusu)) + " " + MainActivity.this.getString(R.string.go_to_app, MainActivity.this.getString(R.string.go_to_ps));
                        } else if (MainActivity.this.brand.equals("beko")) {
                            message = MainActivity.this.getString(R.string.cannot_start, MainActivity.this.getString(R.string.phone_app_name), service) + "\n" + MainActivity.this.getString(R.string.wrong_brand, MainActivity.this.getString(R.string.beko_app), MainActivity.this.getString(R.string.tv_service)) + " " + MainActivity.this.getString(R.string.go_to_app, MainActivity.this.getString(R.string.go_to_ps));
                        } else {
                            message = null;
                        }
                        MainActivity.this.psButton.setVisibility(View.VISIBLE);
                    } else {
                        message = MainActivity.this.getString(R.string.cannot_start, MainActivity.this.getString(R.string.phone_app_name), service) + "\n" + MainActivity.this.getString(R.string.wrong_brand_nobrand);
                    }
                    MainActivity.this.mainMessage.setText(message);
                    return;
                // This and wrong-device change only the text. Buttons shown by an earlier
                // broadcast stay visible.
                case "old-version":
                    Log.d("SmartRemoteCompanion", "Intent couldn't be sent. Version is old.");
                    MainActivity.this.mainMessage.setText(MainActivity.this.getString(R.string.cannot_start, MainActivity.this.getString(R.string.phone_app_name), service) + "\n" + MainActivity.this.getString(R.string.no_service_found, MainActivity.this.getString(R.string.brand)));
                    return;
                case "wrong-device":
                    Log.d("SmartRemoteCompanion", "Not an Arçelik device.");
                    MainActivity.this.mainMessage.setText(MainActivity.this.getString(R.string.cannot_start, MainActivity.this.getString(R.string.phone_app_name), service) + "\n" + MainActivity.this.getString(R.string.not_mellevel));
                    return;
                default:
                    return;
            }
        }
    };

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("Main", "Brand is: " + getString(R.string.brand));
        // setContentView must run before the lookups below; otherwise each findViewById returns
        // null and the listener wiring fails.
        setContentView(R.layout.activity_main);
        this.tvService = findViewById(R.id.tv_service);
        this.mainMessage = findViewById(R.id.mainMessage);
        this.progressBar = findViewById(R.id.progressBar);
        this.closeButton = findViewById(R.id.closeButton);
        this.openSourceButton = findViewById(R.id.openSource);
        this.iosButton = findViewById(R.id.ios);
        this.androidButton = findViewById(R.id.android);
        this.psButton = findViewById(R.id.playStore);
        this.contentLayout = findViewById(R.id.contentLayout);
        this.openSourceLayout = findViewById(R.id.openSourceLayout);
        this.qrLayout = findViewById(R.id.qrLayout);
        this.qrAppName = findViewById(R.id.qrAppName);
        this.qrImage = findViewById(R.id.qrImage);
        Button ossBackButton = findViewById(R.id.ossBackButton);
        Button qrBackButton = findViewById(R.id.qrBackButton);
        this.openSourceButton.setOnClickListener(this);
        this.iosButton.setOnClickListener(this);
        this.androidButton.setOnClickListener(this);
        this.psButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        ossBackButton.setOnClickListener(this);
        qrBackButton.setOnClickListener(this);
        if (getString(R.string.brand).equals("Arçelik")) {
            this.tvService.setText(R.string.tv_sunucusu);
        }
        // Initial focus goes to the close button, the same target that every return to the main
        // panel restores.
        this.closeButton.requestFocus();
        IntentFilter intentFilter = new IntentFilter("update-ui-intent");
        // The receiver is registered before the service is started, so it is already listening
        // when the service begins.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.receiver, intentFilter);
        // Below API 26 nothing is started here, and the screen depends on broadcasts from
        // elsewhere.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("LOL", "Starting service");
            startForegroundService(new Intent(this, ServerService.class));
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // While an open-source or QR panel covers the main content, back returns to the main panel
        // instead of leaving. Both side panels are hidden because either may be the one open.
        if (this.contentLayout.getVisibility() != View.VISIBLE) {
            this.openSourceLayout.setVisibility(View.GONE);
            this.qrLayout.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.VISIBLE);
            this.openSourceButton.setVisibility(View.VISIBLE);
            this.closeButton.requestFocus();
            return;
        }
        super.onBackPressed();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The activity is the single listener for all seven buttons, so they are told apart by
        // view id.
        int id = v.getId();
        if (id == R.id.openSource) {
            this.contentLayout.setVisibility(View.GONE);
            this.openSourceLayout.setVisibility(View.VISIBLE);
            this.openSourceButton.setVisibility(View.GONE);
        } else if (id == R.id.closeButton) {
            finish();
        } else if (id == R.id.ios) {
            // The brand resource is mapped to an index, then the index to an iOS QR drawable. For
            // example, the third listed brand gives 2 and its image. A brand outside the list
            // keeps -1, which leaves the previous image in place.
            String brand = getString(R.string.brand);
            int brandIndex = -1;
            switch (brand) {
                case "Beko":
                    brandIndex = 0;
                    break;
                case "Arçelik":
                    brandIndex = 1;
                    break;
                case "Grundig":
                    brandIndex = 2;
                    break;
            }
            switch (brandIndex) {
                case 0:
                    this.qrImage.setImageResource(R.drawable.qr_beko_ios);
                    break;
                case 1:
                    this.qrImage.setImageResource(R.drawable.qr_mellevel_ios);
                    break;
                case 2:
                    this.qrImage.setImageResource(R.drawable.qr_grundig_ios);
                    break;
            }
            this.qrAppName.setText(getString(R.string.phone_app_name) + " - " + getString(R.string.ios));
            this.contentLayout.setVisibility(View.GONE);
            this.qrLayout.setVisibility(View.VISIBLE);
            this.openSourceButton.setVisibility(View.GONE);
        } else if (id == R.id.android) {
            // Same mapping as the iOS branch, but it picks the Android QR images and the Android
            // label.
            String brand = getString(R.string.brand);
            int brandIndex = -1;
            switch (brand) {
                case "Beko":
                    brandIndex = 0;
                    break;
                case "Arçelik":
                    brandIndex = 1;
                    break;
                case "Grundig":
                    brandIndex = 2;
                    break;
            }
            switch (brandIndex) {
                case 0:
                    this.qrImage.setImageResource(R.drawable.qr_beko_android);
                    break;
                case 1:
                    this.qrImage.setImageResource(R.drawable.qr_mellevel_android);
                    break;
                case 2:
                    this.qrImage.setImageResource(R.drawable.qr_grundig_android);
                    break;
            }
            this.qrAppName.setText(getString(R.string.phone_app_name) + " - " + getString(R.string.android));
            this.contentLayout.setVisibility(View.GONE);
            this.qrLayout.setVisibility(View.VISIBLE);
            this.openSourceButton.setVisibility(View.GONE);
        } else if (id == R.id.playStore && this.brand != null) {
            Intent playStoreIntent = new Intent("android.intent.action.VIEW");
            playStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mellevel.smartremotecompanion." + this.brand));
            playStoreIntent.setPackage("com.android.vending");
            startActivity(playStoreIntent);
        } else if (id == R.id.ossBackButton) {
            this.contentLayout.setVisibility(View.VISIBLE);
            this.openSourceLayout.setVisibility(View.GONE);
            this.openSourceButton.setVisibility(View.VISIBLE);
            this.closeButton.requestFocus();
        } else if (id == R.id.qrBackButton) {
            this.contentLayout.setVisibility(View.VISIBLE);
            this.qrLayout.setVisibility(View.GONE);
            this.openSourceButton.setVisibility(View.VISIBLE);
            this.closeButton.requestFocus();
        }
    }

    /**
     * onResume and onPause only forward to the platform. The receiver stays registered while
     * paused, so the message keeps updating when the activity is not in front.
     */
    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops later callbacks from touching views of a
        // destroyed activity. It also drops the manager's reference to this receiver, which holds
        // the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.receiver);
        super.onDestroy();
    }
}
