/*
 * Shows one image attached to an issues-history entry. onCreate reads the image id, date range,
 * alarm type and person tag from the launching intent. loadIssuesHistoryImage then fetches the
 * track record on a background thread, decodes its Base64 attachment, scales it so its longer side
 * is 1000 pixels and shows it. A progress dialog kept in the dialog field is shown before the
 * request and dismissed through a main-thread handler when the request ends, or earlier in
 * onPause. Leaving the screen starts IssuesHistory again with the same alarm type, person tag and
 * dates, so that list reopens with the filter it had.
 */
package com.welleno.emovifree2.activities.tracks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.IssuesHistoryServiceImageBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.vo.VoTrackReceived;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IssuesHistoryImage extends AppCompatActivity implements RecyclerViewBaseClickListener {
	// Session Manager Class
	protected PreferencesManager sessionManager = PreferencesManager.getInstance();
	/**
	 * Holds the "alarmType" extra. Together with startDate and endDate it is only kept so
	 * onBackButton can hand it back to IssuesHistory.
	 */
	private String callingActivity = "";
	private String startDate = "";
	private String endDate = "";
	/**
	 * For the "Persona" entry type this is the logged-in user ID; otherwise it is the "personTag"
	 * extra. It stays null when the intent carries no extras.
	 */
	private String personTag;
	private IssuesHistoryServiceImageBinding binding;
	/**
	 * Written on the UI thread and read by callbacks posted from the background task; null until a
	 * load starts.
	 */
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
		// Dismissing here stops the progress dialog from outliving the window when the user leaves
		// in the middle of a load.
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
		// The first back press collapses an open floating action menu; only a press with the menu
		// closed leaves the screen.
		if (binding.issuesHistoryImageServiceFabButton.isOpened()) {
			binding.issuesHistoryImageServiceFabButton.close(true);
		} else {
			onBackButton();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = IssuesHistoryServiceImageBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		setContentView(view);

		ConfigApp.googleAnalyticsScreen("Service Issues History Image");

		String imageId = "";
		// With no extras, imageId stays empty, so loadIssuesHistoryImage shows the not-loaded
		// snackbar and sends no request.
		Bundle b = getIntent().getExtras();

		if (b != null) {
			callingActivity = b.getString("alarmType");
			imageId = b.getString("photoId");
			startDate = b.getString("startDate");
			endDate = b.getString("endDate");

			if (sessionManager.getEntryType().equals("Persona")) {
				personTag = sessionManager.getUserID();
			} else {
				personTag = b.getString("personTag");
			}
		}

		showToolbar();
		clickButtons();
		// Called last, so the toolbar and click listeners are set up before the request starts.
		loadIssuesHistoryImage(imageId);
	}

	private void showToolbar() {
		try {
			binding.backIssuesHistory.toolbarBackSimpleTitle.setText(getResources().getString(R.string.issuesHistoryImageTitle));
		} catch (Exception e) {
			Utils.writeLog("Issues History Image (title): " + e.getMessage(), false);
			binding.backIssuesHistory.toolbarBackSimpleTitle.setText("");
		}
	}

	private void loadIssuesHistoryImage(String imageId) {
		try {
			// A missing or empty id returns before any dialog is created, so there is nothing to
			// dismiss later.
			if ((imageId == null) || imageId.isEmpty()) {
				Snackbar.make(binding.issuesHistoryImageMainLayout, getResources().getString(R.string.issuesHistoryImageNoLoaded), Snackbar.LENGTH_LONG).show();
				return;
			}
			dialog = Dialogs.showDialogProgress(getResources().getString(R.string.issuesHistoryImageLoadingImage), IssuesHistoryImage.this).build();
			if (dialog != null) {
				dialog.show();
			}

			ExecutorService executor = Executors.newSingleThreadExecutor();
			Handler handler = new Handler(Looper.getMainLooper());

			executor.execute(() -> {
				try {
					// Runs on the executor thread. The URL is the target URL plus the marcajes
					// path, the image id and "nosession=1", for example base +
					// "/restsat/api/pemf/v2/marcajes/42?nosession=1". Company, organization,
					// token, session and language come from PreferencesManager.
					ServerResponse serverResponse = Requests.getTrack(sessionManager.getTargetUrl() + "/restsat/api/pemf/v2/marcajes/" + imageId + "?nosession=1", sessionManager.getCompany(), sessionManager.getOrganization(), "YOUR_API_KEY", sessionManager.getToken(), sessionManager.getSession(), sessionManager.getLanguage(), "YOUR_APP_ID");
					if (serverResponse.isSuccess()) {
						VoTrackReceived voTrackReceived = new Gson().fromJson(serverResponse.getData(), VoTrackReceived.class);
						// Decoding and setImageBitmap are posted to the UI thread because views
						// may only be changed there.
						runOnUiThread(() -> {
							try {
								Bitmap bitmapAux = decodeBase64ToBitmap(voTrackReceived.getINCSAT_ATTACH());
								Bitmap resizedBitmap = getResizedBitmap(bitmapAux, 1000);
								binding.issuesHistoryImage.setImageBitmap(resizedBitmap);
							} catch (Exception e) {
								// Any failure here, such as an attachment that is not valid
								// Base64, falls back to the same not-loaded snackbar used for a
								// missing id.
								Utils.writeLog("Issues History Image (decode): " + e.getMessage(), false);
								Snackbar.make(binding.issuesHistoryImageMainLayout, getResources().getString(R.string.issuesHistoryImageNoLoaded), Snackbar.LENGTH_LONG).show();
							}
						});
					} else {
						String errorMessage = serverResponse.getErrorMessage();

						// A null or empty error message falls back to the connection error.
						if (errorMessage == null || errorMessage.isEmpty()) {
							errorMessage = getResources().getString(R.string.selectEntryAppErrorConnection);
						}

						// A separate copy is needed because the lambda can only capture an
						// effectively final variable, and errorMessage is reassigned above.
						String errorText = errorMessage;
						runOnUiThread(() -> Snackbar.make(binding.issuesHistoryImageMainLayout, errorText, Snackbar.LENGTH_LONG).show());
					}
				} catch (Exception e) {
					e.fillInStackTrace();
				}
				// Posted after the try/catch, so the dialog is dismissed after success, after a
				// server error and after an exception.
				handler.post(() -> {
					if (dialog != null) {
						dialog.dismiss();
					}
				});
			});
		} catch (Exception ex) {
			ex.fillInStackTrace();
		}
	}

	/**
	 * Base64.DEFAULT accepts line breaks in the input. BitmapFactory.decodeByteArray returns null
	 * when the bytes are not a decodable image.
	 */
	public Bitmap decodeBase64ToBitmap(String base64String) {
		byte[] imageBytes = Base64.decode(base64String, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
	}

	/**
	 * Keeps the aspect ratio and makes the longer side maxSize, scaling up as well as down. For
	 * example, 4000x3000 gives a ratio of 1.333, so the result is 1000x750. 3000x4000 gives 0.75,
	 * so the result is 750x1000. A square image takes the else branch and becomes 1000x1000. A
	 * null bitmap throws inside the try and returns null.
	 */
	public Bitmap getResizedBitmap(Bitmap bitmap, int maxSize) {
		try {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			float bitmapRatio = (float) width / (float) height;
			if (bitmapRatio > 1) {
				width = maxSize;
				height = (int) (width / bitmapRatio);
			} else {
				height = maxSize;
				width = (int) (height * bitmapRatio);
			}
			return Bitmap.createScaledBitmap(bitmap, width, height, true);
		} catch (Exception e) {
			return null;
		}
	}

	private void clickButtons() {
		binding.issuesHistoryImageServiceHelp.setOnClickListener(view -> {
			Intent i = new Intent(IssuesHistoryImage.this, Help.class);
			i.putExtra("infoText", getResources().getString(R.string.infoIssuesHistoryImage));
			startActivity(i);
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
			binding.issuesHistoryImageServiceFabButton.close(false);
		});
		binding.issuesHistoryImageServiceLight.setOnClickListener(view -> {
			CoreLib.flashLightCamera(IssuesHistoryImage.this);
			binding.issuesHistoryImageServiceFabButton.close(false);
		});
		// The toolbar back icon takes the same route as a back press with the menu closed.
		binding.backIssuesHistory.toolbarBackSimpleIcon.setOnClickListener(view -> onBackButton());
	}

	/**
	 * Starts a new IssuesHistory with the saved filter extras instead of simply returning.
	 * finish() then removes this screen from the back stack.
	 */
	public void onBackButton() {
		try {
			Intent newScreen = new Intent(IssuesHistoryImage.this, IssuesHistory.class);
			newScreen.putExtra("alarmType", callingActivity);
			newScreen.putExtra("personTag", personTag);
			newScreen.putExtra("startDate", startDate);
			newScreen.putExtra("endDate", endDate);
			startActivity(newScreen);
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		} catch (Exception e) {
			e.fillInStackTrace();
		}
	}

	/**
	 * Required by RecyclerViewBaseClickListener; this screen has no list, so both callbacks are
	 * empty.
	 */
	@Override
	public void recyclerViewItemClicked(int itemPosition) { //Do nothing
	}

	@Override
	public void recyclerViewObsClicked(int itemPosition) { //Do nothing
	}
}
