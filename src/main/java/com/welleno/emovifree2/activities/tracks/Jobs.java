/*
 * Lists the jobs of the current service. loadJobs reads the job list held by the VoService
 * singleton on a background thread, capitalizes each description and hands the strings to
 * jobsList, then builds a new adapter and layout for the RecyclerView on the main thread.
 * Pull-to-refresh calls refreshContent, which requests the jobs from the server, stores the reply
 * through Core.changeServiceJSON under "serviceJobs" and then calls loadJobs again. A progress
 * dialog kept in the dialog field covers each load and is dismissed at the end of loadJobs or in
 * onPause.
 */
package com.welleno.emovifree2.activities.tracks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.adapters.RecyclerJobsListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.JobsBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoVssContratosServTrab;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Jobs extends AppCompatActivity implements RecyclerViewBaseClickListener {
	protected PreferencesManager sessionManager = PreferencesManager.getInstance();
	private JobsBinding binding;
	private RecyclerView.Adapter adapter;
	private RecyclerView.LayoutManager layoutManager;
	/**
	 * The last list read from VoService; it is reassigned on each load.
	 */
	private ArrayList<VoVssContratosServTrab> jobs = new ArrayList<>();
	/**
	 * The adapter is built over this list. It is cleared and refilled in place, not replaced, so
	 * an adapter already holding it sees the new rows after notifyDataSetChanged.
	 */
	private final List<Object> jobsList = new ArrayList<>();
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
		// The first back press collapses an open floating action menu; otherwise the activity
		// finishes with a slide-right transition.
		if (binding.jobsFabButton.isOpened()) {
			binding.jobsFabButton.close(true);
		} else {
			super.onBackPressed();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = JobsBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		setContentView(view);

		ConfigApp.googleAnalyticsScreen("Jobs");

		// Gives the preferences singleton the application context before its getters are used on
		// this screen.
		sessionManager.setContext(getApplicationContext());

		showToolbar(); //toolbar
		clickButtons();
		loadJobs();

		// The refresh listener is attached after the first load has been started.
		binding.jobsRefreshLayout.setOnRefreshListener(this::refreshContent);
		binding.jobsRefreshLayout.setColorSchemeResources(R.color.color_primary_dark, R.color.color_primary, R.color.color_primary_dark);
	}

	private void refreshContent() {
		try {
			// The URL is the target URL plus "/restsat/api/pemf/v1/services/", the Base64 service
			// ID, "/jobs?manual=" and the manual flag. It is called on whatever thread the refresh
			// listener uses.
			ServerResponse serverResponse = Requests.getService(sessionManager.getTargetUrl() + "/restsat/api/pemf/v1/services/" + sessionManager.getServiceIDB64() + "/jobs?manual=" + sessionManager.getServiceManual(), sessionManager.getCompany(), sessionManager.getOrganization(), "YOUR_API_KEY", sessionManager.getToken(), sessionManager.getSession(), sessionManager.getLanguage(), "YOUR_APP_ID");
			if (serverResponse.isSuccess()) {
				try {
					// The reply is stored before loadJobs runs, so the reload happens only after
					// the new data has been saved.
					Core.changeServiceJSON(serverResponse.getData(), "serviceJobs");
					loadJobs();
				} catch (Exception e) {
					e.fillInStackTrace();
					Snackbar.make(binding.jobsFabButton, getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG).show();
				}
			} else {
				String errorMessage = serverResponse.getErrorMessage();
				// A null or empty server message falls back to the generic connection error text.
				if (errorMessage == null || errorMessage.isEmpty()) {
					errorMessage = getResources().getString(R.string.selectEntryAppErrorConnection);
				}
				Snackbar.make(binding.jobsFabButton, errorMessage, Snackbar.LENGTH_LONG).show();
			}
			// Reached after both success and error replies, so the refresh spinner stops in either
			// case.
			binding.jobsRefreshLayout.setRefreshing(false);
		} catch (Exception e) {
			e.fillInStackTrace();
		}
	}

	private void loadJobs() {
		// The dialog is created inside runOnUiThread because loadJobs is also reached from
		// refreshContent after a request.
		runOnUiThread(() -> {
			dialog = Dialogs.showDialogProgress(getResources().getString(R.string.jobsCargando), Jobs.this).build();
			if (dialog != null) {
				dialog.show();
			}
		});
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(() -> {
			try {
				jobs = VoService.getInstance().getServiceJobs();
				// A null or empty list leaves jobsList unchanged. The adapter built below then
				// shows the empty view if no rows were ever loaded.
				if (jobs != null && jobs.size() != 0) {
					int size = jobs.size();
					// The rows are built in a local list off the main thread. They reach jobsList
					// only through the handler post, so the list the adapter reads is changed only
					// on the main thread.
					List<Object> loaded = new ArrayList<>();

					for (int i = 0; i < size; i++) {
						loaded.add(Utils.capitalizeSentences(jobs.get(i).getDescription()));
					}
					handler.post(() -> {
						jobsList.clear();
						jobsList.addAll(loaded);
						if (adapter != null)
							adapter.notifyDataSetChanged();
					});
				}
			} catch (Exception e) {
				e.fillInStackTrace();
				Utils.writeLog("Jobs (loadJobs(doInBackground)): " + e.getMessage(), false);
			}
			// This is posted to the same main-looper handler after the data post, so it runs
			// second and the new adapter is built over the already refilled jobsList.
			handler.post(() -> runOnUiThread(() -> {
				layoutManager = new LinearLayoutManager(Jobs.this);
				binding.jobsList.setHasFixedSize(false);
				binding.jobsList.setLayoutManager(layoutManager);
				adapter = new RecyclerJobsListAdapter(Jobs.this, getApplicationContext(), jobsList);
				binding.emptyJobs.emptyText.setText(getResources().getString(R.string.jobsNoDefinidos));
				// The empty view, with the "no jobs defined" text, is displayed when the adapter
				// has no items.
				binding.jobsList.setEmptyView(binding.emptyJobs.listEmpty);
				binding.jobsList.setAdapter(adapter);
				binding.jobsRefreshLayout.setRefreshing(false);
				if (dialog != null) {
					dialog.dismiss();
				}
			}));
		});
	}

	private void showToolbar() {
		try {
			binding.backJobs.toolbarBackSimpleTitle.setText(getResources().getString(R.string.jobsTitulo));
		} catch (Exception e) {
			Utils.writeLog("Jobs (title): " + e.getMessage(), false);
			binding.backJobs.toolbarBackSimpleTitle.setText("");
		}
	}

	private void clickButtons() {
		binding.backJobs.toolbarBackSimpleIcon.setOnClickListener(view -> {
			// The toolbar back icon finishes directly, skipping the menu check that onBackPressed
			// makes.
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		});
		binding.jobsHelp.setOnClickListener(view -> {
			Intent i = new Intent(Jobs.this, Help.class);
			i.putExtra("infoText", getResources().getString(R.string.infoJobsList));
			startActivity(i);
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
			binding.jobsFabButton.close(false);
		});
		binding.jobsLight.setOnClickListener(view -> {
			CoreLib.flashLightCamera(Jobs.this);
			binding.jobsFabButton.close(false);
		});
	}

	@Override
	public void recyclerViewItemClicked(int itemPosition) { //Do nothing
	}

	@Override
	public void recyclerViewObsClicked(int itemPosition) { //Do nothing
	}
}
