/*
 * Loads and sends material requests off the main thread. A single-thread executor runs the network
 * work, and the main-looper handler brings each outcome back to the views. Each posted callback
 * first dismisses the shared progress dialog. It then stops if the view is gone (binding null) or
 * the fragment is detached, so late answers touch nothing. The adapter holds materialList itself,
 * so results are shown by refilling that list and calling notifyDataSetChanged. A list item tap
 * opens the quantity picker, whose OK button leads to sendSolicitud.
 */
package com.welleno.emovifree2.activities.materials;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.RecyclerMaterialAddListAdapter;
import com.welleno.emovifree2.databinding.DialogQuantityAddPickerBinding;
import com.welleno.emovifree2.databinding.MaterialsAddBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.vo.VoMaterialsImputables;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.modelSend.VoSolMat;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * "Request materials" tab: lists the articles that can be requested for the current service and,
 * after asking for a quantity, posts a material request (state "P", pending) for the chosen one.
 */
public class FragmentMaterialsSolicitud extends Fragment implements RecyclerViewBaseClickListener {

    /**
     * X-Auth-App value, the same one the other callers of Requests send; also sent as the
     * request's origin application (EQSM_APP_ORI).
     */
    private static final String APP_CODE = "APP_CODE_PLACEHOLDER";
    /**
     * Sent as the last header argument of every request from this tab.
     */
    private static final String API_CODE = "20201124PEG";

    /**
     * State of a new request: pending validation.
     */
    private static final String STATE_PENDING = "P";

    /**
     * Upper bound of the quantity picker; the articles carry no stock figure to limit it.
     */
    private static final int MAX_QUANTITY = 9999;

    protected PreferencesManager sessionManager = PreferencesManager.getInstance();

    private RecyclerMaterialAddListAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Only changed on the main thread, where the adapter reads it.
     */
    private final List<VoMaterialsImputables> materialList = new ArrayList<>();

    /**
     * Holds whichever progress dialog was shown last, whether for loading or sending. The
     * callbacks and onPause dismiss it through this field.
     */
    private MaterialDialog dialog = null;
    /**
     * Kept so that repeated taps can be ignored and onPause can close the picker.
     */
    private AlertDialog quantityDialog = null;

    /**
     * The list is loaded the first time the tab is resumed, so the two tabs do not show their
     * progress dialogs at the same time when the pager creates both.
     */
    private boolean loaded = false;

