/*
 * Holds typed references to the views of the R.layout.about layout so callers can reach them as
 * fields instead of looking each one up. A caller either inflates the layout with one of the two
 * inflate methods, both of which end in bind, or hands an already inflated root view straight to
 * bind. bind looks up each required view by its ID in a fixed order. It stops at the first view it
 * cannot find and throws a NullPointerException naming that ID. Only when every lookup succeeds
 * does it call the private constructor, which stores the views in final fields. The included
 * toolbar is wrapped in its own ToolbarBackSimpleBinding rather than stored as a view.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances can only come from bind, because the constructor is private, and both inflate methods
 * delegate to bind. bind returns an instance only after each lookup has returned a non-null view,
 * so every field of a constructed binding is non-null for its whole life. The object keeps strong
 * references to all of these views, so holding it keeps the whole inflated view tree reachable.
 */
public final class AboutBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and handed out only through getRoot. bind casts
   * the root it receives to CoordinatorLayout, so the layout's top-level element has to be a
   * CoordinatorLayout, or construction fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and assigned exactly once in the constructor, so pointing a
   * field at a different view means building a new binding with bind. bind assigns each lookup
   * result to a variable of the field's declared type. If the layout gives a view a class that
   * cannot be assigned to that type, bind fails at that lookup with a ClassCastException rather
   * than with the missing-view error.
   */
  @NonNull
  public final TextView aboutApiInfo;

  @NonNull
  public final TextView aboutApiInfoNumber;

  @NonNull
  public final LinearLayout aboutApiLayout;

  @NonNull
  public final TextView aboutAppNameDetailInfo;

  @NonNull
  public final LinearLayout aboutAppNameLayout;

  @NonNull
  public final TextView aboutAppNameTitleInfo;

  @NonNull
  public final TextView aboutAppVersionInfo;

  @NonNull
  public final TextView aboutAppVersionInfoNumber;

  @NonNull
  public final LinearLayout aboutAppVersionLayout;

  @NonNull
  public final TextView aboutBatteryInfoNumber;

  @NonNull
  public final LinearLayout aboutBatteryLayout;

  /**
   * The spelling of this name follows the layout ID R.id.aboutBatterytInfo used in bind, and code
   * that reads the field must use the same spelling.
   */
  @NonNull
  public final TextView aboutBatterytInfo;

  @NonNull
  public final ImageView aboutDataIcon;

  @NonNull
  public final TextView aboutDataInfo;

  @NonNull
  public final LinearLayout aboutDataLayout;

  @NonNull
  public final LinearLayout aboutDataLayoutEdit;

  @NonNull
  public final TextView aboutDataNameInfo;

  @NonNull
  public final TextView aboutDeviceVersionInfo;

  @NonNull
  public final TextView aboutDeviceVersionInfoNumber;

  @NonNull
  public final LinearLayout aboutDeviceVersionLayout;

  /**
   * Typed as the FloatingActionMenu from the com.github.clans.fab library, unlike aboutHelp and
   * aboutLight, which are that library's FloatingActionButton. The element with this ID in the
   * layout must therefore be the menu class, not a single button.
   */
  @NonNull
  public final FloatingActionMenu aboutFabButton;

  @NonNull
  public final FloatingActionButton aboutHelp;

  @NonNull
  public final TextView aboutIdInfo;

  @NonNull
  public final TextView aboutIdInfoNumber;

  @NonNull
  public final LinearLayout aboutIdLayout;

  /**
   * Declared as a plain View, so only View methods are available without a cast. The same holds
   * for the six fields whose names end in InfoView.
   */
  @NonNull
  public final View aboutIdLayoutView;

  @NonNull
  public final TextView aboutInfoCopy;

  @NonNull
  public final LinearLayout aboutLastTrack;

  @NonNull
  public final LinearLayout aboutLastTrackDate;

  @NonNull
  public final TextView aboutLastTrackDateInfo;

  @NonNull
  public final TextView aboutLastTrackDateNumber;

  @NonNull
  public final TextView aboutLastTrackInfo;

  @NonNull
  public final TextView aboutLastTrackInfoNumber;

  @NonNull
  public final TextView aboutLastVerificationURLInfo;

  @NonNull
  public final TextView aboutLastVerificationURLInfoNumber;

  @NonNull
  public final LinearLayout aboutLastVerificationURLLayout;

  @NonNull
  public final FloatingActionButton aboutLight;

  @NonNull
  public final LinearLayout aboutMainLayout;

  @NonNull
  public final TextView aboutMemoryInfo;

  @NonNull
  public final TextView aboutMemoryInfoNumber;

  @NonNull
  public final LinearLayout aboutMemoryLayout;

  @NonNull
  public final TextView aboutNFCEnabled;

  @NonNull
  public final ImageView aboutNFCIcon;

  @NonNull
  public final TextView aboutNFCInfo;

  @NonNull
  public final LinearLayout aboutNFCLayout;

  @NonNull
  public final LinearLayout aboutNFCLayoutEdit;

  @NonNull
  public final TextView aboutOrganizationCompanyInfo;

  @NonNull
  public final TextView aboutOrganizationCompanyInfoNumber;

  @NonNull
  public final LinearLayout aboutOrganizationCompanyLayout;

  @NonNull
  public final TextView aboutRamInfo;

  @NonNull
  public final TextView aboutRamInfoNumber;

  @NonNull
  public final LinearLayout aboutRamLayout;

  @NonNull
  public final ScrollView aboutScroll;

  @NonNull
  public final TextView aboutTitleApiDetailInfo;

  @NonNull
  public final LinearLayout aboutTitleApiInfo;

  @NonNull
  public final View aboutTitleApiInfoView;

  @NonNull
  public final TextView aboutTitleAppDetailInfo;

  @NonNull
  public final LinearLayout aboutTitleAppInfo;

  @NonNull
  public final View aboutTitleAppInfoView;

  @NonNull
  public final TextView aboutTitleDeviceDetailInfo;

  @NonNull
  public final LinearLayout aboutTitleDeviceInfo;

  @NonNull
  public final View aboutTitleDeviceInfoView;

  @NonNull
  public final TextView aboutTitleInternetDetailInfo;

  @NonNull
  public final LinearLayout aboutTitleInternetInfo;

  @NonNull
  public final View aboutTitleInternetInfoView;

  @NonNull
  public final TextView aboutTitleStorageDetailInfo;

  @NonNull
  public final LinearLayout aboutTitleStorageInfo;

  @NonNull
  public final View aboutTitleStorageInfoView;

  @NonNull
  public final TextView aboutTitleTracksDetailInfo;

  @NonNull
  public final LinearLayout aboutTitleTracksInfo;

  @NonNull
  public final View aboutTitleTracksInfoView;

  @NonNull
  public final LinearLayout aboutTrack;

  @NonNull
  public final TextView aboutTrackInfo;

  @NonNull
  public final TextView aboutTrackInfoNumber;

  @NonNull
  public final LinearLayout aboutUserList;

  @NonNull
  public final TextView aboutUserListInfo;

  @NonNull
  public final TextView aboutUserListInfoNumber;

  @NonNull
  public final ImageView aboutWifiIcon;

  @NonNull
  public final LinearLayout aboutWifiLayout;

  @NonNull
  public final LinearLayout aboutWifiLayoutEdit;

  @NonNull
  public final TextView aboutWifiNameInfo;

  /**
   * Spelled with a lowercase n after about, following R.id.aboutnWifiInfo. In bind it is looked up
   * after aboutWifiNameInfo, consistent with an ordering by name in which lowercase letters come
   * after uppercase ones.
   */
  @NonNull
  public final TextView aboutnWifiInfo;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Unlike the other fields, this holds a binding for the included toolbar, not a view. The
   * toolbar's views are reached through that binding's own fields, and the binding is built by
   * ToolbarBackSimpleBinding.bind from the view found under R.id.backAbout.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backAbout;

  /**
   * Looked up in bind under R.id.button_verifyInfoPodNoraina, with an underscore, while the field
   * name has none. A text search for the field name will not find the ID, and a missing-view error
   * names the underscore form.
   */
  @NonNull
  public final Button buttonVerifyInfoPodNoraina;

  private AboutBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView aboutApiInfo,
      @NonNull TextView aboutApiInfoNumber, @NonNull LinearLayout aboutApiLayout,
      @NonNull TextView aboutAppNameDetailInfo, @NonNull LinearLayout aboutAppNameLayout,
      @NonNull TextView aboutAppNameTitleInfo, @NonNull TextView aboutAppVersionInfo,
      @NonNull TextView aboutAppVersionInfoNumber, @NonNull LinearLayout aboutAppVersionLayout,
      @NonNull TextView aboutBatteryInfoNumber, @NonNull LinearLayout aboutBatteryLayout,
      @NonNull TextView aboutBatterytInfo, @NonNull ImageView aboutDataIcon,
      @NonNull TextView aboutDataInfo, @NonNull LinearLayout aboutDataLayout,
      @NonNull LinearLayout aboutDataLayoutEdit, @NonNull TextView aboutDataNameInfo,
      @NonNull TextView aboutDeviceVersionInfo, @NonNull TextView aboutDeviceVersionInfoNumber,
      @NonNull LinearLayout aboutDeviceVersionLayout, @NonNull FloatingActionMenu aboutFabButton,
      @NonNull FloatingActionButton aboutHelp, @NonNull TextView aboutIdInfo,
      @NonNull TextView aboutIdInfoNumber, @NonNull LinearLayout aboutIdLayout,
      @NonNull View aboutIdLayoutView, @NonNull TextView aboutInfoCopy,
      @NonNull LinearLayout aboutLastTrack, @NonNull LinearLayout aboutLastTrackDate,
      @NonNull TextView aboutLastTrackDateInfo, @NonNull TextView aboutLastTrackDateNumber,
      @NonNull TextView aboutLastTrackInfo, @NonNull TextView aboutLastTrackInfoNumber,
      @NonNull TextView aboutLastVerificationURLInfo,
      @NonNull TextView aboutLastVerificationURLInfoNumber,
      @NonNull LinearLayout aboutLastVerificationURLLayout,
      @NonNull FloatingActionButton aboutLight, @NonNull LinearLayout aboutMainLayout,
      @NonNull TextView aboutMemoryInfo, @NonNull TextView aboutMemoryInfoNumber,
      @NonNull LinearLayout aboutMemoryLayout, @NonNull TextView aboutNFCEnabled,
      @NonNull ImageView aboutNFCIcon, @NonNull TextView aboutNFCInfo,
      @NonNull LinearLayout aboutNFCLayout, @NonNull LinearLayout aboutNFCLayoutEdit,
      @NonNull TextView aboutOrganizationCompanyInfo,
      @NonNull TextView aboutOrganizationCompanyInfoNumber,
      @NonNull LinearLayout aboutOrganizationCompanyLayout, @NonNull TextView aboutRamInfo,
      @NonNull TextView aboutRamInfoNumber, @NonNull LinearLayout aboutRamLayout,
      @NonNull ScrollView aboutScroll, @NonNull TextView aboutTitleApiDetailInfo,
      @NonNull LinearLayout aboutTitleApiInfo, @NonNull View aboutTitleApiInfoView,
      @NonNull TextView aboutTitleAppDetailInfo, @NonNull LinearLayout aboutTitleAppInfo,
      @NonNull View aboutTitleAppInfoView, @NonNull TextView aboutTitleDeviceDetailInfo,
      @NonNull LinearLayout aboutTitleDeviceInfo, @NonNull View aboutTitleDeviceInfoView,
      @NonNull TextView aboutTitleInternetDetailInfo,
      @NonNull LinearLayout aboutTitleInternetInfo, @NonNull View aboutTitleInternetInfoView,
      @NonNull TextView aboutTitleStorageDetailInfo,
      @NonNull LinearLayout aboutTitleStorageInfo, @NonNull View aboutTitleStorageInfoView,
      @NonNull TextView aboutTitleTracksDetailInfo, @NonNull LinearLayout aboutTitleTracksInfo,
      @NonNull View aboutTitleTracksInfoView, @NonNull LinearLayout aboutTrack,
      @NonNull TextView aboutTrackInfo, @NonNull TextView aboutTrackInfoNumber,
      @NonNull LinearLayout aboutUserList, @NonNull TextView aboutUserListInfo,
      @NonNull TextView aboutUserListInfoNumber, @NonNull ImageView aboutWifiIcon,
      @NonNull LinearLayout aboutWifiLayout, @NonNull LinearLayout aboutWifiLayoutEdit,
      @NonNull TextView aboutWifiNameInfo, @NonNull TextView aboutnWifiInfo,
      @NonNull AppBarLayout appBar, @NonNull ToolbarBackSimpleBinding backAbout,
      @NonNull Button buttonVerifyInfoPodNoraina) {
    // The root arrives already cast to CoordinatorLayout by bind, so getRoot can return it without
    // another cast.
    this.rootView = rootView;
    this.aboutApiInfo = aboutApiInfo;
    this.aboutApiInfoNumber = aboutApiInfoNumber;
    this.aboutApiLayout = aboutApiLayout;
    this.aboutAppNameDetailInfo = aboutAppNameDetailInfo;
    this.aboutAppNameLayout = aboutAppNameLayout;
    this.aboutAppNameTitleInfo = aboutAppNameTitleInfo;
    this.aboutAppVersionInfo = aboutAppVersionInfo;
    this.aboutAppVersionInfoNumber = aboutAppVersionInfoNumber;
    this.aboutAppVersionLayout = aboutAppVersionLayout;
    this.aboutBatteryInfoNumber = aboutBatteryInfoNumber;
    this.aboutBatteryLayout = aboutBatteryLayout;
    this.aboutBatterytInfo = aboutBatterytInfo;
    this.aboutDataIcon = aboutDataIcon;
    this.aboutDataInfo = aboutDataInfo;
    this.aboutDataLayout = aboutDataLayout;
    this.aboutDataLayoutEdit = aboutDataLayoutEdit;
    this.aboutDataNameInfo = aboutDataNameInfo;
    this.aboutDeviceVersionInfo = aboutDeviceVersionInfo;
    this.aboutDeviceVersionInfoNumber = aboutDeviceVersionInfoNumber;
    this.aboutDeviceVersionLayout = aboutDeviceVersionLayout;
    this.aboutFabButton = aboutFabButton;
    this.aboutHelp = aboutHelp;
    this.aboutIdInfo = aboutIdInfo;
    this.aboutIdInfoNumber = aboutIdInfoNumber;
    this.aboutIdLayout = aboutIdLayout;
    this.aboutIdLayoutView = aboutIdLayoutView;
    this.aboutInfoCopy = aboutInfoCopy;
    this.aboutLastTrack = aboutLastTrack;
    this.aboutLastTrackDate = aboutLastTrackDate;
    this.aboutLastTrackDateInfo = aboutLastTrackDateInfo;
    this.aboutLastTrackDateNumber = aboutLastTrackDateNumber;
    this.aboutLastTrackInfo = aboutLastTrackInfo;
    this.aboutLastTrackInfoNumber = aboutLastTrackInfoNumber;
    this.aboutLastVerificationURLInfo = aboutLastVerificationURLInfo;
    this.aboutLastVerificationURLInfoNumber = aboutLastVerificationURLInfoNumber;
    this.aboutLastVerificationURLLayout = aboutLastVerificationURLLayout;
    this.aboutLight = aboutLight;
    this.aboutMainLayout = aboutMainLayout;
    this.aboutMemoryInfo = aboutMemoryInfo;
    this.aboutMemoryInfoNumber = aboutMemoryInfoNumber;
    this.aboutMemoryLayout = aboutMemoryLayout;
    this.aboutNFCEnabled = aboutNFCEnabled;
    this.aboutNFCIcon = aboutNFCIcon;
    this.aboutNFCInfo = aboutNFCInfo;
    this.aboutNFCLayout = aboutNFCLayout;
    this.aboutNFCLayoutEdit = aboutNFCLayoutEdit;
    this.aboutOrganizationCompanyInfo = aboutOrganizationCompanyInfo;
    this.aboutOrganizationCompanyInfoNumber = aboutOrganizationCompanyInfoNumber;
    this.aboutOrganizationCompanyLayout = aboutOrganizationCompanyLayout;
    this.aboutRamInfo = aboutRamInfo;
    this.aboutRamInfoNumber = aboutRamInfoNumber;
    this.aboutRamLayout = aboutRamLayout;
    this.aboutScroll = aboutScroll;
    this.aboutTitleApiDetailInfo = aboutTitleApiDetailInfo;
    this.aboutTitleApiInfo = aboutTitleApiInfo;
    this.aboutTitleApiInfoView = aboutTitleApiInfoView;
    this.aboutTitleAppDetailInfo = aboutTitleAppDetailInfo;
    this.aboutTitleAppInfo = aboutTitleAppInfo;
    this.aboutTitleAppInfoView = aboutTitleAppInfoView;
    this.aboutTitleDeviceDetailInfo = aboutTitleDeviceDetailInfo;
    this.aboutTitleDeviceInfo = aboutTitleDeviceInfo;
    this.aboutTitleDeviceInfoView = aboutTitleDeviceInfoView;
    this.aboutTitleInternetDetailInfo = aboutTitleInternetDetailInfo;
    this.aboutTitleInternetInfo = aboutTitleInternetInfo;
    this.aboutTitleInternetInfoView = aboutTitleInternetInfoView;
    this.aboutTitleStorageDetailInfo = aboutTitleStorageDetailInfo;
    this.aboutTitleStorageInfo = aboutTitleStorageInfo;
    this.aboutTitleStorageInfoView = aboutTitleStorageInfoView;
    this.aboutTitleTracksDetailInfo = aboutTitleTracksDetailInfo;
    this.aboutTitleTracksInfo = aboutTitleTracksInfo;
    this.aboutTitleTracksInfoView = aboutTitleTracksInfoView;
    this.aboutTrack = aboutTrack;
    this.aboutTrackInfo = aboutTrackInfo;
    this.aboutTrackInfoNumber = aboutTrackInfoNumber;
    this.aboutUserList = aboutUserList;
    this.aboutUserListInfo = aboutUserListInfo;
    this.aboutUserListInfoNumber = aboutUserListInfoNumber;
    this.aboutWifiIcon = aboutWifiIcon;
    this.aboutWifiLayout = aboutWifiLayout;
    this.aboutWifiLayoutEdit = aboutWifiLayoutEdit;
    this.aboutWifiNameInfo = aboutWifiNameInfo;
    this.aboutnWifiInfo = aboutnWifiInfo;
    this.appBar = appBar;
    this.backAbout = backAbout;
    this.buttonVerifyInfoPodNoraina = buttonVerifyInfoPodNoraina;
  }

  /**
   * Returns the stored root and narrows the View return type of the ViewBinding interface to
   * CoordinatorLayout, so callers get the concrete class without casting. This is the view a
   * caller places on screen.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent container is at hand. It inflates with no parent and
   * without attaching, then binds.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout parameters for the root, so layout_
    // attributes on the layout's top element are not applied until the caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.about and binds it. When parent is given, it is used to create layout
   * parameters for the root, and attachToParent decides whether the root is also added to parent.
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. If a view is missing, bind throws after the root has already been added to
   * parent.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so that the
    // returned view is the layout's own root. With true, LayoutInflater would return parent
    // instead, and bind would search from the wrong view and cast the wrong view to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      // Attaching here gives the same result as attaching during inflation while root still points
      // at the inflated view. With attachToParent true and a null parent this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding works on the inflated root whether or not it was attached, because the lookups
    // search downward from root, not through parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that already exists. rootView must be the root of the about
   * layout: every lookup searches under it, and it is cast to CoordinatorLayout at the end. The
   * method either returns a binding with every field set or throws. It never returns null or a
   * partly filled binding.
   */
  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block gives all failed lookups a single exit: each break missingId jumps past the
    // return to the error code below. The block ends in a return and never finishes normally, so
    // the code after it runs only after a break. The label and the String variable later declared
    // with the same name do not clash, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // id is set before each lookup and not changed again until the next one, so after a break it
      // still holds the ID that was not found. The error below uses it to name the view. Keep this
      // assign-then-look-up pattern when adding a view, or the message will name the wrong ID.
      id = R.id.aboutApiInfo;
      // findChildViewById searches the views under rootView for one with the given ID and returns
      // null when there is none. Its result type is inferred from this variable, so the cast to
      // TextView happens at this assignment. A view of another class fails here with a
      // ClassCastException, not with the missing-view error.
      TextView aboutApiInfo = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the whole search at once, and later views are not looked up, so only
      // the first missing view in the order written here is reported. For example, if both
      // aboutHelp and aboutLight were absent, the error would name aboutHelp, because it is looked
      // up earlier.
      if (aboutApiInfo == null) {
        break missingId;
      }

      id = R.id.aboutApiInfoNumber;
      TextView aboutApiInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutApiInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutApiLayout;
      LinearLayout aboutApiLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutApiLayout == null) {
        break missingId;
      }

      id = R.id.aboutAppNameDetailInfo;
      TextView aboutAppNameDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppNameDetailInfo == null) {
        break missingId;
      }

      id = R.id.aboutAppNameLayout;
      LinearLayout aboutAppNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppNameLayout == null) {
        break missingId;
      }

      id = R.id.aboutAppNameTitleInfo;
      TextView aboutAppNameTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppNameTitleInfo == null) {
        break missingId;
      }

      id = R.id.aboutAppVersionInfo;
      TextView aboutAppVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersionInfo == null) {
        break missingId;
      }

      id = R.id.aboutAppVersionInfoNumber;
      TextView aboutAppVersionInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersionInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutAppVersionLayout;
      LinearLayout aboutAppVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersionLayout == null) {
        break missingId;
      }

      id = R.id.aboutBatteryInfoNumber;
      TextView aboutBatteryInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutBatteryInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutBatteryLayout;
      LinearLayout aboutBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutBatteryLayout == null) {
        break missingId;
      }

      id = R.id.aboutBatterytInfo;
      TextView aboutBatterytInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutBatterytInfo == null) {
        break missingId;
      }

      id = R.id.aboutDataIcon;
      ImageView aboutDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutDataIcon == null) {
        break missingId;
      }

      id = R.id.aboutDataInfo;
      TextView aboutDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutDataInfo == null) {
        break missingId;
      }

      id = R.id.aboutDataLayout;
      LinearLayout aboutDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutDataLayout == null) {
        break missingId;
      }

      id = R.id.aboutDataLayoutEdit;
      LinearLayout aboutDataLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (aboutDataLayoutEdit == null) {
        break missingId;
      }

      id = R.id.aboutDataNameInfo;
      TextView aboutDataNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutDataNameInfo == null) {
        break missingId;
      }

      id = R.id.aboutDeviceVersionInfo;
      TextView aboutDeviceVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutDeviceVersionInfo == null) {
        break missingId;
      }

      id = R.id.aboutDeviceVersionInfoNumber;
      TextView aboutDeviceVersionInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutDeviceVersionInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutDeviceVersionLayout;
      LinearLayout aboutDeviceVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutDeviceVersionLayout == null) {
        break missingId;
      }

      // The assignment casts the result to the clans FloatingActionMenu class. A view of another
      // class carrying this ID fails that cast before the null check runs.
      id = R.id.aboutFabButton;
      FloatingActionMenu aboutFabButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutFabButton == null) {
        break missingId;
      }

      id = R.id.aboutHelp;
      FloatingActionButton aboutHelp = ViewBindings.findChildViewById(rootView, id);
      if (aboutHelp == null) {
        break missingId;
      }

      id = R.id.aboutIdInfo;
      TextView aboutIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutIdInfo == null) {
        break missingId;
      }

      id = R.id.aboutIdInfoNumber;
      TextView aboutIdInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutIdInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutIdLayout;
      LinearLayout aboutIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutIdLayout == null) {
        break missingId;
      }

      // Declared as View, so any view class carrying this ID is accepted and only its presence is
      // checked.
      id = R.id.aboutIdLayoutView;
      View aboutIdLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutIdLayoutView == null) {
        break missingId;
      }

      id = R.id.aboutInfoCopy;
      TextView aboutInfoCopy = ViewBindings.findChildViewById(rootView, id);
      if (aboutInfoCopy == null) {
        break missingId;
      }

      id = R.id.aboutLastTrack;
      LinearLayout aboutLastTrack = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastTrack == null) {
        break missingId;
      }

      id = R.id.aboutLastTrackDate;
      LinearLayout aboutLastTrackDate = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastTrackDate == null) {
        break missingId;
      }

      id = R.id.aboutLastTrackDateInfo;
      TextView aboutLastTrackDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastTrackDateInfo == null) {
        break missingId;
      }

      id = R.id.aboutLastTrackDateNumber;
      TextView aboutLastTrackDateNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastTrackDateNumber == null) {
        break missingId;
      }

      id = R.id.aboutLastTrackInfo;
      TextView aboutLastTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastTrackInfo == null) {
        break missingId;
      }

      id = R.id.aboutLastTrackInfoNumber;
      TextView aboutLastTrackInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastTrackInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutLastVerificationURLInfo;
      TextView aboutLastVerificationURLInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastVerificationURLInfo == null) {
        break missingId;
      }

      id = R.id.aboutLastVerificationURLInfoNumber;
      TextView aboutLastVerificationURLInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastVerificationURLInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutLastVerificationURLLayout;
      LinearLayout aboutLastVerificationURLLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastVerificationURLLayout == null) {
        break missingId;
      }

      id = R.id.aboutLight;
      FloatingActionButton aboutLight = ViewBindings.findChildViewById(rootView, id);
      if (aboutLight == null) {
        break missingId;
      }

      id = R.id.aboutMainLayout;
      LinearLayout aboutMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutMainLayout == null) {
        break missingId;
      }

      id = R.id.aboutMemoryInfo;
      TextView aboutMemoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemoryInfo == null) {
        break missingId;
      }

      id = R.id.aboutMemoryInfoNumber;
      TextView aboutMemoryInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemoryInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutMemoryLayout;
      LinearLayout aboutMemoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemoryLayout == null) {
        break missingId;
      }

      id = R.id.aboutNFCEnabled;
      TextView aboutNFCEnabled = ViewBindings.findChildViewById(rootView, id);
      if (aboutNFCEnabled == null) {
        break missingId;
      }

      id = R.id.aboutNFCIcon;
      ImageView aboutNFCIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutNFCIcon == null) {
        break missingId;
      }

      id = R.id.aboutNFCInfo;
      TextView aboutNFCInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutNFCInfo == null) {
        break missingId;
      }

      id = R.id.aboutNFCLayout;
      LinearLayout aboutNFCLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutNFCLayout == null) {
        break missingId;
      }

      id = R.id.aboutNFCLayoutEdit;
      LinearLayout aboutNFCLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (aboutNFCLayoutEdit == null) {
        break missingId;
      }

      id = R.id.aboutOrganizationCompanyInfo;
      TextView aboutOrganizationCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutOrganizationCompanyInfo == null) {
        break missingId;
      }

      id = R.id.aboutOrganizationCompanyInfoNumber;
      TextView aboutOrganizationCompanyInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutOrganizationCompanyInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutOrganizationCompanyLayout;
      LinearLayout aboutOrganizationCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutOrganizationCompanyLayout == null) {
        break missingId;
      }

      id = R.id.aboutRamInfo;
      TextView aboutRamInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutRamInfo == null) {
        break missingId;
      }

      id = R.id.aboutRamInfoNumber;
      TextView aboutRamInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutRamInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutRamLayout;
      LinearLayout aboutRamLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutRamLayout == null) {
        break missingId;
      }

      id = R.id.aboutScroll;
      ScrollView aboutScroll = ViewBindings.findChildViewById(rootView, id);
      if (aboutScroll == null) {
        break missingId;
      }

      id = R.id.aboutTitleApiDetailInfo;
      TextView aboutTitleApiDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleApiDetailInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleApiInfo;
      LinearLayout aboutTitleApiInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleApiInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleApiInfoView;
      View aboutTitleApiInfoView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleApiInfoView == null) {
        break missingId;
      }

      id = R.id.aboutTitleAppDetailInfo;
      TextView aboutTitleAppDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleAppDetailInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleAppInfo;
      LinearLayout aboutTitleAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleAppInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleAppInfoView;
      View aboutTitleAppInfoView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleAppInfoView == null) {
        break missingId;
      }

      id = R.id.aboutTitleDeviceDetailInfo;
      TextView aboutTitleDeviceDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleDeviceDetailInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleDeviceInfo;
      LinearLayout aboutTitleDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleDeviceInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleDeviceInfoView;
      View aboutTitleDeviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleDeviceInfoView == null) {
        break missingId;
      }

      id = R.id.aboutTitleInternetDetailInfo;
      TextView aboutTitleInternetDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleInternetDetailInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleInternetInfo;
      LinearLayout aboutTitleInternetInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleInternetInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleInternetInfoView;
      View aboutTitleInternetInfoView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleInternetInfoView == null) {
        break missingId;
      }

      id = R.id.aboutTitleStorageDetailInfo;
      TextView aboutTitleStorageDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleStorageDetailInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleStorageInfo;
      LinearLayout aboutTitleStorageInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleStorageInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleStorageInfoView;
      View aboutTitleStorageInfoView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleStorageInfoView == null) {
        break missingId;
      }

      id = R.id.aboutTitleTracksDetailInfo;
      TextView aboutTitleTracksDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleTracksDetailInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleTracksInfo;
      LinearLayout aboutTitleTracksInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleTracksInfo == null) {
        break missingId;
      }

      id = R.id.aboutTitleTracksInfoView;
      View aboutTitleTracksInfoView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleTracksInfoView == null) {
        break missingId;
      }

      id = R.id.aboutTrack;
      LinearLayout aboutTrack = ViewBindings.findChildViewById(rootView, id);
      if (aboutTrack == null) {
        break missingId;
      }

      id = R.id.aboutTrackInfo;
      TextView aboutTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutTrackInfo == null) {
        break missingId;
      }

      id = R.id.aboutTrackInfoNumber;
      TextView aboutTrackInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutTrackInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutUserList;
      LinearLayout aboutUserList = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserList == null) {
        break missingId;
      }

      id = R.id.aboutUserListInfo;
      TextView aboutUserListInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserListInfo == null) {
        break missingId;
      }

      id = R.id.aboutUserListInfoNumber;
      TextView aboutUserListInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserListInfoNumber == null) {
        break missingId;
      }

      id = R.id.aboutWifiIcon;
      ImageView aboutWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutWifiIcon == null) {
        break missingId;
      }

      id = R.id.aboutWifiLayout;
      LinearLayout aboutWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutWifiLayout == null) {
        break missingId;
      }

      id = R.id.aboutWifiLayoutEdit;
      LinearLayout aboutWifiLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (aboutWifiLayoutEdit == null) {
        break missingId;
      }

      id = R.id.aboutWifiNameInfo;
      TextView aboutWifiNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutWifiNameInfo == null) {
        break missingId;
      }

      id = R.id.aboutnWifiInfo;
      TextView aboutnWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutnWifiInfo == null) {
        break missingId;
      }

      // appBar is found the same way as every other view, by searching from rootView, so its exact
      // place in the tree does not matter as long as it lies under the root.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backAbout;
      // Looked up as a plain View because only its presence is checked here. The typed wrapping is
      // left to ToolbarBackSimpleBinding.bind just below.
      View backAbout = ViewBindings.findChildViewById(rootView, id);
      if (backAbout == null) {
        break missingId;
      }
      // Wraps the found view in the toolbar's own binding. This runs before the last lookup, so if
      // this call throws, the verify button is never looked up and the exception comes from this
      // call rather than from the missing-view path below.
      ToolbarBackSimpleBinding binding_backAbout = ToolbarBackSimpleBinding.bind(backAbout);

      // Last required view. Once it is found, every lookup in the block has returned a non-null
      // view.
      id = R.id.button_verifyInfoPodNoraina;
      Button buttonVerifyInfoPodNoraina = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyInfoPodNoraina == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view. rootView is cast only at this
      // point, so a root of the wrong class is reported with a ClassCastException after all
      // lookups, not by the missing-view path. The arguments must stay in the constructor's
      // parameter order, and the toolbar is passed as binding_backAbout, the nested binding, not
      // the raw view.
      return new AboutBinding((CoordinatorLayout) rootView, aboutApiInfo, aboutApiInfoNumber,
          aboutApiLayout, aboutAppNameDetailInfo, aboutAppNameLayout, aboutAppNameTitleInfo,
          aboutAppVersionInfo, aboutAppVersionInfoNumber, aboutAppVersionLayout,
          aboutBatteryInfoNumber, aboutBatteryLayout, aboutBatterytInfo, aboutDataIcon,
          aboutDataInfo, aboutDataLayout, aboutDataLayoutEdit, aboutDataNameInfo,
          aboutDeviceVersionInfo, aboutDeviceVersionInfoNumber, aboutDeviceVersionLayout,
          aboutFabButton, aboutHelp, aboutIdInfo, aboutIdInfoNumber, aboutIdLayout,
          aboutIdLayoutView, aboutInfoCopy, aboutLastTrack, aboutLastTrackDate,
          aboutLastTrackDateInfo, aboutLastTrackDateNumber, aboutLastTrackInfo,
          aboutLastTrackInfoNumber, aboutLastVerificationURLInfo,
          aboutLastVerificationURLInfoNumber, aboutLastVerificationURLLayout, aboutLight,
          aboutMainLayout, aboutMemoryInfo, aboutMemoryInfoNumber, aboutMemoryLayout,
          aboutNFCEnabled, aboutNFCIcon, aboutNFCInfo, aboutNFCLayout, aboutNFCLayoutEdit,
          aboutOrganizationCompanyInfo, aboutOrganizationCompanyInfoNumber,
          aboutOrganizationCompanyLayout, aboutRamInfo, aboutRamInfoNumber, aboutRamLayout,
          aboutScroll, aboutTitleApiDetailInfo, aboutTitleApiInfo, aboutTitleApiInfoView,
          aboutTitleAppDetailInfo, aboutTitleAppInfo, aboutTitleAppInfoView,
          aboutTitleDeviceDetailInfo, aboutTitleDeviceInfo, aboutTitleDeviceInfoView,
          aboutTitleInternetDetailInfo, aboutTitleInternetInfo, aboutTitleInternetInfoView,
          aboutTitleStorageDetailInfo, aboutTitleStorageInfo, aboutTitleStorageInfoView,
          aboutTitleTracksDetailInfo, aboutTitleTracksInfo, aboutTitleTracksInfoView, aboutTrack,
          aboutTrackInfo, aboutTrackInfoNumber, aboutUserList, aboutUserListInfo,
          aboutUserListInfoNumber, aboutWifiIcon, aboutWifiLayout, aboutWifiLayoutEdit,
          aboutWifiNameInfo, aboutnWifiInfo, appBar, binding_backAbout, buttonVerifyInfoPodNoraina);
    }
    // Turns the numeric ID left in id into its resource name, in package:type/entry form, so the
    // message is readable. For example, if aboutHelp was the first view not found, id is
    // R.id.aboutHelp and the message reads "Missing required view with ID:" followed by a name
    // ending in :id/aboutHelp. For the verify button the name ends in
    // id/button_verifyInfoPodNoraina.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // need to null-check the result. A layout that lacks a required view fails when it is bound,
    // not later at the first use of the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
