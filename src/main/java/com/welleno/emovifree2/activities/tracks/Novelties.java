/*
 * Lets the user type a free-text novelty and sends it as a track of type "NOV" for the current
 * service. sendNovelty first disables the input and shows a progress dialog on the UI thread. On a
 * background thread it builds a VoTrack from the text, the current time, the service and phone
 * IDs, the person tag and the current GeoLocationManager position, then passes it to
 * Core.sendNotification. After that call returns, the main thread re-enables the input and
 * dismisses the dialog. It shows a confirmation unless the screen was opened with alarmType
 * "incidence", then closes the screen.
 */
package com.welleno.emovifree2.activities.tracks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.NoveltiesBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.GeoLocationManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelSend.VoTrack;
import com.welleno.emovifreelib.utils.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Novelties extends AppCompatActivity implements RecyclerViewBaseClickListener {
	protected PreferencesManager sessionManager = PreferencesManager.getInstance();
	private RecyclerView.Adapter adapter;
	private RecyclerView.LayoutManager layoutManager;
	/**
	 * For the "Persona" entry type this is the logged-in user ID; otherwise it is the "personTag"
	 * extra. It is sent as the person field of the track.
	 */
	private String personTag;
	/**
	 * Compared with "incidence" after sending, to decide whether Core.showMessage displays the
	 * confirmation.
	 */
	private String callingActivity = "";
	private NoveltiesBinding binding;
	private MaterialDialog dialog = null;

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Core.checkIniData(getApplicationContext());
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Dismissing here stops the progress dialog from outliving the window if the user leaves
		// while a send is running.
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (binding.noveltiesFabButton.isOpened()) {
			binding.noveltiesFabButton.close(true);
		} else {
			super.onBackPressed();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = NoveltiesBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		setContentView(view);

		ConfigApp.googleAnalyticsScreen("Novelties");

		Bundle b = getIntent().getExtras();

		if (b != null) {
			callingActivity = b.getString("alarmType");
			if (sessionManager.getEntryType().equals("Persona")) {
				personTag = sessionManager.getUserID();
			} else {
				personTag = b.getString("personTag");
			}
		}

		showToolbar(); //toolbar
		clickButtons();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
	}

	private void showToolbar() {
		try {
			binding.backNovelties.toolbarBackSimpleTitle.setText(getResources().getString(R.string.novedadesTitulo));
		} catch (Exception e) {
			Utils.writeLog("Novelties (title): " + e.getMessage(), false);
			binding.backNovelties.toolbarBackSimpleTitle.setText("");
		}
	}

	private void sendNovelty(String noveltyText) {
		runOnUiThread(() -> {
			// The text field and send button are disabled for the whole send, so another tap
			// cannot start a second send while the first is running.
			binding.noveltiesEdit.setEnabled(false);
			binding.noveltiesSend.setEnabled(false);
			dialog = Dialogs.showDialogProgress(getResources().getString(R.string.noveltySend), Novelties.this).build();
			if (dialog != null) {
				dialog.show();
			}
		});
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(() -> {
			// Double quotes become single quotes and newlines become spaces. For example, the text
			// Line one, a newline, then "ok" is sent as Line one 'ok'.
			String cleanNovelty = noveltyText.replace("\"", "'");
			cleanNovelty = cleanNovelty.replace("\n", " ");
			// The id and three other fields are empty. The time comes from
			// Utils.getDateTime(true), and latitude, longitude and accuracy are the location
			// manager's current values converted to strings.
			VoTrack voTrack = new VoTrack("", Utils.getDateTime(true), "NOV", sessionManager.getServiceID(), sessionManager.getPhoneID(), String.valueOf(GeoLocationManager.getInstance().getCurrentLatitude()), String.valueOf(GeoLocationManager.getInstance().getCurrentLongitude()), cleanNovelty, "", personTag, GeoLocationManager.getInstance().getCurrentProvider(), String.valueOf(GeoLocationManager.getInstance().getCurrentAccuracy()), "", sessionManager.getAppVersion(), sessionManager.getDeviceVersion(), sessionManager.getLanguage(), sessionManager.getIdCountry(), "");
			// Runs on the executor thread. The UI steps below are posted only after this call
			// returns.
			Core.sendNotification(voTrack, getApplicationContext());
			handler.post(() -> runOnUiThread(() -> {
				runOnUiThread(() -> {
					binding.noveltiesEdit.setEnabled(true);
					binding.noveltiesSend.setEnabled(true);
				});
				if (dialog != null) {
					dialog.dismiss();
				}

				// An opening with alarmType "incidence" skips the confirmation message and only
				// closes the screen.
				if (!callingActivity.equals("incidence")) {
					Core.showMessage(Novelties.this, "NOV", 0);
				}
				// The screen closes after each send; the result of sendNotification is not checked
				// here.
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}));
		});
	}

	private void clickButtons() {
		// The text is capitalized sentence by sentence and its double quotes are replaced before
		// sendNovelty runs. sendNovelty also turns newlines into spaces.
		binding.noveltiesSend.setOnClickListener(view -> sendNovelty(Utils.capitalizeSentences(binding.noveltiesEdit.getText().toString()).replace("\"", "'")));
		binding.noveltiesHelp.setOnClickListener(view -> {
			Intent i = new Intent(Novelties.this, Help.class);
			i.putExtra("infoText", getResources().getString(R.string.infoIssues));
			startActivity(i);
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
			binding.noveltiesFabButton.close(false);
		});
		binding.noveltiesLight.setOnClickListener(view -> {
			CoreLib.flashLightCamera(Novelties.this);
			binding.noveltiesFabButton.close(false);
		});
		// The toolbar back icon finishes directly, skipping the floating-menu check that
		// onBackPressed makes.
		binding.backNovelties.toolbarBackSimpleIcon.setOnClickListener(view -> {
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		});
	}

	@Override
	public void recyclerViewItemClicked(int itemPosition) { //Do nothing
	}

	@Override
	public void recyclerViewObsClicked(int itemPosition) { //Do nothing
	}
}
