/*
 * Screen shown during maintenance that counts down on a ticker and finishes itself once an API
 * load answers. onStart starts the countdown and onStop stops it, so the ticker only runs while
 * the activity is visible. Each countdown cycle begins with a fresh request.
 */
package de.lanvivex.gmbh.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.widget.TextView;

import de.lanvivex.core.models.api.Response;
import de.lanvivex.gmbh.R;

import unnamed.ApiClient;
import unnamed.Callback;
import unnamed.Ticker;

public class MaintenanceActivity extends AppActivity {

	public TextView countdownView = null;

	public Handler handler = new Handler();
	public Ticker ticker;

	/**
	 * Runs from 30 down to 0 and is then set back to 30.
	 */
	public int secondsLeft = 30;

	public static void launch(Context context) {
		Intent intent = new Intent(context, MaintenanceActivity.class);
		// NEW_TASK lets a non-activity context start it. CLEAR_TOP clears any activities above an
		// existing instance.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_maintenance_mode);

		countdownView = findViewById(R.id.txtCountdown);

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}

	@Override
	public void onStart() {
		super.onStart();
		startCountdown();
	}

	@Override
	public void onStop() {
		super.onStop();
		stopCountdown();
	}

	public final void startCountdown() {
		// Resetting to 30 makes the first tick of every start send a request.
		secondsLeft = 30;
		ticker = new Ticker() {
			private void tick() {
				// A new request is sent whenever the countdown restarts.
				if (secondsLeft == 30) {
					finishWhenOnline();
				}

				countdownView.setText(String.valueOf(secondsLeft));

				// Trace: ticks show 30, 29, ... 0 and then reset to 30. The next tick requests
				// again, so there is one request per 31 ticks.
				if (secondsLeft != 0) {
					secondsLeft--;
				} else {
					secondsLeft = 30;
				}
			}

			@Override
			public void onTick() {
				// Posts to the handler, which was created with the activity's thread, so the view
				// update runs there.
				handler.post(this::tick);
			}

			@Override
			public void onFinish() {
			}
		};

		ticker.start();
	}

	public final void stopCountdown() {
		if (ticker != null) {
			ticker.stop();
			// Clearing the field makes a second stop a no-op.
			ticker = null;
		}
	}

	public void finishWhenOnline() {
		ApiClient client = ApiClient.instance();
		// Any response passed to requestDone finishes the activity.
		client.reset();
		client.load(new Callback<Response>() {
			@Override
			public void requestDone(Response data) {
				finish();
			}
		});
	}
}
