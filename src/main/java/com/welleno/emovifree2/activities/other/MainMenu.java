/*
 * Drives the app's main menu in one of two entry modes, Persona or Servicio, both read from
 * PreferencesManager. onResume re-reads the saved session and enables, disables or hides buttons
 * through verifyButtonsState. Each button either opens a feature screen directly or first launches
 * an identification activity. That activity's result callback pulls out a user or service tag and
 * passes it to Core.tracking or Core.sendNotification. An entry or exit can pass through a
 * signature dialog and then a camera capture before it is sent, so the pending tag, password,
 * track type and photo path are kept in fields that the saved-instance bundle carries across
 * recreation.
 */
package com.welleno.emovifree2.activities.other;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.exifinterface.media.ExifInterface;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.identification.IdUserNFC;
import com.welleno.emovifree2.activities.materials.MaterialsBase;
import com.welleno.emovifree2.activities.menu.About;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.menu.Language;
import com.welleno.emovifree2.activities.notifications.NotificationList;
import com.welleno.emovifree2.activities.rounds.RoundList;
import com.welleno.emovifree2.activities.rounds.RoundMain;
import com.welleno.emovifree2.activities.routes.RouteMain;
import com.welleno.emovifree2.activities.routes.RoutePersList;
import com.welleno.emovifree2.activities.tracks.Alarms;
import com.welleno.emovifree2.activities.tracks.Issues;
import com.welleno.emovifree2.activities.tracks.Jobs;
import com.welleno.emovifree2.activities.tracks.Novelties;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.MainBaseBinding;
import com.welleno.emovifree2.dialog.DialogSignature;
import com.welleno.emovifree2.images.AlbumStorageDirFactory;
import com.welleno.emovifree2.manager.GeoLocationManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifree2.utils.Pictures;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.modelSend.VoTrack;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ActivityResultLauncher fields at the end of the class are registered in field initializers,
 * which run while the activity is being constructed. AndroidX requires registerForActivityResult
 * to be called before the activity reaches STARTED, so moving a registration into a click handler
 * would make it throw.
 */
public class MainMenu extends AppCompatActivity {

    /**
     * Obtained in the constructor and fetched again in onResume if null. Every handler reads the
     * entry type, service ID, users list and feature flags from it, so its values decide which
     * branch each click takes.
     */
    protected PreferencesManager sessionManager;
    /**
     * Assigned in onCreate before any other method touches a view; every handler and result
     * callback reaches its views through this binding.
     */
    private MainBaseBinding binding;
    /**
     * Taken from the drawer header in lateralMenu and rewritten by verifyButtonsState on each
     * onResume. It shows the stored user's name, the single active user's name, or the multi-user
     * text.
     */
    private TextView subtitleDrawer;
    /**
     * Pending state of an entry or exit that waits for a signature or photo. specialTagCode is the
     * scanned tag, and trackType is ENT, SAL or empty. specialPassword holds the password extra
     * for a Servicio entrance, the ENT or SAL type in Persona mode, and is empty for a Servicio
     * exit. path is the photo file's absolute path; image holds that same path until a photo is
     * encoded, then its Base64 JPEG.
     */
    private String image, specialTagCode, specialPassword, trackType, path;

    /**
     * Every string field starts empty rather than null, so the isEmpty and equals checks in the
     * result callbacks can run before any flow has set them.
     */
    public MainMenu() {
        super();
        sessionManager = PreferencesManager.getInstance();
        specialTagCode = "";
        specialPassword = "";
        trackType = "";
        image = "";
        path = "";
    }

    /**
     * onRestart, onStart, onStop, onDestroy and onPause only call the superclass; all refresh work
     * for this screen happens in onResume.
     */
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
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs each time the menu comes to the front, including on return from an identification or
     * feature screen, so the buttons reflect any entry, exit or user change made there.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (sessionManager == null)
            sessionManager = PreferencesManager.getInstance();

        // Core.checkIniData and Core.checkActivateGeolocation run with the application context
        // before the button refresh below reads the session.
        Core.checkIniData(getApplicationContext());
        // The location permission may have been granted while the menu is in front.
        Core.checkActivateGeolocation(getApplicationContext());
        // The button layout follows the stored service name; in Persona mode a null or empty name
        // means no service has been entered yet.
        verifyButtonsState(sessionManager.getServiceName());

        // Seeds the Noraina timestamp with the current date-time only when none is stored, so
        // later resumes keep the earliest saved value.
        if (sessionManager.getLastVeryNoraina() == null) {
            sessionManager.setLastVerifyNoraina(Utils.getDateTime(true));
        }

        // A stored round or route sends the user straight back into it. Both checks run, so with
        // both stored the round screen is started first and the route screen second.
        if (sessionManager.getCurrentRound() != null) {
            Core.activityDestinyRounds(this, RoundMain.class, "", "");
        }

