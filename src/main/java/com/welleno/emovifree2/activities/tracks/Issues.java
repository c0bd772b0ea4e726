/*
 * Lets the user pick a service issue code from a list, describe it in text, optionally attach a
 * camera photo, and send it as a track record. onCreate reads the caller's extras, wires the
 * buttons, prepares the photo album and loads the issue list on a background thread, then builds
 * the RecyclerView adapter on the main thread. Pull-to-refresh asks the server for issue codes,
 * stores the reply through Core.changeServiceJSON and loads the list again. A photo is written by
 * the camera app to a temp JPEG at path, then rotated from its EXIF tag, scaled, and kept in image
 * as Base64 text. Sending builds a VoTrack on a background thread from the fields photo, image,
 * issueIdReg and issueIncidence plus session and location values, then deletes the photo and
 * closes the screen.
 */
package com.welleno.emovifree2.activities.tracks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;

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
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.adapters.RecyclerGenericListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.IssuesServiceBinding;
import com.welleno.emovifree2.images.AlbumStorageDirFactory;
import com.welleno.emovifree2.images.FroyoAlbumDirFactory;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.GeoLocationManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VssCodigosIncServ;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.modelSend.VoTrack;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements RecyclerViewBaseClickListener so that RecyclerGenericListAdapter, built in loadIssues
 * with this activity as its listener, can report row taps back through recyclerViewItemClicked.
 */
public class Issues extends AppCompatActivity implements RecyclerViewBaseClickListener {

    //Presentation layer
    private IssuesServiceBinding binding;

    /****************
     * PATTERNS
     ****************/
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();

    /****************
     * VARIABLES
     ****************/
    private String callingActivity = "", personTag;
    /**
     * image can hold the temp file's absolute path (set by createImageFile), the Base64 JPEG after
     * a capture, an empty string or null; sendIssue puts it in the VoTrack unchanged when photo is
     * true and blanks it otherwise. issueIdReg and issueIncidence are set only by tapping a list
     * row.
     */
    private String image = "", issueIdReg, issueIncidence;
    /**
     * Set to true just before the camera starts and cleared on cancel, on a failed decode and when
     * the user deletes the picture, so it marks whether image should be sent and whether
     * deleteImage removes the file.
     */
    private boolean photo = false;
    /**
     * Absolute path of the current temp JPEG; the camera writes the full picture here through the
     * FileProvider URI, and deleteImage and onRestoreInstanceState read it back.
     */
    private String path = "";

    //Images
    private AlbumStorageDirFactory mAlbumStorageDirFactory = null;

    //Recycler View
    private String[] issuesString;
    /**
     * Both the layout manager and the adapter are replaced each time loadIssues finishes, so a
     * refresh binds a new adapter to issueList.
     */
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    //Data form server
    private ArrayList<VssCodigosIncServ> issue = new ArrayList<>();

    /****************
     * LISTS
     ****************/
    private final List<Object> issueList = new ArrayList<>();

