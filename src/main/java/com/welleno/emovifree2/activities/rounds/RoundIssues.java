/*
 * Records an issue against the current round point. It loads the issue codes in the background and
 * lists their descriptions, lets the user pick or type a text and optionally take a photo, and on
 * Continue writes everything into the incidence info of the final round point. The round,
 * checkpoint, final round and final point come from the PreferencesManager singleton in onCreate,
 * and they are written back there before the activity finishes with RESULT_OK. The photo passes
 * through three steps: createImageFile sets path, the camera launcher turns the file into a Base64
 * thumbnail held in image, and attachRoundPointIssue copies image and deletes the file. The photo
 * flag links these steps and, together with image and path, survives recreation through the saved
 * instance state.
 */
package com.welleno.emovifree2.activities.rounds;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.adapters.RecyclerGenericListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.IssuesRoundsBinding;
import com.welleno.emovifree2.images.AlbumStorageDirFactory;
import com.welleno.emovifree2.images.FroyoAlbumDirFactory;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.RoundPointDefinition;
import com.welleno.emovifreelib.modelRecieve.VoRoundDefinition;
import com.welleno.emovifreelib.modelRecieve.VssCodigosIncServ;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.modelSend.Round;
import com.welleno.emovifreelib.modelSend.RoundPoints;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RoundIssues extends AppCompatActivity implements RecyclerViewBaseClickListener {

    protected PreferencesManager sessionManager = PreferencesManager.getInstance();
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Capitalized descriptions shown in the list, filled on the background thread in the same
     * order as issuesString.
     */
    private final List<Object> issuesList = new ArrayList<>();
    /**
     * Holds the temp file path after createImageFile, the Base64 JPEG thumbnail after a successful
     * capture, "" after a reset and null after a cancelled capture.
     */
    private String image = "";
    /**
     * Set to true just before the camera is launched. It goes back to false on cancel, on an
     * undecodable picture or on deletion. It decides whether Continue attaches the photo and
     * whether the camera button deletes a photo or takes one.
     */
    private boolean photo = false;
    /**
     * Absolute path of the current temp image file, used to decode the capture and to delete the
     * file.
     */
    private String path = "";
    /**
     * Must be created by createAlbum before getAlbumDir is called.
     */
    private AlbumStorageDirFactory mAlbumStorageDirFactory = null;
    private String personTag;

    // Rondas
    protected Round roundFinal; // Envío de puntos de rondas
    protected RoundPoints roundPointsFinal;
    protected VoRoundDefinition round; // Lectura de datos de rondas
    protected RoundPointDefinition checkpoint;
    /**
     * Issue codes loaded in the background. The fetch replaces the whole list, and it is read
     * again when the final text is matched to an ID.
     */
    protected ArrayList<VssCodigosIncServ> issue = new ArrayList<>();
    /**
     * Raw descriptions, index-aligned with issuesList so that a list position maps to the same
     * issue. It stays null if the fetch fails or returns nothing.
     */
    private String[] issuesString;

    // Progress
    private MaterialDialog dialog = null;

    // Binding
    private IssuesRoundsBinding binding;

    // Result camera
    ActivityResultLauncher<Intent> takePictureRoundIssue = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // The stored count is a numeric string. It rises on every RESULT_OK, even when
                    // the file then fails to decode, and the camera button checks it against 5.
                    int number_photos = Integer.parseInt(sessionManager.getMaxImagesRoundIssues());
                    sessionManager.setMaxImagesRoundIssues(String.valueOf(number_photos + 1));

                    Bitmap bMap = BitmapFactory.decodeFile(path);
                    // A picture that cannot be decoded drops the photo state, so Continue attaches
                    // no photo.
                    if (bMap == null) {
                        photo = false;
                        image = "";
                        return;
                    }
                    try {
                        ExifInterface exif = new ExifInterface(new File(path).getAbsolutePath());
                        // The EXIF orientation tag is applied as a rotation so the bitmap is
                        // upright, and the bitmap stays unrotated if reading EXIF fails. For
                        // example, a 4000x3000 file tagged ROTATE_90 becomes 3000x4000.
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        Matrix matrix = new Matrix();
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.postRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.postRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.postRotate(270);
                        }
                        bMap = Bitmap.createBitmap(bMap, 0, 0, bMap.getWidth(), bMap.getHeight(),
                                matrix, true);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }

                    Bitmap bMapThumbnail;
                    Bitmap bMapScaled;
                    int w = bMap.getWidth();
                    int h = bMap.getHeight();

                    // The orientation is judged after rotation, and a square picture takes the
                    // portrait branch. The on-screen preview is 640x480 or 480x640, while only the
                    // smaller 252x189 or 189x252 thumbnail is encoded into image.
                    if (w > h) {
                        bMapThumbnail = Bitmap.createScaledBitmap(bMap, 252, 189, true);
                        bMapScaled = Bitmap.createScaledBitmap(bMap, w = 640, h = 480, false);
                    } else {
                        bMapThumbnail = Bitmap.createScaledBitmap(bMap, 189, 252, true);
                        bMapScaled = Bitmap.createScaledBitmap(bMap, w = 480, h = 640, false);
                    }
                    binding.issuesRoundsImage.setImageBitmap(bMapScaled);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    bMapThumbnail.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                    // NO_WRAP keeps the Base64 text on a single line.
                    image = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
                    binding.issuesRoundsAddPic.setImageResource(R.drawable.ic_camera_active);
                    binding.issuesRoundsAddPic.setLabelText(getResources().getString(R.string.incidenceDeleteImage));
                } else {
                    try {
                        // On cancel, image still holds the temp file path from createImageFile, so
                        // this removes the file that was handed to the camera.
                        new File(image).delete();
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        Utils.writeLog("RoundIssues (onActivityResult): " + e.getMessage(), false);
                    }
                    photo = false;
                    image = null;
                }
            });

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
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Dismisses the dialog so the progress dialog does not stay on screen once the activity is
        // paused.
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

        // Back never calls super. It only closes an open floating menu and otherwise does nothing,
        // so the screen is left through Continue.
        if (binding.issuesRoundsFabButton.isOpened()) {
            binding.issuesRoundsFabButton.close(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {// onCreate

        super.onCreate(savedInstanceState);

        binding = IssuesRoundsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Google Analytics
        ConfigApp.googleAnalyticsScreen("Round Issues");

        sessionManager.setContext(getApplicationContext());

        // Installs a VM policy built with no checks enabled, which replaces any VM policy set
        // earlier for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Datos de la ronda
        Bundle b = getIntent().getExtras();
        // personTag stays null when the intent has no extras, and it is then passed as null to the
        // alerts screen. Entry type "Persona" uses the user ID in place of the extra.
        if (null != b) {
            // Datos de ronda
            if (sessionManager.getEntryType().equals("Persona")) {
                personTag = sessionManager.getUserID();
            } else {
                personTag = b.getString("personTag");
            }
        }
        round = sessionManager.getCurrentRound();

        checkpoint = sessionManager.getCurrentCheckpoint();
        roundFinal = sessionManager.getCurrentFinalRound();
        roundPointsFinal = sessionManager.getCurrentFinalCheckpoint();

        showToolbar();
        clickButtons();

        loadRoundPointIssues();

        // The factory has to exist before createImageFile calls getAlbumDir.
        createAlbum();

        try {
            // A temp file is created only to set path and image, and it is deleted at once. Both
            // fields keep the deleted file's path until a capture replaces them.
            File f = createImageFile();
            if (f == null) return;
            f.delete();
        } catch (IOException e) {
            e.fillInStackTrace();
            Utils.writeLog("RoundIssues (createFileImage): " + e.getMessage(), false);
        }
    }

    @Override
    public void recyclerViewItemClicked(int position) {

        // The raw description is capitalized the same way as the list item. attachRoundPointIssue
        // can then match the text back to its issue code through the capitalized comparison.
        binding.issuesRoundsTextArea.setText(Utils.capitalizeSentences(issuesString[position]));
    }

    @Override
    public void recyclerViewObsClicked(int position) {

    }

    // OnRotate
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // image, photo and path are kept across recreation, so a camera result that arrives after
        // the activity was recreated still finds the file at path.
        outState.putString("image", image);
        outState.putBoolean("photoState", photo);
        outState.putString("path", path);
        super.onSaveInstanceState(outState);
    }

    // OnRotate
    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        image = state.getString("image");
        photo = state.getBoolean("photoState");
        path = state.getString("path");
    }

    private void showToolbar() {

        // Nombre de la ronda
        try {
            binding.backRoundIssues.toolbarBaseComplexTitle.setText(Utils.capitalizeSentences(round.getDescription()));
        } catch (Exception e) {
            Utils.writeLog("RoundIssues (title): " + e.getMessage(), false);
            binding.backRoundIssues.toolbarBaseComplexTitle.setText("");
        }
        // Nombre del punto de la ronda
        try {
            binding.backRoundIssues.toolbarBaseComplexSubtitle.setText(Utils.capitalizeSentences(roundPointsFinal.getDescription()));
        } catch (Exception e) {
            Utils.writeLog("RoundIssues (subtitle): " + e.getMessage(), false);
            binding.backRoundIssues.toolbarBaseComplexSubtitle.setText("");
        }
    }

    private String getAlbumName() {
        return getString(R.string.album_name);
    }

    // ====== IMAGENES ========================
    private File getAlbumDir() {
        File storageDir;

        // Returns null when external storage is not mounted, when the factory gives no directory,
        // or when the directory can neither be created nor already exists. The exists check is
        // needed because mkdirs also returns false for a directory that is already there.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            storageDir = mAlbumStorageDirFactory.getAlbumStorageDir(getAlbumName());

            if (storageDir != null) {
                if (!storageDir.mkdirs()) {
                    if (!storageDir.exists()) {
                        return null;
                    }
                }
            }
        } else {
            return null;
        }
        return storageDir;
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "img";
        File storageDir = getAlbumDir();
        // With a null directory, File.createTempFile falls back to the default temporary-file
        // directory and adds a generated part between "img" and ".jpg".
        File img = File.createTempFile(imageFileName, ".jpg", storageDir);
        path = img.getAbsolutePath();
        image = img.getAbsolutePath();

        return img;
    }

    private void loadRoundPointIssues() {

        // Progress dialog
        runOnUiThread(() -> {
            // The dialog is built and shown through runOnUiThread, so it may appear after the
            // background fetch has already started.
            MaterialDialog.Builder builder = Dialogs.showDialogProgress(getResources().getString(R.string.loading), RoundIssues.this);
            // Mostramos
            dialog = builder.build();
            if (dialog != null) {
                dialog.show();
            }});

        // Threads
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        // The fetch runs on a new single-thread executor. Its results reach the main thread
        // through the main-looper handler, which wraps them again in runOnUiThread.
        executorService.execute(()-> {

            try {

                // Todas los problemas de la ronda
                issue = VoService.getInstance().getRoundCodeIncidences();

                // A null or empty result leaves issuesString null and the list empty, but the
                // adapter is still attached and the dialog closed.
                if ((issue != null) && (!issue.isEmpty())) {
                    issuesString = new String[issue.size()];
                    for (int i = 0, iLen = issue.size(); i < iLen; i++) {
                        issuesString[i] = issue.get(i).getDescription();
                        issuesList.add(Utils.capitalizeSentences(issuesString[i]));
                    }
                }
            } catch (Exception e) {
                e.fillInStackTrace();
                Utils.writeLog("RoundIssues (loadIssues(doInBackground)): " + e.getMessage(), false);
            }

            // Hilo cierre
            handler.post(()->{

                runOnUiThread(()->{
                    // List Adapter
                    layoutManager = new LinearLayoutManager(this);
                    binding.issuesRoundsList.setHasFixedSize(false);
                    binding.issuesRoundsList.setLayoutManager(layoutManager);

                    adapter = new RecyclerGenericListAdapter(this, getApplicationContext(), issuesList);
                    binding.issuesRoundsList.setAdapter(adapter);

                    // Cerramos progress
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });

            });
        });
    }

    private void attachRoundPointIssue(String incidence) {

        // Progress dialog
        runOnUiThread(() -> {
            // Disabling the text area stops the text from changing while the record is built.
            binding.issuesRoundsTextArea.setEnabled(false);
            MaterialDialog.Builder builder = Dialogs.showDialogProgress(getResources().getString(R.string.loading), RoundIssues.this);
            // Mostramos
            dialog = builder.build();
            if (dialog != null) {
                dialog.show();
            }
        });

        // Threads
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(()-> {

            // Empty text skips the whole record, yet the activity still finishes with RESULT_OK.
            // Whitespace-only text is not empty here and is stored as the description.
            if (!incidence.isEmpty()) {
                // In the stored description, double quotes become single quotes and newlines
                // become spaces; the ID matching below uses the unmodified text.
                roundPointsFinal.getIncidenceInfo().setDescription(incidence.replace("\"", "'").replace("\n", " "));
                if (issue != null && !issue.isEmpty()) {
                    // The ID comes from the first issue whose raw or capitalized description equals
                    // the text exactly; an edited text gets "-1". The "-1" set inside the
                    // loop is overwritten when a later item matches.
                    for (int i = 0, iLen = issue.size(); i < iLen; i++) {
                        if (issue.get(i).getDescription().equals(incidence)
                                || Utils.capitalizeSentences(issue.get(i).getDescription()).equals(incidence)) {
                            roundPointsFinal.getIncidenceInfo().setIncidenceId(issue.get(i).getIncidenceCode());
                            break;
                        }
                        roundPointsFinal.getIncidenceInfo().setIncidenceId("-1");
                    }
                } else {
                    roundPointsFinal.getIncidenceInfo().setIncidenceId("-1");
                }
                // The record copies the point's own date and hour, the tags from the final round,
                // and the company, delegation, contract and service from the round definition. Its
                // own date and hour come from Utils.getDateTime.
                roundPointsFinal.getIncidenceInfo().setRndId("");
                roundPointsFinal.getIncidenceInfo().setRndDate(roundPointsFinal.getDate());
                roundPointsFinal.getIncidenceInfo().setRndHour(roundPointsFinal.getHour());
                roundPointsFinal.getIncidenceInfo().setServiceTag(roundFinal.getServiceTag());
                roundPointsFinal.getIncidenceInfo().setPersonTag(roundFinal.getUserTag());
                roundPointsFinal.getIncidenceInfo().setPoint(roundPointsFinal.getPoint());
                roundPointsFinal.getIncidenceInfo().setCompany(round.getCompany());
                roundPointsFinal.getIncidenceInfo().setDelegation(round.getDelegation());
                roundPointsFinal.getIncidenceInfo().setContract(round.getContract());
                roundPointsFinal.getIncidenceInfo().setService(round.getService());
                roundPointsFinal.getIncidenceInfo().setDate(Utils.getDateTime(true));
                roundPointsFinal.getIncidenceInfo().setHour(Utils.getDateTime(false));

                // With a photo, the Base64 thumbnail is copied into the record and the temp file
                // at path is removed, since only the thumbnail is kept.
                if (photo){
                    roundPointsFinal.getIncidenceInfo().setPhoto(image);
                    File fileToDelete = new File(path);
                    boolean deleted = fileToDelete.delete();
                } else {
                    roundPointsFinal.getIncidenceInfo().setPhoto("");
                }

                // Set ronda y puntos
                sessionManager.setCurrentFinalRound(roundFinal);
                sessionManager.setCurrentFinalCheckpoint(roundPointsFinal);
                sessionManager.setCurrentCheckpoint(checkpoint);
            }
            // finish is called on the executor thread before the dismiss is posted to the main
            // thread; onPause also dismisses the dialog.
            setResult(RESULT_OK, getIntent());
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

            // Hilo cierre
            handler.post(()->{

                runOnUiThread(()->{

                    // Cerramos progress
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });

            });
        });
    }

    private void deleteImage() {
        try {

            // Deletes only while a photo is active; the caller resets image and photo afterwards.
            if (photo) {
                File fileToDelete = new File(path);
                boolean deleted = fileToDelete.delete();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("RoundIssues (deleteImage): " + e.getMessage(), false);

        }
    }

    private void createAlbum() {
        mAlbumStorageDirFactory = new FroyoAlbumDirFactory();
    }

    private void clickButtons() {

        // Confirmar
        binding.issuesRoundsContinue.setOnClickListener((View v) -> {

            String text = binding.issuesRoundsTextArea.getText().toString();
            // A photo requires a non-blank text. Without a photo, an empty text is passed on and
            // attaches nothing.
            if (photo && text.trim().isEmpty()){
                Snackbar.make(v,
                        getResources().getString(R.string.incidenciasTextoIncompleto),
                        Snackbar.LENGTH_LONG).show();
            } else {
                attachRoundPointIssue(text);
            }

        });

        // Fabbuttons
        // Camara
        binding.issuesRoundsAddPic.setOnClickListener((View v) -> {

            // With a photo, the button deletes it after confirmation, and the stored photo count
            // is not lowered.
            if (photo) {
                // Eliminar foto
                Dialogs.showMaterialDialog(getString(R.string.incidenceDeleteImageMessage),
                        getString(R.string.incidenceDeleteImage),
                        (dialog, which) -> {
                            // Recreamos Album
                            deleteImage();
                            photo = false;
                            image = "";
                            binding.issuesRoundsImage.setImageDrawable(null);
                            createAlbum();

                            // Modificamos boton
                            runOnUiThread(() -> {
                                binding.issuesRoundsAddPic.setImageResource(R.drawable.ic_camera);
                                binding.issuesRoundsAddPic.setLabelText(getResources().getString(R.string.issueAddPic));
                            });
                            dialog.dismiss();
                        }, true, RoundIssues.this);

            } else {
                // Realizar foto
                // Lanzamos camara
                int numOfImages = Integer.parseInt(sessionManager.getMaxImagesRoundIssues());
                // The camera opens while the stored count is 5 or less, so captures stop once the
                // count reaches 6. A count that is not a number makes parseInt throw.
                if (numOfImages <= 5) {
                    // photo is set before the launch so that the result callback and a recreated
                    // activity know a capture is pending.
                    photo = true;
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        ex.fillInStackTrace();
                        Utils.writeLog("RoundIssues (issuesRoundsAddPic (!photo)): " + ex.getMessage(), false);
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The camera writes into the temp file through a content URI. The URI uses
                        // this FileProvider authority, which has to match a provider declared for
                        // the app.
                        Uri photoURI = FileProvider.getUriForFile(this, "com.welleno.emovifree2.fileprovider", photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        takePictureRoundIssue.launch(takePictureIntent);
                    }
                } else {
                    // Mensaje de maximo numero de imagenes
                    Dialogs.showMaterialDialog(getString(R.string.incendeMaxRounds),
                            getString(R.string.incendeMaxRoundsTitle),
                            (dialog, which) -> dialog.dismiss(), false, RoundIssues.this);
                }
            }

            // Every floating-menu action closes the menu without animation.
            binding.issuesRoundsFabButton.close(false);
        });

        // Alertas
        binding.issuesRoundsAlerts.setOnClickListener((View v) -> {
            // Lanzamos activity
            Intent alerts = new Intent(this, RoundAlertService.class);
            alerts.putExtra("alarmType", "round");
            // The alerts screen receives the same personTag chosen in onCreate, possibly null.
            alerts.putExtra("personTag", personTag);
            startActivity(alerts);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            binding.issuesRoundsFabButton.close(false);
        });

        // Ayuda
        binding.issuesRoundsHelp.setOnClickListener((View v) -> {

            Intent help = new Intent(this, Help.class);
            help.putExtra("infoText", getResources().getString(R.string.infoIssues));
            startActivity(help);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.issuesRoundsFabButton.close(false);
        });

        // Linterna
        binding.issuesRoundsLight.setOnClickListener((View v) -> {
            CoreLib.flashLightCamera(RoundIssues.this);
            binding.issuesRoundsFabButton.close(false);
        });

    }
}