        if (sessionManager.getCurrentRoute() != null) {
            Core.activityDestinyRoutes(this, RouteMain.class, "MainMenu", "");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Back is resolved in priority order. First close the floating menu, then the drawer. Next,
     * offer the close-service dialog for Persona with no service. Then refuse with a snackbar
     * while Exit is enabled, and otherwise show the close-service dialog. super.onBackPressed is
     * not called, so back never finishes the menu by itself, and any exception, such as from a
     * null entry type, is swallowed.
     */
    @Override
    public void onBackPressed() {
        try {

            if (binding.mainMain.mainFloatingMenu.isOpened()) {
                binding.mainMain.mainFloatingMenu.close(true);
            } else if (binding.drawerLayoutMain.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayoutMain.closeDrawers();
            } else if (!binding.mainMain.mainFloatingMenu.isOpened() && sessionManager.getEntryType().equals("Persona") && (sessionManager.getServiceName() == null || sessionManager.getServiceName().isEmpty())) {
                comeBackAccessMenu();
            } else if (binding.mainMain.mainExit.isEnabled()) {
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainNoExit), Snackbar.LENGTH_LONG).show();
            } else {
                comeBackAccessMenu();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * The order matters. The binding must exist before lateralMenu, which also sets the
     * subtitleDrawer that verifyButtonsState in onResume writes to. activatePermissions then shows
     * any needed dialogs, and clickButtons attaches every listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MainBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reports this screen to ConfigApp under the fixed name MainMenu Menu.
        ConfigApp.googleAnalyticsScreen("MainMenu Menu");

        // Installs a VM policy built with no detections, so no VM-wide StrictMode violations are
        // reported from this point on for the whole process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        lateralMenu();
        activatePermissions();
        clickButtons();
    }

    /*
    Función: verifyLicence
    Descripción: verifica si la licencia u otro parámetro de configuración está vigente
    */
    private void verifyLicence() {
        // Runs the licence check on a new single-thread executor, which keeps the network request
        // off the main thread. Anything that touches the UI is posted back through a Handler on
        // the main looper.
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> {
                // On the very first run the timestamp is seeded to now, which makes the 24-hour
                // test fail, so first forces the request anyway.
                boolean first = false;
                if (sessionManager.getLastVerifyLicence() == null) {
                    sessionManager.setLastVerifyLicence(Utils.getDateTime(true));
                    first = true;
                }

                // The pattern must match the text that Utils.getDateTime(true) returns and that
                // PreferencesManager stores. A mismatch raises ParseException, which is caught
                // below, and the check is skipped for that call.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                try {
                    Date lastVerify = sdf.parse(sessionManager.getLastVerifyLicence());
                    Date currentVerify = sdf.parse(Utils.getDateTime(true));

                    // Moves lastVerify forward by 86,400,000 ms, small enough for int arithmetic
                    // before it is added to a long. Example: a last success 23 hours ago puts the
                    // deadline 1 hour ahead, so nothing is requested; 25 hours ago puts it 1 hour
                    // past, so the request is made.
                    if (lastVerify != null && currentVerify != null) {
                        // 24 horas en milisegundos
                        // Verifica la licencia cada 24 horas
                        lastVerify.setTime(lastVerify.getTime() + 24 * 60 * 60 * 1000);
                        if (lastVerify.getTime() < currentVerify.getTime() || first) {
                            String licenceKey = "YOUR_ORGANIZATION_ID|YOUR_LICENCE_KEY";
                            // The request URL is the stored target URL plus a fixed path with
                            // target as one segment. Company, organization, licenceKey, token,
                            // session and language are passed alongside, with a fixed string as
                            // the last argument.
                            String target = "TVBFRw==";
                            //Funcion Consultar licencias
                            ServerResponse response = Requests.getLicences(sessionManager.getTargetUrl() + "/restsat/api/mcom/v1/licencias/" + target + "/acceso", sessionManager.getCompany(), sessionManager.getOrganization(), licenceKey, sessionManager.getToken(), sessionManager.getSession(), sessionManager.getLanguage(), "20201124PEG");
                            // Only a successful response advances the timestamp. If the first-ever
                            // request fails, the seeded timestamp still counts, so the next
                            // attempt waits the full 24 hours.
                            if (response.isSuccess()) {
                                sessionManager.setLastVerifyLicence(Utils.getDateTime(true));
                                // handler.post already runs the block on the main thread, where
                                // runOnUiThread executes its own block at once.
                                handler.post(() -> runOnUiThread(() -> {
                                    // Only data equal to false, in any letter case, ends the
                                    // session; any other value leaves it running. The dialog's
                                    // action calls Core.finishServiceUser with true, then
                                    // dismisses the dialog and applies the slide transition.
                                    if (response.getData().equalsIgnoreCase("false")) {
                                        Dialogs.showMaterialDialog(getString(R.string.mainNoLicence), getString(R.string.app_name), (dialog, which) -> {
                                            Core.finishServiceUser(MainMenu.this, getApplicationContext(), true);
                                            dialog.dismiss();
                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        }, false, MainMenu.this);
                                    }
                                }));
                            }
                        }
                    }
                } catch (ParseException e) {
                    e.fillInStackTrace();
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /*
    Función: lateralMenu
    Descripción: obtiene los valores del menú lateral, su encabezado y el footer
    */
    private void lateralMenu() {
        // Sets the drawer header title to the app name and routes menu selections. Every
        // selection, whatever its id, closes the drawers and returns true so the item counts as
        // handled.
        try {
            //Elementos del panel lateral de navegación
            View headerView = binding.navviewMain.getHeaderView(0);
            TextView titleDrawer = headerView.findViewById(R.id.drawer_header_title);
            subtitleDrawer = headerView.findViewById(R.id.drawer_header_subtitle);

            titleDrawer.setText(getResources().getString(R.string.app_name));

            binding.navviewMain.setNavigationItemSelectedListener(item -> {

                int id = item.getItemId();
                if (id == R.id.nav_main_language) {
                    startActivity(new Intent(MainMenu.this, Language.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    // Unlike About, Language also finishes this activity, so the menu is not left
                    // below the language screen on the back stack.
                    finish();

                } else if (id == R.id.nav_main_about) {
                    startActivity(new Intent(MainMenu.this, About.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else if (id == R.id.nav_main_notifications) {
                    String notificationPermiso = sessionManager.getNotificationPermiso();
                    // The notifications list opens only when the stored permission flag is exactly
                    // 1; a null or any other value shows a snackbar instead.
                    if (notificationPermiso != null && notificationPermiso.equals("1")) {
                        startActivity(new Intent(MainMenu.this, NotificationList.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.notificationsMainPermiso), Snackbar.LENGTH_LONG).show();
                    }
                }

                binding.drawerLayoutMain.closeDrawers();

                return true;
            });
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /*
    Función: activatePermissions
    Descripción: despliega los diálogos de solicitud de permisos
    */
    private void activatePermissions() {
        // Checks each permission group on its own, so one call can open several dialogs. Each
        // dialog's action requests that group with request code 0, and a group that is already
        // granted shows no dialog.
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Dialogs.showMaterialDialog(getResources().getString(R.string.readQRPermission), getResources().getString(R.string.readQRPermissionTitle), (dialog, which) -> {
                    ActivityCompat.requestPermissions(MainMenu.this, new String[]{Manifest.permission.CAMERA}, 0);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }, false, MainMenu.this);
            }
            // Storage permissions are asked for only below API 33 (TIRAMISU), and only when both
            // read and write are missing; holding either one skips the dialog.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Dialogs.showMaterialDialog(getResources().getString(R.string.storagePermission), getResources().getString(R.string.storagePermissionTitle), (dialog, which) -> {
                        ActivityCompat.requestPermissions(MainMenu.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }, false, MainMenu.this);
                }
            }
            // Location is asked for only when neither fine nor coarse location is granted; holding
            // coarse alone is enough to skip it.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Dialogs.showMaterialDialog(getResources().getString(R.string.locationPermission), getResources().getString(R.string.locationPermissionTitle), (dialog, which) -> {
                    ActivityCompat.requestPermissions(MainMenu.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }, false, MainMenu.this);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                Dialogs.showMaterialDialog(getResources().getString(R.string.callPermission), getResources().getString(R.string.callPermissionTitle), (dialog, which) -> {
                    ActivityCompat.requestPermissions(MainMenu.this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }, false, MainMenu.this);
            }
            // POST_NOTIFICATIONS is a runtime permission from API 33 on, so the check is limited
            // to those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    Dialogs.showMaterialDialog(getResources().getString(R.string.notificationPermission), getResources().getString(R.string.notificationPermissionTitle), (dialog, which) -> {
                        ActivityCompat.requestPermissions(MainMenu.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }, false, MainMenu.this);
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("MainMenu (navView): " + e.getMessage(), false);
        }
    }

    /*
    Función: createPhotoFace
    Descripción: captura la imagen del rostro y activa el intent de la cámara
    */
    private void createPhotoFace() {
        // Builds an image-capture intent aimed at a new temporary file. If the file can't be
        // created, nothing is launched, and the pending entry or exit fields keep their values
        // until another flow overwrites them.
        try {
            // activa la cámara
            android.content.Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            AlbumStorageDirFactory mAlbumStorageDirFactory;

            // Pictures.createAlbum supplies the factory that createImageFile uses to find the
            // album directory.
            mAlbumStorageDirFactory = Pictures.createAlbum();
            File f = createImageFile(mAlbumStorageDirFactory);

            if (f != null) {
                // The camera app receives a FileProvider content URI for the file, and
                // getUriForFile throws unless the authority matches a provider declared in the
                // manifest. With EXTRA_OUTPUT set, the full image is written to that file, which
                // is why takePicture decodes the photo from path.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.welleno.emovifree2.fileprovider", f));
                takePicture.launch(cameraIntent);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /*
    Función: createUserSigner
    Descripción: despliega el diálogo para poder poner la firma del usuario
    */
    private void createUserSigner() {
        // Opens DialogSignature for a result; the dialogSignature callback stores the signature
        // and continues to the photo or send step.
        try {
            Intent marker = new Intent(this, DialogSignature.class);
            dialogSignature.launch(marker);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /*
    Función: createImageFile
    Descripción: genera la imagen tomada desde la app
    */
    private File createImageFile(AlbumStorageDirFactory mAlbumStorageDirFactory) {
        // The local image shadows the field, hence this.image below. Both path and the field get
        // the file's absolute path, and onRestoreInstanceState treats a non-empty field as a photo
        // that has been prepared.
        File image = null;
        try {
            File albumDir = Pictures.getAlbumDir(mAlbumStorageDirFactory, MainMenu.this);
            // createTempFile needs a prefix of at least three characters. With img it produces a
            // name of img, random digits and .jpg, so each capture gets its own file in the album
            // directory. On any failure image stays null, and createPhotoFace then launches
            // nothing.
            image = File.createTempFile("img", ".jpg", albumDir);
            path = image.getAbsolutePath();
            this.image = image.getAbsolutePath();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return image;
    }

    //evita que se borren los datos de la instancia cuando sea necesario reiniciar la actividad
    @Override
    protected void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // These keys are the ones read back in onRestoreInstanceState; renaming a key on one side
        // only loses that value after recreation.
        savedInstanceState.putString("image", image);
        savedInstanceState.putString("path", path);
        savedInstanceState.putString("trackType", trackType);
        savedInstanceState.putString("specialtagcode", specialTagCode);
        savedInstanceState.putString("specialpassword", specialPassword);
        super.onSaveInstanceState(savedInstanceState);
    }

    //evita que se borren los datos de la instancia cuando sea necesario reiniciar la actividad
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // After recreation the pending fields come back from the bundle. A non-empty image means a
        // photo file had been prepared, so the file at path is decoded, resized, encoded and sent
        // with the pending track, as takePicture does.
        super.onRestoreInstanceState(savedInstanceState);
        // getString returns null for a missing key, so a field can come back null. A null image
        // skips the block; a null trackType throws at isEmpty, and the outer catch logs it.
        image = savedInstanceState.getString("image");
        path = savedInstanceState.getString("path");
        trackType = savedInstanceState.getString("trackType");
        specialTagCode = savedInstanceState.getString("specialtagcode");
        specialPassword = savedInstanceState.getString("specialpassword");
        try {
            if (image != null && !image.isEmpty()) {
                // decodeFile returns null when the file is missing or can't be decoded; here that
                // makes the size test below throw, and the outer catch logs it without sending
                // anything.
                Bitmap bm = BitmapFactory.decodeFile(path);
                try {
                    File file = new File(path);
                    ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                    // The EXIF orientation tag tells how the stored pixels must be turned to look
                    // upright. NORMAL, the default when the tag is absent, and any flip or
                    // undefined value leave the matrix as identity.
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                    Matrix matrix = new Matrix();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        matrix.postRotate(90);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.postRotate(180);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        matrix.postRotate(270);
                    }
                    // Builds the rotated copy with filtering; an exception from the EXIF read or
                    // here is caught, and the unrotated bitmap is kept.
                    bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true); // rotating bitmap
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                int width;
                int height;
                // A photo wider than it is tall becomes 300x250; anything else, square included,
                // becomes 250x300. Example: 4000x3000 gives 300x250 and 3000x4000 gives 250x300,
                // so the 4:3 ratio shifts to 6:5.
                if (bm.getWidth() > bm.getHeight()) {
                    width = 300;
                    height = 250;
                } else {
                    width = 250;
                    height = 300;
                }
                Bitmap bitmap = Bitmap.createScaledBitmap(bm, width, height, true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Compresses as JPEG at quality 100, then encodes as Base64 with NO_WRAP so the
                // string has no line breaks; from here image holds this text instead of the file
                // path.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] byteArrayImage = baos.toByteArray();
                image = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);

                // With no pending track nothing is sent. In Servicio mode, ENT goes through
                // Core.tracking with the password, and SAL goes with the stored exit signature.
                // Any other entry type sends a VoTrack whose type is specialPassword, and a
                // Persona SAL also ends the service user.
                if (!trackType.isEmpty()) {
                    if (sessionManager.getEntryType().equals("Servicio")) {
                        if (trackType.equals("ENT")) {
                            Core.tracking(MainMenu.this, null, "mainEntradaIdentificacion", specialTagCode, specialPassword, getApplicationContext(), image, "");

                        } else if (trackType.equals("SAL")) {
                            String signature = sessionManager.getUserExitSignature();
                            Core.tracking(MainMenu.this, null, "mainSalidaIdentificacion", specialTagCode, specialPassword, getApplicationContext(), image, signature);
                        }
                    } else {
                        String signer = sessionManager.getUserExitSignature();
                        Core.sendNotification(new VoTrack("", Utils.getDateTime(true), specialPassword, sessionManager.getServiceID(), sessionManager.getPhoneID(), String.valueOf(GeoLocationManager.getInstance().getCurrentLatitude()), String.valueOf(GeoLocationManager.getInstance().getCurrentLongitude()), "", "", sessionManager.getUserID(), GeoLocationManager.getInstance().getCurrentProvider(), String.valueOf(GeoLocationManager.getInstance().getCurrentAccuracy()), image, sessionManager.getAppVersion(), sessionManager.getDeviceVersion(), sessionManager.getLanguage(), sessionManager.getIdCountry(), signer), getApplicationContext());

                        if (sessionManager.getEntryType().equals("Persona") && specialPassword.equals("SAL")) {
                            Utils.audioNotification(MainMenu.this, "OK");
                            Core.finishServiceUser(MainMenu.this, getApplicationContext(), false);
                        }
                    }
                }

                // The pending fields and the stored signature are cleared after the send attempt,
                // so the same track is not repeated on a later restore.
                specialTagCode = "";
                specialPassword = "";
                trackType = "";
                sessionManager.setUserExitSignature(null);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("Issues (onRestoreInstanceState): " + e.getMessage(), false);
        }
    }

    /*
    Función: comeBackAccessMenu
    Descripción: despliega el diálogo de cierre del servicio
    */
    private void comeBackAccessMenu() {
        // Used by back handling and by the back and logout buttons. Nothing changes unless the
        // user confirms; confirming calls Core.finishServiceUser with true and dismisses the
        // dialog.
        try {

            Dialogs.showMaterialDialog(getString(R.string.mainCerrarServicio), getString(R.string.mainCerrarServicioTitulo), (dialog, which) -> {
                Core.finishServiceUser(MainMenu.this, getApplicationContext(), true);
                dialog.dismiss();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }, true, MainMenu.this);

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /*
    Función: verifyExitService
    Descripción: muestra/oculta el botón de cerrar servicio cuando todos los usuarios han salido
    */
    private void verifyExitService(HashMap<String, String> usersList) {

        try {
            // Called only from the Servicio branch of verifyButtonsState. The back button is
            // hidden, and logout shows only when the users list is empty, so the service can be
            // closed once every user has left.
            binding.volverMain.buttonBack.setVisibility(View.INVISIBLE);

            if (usersList.isEmpty()) {
                binding.logoutMain.buttonLogout.setVisibility(View.VISIBLE);
            } else {
                binding.logoutMain.buttonLogout.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("MainMenu (verifyExitButton): " + e.getMessage(), false);
        }
    }

    /*
        Función: verifyBackUser
        Descripción: muestra/oculta el botón para volver de forma condicional
    */
    private void verifyBackUser(String serviceName) {

        try {
            // Called only from the Persona branch of verifyButtonsState. Logout is hidden, and the
            // back button shows only while no service name is stored.
            binding.logoutMain.buttonLogout.setVisibility(View.INVISIBLE);

            if (serviceName == null || serviceName.isEmpty()) {
                binding.volverMain.buttonBack.setVisibility(View.VISIBLE);
            } else {
                binding.volverMain.buttonBack.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /*
    Función: verifyButtonsState
    Descripción: habilita/inhabilita botones principales según el estado del servicio y el tipo de entrada elegido
    */
    private void verifyButtonsState(String serviceName) {

        try {
            // The materials button is shown only when the service's ConsumosGeneral flag is 1. The
            // enable and disable calls below change only its enabled look, not whether it is
            // shown.
            String statusConsumosGeneral = VoService.getInstance().getConsumosGeneral();
            if (statusConsumosGeneral != null && statusConsumosGeneral.equals("1")) {
                binding.mainMain.mainMaterials.setVisibility(View.VISIBLE);
            } else {
                binding.mainMain.mainMaterials.setVisibility(View.GONE);
            }

            try {
                if (serviceName != null) {
                    // capitalizeSentences is applied twice to the service name; a null name, or
                    // any exception while setting the title, leaves the title empty.
                    binding.mainMain.backMain.toolbarMenuSimpleTitle.setText(Utils.capitalizeSentences(Utils.capitalizeSentences(serviceName)));
                } else {
                    binding.mainMain.backMain.toolbarMenuSimpleTitle.setText("");
                }
            } catch (Exception e) {
                Utils.writeLog("MainMenu (title): " + e.getMessage(), false);
                binding.mainMain.backMain.toolbarMenuSimpleTitle.setText("");
            }

            // Persona branch: with no service stored, only Entrance is active. Once a service is
            // stored, Entrance is off and Exit plus the six menu options are on.
            if (sessionManager.getEntryType().equals("Persona")) {
                //Ocultar botones si se ha elegido tipo de entrada Persona
                binding.mainMain.mainUsersActive.setVisibility(View.GONE);
                binding.mainMain.mainMenuShowNameUsers.setVisibility(View.GONE);
                binding.mainMain.mainUserNamesInfo.setVisibility(View.GONE);
                String statusMostrarHistorialMarcajes = sessionManager.getMostrarHistorialMarcajes();
                if (statusMostrarHistorialMarcajes != null && statusMostrarHistorialMarcajes.equals("1")) {
                    binding.mainMain.mainHistorialMarcajesList.setVisibility(View.INVISIBLE);
                }

                if (serviceName == null || serviceName.isEmpty()) {
                    enableEntrance();
                    disableExit();
                    disabledMenuOptions();
                } else {
                    disableEntrance();
                    enableExit();
                    enableMenuOptions();
                }

                //Aparece el botón para volver de forma condicional
                binding.volverMain.buttonBack.setVisibility(View.INVISIBLE);
                // In Persona mode the drawer subtitle shows the stored user's name.
                subtitleDrawer.setText(sessionManager.getUserName());
                verifyBackUser(serviceName);
            } else {
                //Ocultar botones si se ha elegido tipo de entrada Servicio
                binding.mainMain.mainServices.setVisibility(View.GONE);

                // Servicio branch: Entrance stays enabled so more users can sign in. Exit, the six
                // menu options and the show-names button depend on the users list holding at least
                // one entry.
                HashMap<String, String> usersList = sessionManager.getUsersList();
                enableEntrance();

                binding.mainMain.mainMenuShowNameUsers.setVisibility(View.GONE);

                if (!usersList.isEmpty()) {
                    binding.mainMain.mainMenuShowNameUsers.setVisibility(View.VISIBLE);
                    enableExit();
                    enableMenuOptions();
                } else {
                    disableExit();
                    disabledMenuOptions();
                }

                //Mostrar información de los usuarios insertados
                binding.mainMain.mainUsersActive.setText(getResources().getString(R.string.mainUsersActived));
                // The label is built as text, count, then noun. Example: one user gives the
                // singular noun, while zero or two users give the plural.
                binding.mainMain.mainUsersActive.append(" " + usersList.size() + " ");
                if (usersList.size() == 1) {
                    binding.mainMain.mainUsersActive.append(getResources().getString(R.string.mainUser));
                } else {
                    binding.mainMain.mainUsersActive.append(getResources().getString(R.string.mainUsers));
                }

                // With exactly one user the subtitle shows that user's name, taken from the map
                // value; with zero or several users it shows the multi-user text.
                if (usersList.size() == 1) {
                    Map.Entry<String, String> actualUser = usersList.entrySet().iterator().next();
                    subtitleDrawer.setText(actualUser.getValue());
                } else {
                    subtitleDrawer.setText(getResources().getString(R.string.selectEntryMultiUsuario));
                }

                verifyExitService(usersList);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("MainMenu (verifyButtonState): " + e.getMessage(), false);
        }
    }

    /*
    Función: enableEntrance
    Descripción: habilita el botón de entrada
    */
    private void enableEntrance() {
        // Each button's state is kept as three settings changed together: setEnabled, background
        // drawable and text colour. Every disable method here uses button_background06 with
        // grey_clear for the disabled look.
        binding.mainMain.mainEntrance.setEnabled(true);
        binding.mainMain.mainEntrance.setBackgroundResource(R.drawable.button_background03);
        binding.mainMain.mainEntrance.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green));
    }

    /*
    Función: disableEntrance
    Descripción: inhabilita el botón de entrada
    */
    private void disableEntrance() {
        binding.mainMain.mainEntrance.setEnabled(false);
        binding.mainMain.mainEntrance.setBackgroundResource(R.drawable.button_background06);
        binding.mainMain.mainEntrance.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_clear));
    }

    /*
    Función: enableExit
    Descripción: habilita el botón de salida
    */
    private void enableExit() {
        // Exit has its own enabled style, button_background05 with color_primary_dark text, to set
        // it apart from Entrance's green.
        binding.mainMain.mainExit.setEnabled(true);
        binding.mainMain.mainExit.setBackgroundResource(R.drawable.button_background05);
        binding.mainMain.mainExit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_primary_dark));
    }

    /*
    Función: disableExit
    Descripción: inhabilita el botón de salida
    */
    private void disableExit() {
        binding.mainMain.mainExit.setEnabled(false);
        binding.mainMain.mainExit.setBackgroundResource(R.drawable.button_background06);
        binding.mainMain.mainExit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_clear));
    }

    /*
    Función: enableMenuOptions
    Descripción: habilita todos los botones del menú principal
    */
    private void enableMenuOptions() {
        try {
            // Enables Alarms, Novelty, Issues, Rounds, Materials and Routes with the shared
            // button_drawable background; floating-menu items such as Jobs and Help are not
            // changed here.
            binding.mainMain.mainAlarms.setEnabled(true);
            binding.mainMain.mainAlarms.setBackgroundResource(R.drawable.button_drawable);
            binding.mainMain.mainAlarms.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_gray));
            binding.mainMain.mainNovelty.setEnabled(true);
            binding.mainMain.mainNovelty.setBackgroundResource(R.drawable.button_drawable);
            binding.mainMain.mainNovelty.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_gray));
            binding.mainMain.mainIssues.setEnabled(true);
            binding.mainMain.mainIssues.setBackgroundResource(R.drawable.button_drawable);
            binding.mainMain.mainIssues.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_gray));
            binding.mainMain.mainRounds.setEnabled(true);
            binding.mainMain.mainRounds.setBackgroundResource(R.drawable.button_drawable);
            binding.mainMain.mainRounds.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_gray));
            binding.mainMain.mainMaterials.setEnabled(true);
            binding.mainMain.mainMaterials.setBackgroundResource(R.drawable.button_drawable);
            binding.mainMain.mainMaterials.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_gray));
            binding.mainMain.mainRoutes.setEnabled(true);
            binding.mainMain.mainRoutes.setBackgroundResource(R.drawable.button_drawable);
            binding.mainMain.mainRoutes.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_gray));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /*
    Función: disabledMenuOptions
    Descripción: inhabilita todos los botones del menú principal
    */
    private void disabledMenuOptions() {
        try {
            // Disabled buttons don't deliver clicks, so these six options can't be opened until
            // verifyButtonsState enables them again.
            binding.mainMain.mainAlarms.setEnabled(false);
            binding.mainMain.mainAlarms.setBackgroundResource(R.drawable.button_background06);
            binding.mainMain.mainAlarms.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_clear));
            binding.mainMain.mainNovelty.setEnabled(false);
            binding.mainMain.mainNovelty.setBackgroundResource(R.drawable.button_background06);
            binding.mainMain.mainNovelty.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_clear));
            binding.mainMain.mainIssues.setEnabled(false);
            binding.mainMain.mainIssues.setBackgroundResource(R.drawable.button_background06);
            binding.mainMain.mainIssues.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_clear));
            binding.mainMain.mainRounds.setEnabled(false);
            binding.mainMain.mainRounds.setBackgroundResource(R.drawable.button_background06);
            binding.mainMain.mainRounds.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_clear));
            binding.mainMain.mainMaterials.setEnabled(false);
            binding.mainMain.mainMaterials.setBackgroundResource(R.drawable.button_background06);
            binding.mainMain.mainMaterials.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_clear));
            binding.mainMain.mainRoutes.setEnabled(false);
            binding.mainMain.mainRoutes.setBackgroundResource(R.drawable.button_background06);
            binding.mainMain.mainRoutes.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_clear));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /*
    Función: clickUserNamesInfo
    Descripción: muestra los nombres de usuarios que están activos
    */
    private void clickUserNamesInfo() {
        try {
            // Toggles the names panel. Hiding it also clears the text, because showing it appends
            // one name per line and would otherwise repeat the list. Names appear in HashMap
            // iteration order, and the keys are read but not shown.
            if (binding.mainMain.mainUserNamesInfo.getVisibility() == View.VISIBLE) {
                binding.mainMain.mainUserNamesInfo.setVisibility(View.INVISIBLE);
                binding.mainMain.mainUserNamesInfo.setText("");
            } else {
                binding.mainMain.mainUserNamesInfo.setVisibility(View.VISIBLE);
                for (Map.Entry<String, String> entry : sessionManager.getUsersList().entrySet()) {
                    String userTAG = entry.getKey();
                    String userNAME = entry.getValue();

                    binding.mainMain.mainUserNamesInfo.append(userNAME + "\n");
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /*
    Función: clickAlarms
    Descripción: al hacer  clic en el botón Alarmas
    */
    private void clickAlarms() {
        // In Servicio mode, zero users gives a KO sound and a snackbar. Several users first go
        // through IdUserNFC with type A, whose result goes to the alarms launcher. Exactly one
        // user opens Alarms with that user's map key as personTag. In Persona mode, Alarms opens
        // only when a service ID is stored. The Issues, Novelties, Rounds, Materials and Routes
        // handlers repeat this pattern.
        if (sessionManager.getEntryType().equals("Servicio")) {
            HashMap<String, String> usersList = sessionManager.getUsersList();
            if (usersList.isEmpty()) {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaUsuario), Snackbar.LENGTH_LONG).show();
            } else if (usersList.size() > 1) {
                Intent it = new Intent(MainMenu.this, IdUserNFC.class);
                it.putExtra("title", getResources().getString(R.string.readQRIdentificacionPersonal));
                it.putExtra("tipoNotificacion", "A");
                it.putExtra("isLogin", "S");
                alarms.launch(it);
            } else {
                Intent t = new Intent(MainMenu.this, Alarms.class);
                t.putExtra("alarmType", "main");
                Map.Entry<String, String> actualUser = usersList.entrySet().iterator().next();
                t.putExtra("personTag", actualUser.getKey());
                startActivity(t);
            }
        } else {
            String serviceId = sessionManager.getServiceID();
            if (serviceId != null && !serviceId.isEmpty()) {
                Intent t = new Intent(MainMenu.this, Alarms.class);
                t.putExtra("alarmType", "main");
                startActivity(t);
            } else {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaServicio), Snackbar.LENGTH_LONG).show();
            }
        }

        // The slide transition is applied on every path, including those that only showed a
        // snackbar.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /*
    Función: clickIssues
    Descripción: al hacer  clic en el botón Incidencias
    */
    private void clickIssues() {
        // Same selection as clickAlarms, with type I; the result goes to the issues launcher, and
        // the direct paths open Issues.
        if (sessionManager.getEntryType().equals("Servicio")) {
            HashMap<String, String> usersList = sessionManager.getUsersList();
            if (usersList.isEmpty()) {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaUsuario), Snackbar.LENGTH_LONG).show();
            } else if (usersList.size() > 1) {
                Intent it = new Intent(MainMenu.this, IdUserNFC.class);
                it.putExtra("title", getResources().getString(R.string.readQRIdentificacionPersonal));
                it.putExtra("tipoNotificacion", "I");
                it.putExtra("isLogin", "S");
                issues.launch(it);
            } else {
                Intent t = new Intent(MainMenu.this, Issues.class);
                t.putExtra("alarmType", "main");
                Map.Entry<String, String> actualUser = usersList.entrySet().iterator().next();
                t.putExtra("personTag", actualUser.getKey());
                startActivity(t);
            }
        } else {
            String serviceId = sessionManager.getServiceID();
            if (serviceId != null && !serviceId.isEmpty()) {
                Intent t = new Intent(MainMenu.this, Issues.class);
                t.putExtra("alarmType", "main");
                startActivity(t);
            } else {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaServicio), Snackbar.LENGTH_LONG).show();
            }
        }

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /*
    Función: clickNovelties
    Descripción: al hacer clic en el botón Novedades
    */
    private void clickNovelties() {
        // Same selection as clickAlarms, with type NOV and the novelties launcher; the direct
        // paths open Novelties.
        if (sessionManager.getEntryType().equals("Servicio")) {
            HashMap<String, String> usersList = sessionManager.getUsersList();
            if (usersList.isEmpty()) {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaUsuario), Snackbar.LENGTH_LONG).show();
            } else if (usersList.size() > 1) {
                Intent it = new Intent(MainMenu.this, IdUserNFC.class);
                it.putExtra("title", getResources().getString(R.string.readQRIdentificacionPersonal));
                it.putExtra("tipoNotificacion", "NOV");
                it.putExtra("isLogin", "S");
                novelties.launch(it);
            } else {
                Intent t = new Intent(MainMenu.this, Novelties.class);
                t.putExtra("alarmType", "main");
                Map.Entry<String, String> actualUser = usersList.entrySet().iterator().next();
                t.putExtra("personTag", actualUser.getKey());
                startActivity(t);
            }
        } else {
            String serviceId = sessionManager.getServiceID();
            if (serviceId != null && !serviceId.isEmpty()) {
                Intent t = new Intent(MainMenu.this, Novelties.class);
                t.putExtra("alarmType", "main");
                startActivity(t);
                // This early return skips the slide transition below, but only on the Persona path
                // that opened Novelties.
                return;
            } else {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaServicio), Snackbar.LENGTH_LONG).show();
            }
        }

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /*
    Función: clickRounds
    Descripción: al hacer  clic en el botón Tareas
    */
    private void clickRounds() {
        // Type R with the rounds launcher; both direct paths open RoundList with alarmType
        // incidenciaRonda rather than main.
        if (sessionManager.getEntryType().equals("Servicio")) {
            HashMap<String, String> usersList = sessionManager.getUsersList();
            if (usersList.isEmpty()) {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaUsuario), Snackbar.LENGTH_LONG).show();
            } else if (usersList.size() > 1) {
                Intent it = new Intent(MainMenu.this, IdUserNFC.class);
                it.putExtra("title", getResources().getString(R.string.readQRIdentificacionPersonal));
                it.putExtra("tipoNotificacion", "R");
                it.putExtra("isLogin", "S");
                rounds.launch(it);
            } else {
                Intent t = new Intent(MainMenu.this, RoundList.class);
                t.putExtra("alarmType", "incidenciaRonda");
                Map.Entry<String, String> actualUser = usersList.entrySet().iterator().next();
                t.putExtra("personTag", actualUser.getKey());
                startActivity(t);
            }
        } else {
            String serviceId = sessionManager.getServiceID();
            if (serviceId != null && !serviceId.isEmpty()) {
                Intent t = new Intent(MainMenu.this, RoundList.class);
                t.putExtra("alarmType", "incidenciaRonda");
                startActivity(t);
            } else {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaServicio), Snackbar.LENGTH_LONG).show();
            }
        }

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /*
    Función: clickMaterials
    Descripción: al hacer  clic en el botón Consumos
    */
    private void clickMaterials() {
        // Type Mat with the materialsScreen launcher; the direct paths open MaterialsBase.
        if (sessionManager.getEntryType().equals("Servicio")) {
            HashMap<String, String> usersList = sessionManager.getUsersList();
            if (usersList.isEmpty()) {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaUsuario), Snackbar.LENGTH_LONG).show();
            } else if (usersList.size() > 1) {
                Intent it = new Intent(MainMenu.this, IdUserNFC.class);
                it.putExtra("title", getResources().getString(R.string.readQRIdentificacionPersonal));
                it.putExtra("tipoNotificacion", "Mat");
                it.putExtra("isLogin", "S");
                materialsScreen.launch(it);
            } else {
                Intent t = new Intent(MainMenu.this, MaterialsBase.class);
                t.putExtra("alarmType", "main");
                Map.Entry<String, String> actualUser = usersList.entrySet().iterator().next();
                t.putExtra("personTag", actualUser.getKey());
                startActivity(t);
            }
        } else {
            String serviceId = sessionManager.getServiceID();
            if (serviceId != null && !serviceId.isEmpty()) {
                Intent t = new Intent(MainMenu.this, MaterialsBase.class);
                t.putExtra("alarmType", "main");
                startActivity(t);
            } else {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaServicio), Snackbar.LENGTH_LONG).show();
            }
        }

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /*
    Función: clickRoutes
    Descripción: al hacer  clic en el botón Rutas
    */
    private void clickRoutes() {
        // Type Ru with the routes launcher; both direct paths open RoutePersList with alarmType
        // incidenciaRuta.
        if (sessionManager.getEntryType().equals("Servicio")) {
            HashMap<String, String> usersList = sessionManager.getUsersList();
            if (usersList.isEmpty()) {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaUsuario), Snackbar.LENGTH_LONG).show();
            } else if (usersList.size() > 1) {
                Intent it = new Intent(MainMenu.this, IdUserNFC.class);
                it.putExtra("title", getResources().getString(R.string.readQRIdentificacionPersonal));
                it.putExtra("tipoNotificacion", "Ru");
                it.putExtra("isLogin", "S");
                routes.launch(it);
            } else {
                Intent t = new Intent(MainMenu.this, RoutePersList.class);
                t.putExtra("alarmType", "incidenciaRuta");
                Map.Entry<String, String> actualUser = usersList.entrySet().iterator().next();
                t.putExtra("personTag", actualUser.getKey());
                startActivity(t);
            }
        } else {
            String serviceId = sessionManager.getServiceID();
            if (serviceId != null && !serviceId.isEmpty()) {
                Intent t = new Intent(MainMenu.this, RoutePersList.class);
                t.putExtra("alarmType", "incidenciaRuta");
                startActivity(t);
            } else {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaServicio), Snackbar.LENGTH_LONG).show();
            }
        }

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /*
    Función: clickEntrance
    Descripción: Al hacer clic en el botón Entrada
    */
    private void clickEntrance() {
        // Persona mode scans a service through IdServiceNFC, and its result goes to
        // entranceExitUserMode. Servicio mode scans a user through IdUserNFC, and its result goes
        // to entranceServiceMode. Both send ENT as the tipoNotificacion extra.
        if (sessionManager.getEntryType().equals("Persona")) {
            Intent it = new Intent(MainMenu.this, IdServiceNFC.class);
            it.putExtra("tipoNotificacion", "ENT");
            it.putExtra("isLogin", "S");
            entranceExitUserMode.launch(it);
        } else {
            Intent it = new Intent(MainMenu.this, IdUserNFC.class);
            it.putExtra("tipoNotificacion", "ENT");
            it.putExtra("isLogin", "S");
            entranceServiceMode.launch(it);
        }

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /*
    Función: clickExit
    Descripción: Al hacer clic en el botón Salida
    */
    private void clickExit() {
        // A Persona exit reuses entranceExitUserMode with type SAL; when automatic login for
        // routes is flagged 1, the current service ID is also passed as serviceTag. A Servicio
        // exit goes through IdUserNFC to exitServiceMode.
        if (sessionManager.getEntryType().equals("Persona")) {
            Intent it = new Intent(MainMenu.this, IdServiceNFC.class);
            it.putExtra("tipoNotificacion", "SAL");
            it.putExtra("isLogin", "S");
            String autoLoginRoutes = sessionManager.getAutomaticLoginRoutes();
            if (autoLoginRoutes != null && autoLoginRoutes.equals("1"))
                it.putExtra("serviceTag", sessionManager.getServiceID());
            entranceExitUserMode.launch(it);
        } else {
            Intent it = new Intent(MainMenu.this, IdUserNFC.class);
            it.putExtra("tipoNotificacion", "SAL");
            it.putExtra("isLogin", "S");
            exitServiceMode.launch(it);
        }

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /*
    Función: clickHelp
    Descripción: al hacer clic en el botón Ayuda
    */
    private void clickHelp() {
        // Passes the main-menu help text and slides in from the bottom, unlike the other screens,
        // then closes the floating menu.
        Intent t = new Intent(MainMenu.this, Help.class);
        t.putExtra("infoText", getResources().getString(R.string.infoMain));
        startActivity(t);

        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        binding.mainMain.mainFloatingMenu.close(false);
    }

    /*
    Función: clickServicesList
    Descripción: al hacer clic en el botón listado de servicios
    */
    private void clickServicesList() {
        // Opens the Services list and closes the floating menu; verifyButtonsState hides this item
        // in Servicio mode.
        Intent servicesList = new Intent(MainMenu.this, Services.class);
        startActivity(servicesList);

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        binding.mainMain.mainFloatingMenu.close(false);
    }

    /*
    Función: clickRegistroJornada
    Descripción: al hacer clic en el botón Registro jornada
    */
    private void clickRegistroJornada() {
        try {
            // Opens TracksHistory; any exception from starting it is swallowed, and the floating
            // menu then stays open.
            startActivity(new Intent(MainMenu.this, TracksHistory.class));

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            binding.mainMain.mainFloatingMenu.close(false);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /*
    Función: clickRoutesList
    Descripción: al hacer clic en el botón listado de rutas
    */
    private void clickRoutesList() {
        // Opens Routes with no check on the entry type or the stored service, then closes the
        // floating menu.
        Intent routesList = new Intent(MainMenu.this, Routes.class);
        startActivity(routesList);

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        binding.mainMain.mainFloatingMenu.close(false);
    }

    /*
    Función: clickJobs
    Descripción: al hacer clic en el botón Trabajos
    */
    private void clickJobs() {
        // Unlike the other feature buttons, Jobs needs no user identification: any non-empty users
        // list in Servicio mode opens it directly. The slide transition is applied only in the
        // Persona branch, while the floating menu closes on every path.
        if (sessionManager.getEntryType().equals("Servicio")) {
            HashMap<String, String> usersList = sessionManager.getUsersList();
            if (usersList.isEmpty()) {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaUsuario), Snackbar.LENGTH_LONG).show();
            } else {
                Intent t = new Intent(MainMenu.this, Jobs.class);
                startActivity(t);
            }
        } else {
            String serviceId = sessionManager.getServiceID();
            if (serviceId != null && !serviceId.isEmpty()) {
                Intent t = new Intent(MainMenu.this, Jobs.class);
                startActivity(t);
            } else {
                Utils.audioNotification(MainMenu.this, "KO");
                Snackbar.make(binding.mainMain.mainBox, getResources().getString(R.string.mainFaltaEntradaServicio), Snackbar.LENGTH_LONG).show();
            }

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        binding.mainMain.mainFloatingMenu.close(false);
    }

    /*
    Función: clickLogoutOrBack
    Descripción: al hacer clic en el botón volver o cerrar el servicio
    */
    private void clickLogoutOrBack() {
        // The back and logout buttons both lead to the close-service dialog; which one is visible
        // is decided by verifyBackUser and verifyExitService.
        comeBackAccessMenu();
        binding.mainMain.mainFloatingMenu.close(false);
    }

    /*
    Función: clickLintern
    Descripción: al hacer clic en el botón lintern
    */
    private void clickLintern() {
        // Passes this activity to CoreLib.flashLightCamera, then closes the floating menu.
        CoreLib.flashLightCamera(MainMenu.this);
        binding.mainMain.mainFloatingMenu.close(false);
    }

    /*
    Función: clickButtons
    Descripción: contiene todos los listener para la selección de los botones
    */
    private void clickButtons() {
        // Called once from onCreate. Each listener only forwards to its handler, and the toolbar
        // icon opens the drawer from the start edge.
        binding.mainMain.mainMenuShowNameUsers.setOnClickListener(v -> clickUserNamesInfo());
        binding.mainMain.mainAlarms.setOnClickListener(v -> clickAlarms());
        binding.mainMain.mainIssues.setOnClickListener(v -> clickIssues());
        binding.mainMain.mainNovelty.setOnClickListener(v -> clickNovelties());
        binding.mainMain.mainRounds.setOnClickListener(v -> clickRounds());
        binding.mainMain.mainMaterials.setOnClickListener(v -> clickMaterials());
        binding.mainMain.mainRoutes.setOnClickListener(v -> clickRoutes());
        binding.mainMain.mainEntrance.setOnClickListener(v -> clickEntrance());
        binding.mainMain.mainExit.setOnClickListener(v -> clickExit());
        binding.mainMain.backMain.toolbarMenuSimpleIcon.setOnClickListener(v -> binding.drawerLayoutMain.openDrawer(GravityCompat.START));
        binding.volverMain.buttonBack.setOnClickListener(v -> clickLogoutOrBack());
        binding.logoutMain.buttonLogout.setOnClickListener(v -> clickLogoutOrBack());
        binding.mainMain.mainHelp.setOnClickListener(v -> clickHelp());
        binding.mainMain.mainServices.setOnClickListener(v -> clickServicesList());
        binding.mainMain.mainRoutesList.setOnClickListener(v -> clickRoutesList());
        binding.mainMain.mainJobsList.setOnClickListener(v -> clickJobs());
        binding.mainMain.mainHistorialMarcajesList.setOnClickListener(v -> clickRegistroJornada());
        binding.mainMain.mainLight.setOnClickListener(v -> clickLintern());
    }

    // Identificación del usuario antes de abrir Alarmas
    ActivityResultLauncher<Intent> alarms = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only RESULT_OK with data is handled; a cancelled scan does nothing. When the nfc extra
        // is N, the tag extra is JSON and its user field is taken; an empty field gives a KO sound
        // and an error message. Any other nfc value uses the tag extra as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Handle the Intent
            if (data != null) {
                String tagCode;
                if (data.getStringExtra("nfc").equals("N")) {
                    tagCode = Utils.getJSONValue(data.getStringExtra("tag"), "user");

                    if (tagCode.isEmpty()) {
                        Utils.audioNotification(MainMenu.this, "KO");
                        Core.showMessage(MainMenu.this, getResources().getString(R.string.identificacionUsuarioError), R.drawable.ic_incidence_big);
                        return;
                    }
                } else {
                    tagCode = data.getStringExtra("tag");
                }

                // Core.tracking receives Alarms as the target, the key mainAlarmasIdentificacion
                // and the tag, with empty password, image and signature.
                Core.tracking(MainMenu.this, Alarms.class, "mainAlarmasIdentificacion", tagCode, "", getApplicationContext(), "", "");
            }
        }
    });

    /**
     * Same extraction as the alarms launcher; the tag is tracked with Issues as the target and the
     * key mainIncidenciasIdentificacion.
     */
    ActivityResultLauncher<Intent> issues = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Handle the Intent
            if (data != null) {
                String tagCode;
                if (data.getStringExtra("nfc").equals("N")) {
                    tagCode = Utils.getJSONValue(data.getStringExtra("tag"), "user");

                    if (tagCode.isEmpty()) {
                        Utils.audioNotification(MainMenu.this, "KO");
                        Core.showMessage(MainMenu.this, getResources().getString(R.string.identificacionUsuarioError), R.drawable.ic_incidence_big);
                        return;
                    }
                } else {
                    tagCode = data.getStringExtra("tag");
                }

                Core.tracking(MainMenu.this, Issues.class, "mainIncidenciasIdentificacion", tagCode, "", getApplicationContext(), "", "");
            }
        }
    });

    /**
     * Same extraction; the tag is tracked with Novelties and the key mainNovedad.
     */
    ActivityResultLauncher<Intent> novelties = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Handle the Intent
            if (data != null) {
                String tagCode;
                if (data.getStringExtra("nfc").equals("N")) {
                    tagCode = Utils.getJSONValue(data.getStringExtra("tag"), "user");

                    if (tagCode.isEmpty()) {
                        Utils.audioNotification(MainMenu.this, "KO");
                        Core.showMessage(MainMenu.this, getResources().getString(R.string.identificacionUsuarioError), R.drawable.ic_incidence_big);
                        return;
                    }
                } else {
                    tagCode = data.getStringExtra("tag");
                }

                Core.tracking(MainMenu.this, Novelties.class, "mainNovedad", tagCode, "", getApplicationContext(), "", "");
            }
        }
    });

    /**
     * Same extraction; the tag is tracked with RoundList and the key mainRondasIdentificacion.
     */
    ActivityResultLauncher<Intent> rounds = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Handle the Intent
            if (data != null) {
                String tagCode;
                if (data.getStringExtra("nfc").equals("N")) {
                    tagCode = Utils.getJSONValue(data.getStringExtra("tag"), "user");

                    if (tagCode.isEmpty()) {
                        Utils.audioNotification(MainMenu.this, "KO");
                        Core.showMessage(MainMenu.this, getResources().getString(R.string.identificacionUsuarioError), R.drawable.ic_incidence_big);
                        return;
                    }
                } else {
                    tagCode = data.getStringExtra("tag");
                }

                Core.tracking(MainMenu.this, RoundList.class, "mainRondasIdentificacion", tagCode, "", getApplicationContext(), "", "");
            }
        }
    });

    /**
     * Same extraction; the tag is tracked with RoutePersList and the key mainRutasIdentificacion.
     */
    ActivityResultLauncher<Intent> routes = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Handle the Intent
            if (data != null) {
                String tagCode;
                if (data.getStringExtra("nfc").equals("N")) {
                    tagCode = Utils.getJSONValue(data.getStringExtra("tag"), "user");

                    if (tagCode.isEmpty()) {
                        Utils.audioNotification(MainMenu.this, "KO");
                        Core.showMessage(MainMenu.this, getResources().getString(R.string.identificacionUsuarioError), R.drawable.ic_incidence_big);
                        return;
                    }
                } else {
                    tagCode = data.getStringExtra("tag");
                }

                Core.tracking(MainMenu.this, RoutePersList.class, "mainRutasIdentificacion", tagCode, "", getApplicationContext(), "", "");
            }
        }
    });

    /**
     * Same extraction; the tag is tracked with MaterialsBase and the key
     * mainWorkJobsIdentificacion.
     */
    ActivityResultLauncher<Intent> materialsScreen = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Handle the Intent
            if (data != null) {
                String tagCode;
                if (data.getStringExtra("nfc").equals("N")) {
                    tagCode = Utils.getJSONValue(data.getStringExtra("tag"), "user");

                    if (tagCode.isEmpty()) {
                        Utils.audioNotification(MainMenu.this, "KO");
                        Core.showMessage(MainMenu.this, getResources().getString(R.string.identificacionUsuarioError), R.drawable.ic_incidence_big);
                        return;
                    }
                } else {
                    tagCode = data.getStringExtra("tag");
                }

                Core.tracking(MainMenu.this, MaterialsBase.class, "mainWorkJobsIdentificacion", tagCode, "", getApplicationContext(), "", "");
            }
        }
    });

    /**
     * Persona entrance and exit. The scanned tag, or the service field of its JSON when nfc is N,
     * must equal the stored service ID; otherwise the result is a KO sound and the
     * different-service message.
     */
    ActivityResultLauncher<Intent> entranceExitUserMode = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Handle the Intent
            if (data != null) {
                String serviceTag;
                if (data.getStringExtra("nfc").equals("N")) {
                    serviceTag = Utils.getJSONValue(data.getStringExtra("tag"), "service");

                    if (serviceTag.isEmpty()) {
                        Utils.audioNotification(MainMenu.this, "KO");
                        Core.showMessage(MainMenu.this, getResources().getString(R.string.servicioIncorrecto), R.drawable.ic_incidence_big);
                        return;
                    }
                } else {
                    serviceTag = data.getStringExtra("tag");
                }

                if (sessionManager.getServiceID().equals(serviceTag)) {
                    // Obtiene la firma antes de marcar la salida
                    if (sessionManager.getSigner() != null && sessionManager.getSigner().equals("1")) {
                        // trackType is set to SAL for both ENT and SAL scans. The real type
                        // travels in specialPassword, which the later Persona send uses as the
                        // VoTrack type.
                        specialTagCode = serviceTag;
                        specialPassword = data.getStringExtra("tipoNotificacion");
                        trackType = "SAL";
                        // The signature comes before the photo: when the photo flag is also on,
                        // dialogSignature goes on to createPhotoFace.
                        createUserSigner();
                        return;
                    }
                    // Obtiene la foto del reloj antes de marcar la salida
                    String photoClock = sessionManager.getPhotoClock();
                    if (photoClock != null && photoClock.equals("1")) {
                        //created image to save photo
                        specialTagCode = serviceTag;
                        specialPassword = data.getStringExtra("tipoNotificacion");
                        trackType = "SAL";
                        createPhotoFace();
                        return;
                    }

                    //Solo envia salida
                    Core.sendNotification(new VoTrack("", Utils.getDateTime(true), data.getStringExtra("tipoNotificacion"), sessionManager.getServiceID(), sessionManager.getPhoneID(), String.valueOf(GeoLocationManager.getInstance().getCurrentLatitude()), String.valueOf(GeoLocationManager.getInstance().getCurrentLongitude()), "", "", sessionManager.getUserID(), GeoLocationManager.getInstance().getCurrentProvider(), String.valueOf(GeoLocationManager.getInstance().getCurrentAccuracy()), "", sessionManager.getAppVersion(), sessionManager.getDeviceVersion(), sessionManager.getLanguage(), sessionManager.getIdCountry(), ""), getApplicationContext());

                    // With neither step configured, the VoTrack is sent at once with the current
                    // location and an empty image and signature. Only an exit then ends the
                    // service user with an OK sound; an entrance just sends the track.
                    if (sessionManager.getEntryType().equals("Persona") && data.getStringExtra("tipoNotificacion").equals("SAL")) {
                        Utils.audioNotification(MainMenu.this, "OK");
                        Core.finishServiceUser(MainMenu.this, getApplicationContext(), false);
                    }
                } else {
                    Utils.audioNotification(MainMenu.this, "KO");
                    Core.showMessage(MainMenu.this, getResources().getString(R.string.infoMainServicioSalidaDiferente), R.drawable.ic_incidence_big);
                }
            }
        }
    });

    /**
     * Servicio entrance. After the user tag is extracted, a photo is taken first when VoService's
     * photo flag is 1, and the password extra is kept for the send; entrances have no signature
     * step.
     */
    ActivityResultLauncher<Intent> entranceServiceMode = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Handle the Intent
            if (data != null) {
                String tagCode;
                if (data.getStringExtra("nfc").equals("N")) {
                    tagCode = Utils.getJSONValue(data.getStringExtra("tag"), "user");

                    if (tagCode.isEmpty()) {
                        Utils.audioNotification(MainMenu.this, "KO");
                        Core.showMessage(MainMenu.this, getResources().getString(R.string.identificacionUsuarioError), R.drawable.ic_incidence_big);
                        return;
                    }
                } else {
                    tagCode = data.getStringExtra("tag");
                }

                // Obtiene la foto del rostro antes de marcar la entrada
                if (VoService.getInstance().getPhotoClock() != null && VoService.getInstance().getPhotoClock().equals("1")) {
                    specialTagCode = tagCode;
                    specialPassword = data.getStringExtra("password");
                    trackType = "ENT";
                    createPhotoFace();
                    return;
                }

                // Without a photo, the entrance is tracked at once with the tag and password and
                // no target screen.
                Core.tracking(MainMenu.this, null, "mainEntradaIdentificacion", tagCode, data.getStringExtra("password"), getApplicationContext(), "", "");
            }
        }
    });

    /**
     * Servicio exit: the signature is asked for before the photo, and specialPassword is set to
     * empty because exits carry no password.
     */
    ActivityResultLauncher<Intent> exitServiceMode = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Handle the Intent
            if (data != null) {
                String tagCode;
                if (data.getStringExtra("nfc").equals("N")) {
                    tagCode = Utils.getJSONValue(data.getStringExtra("tag"), "user");

                    if (tagCode.isEmpty()) {
                        Utils.audioNotification(MainMenu.this, "KO");
                        Core.showMessage(MainMenu.this, getResources().getString(R.string.identificacionUsuarioError), R.drawable.ic_incidence_big);
                        return;
                    }
                } else {
                    tagCode = data.getStringExtra("tag");
                }

                // Obtiene la firma antes de marcar la salida
                if (sessionManager.getSigner() != null && sessionManager.getSigner().equals("1")) {
                    specialTagCode = tagCode;
                    specialPassword = "";
                    trackType = "SAL";
                    createUserSigner();
                    return;
                }

                // Obtiene la foto del rostro antes de marcar la salida
                if (VoService.getInstance().getPhotoClock() != null && VoService.getInstance().getPhotoClock().equals("1")) {
                    specialTagCode = tagCode;
                    specialPassword = "";
                    trackType = "SAL";
                    createPhotoFace();
                    return;
                }

                // With neither step configured, the exit is tracked at once with an empty image
                // and signature.
                Core.tracking(MainMenu.this, null, "mainSalidaIdentificacion", tagCode, "", getApplicationContext(), "", "");
            }
        }
    });

    /**
     * Runs when the camera activity returns. The photo is read back from the file at path, because
     * the capture intent was given that file as EXTRA_OUTPUT. On success the photo is turned into
     * a Base64 JPEG and sent with the pending entry or exit described by trackType, specialTagCode
     * and specialPassword. Those three fields are cleared only when the result is RESULT_OK. If
     * the capture is cancelled or unreadable, they keep their values until the next flow
     * overwrites them, and the stored signature is cleared.
     */
    ActivityResultLauncher<Intent> takePicture = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {

            // Reads the full-size image that the camera wrote to the file passed as EXTRA_OUTPUT.
            Bitmap bm = BitmapFactory.decodeFile(path);
            if (bm == null) {
                sessionManager.setUserExitSignature(null);
                return;
            }
            try {
                File file = new File(path);
                ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                // Orientation handling matches onRestoreInstanceState: ROTATE_90, 180 and 270 turn
                // the bitmap, and any other tag leaves it as taken.
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                Matrix matrix = new Matrix();
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }
                bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true); // rotating bitmap
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            int width;
            int height;
            // Same sizing as on restore: 4000x3000 gives 300x250, and a portrait or square photo
            // gives 250x300.
            if (bm.getWidth() > bm.getHeight()) {
                width = 300;
                height = 250;
            } else {
                width = 250;
                height = 300;
            }
            Bitmap bitmap = Bitmap.createScaledBitmap(bm, width, height, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byteArrayImage = baos.toByteArray();
            // The Base64 text replaces the file path that image held until now.
            image = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);


            if (!trackType.isEmpty()) {
                // In Servicio mode the photo goes through Core.tracking with the scanned user tag.
                // An exit also carries the signature that the signature dialog stored for it, if
                // any.
                if (sessionManager.getEntryType().equals("Servicio")) {
                    if (trackType.equals("ENT")) {
                        Core.tracking(MainMenu.this, null, "mainEntradaIdentificacion", specialTagCode, specialPassword, getApplicationContext(), image, "");

                    } else if (trackType.equals("SAL")) {
                        String signature = sessionManager.getUserExitSignature();
                        Core.tracking(MainMenu.this, null, "mainSalidaIdentificacion", specialTagCode, specialPassword, getApplicationContext(), image, signature);
                    }
                } else {
                    //Solo envia salida con PIC
                    Core.sendNotification(new VoTrack("", Utils.getDateTime(true), specialPassword, sessionManager.getServiceID(), sessionManager.getPhoneID(), String.valueOf(GeoLocationManager.getInstance().getCurrentLatitude()), String.valueOf(GeoLocationManager.getInstance().getCurrentLongitude()), "", "", sessionManager.getUserID(), GeoLocationManager.getInstance().getCurrentProvider(), String.valueOf(GeoLocationManager.getInstance().getCurrentAccuracy()), image, sessionManager.getAppVersion(), sessionManager.getDeviceVersion(), sessionManager.getLanguage(), sessionManager.getIdCountry(), sessionManager.getUserExitSignature()), getApplicationContext());

                    // The VoTrack above carries the signature stored by dialogSignature if that
                    // step ran. specialPassword holds the Persona notification type, so only a SAL
                    // photo ends the service user.
                    if (sessionManager.getEntryType().equals("Persona") && specialPassword.equals("SAL")) {
                        Utils.audioNotification(MainMenu.this, "OK");
                        Core.finishServiceUser(MainMenu.this, getApplicationContext(), false);
                    }
                }
            }

            // Clearing the pending state here keeps a later photo from being sent again as the
            // same entry or exit, and the signature from going with another track.
            specialTagCode = "";
            specialPassword = "";
            trackType = "";
            sessionManager.setUserExitSignature(null);
        } else {
            // A cancelled photo drops the signature too, so it can't go with the next track.
            sessionManager.setUserExitSignature(null);
        }
    });

    /**
     * Runs when DialogSignature returns. Only RESULT_OK with data is handled; any other result
     * leaves the pending fields and the stored signature as they were.
     */
    ActivityResultLauncher<Intent> dialogSignature = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Handle the Intent
            if (data != null) {
                // The signature string is kept in PreferencesManager, so a photo step started
                // below can still attach it in takePicture.
                sessionManager.setUserExitSignature(data.getStringExtra("signature"));

                // Once the signature's string form is stored, the image file at pathSignature is
                // deleted.
                String pathSign = data.getStringExtra("pathSignature");
                String extStorDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                File picture = new File(pathSign);
                if (picture.exists()) {
                    picture.delete();
                }

                // With no pending track, only the signature is stored. In Servicio mode with the
                // photo flag on, the photo is taken and the signature waits in the session;
                // otherwise the exit is tracked with it and the signature is cleared. Persona mode
                // makes the same split using the stored photo flag and sendNotification.
                if (!trackType.isEmpty()) {
                    if (sessionManager.getEntryType().equals("Servicio")) {
                        if (VoService.getInstance().getPhotoClock() != null && VoService.getInstance().getPhotoClock().equals("1")) {
                            createPhotoFace();
                        } else {
                            // Sends an empty password, as exitServiceMode also leaves
                            // specialPassword empty for exits.
                            Core.tracking(MainMenu.this, null, "mainSalidaIdentificacion", specialTagCode, "", getApplicationContext(), "", sessionManager.getUserExitSignature());
                            sessionManager.setUserExitSignature(null);
                        }
                    } else {
                        String photoClock = sessionManager.getPhotoClock();
                        if (photoClock != null && photoClock.equals("1")) {
                            //created image to save photo
                            createPhotoFace();
                        } else {
                            //Solo envia salida
                            Core.sendNotification(new VoTrack("", Utils.getDateTime(true), specialPassword, sessionManager.getServiceID(), sessionManager.getPhoneID(), String.valueOf(GeoLocationManager.getInstance().getCurrentLatitude()), String.valueOf(GeoLocationManager.getInstance().getCurrentLongitude()), "", "", sessionManager.getUserID(), GeoLocationManager.getInstance().getCurrentProvider(), String.valueOf(GeoLocationManager.getInstance().getCurrentAccuracy()), "", sessionManager.getAppVersion(), sessionManager.getDeviceVersion(), sessionManager.getLanguage(), sessionManager.getIdCountry(), sessionManager.getUserExitSignature()), getApplicationContext());
                            // Clearing the signature right after the send keeps it off any later
                            // track.
                            sessionManager.setUserExitSignature(null);

                            // As on the other Persona paths, only a SAL type ends the service
                            // user, with an OK sound.
                            if (sessionManager.getEntryType().equals("Persona") && specialPassword.equals("SAL")) {
                                Utils.audioNotification(MainMenu.this, "OK");
                                Core.finishServiceUser(MainMenu.this, getApplicationContext(), false);
                            }
                        }
                    }
                }
            }
        }
    });
}