    /****************
     * OTHERS
     ****************/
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
        // Runs on every return to the foreground, including the first start after onCreate.
        Core.checkIniData(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any loading or sending progress dialog when the screen leaves the foreground.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the floating action menu is open, back only collapses it; a second press leaves
        // the screen with the slide-back animation.
        if (binding.issuesServiceFabButton.isOpened())
            binding.issuesServiceFabButton.close(true);
        else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    // Register  the launcher and result handler
    ActivityResultLauncher<Intent> takePicture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // RESULT_OK means the camera app reports a saved picture at the EXTRA_OUTPUT URI,
                // which is the file at path.
                if (result.getResultCode() == RESULT_OK) {
                    // decodeFile returns null when the file is empty or not an image, for example
                    // when the camera app did not write to it.
                    Bitmap bitImage = BitmapFactory.decodeFile(path);
                    if (bitImage == null) {
                        // The unusable temp file is removed and the photo state reset, so the send
                        // later carries no image.
                        new File(path).delete();
                        photo = false;
                        image = null;
                        return;
                    }

                    try {

                        File imgFile = new File(path);
                        // Camera apps often store rotation as an EXIF tag instead of turning the
                        // pixels; a missing tag defaults to ORIENTATION_NORMAL, and like the flip
                        // values it leaves the matrix as identity.
                        ExifInterface exif = new ExifInterface(imgFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);

                        Matrix matrix = new Matrix();
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.postRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.postRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.postRotate(270);
                        }
                        // createBitmap with the matrix returns a rotated copy: a 4000x3000 file
                        // tagged ROTATE_90 becomes 3000x4000. If reading EXIF throws, the
                        // unrotated bitmap is kept.
                        bitImage = Bitmap.createBitmap(bitImage, 0, 0, bitImage.getWidth(), bitImage.getHeight(),
                                matrix, true);

                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }

                    // bitImage is never null here, because a failed decode returned early above.
                    int x = bitImage.getWidth();
                    int y = bitImage.getHeight();

                    // 640x480 is only the on-screen preview size; the upload copy is made
                    // separately at 1280x720.
                    int x1 = 640;
                    int y1 = 480;
                    Bitmap dstImage;
                    // Orientation is chosen by comparing width and height after rotation:
                    // 3000x4000 has x < y, so the upload is 720x1280 and the preview 480x640. A
                    // square image also takes the portrait branch, and both sizes are fixed, so
                    // images with other aspect ratios are stretched.
                    if (x > y) {
                        dstImage = Bitmap.createScaledBitmap(bitImage, 1280, 720, true);
                    } else {
                        dstImage = Bitmap.createScaledBitmap(bitImage, 720, 1280, true);
                        x1 = 480;
                        y1 = 640;
                    }

                    // Filtering is off for the small preview only; the upload copy above is scaled
                    // with filtering.
                    Bitmap bitmap = Bitmap.createScaledBitmap(bitImage, x1, y1, false);
                    // Show image on Layout
                    binding.issuesServiceImage.setImageBitmap(bitmap);

                    // Stream the image
                    ByteArrayOutputStream bytesOfImage = new ByteArrayOutputStream();
                    // The scaled 1280x720 or 720x1280 copy is compressed at JPEG quality 100, so
                    // the upload comes from this copy and not from the original file at path.
                    dstImage.compress(Bitmap.CompressFormat.JPEG, 100, bytesOfImage);
                    byte[] bytesOfImageByte = bytesOfImage.toByteArray();

                    // Encode in Base64
                    image = Base64.encodeToString(bytesOfImageByte, Base64.NO_WRAP);

                    // Change icon on Layout
                    binding.issuesServiceAddPic.setImageResource(R.drawable.ic_camera_active);
                    // photo stays true after a capture, so the same button now offers deletion;
                    // the label and icon show that.
                    binding.issuesServiceAddPic.setLabelText(getResources().getString(R.string.incidenceDeleteImage));

                } else {
                    // No photo was taken, delete the file
                    try {
                        // On cancel, image still holds the absolute path that createImageFile
                        // stored when the camera was launched, so this removes the empty temp
                        // file.
                        File imgFile = new File(image);
                        imgFile.delete();
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        Utils.writeLog("Issues (onActivityResult): " + e.getMessage(), false);
                    }

                    // Resets the state set when the camera was launched, so sendIssue sends no
                    // image.
                    photo = false;
                    image = null;
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: clickButtons wires the camera button, createPhotoFile sets
        // mAlbumStorageDirFactory, which getAlbumDir needs, and loadIssues needs the inflated
        // binding.
        super.onCreate(savedInstanceState);

        // View binding
        binding = IssuesServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // GOOGLE ANALYTICS
        ConfigApp.googleAnalyticsScreen("Service Issues");

        // Get any parameters
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // alarmType is forwarded to the history screen and decides after sending whether
            // Core.showMessage runs; with no extras at all, callingActivity stays empty and
            // personTag stays null.
            callingActivity = extras.getString("alarmType");

            // For the "Persona" entry type the signed-in user's ID is the person tag; any other
            // entry type takes the tag passed by the calling screen.
            if (sessionManager.getEntryType().equals("Persona"))
                personTag = sessionManager.getUserID();
            else
                personTag = extras.getString("personTag");
        }

        // Show toolbar
        showToolbar();

        // Click on buttons
        clickButtons();

        // Create photo file
        createPhotoFile();

        // Load issues
        loadIssues();

        // Set refresh listener
        binding.issuesServiceRefreshLayout.setOnRefreshListener(this::refreshContent);

