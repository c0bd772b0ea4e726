/*
 * The screen is opened by ErrorConfigApp with the client identifier in the "code" extra and the
 * directory's raw JSON in the "pods" extra. It parses that JSON into the list that its adapter
 * shows. Pulling down to refresh asks the directory again on a background thread and swaps the
 * list contents on the main thread. Tapping a row writes the server's settings into the shared
 * PreferencesManager and then restarts the app through IniApp, clearing the task.
 */
package com.welleno.emovifree2.activities.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.adapters.RecyclerCountriesListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.CountryBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoPodData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Lists the servers that the directory gives for a client identifier. Picking one stores its
 * address as the app's server (with its data centre as the country id, and the client identifier),
 * then starts the app over.
 */
public class Country extends AppCompatActivity implements RecyclerViewBaseClickListener {

    /**
     * Shared singleton; it is given a context in onCreate before any row tap writes through it.
     */
    private final PreferencesManager sessionManager = PreferencesManager.getInstance();
    /**
     * This same list object is handed to the adapter, so it is only cleared and refilled, never
     * replaced.
     */
    private final List<VoPodData> pods = new ArrayList<>();
    private CountryBinding binding;
    /**
     * Client identifier: shown in the title, sent again on refresh and stored when a server is
     * picked.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Country");
        sessionManager.setContext(getApplicationContext());

        code = getIntent().getStringExtra("code");
        binding.countryText.setText(getResources().getString(R.string.countryTitle, code));
        binding.countriesList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must be attached before showPods runs, because showPods calls
        // notifyDataSetChanged on it.
        binding.countriesList.setAdapter(new RecyclerCountriesListAdapter(this, this, pods));
        showPods(getIntent().getStringExtra("pods"));

        binding.countriesRefreshLayout.setOnRefreshListener(this::refreshContent);
        // Restarts without storing a server, so start-up runs again with the old settings.
        binding.errorIdReloadCountry.setOnClickListener(v -> startApp());
        binding.countryHelp.setOnClickListener(v -> {
            Intent help = new Intent(this, Help.class);
            help.putExtra("infoText", getResources().getString(R.string.infoCountry));
            startActivity(help);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        });
    }

    /**
     * Replaces the list contents in place from a JSON array of VoPodData; an empty array leaves
     * the list empty.
     */
    private void showPods(String data) {
        pods.clear();
        pods.addAll(Arrays.asList(new Gson().fromJson(data, VoPodData[].class)));
        binding.countriesList.getAdapter().notifyDataSetChanged();
    }

    /** Asks the directory again for the client's servers. */
    private void refreshContent() {
        // Network work runs on a background thread and view updates are posted back to the main
        // looper, because views may only be touched there.
        Handler handler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            ServerResponse response = ErrorConfigApp.askDirectory(code);
            handler.post(() -> {
                // On a null or failed response the previous list stays on screen.
                if (response != null && response.isSuccess()) {
                    showPods(response.getData());
                }
                // Runs whatever the outcome, so the refresh spinner always stops.
                binding.countriesRefreshLayout.setRefreshing(false);
            });
        });
    }

    @Override
    public void recyclerViewItemClicked(int position) {
        VoPodData pod = pods.get(position);
        // The address, the data centre (as country id) and the client identifier are all stored
        // before the restart reads them.
        sessionManager.setUrlCountry(pod.getApiUrl());
        sessionManager.setIdCountry(pod.getDatacenter());
        sessionManager.setCliente(code);
        startApp();
    }

    /**
     * Rows in this list have no secondary action.
     */
    @Override
    public void recyclerViewObsClicked(int position) {
    }

    private void startApp() {
        Intent intent = new Intent(this, IniApp.class);
        // NEW_TASK with CLEAR_TASK makes IniApp the root of a fresh task, so back cannot return to
        // this screen or to ErrorConfigApp.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
