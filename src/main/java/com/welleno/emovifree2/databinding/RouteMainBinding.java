/*
 * Holds typed references to the views of the route_main layout so callers can reach them without
 * their own lookups. An instance comes from one of the two inflate methods, which build the view
 * tree and pass it to bind, or from calling bind directly on a tree that already exists. bind
 * looks up every required child by id in a fixed order and wraps the two included layouts in their
 * own binding objects. It then passes everything to the private constructor, and if any id is
 * absent it throws instead of returning a partial object. After construction the instance holds
 * only final references, and getRoot gives back the top of the tree.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.CustomRecyclerView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each instance describes one inflated route_main tree. All fields are assigned once in the
 * constructor and never reassigned, so a binding stays tied to the views it was built from, and a
 * new tree needs a new bind call.
 */
public final class RouteMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to
   * CoordinatorLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a plain view but the binding of an included layout, built by ToolbarBackSimpleBinding.bind
   * on the view found under the backRouteMain id; the included layout's children are reached
   * through that object.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backRouteMain;

  /**
   * Likewise the binding of an included layout, produced by EmptyViewBinding.bind from the view
   * with the emptyRouteMain id.
   */
  @NonNull
  public final EmptyViewBinding emptyRouteMain;

  /**
   * Field names are camel-cased forms of the layout ids, so finishDocument is looked up as
   * finish_document in bind; renaming an id in the layout means changing the lookup there as well.
   */
  @NonNull
  public final LinearLayout finishDocument;

  @NonNull
  public final LinearLayout finishDocumentGral;

  @NonNull
  public final TextView finishDocumentTitle;

  /**
   * EditText fields such as this one are paired with a TextInputLayout field declared after them,
   * and bind looks up both by their own ids, so the layout must give an id to the wrapper as well
   * as to the inner field.
   */
  @NonNull
  public final EditText finishTextfieldDni;

  @NonNull
  public final TextInputLayout finishTextfieldDniWrapper;

  @NonNull
  public final EditText finishTextfieldName;

  @NonNull
  public final TextInputLayout finishTextfieldNameWrapper;

  @NonNull
  public final TextView routeMainInfoNameTitle;

  /**
   * FloatingActionMenu and the two FloatingActionButton fields below come from the
   * com.github.clans.fab package, not from the Material components, so their methods follow that
   * library.
   */
  @NonNull
  public final FloatingActionMenu routesFabButton;

  @NonNull
  public final FloatingActionButton routesHelp;

  @NonNull
  public final FloatingActionButton routesLight;

  /**
   * Typed with the app's CustomRecyclerView class from the adapters package, so callers get that
   * class's methods without a cast of their own.
   */
  @NonNull
  public final CustomRecyclerView routesList;

  @NonNull
  public final TextView routesMainDetalleFrecuenciaText;

  @NonNull
  public final TextView routesMainDetalleFrecuenciaTitle;

  @NonNull
  public final TextView routesMainDiaPlanificadoText;

  @NonNull
  public final TextView routesMainDiaPlanificadoTitle;

  @NonNull
  public final EditText routesMainHoraFinDespText;

  @NonNull
  public final TextInputLayout routesMainHoraFinDespTextLayout;

  @NonNull
  public final TextView routesMainHoraFinDespTitle;

  @NonNull
  public final EditText routesMainHoraInicioDespText;

  @NonNull
  public final TextInputLayout routesMainHoraInicioDespTextLayout;

  @NonNull
  public final TextView routesMainHoraInicioDespTitle;

  @NonNull
  public final TextView routesMainHoraInicioText;

  @NonNull
  public final TextView routesMainHoraInicioTitle;

  @NonNull
  public final TextView routesMainHorasRealizarText;

  @NonNull
  public final TextView routesMainHorasRealizarTitle;

  @NonNull
  public final ImageView routesMainImageSignature;

  @NonNull
  public final TextView routesMainInfoAdicionalTitle;

  @NonNull
  public final TextView routesMainInfoEnvioTitle;

  @NonNull
  public final TextView routesMainInfoGralTitle;

  @NonNull
  public final TextView routesMainInfoPersonalSelectedInfo;

  @NonNull
  public final TextView routesMainInfoPersonalTitle;

  @NonNull
  public final TextView routesMainInicioRutaText;

  @NonNull
  public final TextView routesMainInicioRutaTitle;

  @NonNull
  public final TextView routesMainLabelSignature;

  /**
   * A RelativeLayout inside the tree, distinct from the CoordinatorLayout returned by getRoot; the
   * binding holds both.
   */
  @NonNull
  public final RelativeLayout routesMainLayout;

  @NonNull
  public final LinearLayout routesMainTareas;

  @NonNull
  public final LinearLayout routesMainTareasObs;

  @NonNull
  public final TextInputLayout routesMainTareasObsEditDescripcionLayout;

  @NonNull
  public final EditText routesMainTareasObsText;

  @NonNull
  public final TextView routesMainTareasObsTitle;

  /**
   * Only the Spinner reference is stored; its adapter and selection are left to callers.
   */
  @NonNull
  public final Spinner routesMainTareasSpinner;

  @NonNull
  public final TextView routesMainTareasTitle;

  @NonNull
  public final SwipeRefreshLayout routesRefreshLayout;

  /**
   * No click listener is set on this button or on the floating buttons here, so callers attach
   * behaviour after binding.
   */
  @NonNull
  public final Button routesSend;

  /**
   * Private, so instances come only from bind, which has already checked each view argument
   * against null; the constructor itself copies the references without checks.
   */
  private RouteMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backRouteMain, @NonNull EmptyViewBinding emptyRouteMain,
      @NonNull LinearLayout finishDocument, @NonNull LinearLayout finishDocumentGral,
      @NonNull TextView finishDocumentTitle, @NonNull EditText finishTextfieldDni,
      @NonNull TextInputLayout finishTextfieldDniWrapper, @NonNull EditText finishTextfieldName,
      @NonNull TextInputLayout finishTextfieldNameWrapper, @NonNull TextView routeMainInfoNameTitle,
      @NonNull FloatingActionMenu routesFabButton, @NonNull FloatingActionButton routesHelp,
      @NonNull FloatingActionButton routesLight, @NonNull CustomRecyclerView routesList,
      @NonNull TextView routesMainDetalleFrecuenciaText,
      @NonNull TextView routesMainDetalleFrecuenciaTitle,
      @NonNull TextView routesMainDiaPlanificadoText,
      @NonNull TextView routesMainDiaPlanificadoTitle, @NonNull EditText routesMainHoraFinDespText,
      @NonNull TextInputLayout routesMainHoraFinDespTextLayout,
      @NonNull TextView routesMainHoraFinDespTitle, @NonNull EditText routesMainHoraInicioDespText,
      @NonNull TextInputLayout routesMainHoraInicioDespTextLayout,
      @NonNull TextView routesMainHoraInicioDespTitle, @NonNull TextView routesMainHoraInicioText,
      @NonNull TextView routesMainHoraInicioTitle, @NonNull TextView routesMainHorasRealizarText,
      @NonNull TextView routesMainHorasRealizarTitle, @NonNull ImageView routesMainImageSignature,
      @NonNull TextView routesMainInfoAdicionalTitle, @NonNull TextView routesMainInfoEnvioTitle,
      @NonNull TextView routesMainInfoGralTitle,
      @NonNull TextView routesMainInfoPersonalSelectedInfo,
      @NonNull TextView routesMainInfoPersonalTitle, @NonNull TextView routesMainInicioRutaText,
      @NonNull TextView routesMainInicioRutaTitle, @NonNull TextView routesMainLabelSignature,
      @NonNull RelativeLayout routesMainLayout, @NonNull LinearLayout routesMainTareas,
      @NonNull LinearLayout routesMainTareasObs,
      @NonNull TextInputLayout routesMainTareasObsEditDescripcionLayout,
      @NonNull EditText routesMainTareasObsText, @NonNull TextView routesMainTareasObsTitle,
      @NonNull Spinner routesMainTareasSpinner, @NonNull TextView routesMainTareasTitle,
      @NonNull SwipeRefreshLayout routesRefreshLayout, @NonNull Button routesSend) {
    // Assignments follow the parameter list, which bind fills by position. Adding a view means
    // adding a field, a parameter, an assignment, a lookup and an argument in matching places, or
    // two views of the same type can end up swapped.
    this.rootView = rootView;
    this.backRouteMain = backRouteMain;
    this.emptyRouteMain = emptyRouteMain;
    this.finishDocument = finishDocument;
    this.finishDocumentGral = finishDocumentGral;
    this.finishDocumentTitle = finishDocumentTitle;
    this.finishTextfieldDni = finishTextfieldDni;
    this.finishTextfieldDniWrapper = finishTextfieldDniWrapper;
    this.finishTextfieldName = finishTextfieldName;
    this.finishTextfieldNameWrapper = finishTextfieldNameWrapper;
    this.routeMainInfoNameTitle = routeMainInfoNameTitle;
    this.routesFabButton = routesFabButton;
    this.routesHelp = routesHelp;
    this.routesLight = routesLight;
    this.routesList = routesList;
    this.routesMainDetalleFrecuenciaText = routesMainDetalleFrecuenciaText;
    this.routesMainDetalleFrecuenciaTitle = routesMainDetalleFrecuenciaTitle;
    this.routesMainDiaPlanificadoText = routesMainDiaPlanificadoText;
    this.routesMainDiaPlanificadoTitle = routesMainDiaPlanificadoTitle;
    this.routesMainHoraFinDespText = routesMainHoraFinDespText;
    this.routesMainHoraFinDespTextLayout = routesMainHoraFinDespTextLayout;
    this.routesMainHoraFinDespTitle = routesMainHoraFinDespTitle;
    this.routesMainHoraInicioDespText = routesMainHoraInicioDespText;
    this.routesMainHoraInicioDespTextLayout = routesMainHoraInicioDespTextLayout;
    this.routesMainHoraInicioDespTitle = routesMainHoraInicioDespTitle;
    this.routesMainHoraInicioText = routesMainHoraInicioText;
    this.routesMainHoraInicioTitle = routesMainHoraInicioTitle;
    this.routesMainHorasRealizarText = routesMainHorasRealizarText;
    this.routesMainHorasRealizarTitle = routesMainHorasRealizarTitle;
    this.routesMainImageSignature = routesMainImageSignature;
    this.routesMainInfoAdicionalTitle = routesMainInfoAdicionalTitle;
    this.routesMainInfoEnvioTitle = routesMainInfoEnvioTitle;
    this.routesMainInfoGralTitle = routesMainInfoGralTitle;
    this.routesMainInfoPersonalSelectedInfo = routesMainInfoPersonalSelectedInfo;
    this.routesMainInfoPersonalTitle = routesMainInfoPersonalTitle;
    this.routesMainInicioRutaText = routesMainInicioRutaText;
    this.routesMainInicioRutaTitle = routesMainInicioRutaTitle;
    this.routesMainLabelSignature = routesMainLabelSignature;
    this.routesMainLayout = routesMainLayout;
    this.routesMainTareas = routesMainTareas;
    this.routesMainTareasObs = routesMainTareasObs;
    this.routesMainTareasObsEditDescripcionLayout = routesMainTareasObsEditDescripcionLayout;
    this.routesMainTareasObsText = routesMainTareasObsText;
    this.routesMainTareasObsTitle = routesMainTareasObsTitle;
    this.routesMainTareasSpinner = routesMainTareasSpinner;
    this.routesMainTareasTitle = routesMainTareasTitle;
    this.routesRefreshLayout = routesRefreshLayout;
    this.routesSend = routesSend;
  }

  /**
   * Returns the same object that was passed to bind, already narrowed to CoordinatorLayout by the
   * cast there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout parameters
   * from a parent and is left detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static RouteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout parameters for the root, because the inflater call always
   * passes false. Attaching is done here with addView instead, so the binding's root is the
   * inflated view in both cases.
   */
  @NonNull
  public static RouteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater.inflate returning the inflated root itself; with true it
    // would return parent, and bind would then be handed the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.route_main, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing-view exception can leave the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a CoordinatorLayout holding every id below; it
   * inflates nothing, so it can bind a tree created elsewhere.
   */
  @NonNull
  public static RouteMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the written order and stop at the first absent id. For example, if
    // routesMainTareas and routesSend are both absent, only routesMainTareas is reported, since it
    // is checked first.
    missingId: {
      id = R.id.backRouteMain;
      // findChildViewById searches below rootView for the id and returns null when no view
      // matches; the result is cast to the declared type on assignment.
      View backRouteMain = ViewBindings.findChildViewById(rootView, id);
      if (backRouteMain == null) {
        break missingId;
      }
      // The constructor receives the binding built from the found view, not the raw view.
      ToolbarBackSimpleBinding binding_backRouteMain = ToolbarBackSimpleBinding.bind(backRouteMain);

      // Same handling as backRouteMain: the raw view is checked for null first, and only then
      // wrapped by EmptyViewBinding.bind.
      id = R.id.emptyRouteMain;
      View emptyRouteMain = ViewBindings.findChildViewById(rootView, id);
      if (emptyRouteMain == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyRouteMain = EmptyViewBinding.bind(emptyRouteMain);

      id = R.id.finish_document;
      // From here on the found views are stored directly; each step sets id, searches, and breaks
      // out on null.
      LinearLayout finishDocument = ViewBindings.findChildViewById(rootView, id);
      if (finishDocument == null) {
        break missingId;
      }

      id = R.id.finish_document_gral;
      LinearLayout finishDocumentGral = ViewBindings.findChildViewById(rootView, id);
      if (finishDocumentGral == null) {
        break missingId;
      }

      id = R.id.finish_document_title;
      TextView finishDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishDocumentTitle == null) {
        break missingId;
      }

      id = R.id.finish_textfield_dni;
      EditText finishTextfieldDni = ViewBindings.findChildViewById(rootView, id);
      if (finishTextfieldDni == null) {
        break missingId;
      }

      // The wrapper is looked up by its own id rather than taken from the EditText's parent, so
      // the two are checked independently.
      id = R.id.finish_textfield_dni_wrapper;
      TextInputLayout finishTextfieldDniWrapper = ViewBindings.findChildViewById(rootView, id);
      if (finishTextfieldDniWrapper == null) {
        break missingId;
      }

      id = R.id.finish_textfield_name;
      EditText finishTextfieldName = ViewBindings.findChildViewById(rootView, id);
      if (finishTextfieldName == null) {
        break missingId;
      }

      id = R.id.finish_textfield_name_wrapper;
      TextInputLayout finishTextfieldNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (finishTextfieldNameWrapper == null) {
        break missingId;
      }

      id = R.id.routeMainInfoNameTitle;
      TextView routeMainInfoNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeMainInfoNameTitle == null) {
        break missingId;
      }

      id = R.id.routesFabButton;
      FloatingActionMenu routesFabButton = ViewBindings.findChildViewById(rootView, id);
      if (routesFabButton == null) {
        break missingId;
      }

      id = R.id.routesHelp;
      FloatingActionButton routesHelp = ViewBindings.findChildViewById(rootView, id);
      if (routesHelp == null) {
        break missingId;
      }

      id = R.id.routesLight;
      FloatingActionButton routesLight = ViewBindings.findChildViewById(rootView, id);
      if (routesLight == null) {
        break missingId;
      }

      id = R.id.routesList;
      // If the view with this id exists but is not a CustomRecyclerView, the assignment throws
      // ClassCastException instead of breaking out, so that case never reaches the missing-view
      // message.
      CustomRecyclerView routesList = ViewBindings.findChildViewById(rootView, id);
      if (routesList == null) {
        break missingId;
      }

      id = R.id.routesMainDetalleFrecuenciaText;
      TextView routesMainDetalleFrecuenciaText = ViewBindings.findChildViewById(rootView, id);
      if (routesMainDetalleFrecuenciaText == null) {
        break missingId;
      }

      id = R.id.routesMainDetalleFrecuenciaTitle;
      TextView routesMainDetalleFrecuenciaTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainDetalleFrecuenciaTitle == null) {
        break missingId;
      }

      id = R.id.routesMainDiaPlanificadoText;
      TextView routesMainDiaPlanificadoText = ViewBindings.findChildViewById(rootView, id);
      if (routesMainDiaPlanificadoText == null) {
        break missingId;
      }

      id = R.id.routesMainDiaPlanificadoTitle;
      TextView routesMainDiaPlanificadoTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainDiaPlanificadoTitle == null) {
        break missingId;
      }

      id = R.id.routesMainHoraFinDespText;
      EditText routesMainHoraFinDespText = ViewBindings.findChildViewById(rootView, id);
      if (routesMainHoraFinDespText == null) {
        break missingId;
      }

      id = R.id.routesMainHoraFinDespTextLayout;
      TextInputLayout routesMainHoraFinDespTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesMainHoraFinDespTextLayout == null) {
        break missingId;
      }

      id = R.id.routesMainHoraFinDespTitle;
      TextView routesMainHoraFinDespTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainHoraFinDespTitle == null) {
        break missingId;
      }

      id = R.id.routesMainHoraInicioDespText;
      EditText routesMainHoraInicioDespText = ViewBindings.findChildViewById(rootView, id);
      if (routesMainHoraInicioDespText == null) {
        break missingId;
      }

      id = R.id.routesMainHoraInicioDespTextLayout;
      TextInputLayout routesMainHoraInicioDespTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesMainHoraInicioDespTextLayout == null) {
        break missingId;
      }

      id = R.id.routesMainHoraInicioDespTitle;
      TextView routesMainHoraInicioDespTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainHoraInicioDespTitle == null) {
        break missingId;
      }

      id = R.id.routesMainHoraInicioText;
      TextView routesMainHoraInicioText = ViewBindings.findChildViewById(rootView, id);
      if (routesMainHoraInicioText == null) {
        break missingId;
      }

      id = R.id.routesMainHoraInicioTitle;
      TextView routesMainHoraInicioTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainHoraInicioTitle == null) {
        break missingId;
      }

      id = R.id.routesMainHorasRealizarText;
      TextView routesMainHorasRealizarText = ViewBindings.findChildViewById(rootView, id);
      if (routesMainHorasRealizarText == null) {
        break missingId;
      }

      id = R.id.routesMainHorasRealizarTitle;
      TextView routesMainHorasRealizarTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainHorasRealizarTitle == null) {
        break missingId;
      }

      // The id contains underscores while the field name does not; the pairing of id and field is
      // fixed by the names written here, not worked out at run time.
      id = R.id.routesMain_image_signature;
      ImageView routesMainImageSignature = ViewBindings.findChildViewById(rootView, id);
      if (routesMainImageSignature == null) {
        break missingId;
      }

      id = R.id.routesMainInfoAdicionalTitle;
      TextView routesMainInfoAdicionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainInfoAdicionalTitle == null) {
        break missingId;
      }

      id = R.id.routesMainInfoEnvioTitle;
      TextView routesMainInfoEnvioTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainInfoEnvioTitle == null) {
        break missingId;
      }

      id = R.id.routesMainInfoGralTitle;
      TextView routesMainInfoGralTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainInfoGralTitle == null) {
        break missingId;
      }

      id = R.id.routesMainInfoPersonalSelectedInfo;
      TextView routesMainInfoPersonalSelectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (routesMainInfoPersonalSelectedInfo == null) {
        break missingId;
      }

      id = R.id.routesMainInfoPersonalTitle;
      TextView routesMainInfoPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainInfoPersonalTitle == null) {
        break missingId;
      }

      id = R.id.routesMainInicioRutaText;
      TextView routesMainInicioRutaText = ViewBindings.findChildViewById(rootView, id);
      if (routesMainInicioRutaText == null) {
        break missingId;
      }

      id = R.id.routesMainInicioRutaTitle;
      TextView routesMainInicioRutaTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainInicioRutaTitle == null) {
        break missingId;
      }

      id = R.id.routesMain_label_signature;
      TextView routesMainLabelSignature = ViewBindings.findChildViewById(rootView, id);
      if (routesMainLabelSignature == null) {
        break missingId;
      }

      id = R.id.routesMainLayout;
      RelativeLayout routesMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesMainLayout == null) {
        break missingId;
      }

      id = R.id.routesMainTareas;
      LinearLayout routesMainTareas = ViewBindings.findChildViewById(rootView, id);
      if (routesMainTareas == null) {
        break missingId;
      }

      id = R.id.routesMainTareasObs;
      LinearLayout routesMainTareasObs = ViewBindings.findChildViewById(rootView, id);
      if (routesMainTareasObs == null) {
        break missingId;
      }

      id = R.id.routesMainTareasObsEditDescripcionLayout;
      TextInputLayout routesMainTareasObsEditDescripcionLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesMainTareasObsEditDescripcionLayout == null) {
        break missingId;
      }

      id = R.id.routesMainTareasObsText;
      EditText routesMainTareasObsText = ViewBindings.findChildViewById(rootView, id);
      if (routesMainTareasObsText == null) {
        break missingId;
      }

      id = R.id.routesMainTareasObsTitle;
      TextView routesMainTareasObsTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainTareasObsTitle == null) {
        break missingId;
      }

      id = R.id.routesMainTareasSpinner;
      Spinner routesMainTareasSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routesMainTareasSpinner == null) {
        break missingId;
      }

      id = R.id.routesMainTareasTitle;
      TextView routesMainTareasTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesMainTareasTitle == null) {
        break missingId;
      }

      // Lookup order only decides which missing id is reported first; when every view is present,
      // the result does not depend on it.
      id = R.id.routesRefreshLayout;
      SwipeRefreshLayout routesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesRefreshLayout == null) {
        break missingId;
      }

      id = R.id.routesSend;
      Button routesSend = ViewBindings.findChildViewById(rootView, id);
      if (routesSend == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every lookup has succeeded, so a root of
      // another type fails with ClassCastException even when all children are present.
      return new RouteMainBinding((CoordinatorLayout) rootView, binding_backRouteMain,
          binding_emptyRouteMain, finishDocument, finishDocumentGral, finishDocumentTitle,
          finishTextfieldDni, finishTextfieldDniWrapper, finishTextfieldName,
          finishTextfieldNameWrapper, routeMainInfoNameTitle, routesFabButton, routesHelp,
          routesLight, routesList, routesMainDetalleFrecuenciaText, routesMainDetalleFrecuenciaTitle,
          routesMainDiaPlanificadoText, routesMainDiaPlanificadoTitle, routesMainHoraFinDespText,
          routesMainHoraFinDespTextLayout, routesMainHoraFinDespTitle, routesMainHoraInicioDespText,
          routesMainHoraInicioDespTextLayout, routesMainHoraInicioDespTitle, routesMainHoraInicioText,
          routesMainHoraInicioTitle, routesMainHorasRealizarText, routesMainHorasRealizarTitle,
          routesMainImageSignature, routesMainInfoAdicionalTitle, routesMainInfoEnvioTitle,
          routesMainInfoGralTitle, routesMainInfoPersonalSelectedInfo, routesMainInfoPersonalTitle,
          routesMainInicioRutaText, routesMainInicioRutaTitle, routesMainLabelSignature,
          routesMainLayout, routesMainTareas, routesMainTareasObs,
          routesMainTareasObsEditDescripcionLayout, routesMainTareasObsText, routesMainTareasObsTitle,
          routesMainTareasSpinner, routesMainTareasTitle, routesRefreshLayout, routesSend);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName gives
    // the package:type/entry form, for example com.welleno.emovifree2:id/routesSend when
    // routesSend was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, in keeping with the @NonNull return. A caller that catches
    // it gets no binding, and none of the views found before the break are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
