/*
 * Binds the views of the routes layout to typed fields so callers reach them without doing their
 * own lookups. inflate turns R.layout.routes into a view tree, optionally adds it to a parent, and
 * passes the root to bind. bind finds each required child by id, wraps the two included layouts in
 * their own binding classes, and hands everything to the private constructor, which only stores
 * the references. The final fields are the only state, so one binding describes exactly one
 * inflated tree. If any required view is absent, bind stops at the first one and throws a
 * NullPointerException naming its resource id.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public final class RoutesBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to CoordinatorLayout, so this is that
   * same object, and getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the view found under R.id.backRoutes, built by ToolbarBackSimpleBinding.bind. That
   * included layout's children are reached through this object, not through lookups on rootView.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backRoutes;

  /**
   * Binding for the view under R.id.emptyRoutes, built by EmptyViewBinding.bind in the same way as
   * backRoutes.
   */
  @NonNull
  public final EmptyViewBinding emptyRoutes;

  /**
   * First of eight filter groups that share one shape: a drop-down Button, an outer LinearLayout,
   * a TextView named Spinner, a title TextView and a title LinearLayout. The ClaseServicio,
   * Cliente, Contrato, Empresa, LocServicio, Servicio and Zona groups below repeat it field for
   * field.
   */
  @NonNull
  public final Button routesListAssignmentFilterDropDown;

  @NonNull
  public final LinearLayout routesListAssignmentFilterLayout;

  /**
   * Declared as TextView rather than as a spinner widget, so code using it sets and reads text
   * rather than an adapter. The same holds for every FilterSpinner field in this class.
   */
  @NonNull
  public final TextView routesListAssignmentFilterSpinner;

  @NonNull
  public final TextView routesListAssignmentFilterTitle;

  @NonNull
  public final LinearLayout routesListAssignmentFilterTitleLayout;

  @NonNull
  public final Button routesListClaseServicioFilterDropDown;

  @NonNull
  public final LinearLayout routesListClaseServicioFilterLayout;

  @NonNull
  public final TextView routesListClaseServicioFilterSpinner;

  @NonNull
  public final TextView routesListClaseServicioFilterTitle;

  @NonNull
  public final LinearLayout routesListClaseServicioFilterTitleLayout;

  @NonNull
  public final Button routesListClienteFilterDropDown;

  @NonNull
  public final LinearLayout routesListClienteFilterLayout;

  @NonNull
  public final TextView routesListClienteFilterSpinner;

  @NonNull
  public final TextView routesListClienteFilterTitle;

  @NonNull
  public final LinearLayout routesListClienteFilterTitleLayout;

  @NonNull
  public final Button routesListContratoFilterDropDown;

  @NonNull
  public final LinearLayout routesListContratoFilterLayout;

  @NonNull
  public final TextView routesListContratoFilterSpinner;

  @NonNull
  public final TextView routesListContratoFilterTitle;

  @NonNull
  public final LinearLayout routesListContratoFilterTitleLayout;

  /**
   * Date row fields. routesListDateFilterLayout is typed TextView, unlike every other FilterLayout
   * field here, each of which is a LinearLayout.
   */
  @NonNull
  public final TextView routesListDate;

  @NonNull
  public final Button routesListDateAdd;

  @NonNull
  public final TextView routesListDateFilterLayout;

  @NonNull
  public final LinearLayout routesListDateLayout;

  @NonNull
  public final Button routesListEmpresaFilterDropDown;

  @NonNull
  public final LinearLayout routesListEmpresaFilterLayout;

  @NonNull
  public final TextView routesListEmpresaFilterSpinner;

  @NonNull
  public final TextView routesListEmpresaFilterTitle;

  @NonNull
  public final LinearLayout routesListEmpresaFilterTitleLayout;

  /**
   * Menu class from the com.github.clans.fab library. routesListHelp and routesListLight are typed
   * as that library's FloatingActionButton, so their API is that library's, not the Material one.
   */
  @NonNull
  public final FloatingActionMenu routesListFabButton;

  /**
   * Controls for the filter panel as a whole: a clear button, the content and outer layouts, and a
   * show/hide button with its own layout and title. None of them belongs to a single filter group.
   */
  @NonNull
  public final Button routesListFilterClearButton;

  @NonNull
  public final LinearLayout routesListFilterContentLayout;

  @NonNull
  public final LinearLayout routesListFilterLayout;

  @NonNull
  public final Button routesListFilterShowHideButton;

  @NonNull
  public final LinearLayout routesListFilterShowHideLayout;

  @NonNull
  public final TextView routesListFilterShowHideTitle;

  @NonNull
  public final FloatingActionButton routesListHelp;

  /**
   * Not a separate child: bind assigns the root itself here, so routesListLayout, rootView and
   * getRoot() are one object.
   */
  @NonNull
  public final CoordinatorLayout routesListLayout;

  @NonNull
  public final FloatingActionButton routesListLight;

  /**
   * Typed as the app's CustomRecyclerView. Because of the cast in bind, a view with this id of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView routesListList;

  @NonNull
  public final Button routesListLocServicioFilterDropDown;

  @NonNull
  public final LinearLayout routesListLocServicioFilterLayout;

  @NonNull
  public final TextView routesListLocServicioFilterSpinner;

  @NonNull
  public final TextView routesListLocServicioFilterTitle;

  @NonNull
  public final LinearLayout routesListLocServicioFilterTitleLayout;

  @NonNull
  public final LinearLayout routesListMainLayout;

  /**
   * AndroidX SwipeRefreshLayout. bind requires it like the other children, so removing it from the
   * layout makes bind fail.
   */
  @NonNull
  public final SwipeRefreshLayout routesListRefreshLayout;

  @NonNull
  public final Button routesListServicioFilterDropDown;

  @NonNull
  public final LinearLayout routesListServicioFilterLayout;

  @NonNull
  public final TextView routesListServicioFilterSpinner;

  @NonNull
  public final TextView routesListServicioFilterTitle;

  @NonNull
  public final LinearLayout routesListServicioFilterTitleLayout;

  @NonNull
  public final Button routesListZonaFilterDropDown;

  @NonNull
  public final LinearLayout routesListZonaFilterLayout;

  @NonNull
  public final TextView routesListZonaFilterSpinner;

  @NonNull
  public final TextView routesListZonaFilterTitle;

  @NonNull
  public final LinearLayout routesListZonaFilterTitleLayout;

  /**
   * Private, so bind is the only way to build an instance. It checks nothing itself and relies on
   * bind having rejected every null. Parameter order must match the argument list in bind exactly:
   * many neighbouring parameters share a type, so a swap would still compile.
   */
  private RoutesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backRoutes, @NonNull EmptyViewBinding emptyRoutes,
      @NonNull Button routesListAssignmentFilterDropDown,
      @NonNull LinearLayout routesListAssignmentFilterLayout,
      @NonNull TextView routesListAssignmentFilterSpinner,
      @NonNull TextView routesListAssignmentFilterTitle,
      @NonNull LinearLayout routesListAssignmentFilterTitleLayout,
      @NonNull Button routesListClaseServicioFilterDropDown,
      @NonNull LinearLayout routesListClaseServicioFilterLayout,
      @NonNull TextView routesListClaseServicioFilterSpinner,
      @NonNull TextView routesListClaseServicioFilterTitle,
      @NonNull LinearLayout routesListClaseServicioFilterTitleLayout,
      @NonNull Button routesListClienteFilterDropDown,
      @NonNull LinearLayout routesListClienteFilterLayout,
      @NonNull TextView routesListClienteFilterSpinner, @NonNull TextView routesListClienteFilterTitle,
      @NonNull LinearLayout routesListClienteFilterTitleLayout,
      @NonNull Button routesListContratoFilterDropDown,
      @NonNull LinearLayout routesListContratoFilterLayout,
      @NonNull TextView routesListContratoFilterSpinner,
      @NonNull TextView routesListContratoFilterTitle,
      @NonNull LinearLayout routesListContratoFilterTitleLayout, @NonNull TextView routesListDate,
      @NonNull Button routesListDateAdd, @NonNull TextView routesListDateFilterLayout,
      @NonNull LinearLayout routesListDateLayout, @NonNull Button routesListEmpresaFilterDropDown,
      @NonNull LinearLayout routesListEmpresaFilterLayout,
      @NonNull TextView routesListEmpresaFilterSpinner,
      @NonNull TextView routesListEmpresaFilterTitle,
      @NonNull LinearLayout routesListEmpresaFilterTitleLayout,
      @NonNull FloatingActionMenu routesListFabButton,
      @NonNull Button routesListFilterClearButton,
      @NonNull LinearLayout routesListFilterContentLayout,
      @NonNull LinearLayout routesListFilterLayout,
      @NonNull Button routesListFilterShowHideButton,
      @NonNull LinearLayout routesListFilterShowHideLayout,
      @NonNull TextView routesListFilterShowHideTitle,
      @NonNull FloatingActionButton routesListHelp, @NonNull CoordinatorLayout routesListLayout,
      @NonNull FloatingActionButton routesListLight, @NonNull CustomRecyclerView routesListList,
      @NonNull Button routesListLocServicioFilterDropDown,
      @NonNull LinearLayout routesListLocServicioFilterLayout,
      @NonNull TextView routesListLocServicioFilterSpinner,
      @NonNull TextView routesListLocServicioFilterTitle,
      @NonNull LinearLayout routesListLocServicioFilterTitleLayout,
      @NonNull LinearLayout routesListMainLayout,
      @NonNull SwipeRefreshLayout routesListRefreshLayout,
      @NonNull Button routesListServicioFilterDropDown,
      @NonNull LinearLayout routesListServicioFilterLayout,
      @NonNull TextView routesListServicioFilterSpinner,
      @NonNull TextView routesListServicioFilterTitle,
      @NonNull LinearLayout routesListServicioFilterTitleLayout,
      @NonNull Button routesListZonaFilterDropDown,
      @NonNull LinearLayout routesListZonaFilterLayout,
      @NonNull TextView routesListZonaFilterSpinner, @NonNull TextView routesListZonaFilterTitle,
      @NonNull LinearLayout routesListZonaFilterTitleLayout) {
    // Each assignment copies a reference; no view is created or altered, so the binding and the
    // view tree share the same objects.
    this.rootView = rootView;
    this.backRoutes = backRoutes;
    this.emptyRoutes = emptyRoutes;
    this.routesListAssignmentFilterDropDown = routesListAssignmentFilterDropDown;
    this.routesListAssignmentFilterLayout = routesListAssignmentFilterLayout;
    this.routesListAssignmentFilterSpinner = routesListAssignmentFilterSpinner;
    this.routesListAssignmentFilterTitle = routesListAssignmentFilterTitle;
    this.routesListAssignmentFilterTitleLayout = routesListAssignmentFilterTitleLayout;
    this.routesListClaseServicioFilterDropDown = routesListClaseServicioFilterDropDown;
    this.routesListClaseServicioFilterLayout = routesListClaseServicioFilterLayout;
    this.routesListClaseServicioFilterSpinner = routesListClaseServicioFilterSpinner;
    this.routesListClaseServicioFilterTitle = routesListClaseServicioFilterTitle;
    this.routesListClaseServicioFilterTitleLayout = routesListClaseServicioFilterTitleLayout;
    this.routesListClienteFilterDropDown = routesListClienteFilterDropDown;
    this.routesListClienteFilterLayout = routesListClienteFilterLayout;
    this.routesListClienteFilterSpinner = routesListClienteFilterSpinner;
    this.routesListClienteFilterTitle = routesListClienteFilterTitle;
    this.routesListClienteFilterTitleLayout = routesListClienteFilterTitleLayout;
    this.routesListContratoFilterDropDown = routesListContratoFilterDropDown;
    this.routesListContratoFilterLayout = routesListContratoFilterLayout;
    this.routesListContratoFilterSpinner = routesListContratoFilterSpinner;
    this.routesListContratoFilterTitle = routesListContratoFilterTitle;
    this.routesListContratoFilterTitleLayout = routesListContratoFilterTitleLayout;
    this.routesListDate = routesListDate;
    this.routesListDateAdd = routesListDateAdd;
    this.routesListDateFilterLayout = routesListDateFilterLayout;
    this.routesListDateLayout = routesListDateLayout;
    this.routesListEmpresaFilterDropDown = routesListEmpresaFilterDropDown;
    this.routesListEmpresaFilterLayout = routesListEmpresaFilterLayout;
    this.routesListEmpresaFilterSpinner = routesListEmpresaFilterSpinner;
    this.routesListEmpresaFilterTitle = routesListEmpresaFilterTitle;
    this.routesListEmpresaFilterTitleLayout = routesListEmpresaFilterTitleLayout;
    this.routesListFabButton = routesListFabButton;
    this.routesListFilterClearButton = routesListFilterClearButton;
    this.routesListFilterContentLayout = routesListFilterContentLayout;
    this.routesListFilterLayout = routesListFilterLayout;
    this.routesListFilterShowHideButton = routesListFilterShowHideButton;
    this.routesListFilterShowHideLayout = routesListFilterShowHideLayout;
    this.routesListFilterShowHideTitle = routesListFilterShowHideTitle;
    this.routesListHelp = routesListHelp;
    this.routesListLayout = routesListLayout;
    this.routesListLight = routesListLight;
    this.routesListList = routesListList;
    this.routesListLocServicioFilterDropDown = routesListLocServicioFilterDropDown;
    this.routesListLocServicioFilterLayout = routesListLocServicioFilterLayout;
    this.routesListLocServicioFilterSpinner = routesListLocServicioFilterSpinner;
    this.routesListLocServicioFilterTitle = routesListLocServicioFilterTitle;
    this.routesListLocServicioFilterTitleLayout = routesListLocServicioFilterTitleLayout;
    this.routesListMainLayout = routesListMainLayout;
    this.routesListRefreshLayout = routesListRefreshLayout;
    this.routesListServicioFilterDropDown = routesListServicioFilterDropDown;
    this.routesListServicioFilterLayout = routesListServicioFilterLayout;
    this.routesListServicioFilterSpinner = routesListServicioFilterSpinner;
    this.routesListServicioFilterTitle = routesListServicioFilterTitle;
    this.routesListServicioFilterTitleLayout = routesListServicioFilterTitleLayout;
    this.routesListZonaFilterDropDown = routesListZonaFilterDropDown;
    this.routesListZonaFilterLayout = routesListZonaFilterLayout;
    this.routesListZonaFilterSpinner = routesListZonaFilterSpinner;
    this.routesListZonaFilterTitle = routesListZonaFilterTitle;
    this.routesListZonaFilterTitleLayout = routesListZonaFilterTitleLayout;
  }

  /**
   * Required by ViewBinding. Returns the stored root typed as CoordinatorLayout rather than View,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a parent and is not attached anywhere, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static RoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared path for both inflate overloads. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static RoutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the inflated root. With true, LayoutInflater returns
    // parent instead, and bind would then search and cast the wrong view; parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.routes, parent, false);
    // The attach is done here instead. With attachToParent true, parent must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, since its lookups only search the tree
    // below that root.
    return bind(root);
  }

  /**
   * Needs a view whose tree has every id below with the expected class, and whose root is itself a
   * CoordinatorLayout. Returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static RoutesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Every break happens right after its own lookup, so
    // when control reaches the throw, this names the view that was not found.
    int id;
    // Labelled block used as an early exit. Any missing view breaks out to the error path after
    // the block, and the block's only normal end is the return of a complete binding.
    missingId: {
      id = R.id.backRoutes;
      // findChildViewById walks the descendants of rootView and returns null when no view carries
      // the id.
      View backRoutes = ViewBindings.findChildViewById(rootView, id);
      if (backRoutes == null) {
        break missingId;
      }
      // Reached only with a non-null view. The included layout is bound as a whole here, so its
      // inner views are looked up by its own binding class, not by this one.
      ToolbarBackSimpleBinding binding_backRoutes = ToolbarBackSimpleBinding.bind(backRoutes);

      id = R.id.emptyRoutes;
      View emptyRoutes = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutes == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyRoutes = EmptyViewBinding.bind(emptyRoutes);

      id = R.id.routesListAssignmentFilterDropDown;
      // findChildViewById is generic, so its result is cast to Button at this assignment. A view
      // with this id but of another class throws ClassCastException here instead of breaking to
      // the missing-id path.
      Button routesListAssignmentFilterDropDown = ViewBindings.findChildViewById(rootView, id);
      if (routesListAssignmentFilterDropDown == null) {
        break missingId;
      }

      id = R.id.routesListAssignmentFilterLayout;
      LinearLayout routesListAssignmentFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListAssignmentFilterLayout == null) {
        break missingId;
      }

      id = R.id.routesListAssignmentFilterSpinner;
      TextView routesListAssignmentFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routesListAssignmentFilterSpinner == null) {
        break missingId;
      }

      id = R.id.routesListAssignmentFilterTitle;
      TextView routesListAssignmentFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesListAssignmentFilterTitle == null) {
        break missingId;
      }

      id = R.id.routesListAssignmentFilterTitleLayout;
      LinearLayout routesListAssignmentFilterTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListAssignmentFilterTitleLayout == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ids, which is also the order of the fields
      // and constructor parameters. This order decides which id the error names when several are
      // missing: with both routesListClienteFilterTitle and routesListZonaFilterTitle gone, only
      // the Cliente one is reported.
      id = R.id.routesListClaseServicioFilterDropDown;
      Button routesListClaseServicioFilterDropDown = ViewBindings.findChildViewById(rootView, id);
      if (routesListClaseServicioFilterDropDown == null) {
        break missingId;
      }

      id = R.id.routesListClaseServicioFilterLayout;
      LinearLayout routesListClaseServicioFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListClaseServicioFilterLayout == null) {
        break missingId;
      }

      id = R.id.routesListClaseServicioFilterSpinner;
      TextView routesListClaseServicioFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routesListClaseServicioFilterSpinner == null) {
        break missingId;
      }

      id = R.id.routesListClaseServicioFilterTitle;
      TextView routesListClaseServicioFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesListClaseServicioFilterTitle == null) {
        break missingId;
      }

      id = R.id.routesListClaseServicioFilterTitleLayout;
      LinearLayout routesListClaseServicioFilterTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListClaseServicioFilterTitleLayout == null) {
        break missingId;
      }

      id = R.id.routesListClienteFilterDropDown;
      Button routesListClienteFilterDropDown = ViewBindings.findChildViewById(rootView, id);
      if (routesListClienteFilterDropDown == null) {
        break missingId;
      }

      id = R.id.routesListClienteFilterLayout;
      LinearLayout routesListClienteFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListClienteFilterLayout == null) {
        break missingId;
      }

      id = R.id.routesListClienteFilterSpinner;
      TextView routesListClienteFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routesListClienteFilterSpinner == null) {
        break missingId;
      }

      id = R.id.routesListClienteFilterTitle;
      TextView routesListClienteFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesListClienteFilterTitle == null) {
        break missingId;
      }

      id = R.id.routesListClienteFilterTitleLayout;
      LinearLayout routesListClienteFilterTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListClienteFilterTitleLayout == null) {
        break missingId;
      }

      // Each group is checked as five lookups in field order, and a partly present group still
      // fails. For example, a Contrato title without its drop-down fails at
      // routesListContratoFilterDropDown before the title is ever looked up.
      id = R.id.routesListContratoFilterDropDown;
      Button routesListContratoFilterDropDown = ViewBindings.findChildViewById(rootView, id);
      if (routesListContratoFilterDropDown == null) {
        break missingId;
      }

      id = R.id.routesListContratoFilterLayout;
      LinearLayout routesListContratoFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListContratoFilterLayout == null) {
        break missingId;
      }

      id = R.id.routesListContratoFilterSpinner;
      TextView routesListContratoFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routesListContratoFilterSpinner == null) {
        break missingId;
      }

      id = R.id.routesListContratoFilterTitle;
      TextView routesListContratoFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesListContratoFilterTitle == null) {
        break missingId;
      }

      id = R.id.routesListContratoFilterTitleLayout;
      LinearLayout routesListContratoFilterTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListContratoFilterTitleLayout == null) {
        break missingId;
      }

      // routesListDate and, below, routesListDateFilterLayout are both looked up as TextView. A
      // layout that gives either id to a view of another class fails at the cast.
      id = R.id.routesListDate;
      TextView routesListDate = ViewBindings.findChildViewById(rootView, id);
      if (routesListDate == null) {
        break missingId;
      }

      id = R.id.routesListDateAdd;
      Button routesListDateAdd = ViewBindings.findChildViewById(rootView, id);
      if (routesListDateAdd == null) {
        break missingId;
      }

      id = R.id.routesListDateFilterLayout;
      TextView routesListDateFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListDateFilterLayout == null) {
        break missingId;
      }

      id = R.id.routesListDateLayout;
      LinearLayout routesListDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListDateLayout == null) {
        break missingId;
      }

      id = R.id.routesListEmpresaFilterDropDown;
      Button routesListEmpresaFilterDropDown = ViewBindings.findChildViewById(rootView, id);
      if (routesListEmpresaFilterDropDown == null) {
        break missingId;
      }

      id = R.id.routesListEmpresaFilterLayout;
      LinearLayout routesListEmpresaFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListEmpresaFilterLayout == null) {
        break missingId;
      }

      id = R.id.routesListEmpresaFilterSpinner;
      TextView routesListEmpresaFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routesListEmpresaFilterSpinner == null) {
        break missingId;
      }

      id = R.id.routesListEmpresaFilterTitle;
      TextView routesListEmpresaFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesListEmpresaFilterTitle == null) {
        break missingId;
      }

      id = R.id.routesListEmpresaFilterTitleLayout;
      LinearLayout routesListEmpresaFilterTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListEmpresaFilterTitleLayout == null) {
        break missingId;
      }

      // Looked up as the library's FloatingActionMenu. The two FloatingActionButton lookups below
      // are separate searches of the whole tree, so bind succeeds whether or not those buttons sit
      // inside this menu.
      id = R.id.routesListFabButton;
      FloatingActionMenu routesListFabButton = ViewBindings.findChildViewById(rootView, id);
      if (routesListFabButton == null) {
        break missingId;
      }

      id = R.id.routesListFilterClearButton;
      Button routesListFilterClearButton = ViewBindings.findChildViewById(rootView, id);
      if (routesListFilterClearButton == null) {
        break missingId;
      }

      id = R.id.routesListFilterContentLayout;
      LinearLayout routesListFilterContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListFilterContentLayout == null) {
        break missingId;
      }

      id = R.id.routesListFilterLayout;
      LinearLayout routesListFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListFilterLayout == null) {
        break missingId;
      }

      id = R.id.routesListFilterShowHideButton;
      Button routesListFilterShowHideButton = ViewBindings.findChildViewById(rootView, id);
      if (routesListFilterShowHideButton == null) {
        break missingId;
      }

      id = R.id.routesListFilterShowHideLayout;
      LinearLayout routesListFilterShowHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListFilterShowHideLayout == null) {
        break missingId;
      }

      id = R.id.routesListFilterShowHideTitle;
      TextView routesListFilterShowHideTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesListFilterShowHideTitle == null) {
        break missingId;
      }

      id = R.id.routesListHelp;
      FloatingActionButton routesListHelp = ViewBindings.findChildViewById(rootView, id);
      if (routesListHelp == null) {
        break missingId;
      }

      // No lookup or null check: routesListLayout is the root itself, cast to CoordinatorLayout. A
      // root of another class throws ClassCastException here, after all the earlier lookups have
      // already run.
      CoordinatorLayout routesListLayout = (CoordinatorLayout) rootView;

      id = R.id.routesListLight;
      FloatingActionButton routesListLight = ViewBindings.findChildViewById(rootView, id);
      if (routesListLight == null) {
        break missingId;
      }

      // The cast target is the app's CustomRecyclerView, so a plain RecyclerView with this id in
      // the layout would fail at this assignment.
      id = R.id.routesListList;
      CustomRecyclerView routesListList = ViewBindings.findChildViewById(rootView, id);
      if (routesListList == null) {
        break missingId;
      }

      id = R.id.routesListLocServicioFilterDropDown;
      Button routesListLocServicioFilterDropDown = ViewBindings.findChildViewById(rootView, id);
      if (routesListLocServicioFilterDropDown == null) {
        break missingId;
      }

      id = R.id.routesListLocServicioFilterLayout;
      LinearLayout routesListLocServicioFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListLocServicioFilterLayout == null) {
        break missingId;
      }

      id = R.id.routesListLocServicioFilterSpinner;
      TextView routesListLocServicioFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routesListLocServicioFilterSpinner == null) {
        break missingId;
      }

      id = R.id.routesListLocServicioFilterTitle;
      TextView routesListLocServicioFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesListLocServicioFilterTitle == null) {
        break missingId;
      }

      id = R.id.routesListLocServicioFilterTitleLayout;
      LinearLayout routesListLocServicioFilterTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListLocServicioFilterTitleLayout == null) {
        break missingId;
      }

      id = R.id.routesListMainLayout;
      LinearLayout routesListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListMainLayout == null) {
        break missingId;
      }

      // Like every other lookup, this one searches the whole tree below rootView, so how deeply
      // the refresh layout is nested does not matter.
      id = R.id.routesListRefreshLayout;
      SwipeRefreshLayout routesListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.routesListServicioFilterDropDown;
      Button routesListServicioFilterDropDown = ViewBindings.findChildViewById(rootView, id);
      if (routesListServicioFilterDropDown == null) {
        break missingId;
      }

      id = R.id.routesListServicioFilterLayout;
      LinearLayout routesListServicioFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListServicioFilterLayout == null) {
        break missingId;
      }

      id = R.id.routesListServicioFilterSpinner;
      TextView routesListServicioFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routesListServicioFilterSpinner == null) {
        break missingId;
      }

      id = R.id.routesListServicioFilterTitle;
      TextView routesListServicioFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesListServicioFilterTitle == null) {
        break missingId;
      }

      id = R.id.routesListServicioFilterTitleLayout;
      LinearLayout routesListServicioFilterTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListServicioFilterTitleLayout == null) {
        break missingId;
      }

      // The Zona group is checked last among the filters, so its views are reported missing only
      // when every earlier id was found.
      id = R.id.routesListZonaFilterDropDown;
      Button routesListZonaFilterDropDown = ViewBindings.findChildViewById(rootView, id);
      if (routesListZonaFilterDropDown == null) {
        break missingId;
      }

      id = R.id.routesListZonaFilterLayout;
      LinearLayout routesListZonaFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListZonaFilterLayout == null) {
        break missingId;
      }

      id = R.id.routesListZonaFilterSpinner;
      TextView routesListZonaFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routesListZonaFilterSpinner == null) {
        break missingId;
      }

      id = R.id.routesListZonaFilterTitle;
      TextView routesListZonaFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesListZonaFilterTitle == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists with its expected class.
      id = R.id.routesListZonaFilterTitleLayout;
      LinearLayout routesListZonaFilterTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesListZonaFilterTitleLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast again rather than reusing
      // routesListLayout, but both name the same object, which fills both rootView and
      // routesListLayout.
      return new RoutesBinding((CoordinatorLayout) rootView, binding_backRoutes,
          binding_emptyRoutes, routesListAssignmentFilterDropDown,
          routesListAssignmentFilterLayout, routesListAssignmentFilterSpinner,
          routesListAssignmentFilterTitle, routesListAssignmentFilterTitleLayout,
          routesListClaseServicioFilterDropDown, routesListClaseServicioFilterLayout,
          routesListClaseServicioFilterSpinner, routesListClaseServicioFilterTitle,
          routesListClaseServicioFilterTitleLayout, routesListClienteFilterDropDown,
          routesListClienteFilterLayout, routesListClienteFilterSpinner,
          routesListClienteFilterTitle, routesListClienteFilterTitleLayout,
          routesListContratoFilterDropDown, routesListContratoFilterLayout,
          routesListContratoFilterSpinner, routesListContratoFilterTitle,
          routesListContratoFilterTitleLayout, routesListDate, routesListDateAdd,
          routesListDateFilterLayout, routesListDateLayout, routesListEmpresaFilterDropDown,
          routesListEmpresaFilterLayout, routesListEmpresaFilterSpinner,
          routesListEmpresaFilterTitle, routesListEmpresaFilterTitleLayout, routesListFabButton,
          routesListFilterClearButton, routesListFilterContentLayout, routesListFilterLayout,
          routesListFilterShowHideButton, routesListFilterShowHideLayout,
          routesListFilterShowHideTitle, routesListHelp, routesListLayout, routesListLight,
          routesListList, routesListLocServicioFilterDropDown, routesListLocServicioFilterLayout,
          routesListLocServicioFilterSpinner, routesListLocServicioFilterTitle,
          routesListLocServicioFilterTitleLayout, routesListMainLayout, routesListRefreshLayout,
          routesListServicioFilterDropDown, routesListServicioFilterLayout,
          routesListServicioFilterSpinner, routesListServicioFilterTitle,
          routesListServicioFilterTitleLayout, routesListZonaFilterDropDown,
          routesListZonaFilterLayout, routesListZonaFilterSpinner, routesListZonaFilterTitle,
          routesListZonaFilterTitleLayout);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, for example com.welleno.emovifree2:id/routesListDate when that view
    // was the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a binding with absent views. No
    // partial binding exists at this point, since construction happens only inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
