/*
 * Lists the consumable materials of the current service and records how much of one was consumed.
 * onCreateView and pull-to-refresh call loadMaterials, which fetches the list on a background
 * thread, refills materialList on the main thread and rebuilds the adapter. Tapping a row
 * suppresses list layout, which blocks further taps, and opens a quantity picker. Its result goes
 * to sendConsumo, which queues a stock-movement POST in AsyncManager, starts the notification
 * service and shows a dialog whose button reloads the list. The shared progress dialog field is
 * replaced by each load or send and dismissed on pause.
 */
package com.welleno.emovifree2.activities.materials;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.RecyclerMaterialListAdapter;
import com.welleno.emovifree2.databinding.MaterialsConsumosBinding;
import com.welleno.emovifree2.dialog.QuantityPickerMaterial;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.AsyncManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.services.ServiceNotification;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoResponseMaterials;
import com.welleno.emovifreelib.modelRecieve.vo.VoMaterials;
import com.welleno.emovifreelib.modelSend.VoMovStock;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FragmentMaterialsConsum extends Fragment implements RecyclerViewBaseClickListener {

    protected PreferencesManager sessionManager = PreferencesManager.getInstance();

    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Shared with the adapter, which is given this same list object. It is cleared and refilled
     * only inside main-thread posts, so notifyDataSetChanged shows the new rows.
     */
    private final List<VoMaterials> materialList = new ArrayList<>();

    private MaterialDialog dialog = null;

    private MaterialsConsumosBinding binding;

    public FragmentMaterialsConsum(){
    }

    public static FragmentMaterialsConsum newInstance() {
        Bundle args = new Bundle();
        FragmentMaterialsConsum fragment = new FragmentMaterialsConsum();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Dismissing here keeps a progress or confirmation dialog from staying on screen after the
        // fragment is paused.
        if(dialog != null)
            dialog.dismiss();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MaterialsConsumosBinding.inflate(inflater);
        View view = binding.getRoot();

        loadMaterials();

        binding.materialsRefreshLayout.setOnRefreshListener(this::refreshContent);
        binding.materialsRefreshLayout.setColorSchemeResources(R.color.color_primary_dark,
                R.color.color_primary, R.color.color_primary_dark);

        return view;
    }

    @Override
    public void recyclerViewItemClicked(int position) {
        // Suppressed layout acts as a busy flag: a second tap while the picker is open is ignored.
        // Layout is re-enabled when the picker returns OK with data or is cancelled, and again
        // once a send finishes.
        if(!binding.materialsList.isLayoutSuppressed()) {
            binding.materialsList.suppressLayout(true);

            VoMaterials material = materialList.get(position);

            Intent intent = new Intent(getContext(), QuantityPickerMaterial.class);
            intent.putExtra("position", position);
            intent.putExtra("quantity", material.getCantidad());

            dialogQuantity.launch(intent);
        }
    }

    /**
     * Created as a field initializer, so the launcher is registered while the fragment is being
     * created, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> dialogQuantity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if(result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        binding.materialsList.suppressLayout(false);
                        // The extras are read as objects and parsed from their text, so an Integer
                        // 3 or a String "3" both give 3.
                        int position = Integer.parseInt(data.getExtras().get("position").toString());
                        int quantity = Integer.parseInt(data.getExtras().get("quantity").toString());

                        sendConsumo(position, quantity);
                    }

                }
                if(result.getResultCode() == Activity.RESULT_CANCELED){
                    binding.materialsList.suppressLayout(false);
                }
            });

    @Override
    public void recyclerViewObsClicked(int position) {

    }

    private void refreshContent(){
        try{
            loadMaterials();
        }catch (Exception e){
            e.fillInStackTrace();
        }
    }

    private void loadMaterials(){
        dialog = Dialogs.showDialogProgress(getResources().getString(R.string.materialesLoading),
                getContext())
                .build();

        if(dialog != null)
            dialog.show();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try{
                // The URL is the target server plus a path that holds the Base64 form of the
                // service ID.
                ServerResponse response = Requests.getMateriales(
                        sessionManager.getTargetUrl() + "/restsat/api/pemf/v2/services/" + sessionManager.getServiceIDB64() + "/materiales-consumibles",
                        sessionManager.getCompany(),
                        sessionManager.getOrganization(),
                        "YOUR_TOKEN_INFO",
                        sessionManager.getToken(),
                        sessionManager.getSession(),
                        sessionManager.getLanguage(),
                        "20201124PEG"
                );

                // A response that is not a success leaves materialList untouched, but the UI is
                // still rebuilt below.
                if(response.isSuccess()){
                    try{
                        Gson gson = new Gson();
                        VoResponseMaterials voResponse = gson.fromJson(response.getData(), VoResponseMaterials.class);
                        // The items are copied into a new list before being posted, so the main
                        // thread only ever touches materialList.
                        List<VoMaterials> items = new ArrayList<>(voResponse.getItems());
                        // The list is replaced on the main thread, and the adapter showing it is
                        // told at once; the adapter is rebuilt afterwards.
                        handler.post(() -> {
                            materialList.clear();
                            materialList.addAll(items);
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        });
                    }catch (Exception e){
                        e.fillInStackTrace();
                        handler.post(() -> Snackbar.make(binding.materialsMainLayout, getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG).show());
                    }
                }
            }catch (Exception e){
                e.fillInStackTrace();
                Utils.writeLog("Materials (loadMaterials(doInBackground)): " + e.getMessage(), false);
            }

            // The UI is rebuilt on the main thread whether or not the request succeeded, so a
            // failure shows the empty view or the old items; a screen left meanwhile is skipped.
            handler.post(() -> {
                // If the fragment was detached while the request ran, nothing is rebuilt, because
                // its views and resources are no longer usable.
                if (!isAdded())
                    return;
                layoutManager = new LinearLayoutManager(getContext());
                binding.materialsList.setHasFixedSize(false);
                binding.materialsList.setLayoutManager(layoutManager);
                // The fragment is passed in as the click listener, so row taps reach
                // recyclerViewItemClicked with the row position.
                adapter = new RecyclerMaterialListAdapter(this, getContext(), materialList);
                binding.emptyMaterials.emptyText.setText(getResources().getString(R.string.materialesNo));

                binding.materialsList.setEmptyView(binding.emptyMaterials.listEmpty);

                binding.materialsList.setAdapter(adapter);

                binding.materialsRefreshLayout.setRefreshing(false);

                if(dialog != null)
                    dialog.dismiss();
            });
        });
    }

    private void sendConsumo(int position, int quantity){
        dialog = Dialogs.showDialogProgress(getResources().getString(R.string.materialesSend),
                getContext())
                .build();

        if(dialog != null)
            dialog.show();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {

            // The position comes from the picker result; the material is read from the shared list
            // on the executor thread.
            VoMaterials material = materialList.get(position);

            // Without a current round or checkpoint, empty codes are sent for them.
            String codTour = "";
            if(sessionManager.getCurrentRound() != null)
                codTour = sessionManager.getCurrentRound().getCode();
            String codPoint = "";
            if(sessionManager.getCurrentCheckpoint() != null)
                codPoint = sessionManager.getCurrentCheckpoint().getCode();

            // Define estructura movStock
            VoMovStock movStock = new VoMovStock(String.valueOf((int) material.getCodeGroupArticle()),
                    material.getCodArticulo(),
                    Utils.getDateTime(true),
                    quantity,
                    codTour,
                    codPoint
            );

            boolean queued = false;
            try {
                String jsonModel = Requests.createMovStock(movStock);

                if(jsonModel != null && !jsonModel.isEmpty()) {
                    // AsyncManager is initialised with a context first; the argument-free
                    // getInstance used next depends on that.
                    AsyncManager.getInstance(getContext()).init();
                    // Asocia nueva petición al servicio creación petición stock del server
                    AsyncManager.getInstance().addNewRequest("POST",
                            "/restsat/api/part/v2/movimiento-stock?idServicio=" + sessionManager.getServiceID(),
                            sessionManager.getCompany(),
                            jsonModel);
                    // The flag is only set when the request was added without an exception. A null
                    // or empty JSON model leaves it false, and so does any failure.
                    queued = true;

                    CoreLib.activateService(getContext(), ServiceNotification.class);
                }

            }catch (Exception e){
                e.fillInStackTrace();
                Utils.writeLog("FragmentMaterialsConsum (sendConsumo(doInBackground)): " + e.getMessage(), false);
            }

            // The confirmation dialog says whether the movement was queued; an error is also
            // written to the log.
            boolean processed = queued;
            handler.post(() -> {
                if (!isAdded())
                    return;
                if(dialog != null)
                    dialog.dismiss();
                binding.materialsList.suppressLayout(false);
                Dialogs.showMaterialDialog(
                        getString(processed ? R.string.materialsProcesada : R.string.materialesSolError),
                        getString(R.string.workJobsAtencion),
                        (dialog, which) -> {
                            // Confirming reloads the list from the server, whether the movement
                            // was queued or not.
                            loadMaterials();
                            dialog.dismiss();
                        },
                        false,
                        getContext());
            });
        });
    }
}