    /**
     * One thread runs loads and sends one at a time, in the order they are submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Results are posted here because views and materialList are only touched on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MaterialsAddBinding binding;

    public FragmentMaterialsSolicitud() {
    }

    /**
     * The arguments bundle is empty, and nothing in the fragment reads it.
     */
    public static FragmentMaterialsSolicitud newInstance() {
        Bundle args = new Bundle();
        FragmentMaterialsSolicitud fragment = new FragmentMaterialsSolicitud();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gson target of the list response: {"items":[VoMaterialsImputables]}.
     */
    private static class VoResponseMaterialsImputables {
        /**
         * A missing "items" key leaves this field null, which loadMaterials treats as an empty
         * list.
         */
        @SerializedName("items")
        private List<VoMaterialsImputables> items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MaterialsAddBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        layoutManager = new LinearLayoutManager(getContext());
        binding.materialsAddList.setHasFixedSize(false);
        binding.materialsAddList.setLayoutManager(layoutManager);
        binding.emptyMaterialsAdd.emptyText.setText(getResources().getString(R.string.materialesSolNo));
        // The empty text is attached after the first answer, so it is not shown while loading.
        binding.emptyMaterialsAdd.listEmpty.setVisibility(View.GONE);
        // The adapter shares materialList, so later changes to the list reach it through
        // notifyDataSetChanged.
        adapter = new RecyclerMaterialAddListAdapter(this, getContext(), materialList);
        binding.materialsAddList.setAdapter(adapter);

        // A pull to refresh reloads without the progress dialog.
        binding.materialsAddRefreshLayout.setOnRefreshListener(this::refreshContent);
        binding.materialsAddRefreshLayout.setColorSchemeResources(R.color.color_primary_dark,
                R.color.color_primary, R.color.color_primary_dark);

        // A recreated view must load again.
        loaded = false;

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the request starts, so a pause and resume during loading does not
        // start a second one.
        if (!loaded) {
            loaded = true;
            loadMaterials(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause keeps a dialog from outliving the fragment's window.
        if (dialog != null)
            dialog.dismiss();
        if (quantityDialog != null)
            quantityDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted callbacks check for null before using views that no longer exist.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued tasks still run after shutdown. Their callbacks then find the view gone and stop.
        executor.shutdown();
    }

    @Override
    public void recyclerViewItemClicked(int position) {
        try {
            // A second tap while the picker is open is ignored.
            if (quantityDialog != null && quantityDialog.isShowing())
                return;
            // Ignores a position that no longer exists, for example a tap arriving just after a
            // refresh shrank the list.
            if (position < 0 || position >= materialList.size())
                return;

            showQuantityDialog(materialList.get(position));
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("FragmentMaterialsSolicitud (recyclerViewItemClicked): " + e.getMessage(), false);
        }
    }

    @Override
    public void recyclerViewObsClicked(int position) {
    }

    private void refreshContent() {
        try {
            loadMaterials(false);
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("FragmentMaterialsSolicitud (refreshContent): " + e.getMessage(), false);
        }
    }

    /**
     * Fetches the requestable articles of the service. The progress dialog is skipped on a pull
     * to refresh, which shows its own spinner.
     */
    private void loadMaterials(boolean withProgress) {
        if (withProgress) {
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.materialesSolCargando),
                    getContext())
                    .build();
            if (dialog != null)
                dialog.show();
        }

        // Example: a stored Base64 id "UzAx" gives ".../services/UzAx/materiales-imputables".
        String url = sessionManager.getTargetUrl() + "/restsat/api/part/v2/services/"
                + sessionManager.getServiceIDB64() + "/materiales-imputables";

        executor.execute(() -> {
            List<VoMaterialsImputables> items = null;
            String error = null;
            try {
                ServerResponse response = Requests.getMaterialesImputados(url,
                        sessionManager.getCompany(),
                        sessionManager.getOrganization(),
                        APP_CODE,
                        sessionManager.getToken(),
                        sessionManager.getSession(),
                        sessionManager.getLanguage(),
                        API_CODE);

                // Any successful answer yields a non-null list, possibly empty. The old rows are
                // therefore cleared, and the empty view can show.
                if (response != null && response.isSuccess()) {
                    VoResponseMaterialsImputables voResponse = new Gson().fromJson(response.getData(),
                            VoResponseMaterialsImputables.class);
                    items = new ArrayList<>();
                    if (voResponse != null && voResponse.items != null)
                        items.addAll(voResponse.items);
                } else {
                    // The error is null only on success. An empty string marks a failure without a
                    // server message, and the connection error text is shown for it.
                    error = response != null ? response.getErrorMessage() : null;
                    if (error == null || error.isEmpty())
                        error = "";
                }
            } catch (Exception e) {
                e.fillInStackTrace();
                Utils.writeLog("FragmentMaterialsSolicitud (loadMaterials(doInBackground)): " + e.getMessage(), false);
                error = "";
            }

            final List<VoMaterialsImputables> result = items;
            final String errorMessage = error;
            handler.post(() -> {
                // The dialog is dismissed before the view check, so it closes even when the view
                // is already gone.
                if (dialog != null)
                    dialog.dismiss();
                if (binding == null || !isAdded())
                    return;

                // On a failure the previous list stays shown.
                if (result != null) {
                    materialList.clear();
                    materialList.addAll(result);
                }
                binding.materialsAddList.setEmptyView(binding.emptyMaterialsAdd.listEmpty);
                adapter.notifyDataSetChanged();
                // This stops the pull-to-refresh spinner. It has no effect when the load came from
                // onResume.
                binding.materialsAddRefreshLayout.setRefreshing(false);

                if (errorMessage != null) {
                    Snackbar.make(binding.materialsAddMainLayout,
                            errorMessage.isEmpty() ? getString(R.string.selectEntryAppErrorConnection) : errorMessage,
                            Snackbar.LENGTH_LONG).show();
                }
            });
        });
    }

    /**
     * Asks for the quantity (from 1), then sends the request.
     */
    private void showQuantityDialog(VoMaterialsImputables material) {
        DialogQuantityAddPickerBinding picker = DialogQuantityAddPickerBinding.inflate(getLayoutInflater());

        // The article code stands in when there is no description.
        String description = material.getDescArticulo() != null ? material.getDescArticulo() : material.getCodArticulo();
        picker.dialogAddLabelTitle.setText(String.format(getString(R.string.materialesSolCantidadTitulo), description));

        picker.dialogAddNumberpickerValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The picker starts at 1, the smallest quantity OK accepts.
        picker.dialogAddNumberpickerValue.setText("1");

        picker.dialogAddNumberpickerAdd.setOnClickListener(v -> {
            // Example: "5" becomes "6". Empty or non-numeric text reads as 0, and max gives 1. At
            // 9999 nothing changes.
            int count = readQuantity(picker.dialogAddNumberpickerValue);
            if (count < MAX_QUANTITY)
                picker.dialogAddNumberpickerValue.setText(String.valueOf(Math.max(count, 0) + 1));
        });
        picker.dialogAddNumberpickerRemove.setOnClickListener(v -> {
            int count = readQuantity(picker.dialogAddNumberpickerValue);
            // Example: at "1" nothing changes. A typed "12000" is capped to 9999 and becomes
            // "9998". Empty text reads as 0 and nothing changes.
            if (count > 1)
                picker.dialogAddNumberpickerValue.setText(String.valueOf(Math.min(count, MAX_QUANTITY) - 1));
        });

        quantityDialog = new AlertDialog.Builder(requireContext())
                .setView(picker.getRoot())
                .setCancelable(false)
                .create();

        picker.dialogButtonKo.setOnClickListener(v -> quantityDialog.dismiss());
        picker.dialogButtonOk.setOnClickListener(v -> {
            int quantity = readQuantity(picker.dialogAddNumberpickerValue);
            // Out-of-range values such as 0, -3 or 10000 show an error and keep the dialog open.
            if (quantity < 1 || quantity > MAX_QUANTITY) {
                picker.dialogAddNumberpickerValue.setError(getString(R.string.materialesSolCantidadInvalida));
                return;
            }
            quantityDialog.dismiss();
            // This path always sends empty observations.
            sendSolicitud(material, quantity, "");
        });

        quantityDialog.show();
    }

    /**
     * Quantity typed in the picker, or 0 when it is empty or not a number.
     */
    private int readQuantity(EditText value) {
        try {
            // Example: "007" gives 7. Something too large for an int, such as "99999999999",
            // throws and gives 0.
            return Integer.parseInt(value.getText().toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Posts the request right away (not through AsyncManager), so the user sees whether the
     * server accepted it.
     */
    private void sendSolicitud(VoMaterialsImputables material, int quantity, String observations) {
        dialog = Dialogs.showDialogProgress(getResources().getString(R.string.materialesSolEnviando),
                getContext())
                .build();
        if (dialog != null)
            dialog.show();

        executor.execute(() -> {
            boolean success = false;
            String error = null;
            try {
                // Service keys come from the stored service; the article's own keys are the
                // fallback.
                VoService service = VoService.getInstance();
                // Example: a service company of "" with an article company of "E1" gives "E1".
                VoSolMat solMat = new VoSolMat(
                        firstNonEmpty(service.getCompany(), material.getCompany()),
                        firstNonEmpty(service.getDelegation(), material.getDelegation()),
                        firstNonEmpty(service.getContract(), material.getContract()),
                        firstNonEmpty(service.getService(), material.getService()),
                        APP_CODE,
                        sessionManager.getPhoneID(),
                        sessionManager.getVssperEmp(),
                        sessionManager.getVssperDeleg(),
                        sessionManager.getVssperCod(),
                        Utils.getDateTime(true),
                        material.getCodArticulo(),
                        quantity,
                        observations,
                        STATE_PENDING);

                // If serialization gives null or empty text, the POST is skipped, and the user
                // sees the generic error.
                String jsonModel = Requests.createSolicitudMaterial(solMat);

                if (jsonModel != null && !jsonModel.isEmpty()) {
                    ServerResponse response = Requests.executeRequest(
                            sessionManager.getTargetUrl() + "/restsat/api/part/v2/solicitud-material",
                            "POST",
                            jsonModel,
                            sessionManager.getCompany(),
                            sessionManager.getOrganization(),
                            APP_CODE,
                            sessionManager.getToken(),
                            sessionManager.getSession(),
                            sessionManager.getLanguage(),
                            API_CODE,
                            "",
                            false);
                    if (response != null && response.isSuccess()) {
                        success = true;
                    } else if (response != null) {
                        error = response.getErrorMessage();
                    }
                }
            } catch (Exception e) {
                e.fillInStackTrace();
                Utils.writeLog("FragmentMaterialsSolicitud (sendSolicitud(doInBackground)): " + e.getMessage(), false);
            }

            final boolean sent = success;
            final String errorMessage = error;
            handler.post(() -> {
                if (dialog != null)
                    dialog.dismiss();
                if (binding == null || !isAdded())
                    return;

                String message;
                if (sent) {
                    message = getString(R.string.materialesSolOK);
                } else if (errorMessage != null && !errorMessage.isEmpty()) {
                    message = errorMessage;
                } else {
                    message = getString(R.string.materialesSolError);
                }
                Snackbar.make(binding.materialsAddMainLayout, message, Snackbar.LENGTH_LONG).show();
            });
        });
    }

    private static String firstNonEmpty(String first, String second) {
        // Returns first unless it is null or empty. For example, (null, "B") gives "B" and ("A",
        // "B") gives "A".
        return (first != null && !first.isEmpty()) ? first : second;
    }
}