        // Set color refresh listener
        binding.issuesServiceRefreshLayout.setColorSchemeResources(R.color.color_primary_dark, // First color
                R.color.color_primary, R.color.color_primary_dark); // Last color

    }

    @Override
    public void recyclerViewItemClicked(int position) {
        // Taps are ignored while a send is in progress because sendIssue disables the send button.
        // position indexes issuesString and issue together, since loadIssues fills both in the
        // same loop.
        if(binding.issuesServiceSend.isEnabled()) {
            binding.issuesServiceEdit.setText(Utils.capitalizeSentences(issuesString[position]));
            // These two values go into the VoTrack; if the user types text without tapping a row
            // they stay null.
            issueIdReg = issue.get(position).getIdReg();
            issueIncidence = issue.get(position).getIncidenceCode();
        }
    }

    @Override
    public void recyclerViewObsClicked(int position) {

    }

    /******************
     * SAVE INSTANCE *
     ******************/
    @Override
    protected void onSaveInstanceState(Bundle savedState) {
        // Saves the photo state so a capture survives the activity being recreated while the
        // camera app is in front.
        savedState.putString("image", image);
        savedState.putBoolean("photoState", photo);
        savedState.putString("path", path);
        super.onSaveInstanceState(savedState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedState) {
        // Once saved, image holds the Base64 text and not a file path, so the preview and Base64
        // are rebuilt from the JPEG still at path.
        super.onRestoreInstanceState(savedState);
        // fetch the message String
        image = savedState.getString("image");            // Incidence image (Base64 format)
        photo = savedState.getBoolean("photoState");    // Incidence's photo state
        path = savedState.getString("path");            // Incidence's image name

        // Only a non-empty image triggers the rebuild; null or "" leaves the plain camera button.
        if (image != null && !image.isEmpty()) {

            try {
                // Show the image
                Bitmap bitImage = BitmapFactory.decodeFile(path);
                try {
                    File imgFile = new File(path);
                    ExifInterface exif = new ExifInterface(imgFile.getAbsolutePath());
                    // Same EXIF handling as the capture callback: rotations of 90, 180 or 270 turn
                    // the bitmap, and any other tag leaves it as decoded.
                    int orientation = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);

                    Matrix matrix = new Matrix();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        matrix.postRotate(90);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.postRotate(180);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        matrix.postRotate(270);
                    }
                    bitImage = Bitmap.createBitmap(bitImage, 0, 0, bitImage.getWidth(), bitImage.getHeight(),
                            matrix, true);

                } catch (Exception e) {
                    e.fillInStackTrace();
                }

                int x = bitImage.getWidth();
                int y = bitImage.getHeight();

                // This preview is smaller than after a capture: 320x240 for landscape, 240x320 for
                // portrait or square, while the upload copy stays at 1280x720 or 720x1280.
                int x1 = 320;
                int y1 = 240;
                Bitmap dstImage;
                if (x > y) {
                    dstImage = Bitmap.createScaledBitmap(bitImage, 1280, 720, true);
                } else {
                    dstImage = Bitmap.createScaledBitmap(bitImage, 720, 1280, true);
                    x1 = 240;
                    y1 = 320;
                }

                Bitmap bitmap = Bitmap.createScaledBitmap(bitImage, x1, y1, false);
                // Show image on Layout
                binding.issuesServiceImage.setImageBitmap(bitmap);

                // Stream the image
                ByteArrayOutputStream bytesOfImage = new ByteArrayOutputStream();
                // The JPEG quality 100 re-encode replaces image with new Base64 text built from
                // the file on disk.
                dstImage.compress(Bitmap.CompressFormat.JPEG, 100, bytesOfImage);
                byte[] bytesOfImageByte = bytesOfImage.toByteArray();

                // Encode in Base64
                image = Base64.encodeToString(bytesOfImageByte, Base64.NO_WRAP);

                // Change icon on Layout
                binding.issuesServiceAddPic.setImageResource(R.drawable.ic_camera_active);
                binding.issuesServiceAddPic.setLabelText(getResources().getString(R.string.incidenceDeleteImage));
            } catch (Exception e) {
                e.fillInStackTrace();
                // Any failure here, such as a missing file, is only logged, and the restored image
                // string stays as saved.
                Utils.writeLog("Issues (onRestoreInstanceState): " + e.getMessage(), false);
            }
        }
    }

    /*****************
     * SHOW TOOLBAR *
     *****************/
    private void showToolbar() {
        try {
            // If the string lookup throws, the title is left blank and the error is logged.
            binding.backIssues.toolbarBackSimpleTitle.setText(getResources().getString(R.string.issues));
        } catch (Exception e) {
            Utils.writeLog("Alarms (title): " + e.getMessage(), false);
            binding.backIssues.toolbarBackSimpleTitle.setText("");
        }
    }


    /*****************
     * PHOTO STUFF *
     *****************/
    private void createPhotoFile() {

        // Create the storage directory
        createAlbum();

        // A temp file is created and deleted at once. This makes getAlbumDir create the album
        // directory and sets path and image to that file's path, without leaving a file behind.
        File f;

        try {
            f = createImageFile();
            if (f == null) {
                return;
            }
        } catch (Exception e) {

            e.fillInStackTrace();
            // If the album cannot be prepared, the error is logged and the screen still opens; a
            // later camera tap tries again through createImageFile.
            Utils.writeLog("Issues (createImageFile): " + e.getMessage(), false);
            return;

        }

        // Delete the photo
        f.delete();

    }

    /*******************
     * GET ALBUM NAME *
     *******************/
    private String getAlbumName() {
        // The album folder name comes from a string resource, so it can be changed without code
        // edits.
        return getString(R.string.album_name);
    }

    /******************
     * GET ALBUM DIR *
     ******************/
    private File getAlbumDir() {
        File storageDir;
        // Without mounted external storage this returns null, and File.createTempFile then falls
        // back to the system temp directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            storageDir = mAlbumStorageDirFactory.getAlbumStorageDir(getAlbumName());

            if (storageDir != null) {
                // mkdirs returns false when the directory already exists, so the exists check
                // separates that case from a real failure, which returns null.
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

    /********************
     * CREATE IMAGE FILE *
     ********************/
    private File createImageFile() throws Exception {
        File albumF = getAlbumDir();
        // createTempFile makes an empty file named "img", then random digits, then ".jpg"; the
        // camera app overwrites it with the picture.
        File imageF = File.createTempFile("img", ".jpg", albumF);

        // Store the path
        path = imageF.getAbsolutePath();
        // Stored in image too, so the camera-cancel branch can delete the file through image.
        image = imageF.getAbsolutePath();

        return imageF;
    }

    /*****************
     * REFRESH ISSUES *
     *****************/
    private void refreshContent() {

        try {

            // The request path is made of the target URL, the Base64 service ID and the manual
            // flag, and the company, organization, token, session and language come from the
            // shared preferences.
            ServerResponse serviceResponse = Requests.getService(sessionManager.getTargetUrl()
                    + "/restsat/api/pemf/v1/services/" + sessionManager.getServiceIDB64()
                    + "/issues?manual=" + sessionManager.getServiceManual(),
                    sessionManager.getCompany(),
                    sessionManager.getOrganization(),
                    "YOUR_APP_ID|YOUR_APP_KEY",
                    sessionManager.getToken(),
                    sessionManager.getSession(),
                    sessionManager.getLanguage(),
                    "20201124PEG");

            // On success the data is stored under "serviceCodeIncidences", and loadIssues then
            // reads the issue list again from VoService.
            if(serviceResponse.isSuccess()) {

                try {
                    Core.changeServiceJSON(serviceResponse.getData(),
                            "serviceCodeIncidences");

                    // Reload views
                    loadIssues();

                } catch (Exception e) {
                    e.fillInStackTrace();

                    // Show drop down
                    Snackbar.make(binding.issuesServiceFabButton,
                            getResources().getString(R.string.selectEntryAppErrorConnection),
                            Snackbar.LENGTH_LONG).show();
                }
            } else {
                String msgError = serviceResponse.getErrorMessage();

                // A missing or empty server message falls back to the generic connection error
                // text.
                if (msgError == null || msgError.isEmpty())
                    msgError = getResources().getString(R.string.selectEntryAppErrorConnection);

                // Show drop down
                Snackbar.make(binding.issuesServiceFabButton, msgError, Snackbar.LENGTH_LONG).show();
            }

            // Hide the progress
            binding.issuesServiceRefreshLayout.setRefreshing(false);

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /*****************
     * LOAD ISSUES *
     *****************/
    private void loadIssues() {

        // The progress dialog is created on the UI thread; dialog is shared with sendIssue and
        // onPause, which dismiss whatever it holds.
        runOnUiThread(() -> {

            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), this).build();

            if (dialog != null)
                dialog.show();

        });

        // Execute a task
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The handler posts to the main looper, so both blocks posted below run in order: the list
        // contents are replaced first, then the adapter is bound.
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {

            try {

                // When the cached list is null or empty, issue, issuesString and issueList keep
                // their previous contents; on the first load that leaves the list empty and shows
                // the empty view.
                ArrayList<VssCodigosIncServ> loaded = VoService.getInstance().getServiceCodeIncidences();

                if (loaded != null && !loaded.isEmpty()) {
                    issue = loaded;

                    // issuesString keeps the raw descriptions at the same index as issue, and
                    // recyclerViewItemClicked reads both by position.
                    issuesString = new String[issue.size()];
                    int issues = issue.size();

                    List<Object> shown = new ArrayList<>();

                    for (int c = 0; c < issues; c++) {
                        issuesString[c] = issue.get(c).getDescription();
                        shown.add(Utils.capitalizeSentences(issuesString[c]));
                    }
                    // Current data is replaced on the main thread
                    handler.post(() -> {
                        // issueList is the list the adapter reads, so it is changed only on the
                        // main thread.
                        issueList.clear();
                        issueList.addAll(shown);
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    });
                }

            } catch (Exception e) {
                e.fillInStackTrace();
                Utils.writeLog("Issues (loadIssues(doInBackground)): " + e.getMessage(), false);
            }

            // Update the list on the main thread
            handler.post(() -> runOnUiThread(() -> {

                // This runs even when loading failed or returned nothing, so the spinner and the
                // dialog are always closed.
                layoutManager = new LinearLayoutManager(this);

                binding.issuesServiceList.setHasFixedSize(false);
                binding.issuesServiceList.setLayoutManager(layoutManager);

                // Specify adapter
                adapter = new RecyclerGenericListAdapter(this, getApplicationContext(), issueList);

                // The empty-state view with the "no issues" text shows whenever issueList has no
                // rows.
                binding.emptyIssues.emptyText.setText(getResources().getString(R.string.issuesNo));
                binding.issuesServiceList.setEmptyView(binding.emptyIssues.listEmpty);

                binding.issuesServiceList.setAdapter(adapter);
                // Stops the pull-to-refresh spinner, which is also how a refresh ends after it
                // calls loadIssues.
                binding.issuesServiceRefreshLayout.setRefreshing(false);

                // Dismiss dialog
                if (dialog != null)
                    dialog.dismiss();

            }));
        });
    }

    /*******************
     * SEND INCIDENCE *
     *******************/
    private void sendIssue(String incidenceText) {

        // Turning the send button off also makes recyclerViewItemClicked ignore row taps until the
        // send finishes.
        runOnUiThread(() -> {

            // Disable the edit box and send button until we finish sending
            binding.issuesServiceEdit.setEnabled(false);
            binding.issuesServiceSend.setEnabled(false);

            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.incidenciasEnviando),
                    this).build();
            if (dialog != null)
                dialog.show();

        });

        // Execute a task
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        // The track is built and sent off the main thread, and the UI is updated only in the block
        // posted to the handler.
        executor.execute(() -> {

            // Check photo state
            if (!photo)
                image = "";

            // Compose incidence
            VoTrack voTrack = new VoTrack(issueIdReg,
                    Utils.getDateTime(true),
                    "I",
                    sessionManager.getServiceID(),
                    sessionManager.getPhoneID(),
                    String.valueOf(GeoLocationManager.getInstance().getCurrentLatitude()),
                    String.valueOf(GeoLocationManager.getInstance().getCurrentLongitude()),
                    // Change “ to ‘ and “new line” to “space”
                    incidenceText.replace("\"", "\'").replace("\n", " "),
                    issueIncidence, personTag,
                    GeoLocationManager.getInstance().getCurrentProvider(),
                    String.valueOf(GeoLocationManager.getInstance().getCurrentAccuracy()),
                    image,
                    sessionManager.getAppVersion(),
                    sessionManager.getDeviceVersion(),
                    sessionManager.getLanguage(),
                    sessionManager.getIdCountry(), "");

            // Send
            Core.sendNotification(voTrack, getApplicationContext());

            // Finish on the main thread
            handler.post(() -> runOnUiThread(() -> {

                // Delete image if necessary
                deleteImage();

                // The album factory is cleared because the screen is about to finish; the
                // add-picture flow sets it again through createAlbum.
                mAlbumStorageDirFactory = null;

                // Enable the edit box and send button after we finish sending
                runOnUiThread(() -> {
                    // The inputs are turned back on before finishing, matching the disable done at
                    // the start of sendIssue.
                    binding.issuesServiceEdit.setEnabled(true);
                    binding.issuesServiceSend.setEnabled(true);

                });

                // Stop progress
                if (dialog != null)
                    dialog.dismiss();

                // Show dialog message
                if (!callingActivity.equals("incidence"))
                    Core.showMessage(this, "INC", 0);

                // Close
                finish();
                overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left);

            }));
        });
    }

    /*****************
     * DELETE IMAGE *
     *****************/
    private void deleteImage() {
        try {
            // Only a photo taken in this session is deleted, using path; the Base64 copy sent in
            // the track does not depend on the file.
            if (photo) {
                File imgFile = new File(path);
                imgFile.delete();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("Issues (deleteImage): " + e.getMessage(), false);
        }
    }

    /******************
     * CREATE A ALBUM *
     ******************/
    private void createAlbum() {
        // createImageFile calls getAlbumDir, which needs this factory, so it must be set before
        // any photo file is created.
        mAlbumStorageDirFactory = new FroyoAlbumDirFactory();
    }

    /******************
     * ONCLICK BINDER *
     ******************/
    private void clickButtons() {

        // Send
        binding.issuesServiceSend.setOnClickListener(view -> {

            // Sentences are capitalized before the emptiness check; blank or whitespace-only text
            // shows a warning instead of sending.
            String incidenceText = Utils.capitalizeSentences(binding.issuesServiceEdit.getText().toString());

            if (incidenceText.trim().isEmpty())
                Snackbar.make(view, getResources().getString(R.string.incidenciasTextoIncompleto), Snackbar.LENGTH_LONG).show();
            else {
                // Send incidence, change “ to ‘
                sendIssue(incidenceText.replace("\"", "\'"));
            }

        });

        // Show history
        binding.issuesServiceShowHistory.setOnClickListener(view -> {
            // The history screen gets the same alarmType and personTag, and this screen closes
            // instead of staying underneath.
            Intent s = new Intent(this, IssuesHistory.class);
            s.putExtra("alarmType", callingActivity);
            s.putExtra("personTag", personTag);
            startActivity(s);
            finish();
            overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left);
            binding.issuesServiceFabButton.close(false);
        });

        // Add image
        binding.issuesServiceAddPic.setOnClickListener(view -> {

            // When a photo exists, the button asks for confirmation, then deletes the file, clears
            // the state and preview, and sets the factory again for the next capture.
            if (photo) { // Delete the image

                Dialogs.showMaterialDialog(getString(R.string.incidenceDeleteImageMessage),
                        getString(R.string.incidenceDeleteImage), (dialog, which) -> {

                    // Delete image
                    deleteImage();
                    // Resetting here makes a later send carry no image and switches the button
                    // back to taking a photo.
                    photo = false;
                    image = "";

                    // Clear the image on layout
                    binding.issuesServiceImage.setImageDrawable(null);

                    // Recreate the album factory
                    createAlbum();

                    runOnUiThread(() -> {
                        binding.issuesServiceAddPic.setImageResource(R.drawable.ic_camera);
                        binding.issuesServiceAddPic.setLabelText(getResources().getString(R.string.issueAddPic));
                    });

                    // Dismiss dialog
                    dialog.dismiss();

                }, true, this);

            } else {

                // photo is set before the camera starts, so a cancelled or failed capture is the
                // case that resets it in the result callback.
                photo = true;
                // No image thus take the photo
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // Create the File where the photo should go
                File f = null;

                try {
                    // createImageFile updates path and image to the new empty file that the camera
                    // will write into.
                    f = createImageFile();
                } catch (Exception e) {
                    e.fillInStackTrace();
                    Utils.writeLog("Issues (issuesServiceAddPic (!photo)): " + e.getMessage(), false);
                }

                // Continue only if the File was successfully created
                if (f != null) {
                    // The FileProvider URI lets the camera app write the full picture to f; the
                    // authority string has to match the provider that the app declares.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(this,
                                    "com.welleno.emovifree2.fileprovider", f));
                    takePicture.launch(takePictureIntent);
                }
            }

            // Close FAB
            binding.issuesServiceFabButton.close(false);
        });

        // Help
        binding.issuesServiceHelp.setOnClickListener(view -> {
            // Opens the help screen with this screen's help text and closes the action menu.
            Intent s = new Intent(this, Help.class);
            s.putExtra("infoText", getResources().getString(R.string.infoIssues));
            startActivity(s);
            overridePendingTransition(
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_top);
            binding.issuesServiceFabButton.close(false);
        });

        // Light camera
        binding.issuesServiceLight.setOnClickListener(view -> {
            // Switch flash state
            CoreLib.flashLightCamera(this);
            // Close FAB
            binding.issuesServiceFabButton.close(false);
        });

        // The toolbar back icon deletes a taken photo before closing, while the system back in
        // onBackPressed only finishes.
        binding.backIssues.toolbarBackSimpleIcon.setOnClickListener(view -> {
            // Delete image if necessary
            deleteImage();
            finish();
            overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right);

        });
    }

}
