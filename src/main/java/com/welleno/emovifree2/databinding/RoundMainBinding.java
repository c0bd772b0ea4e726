/*
 * Gives typed access to the views of the round_main layout: a toolbar include, progress views,
 * text fields, buttons, an image and a floating action menu with its buttons. inflate builds the
 * layout and forwards its root to bind; bind can also be called on a tree inflated elsewhere. bind
 * resolves each child by id in a fixed order, aborts at the first absent one, and throws an
 * exception naming that id. Otherwise it hands every view to the private constructor. Two fields,
 * the private root and roundMainBox, hold the same CoordinatorLayout, because bind fills
 * roundMainBox from the root itself.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class RoundMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as roundMainBox.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding over the included toolbar, not the included view itself.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backRoundMain;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final TextView myTextProgress;

  @NonNull
  public final FloatingActionButton roundMainAlerts;

  /**
   * Holds the root view again, not a separate child, so any change made through this field also
   * acts on getRoot's view.
   */
  @NonNull
  public final CoordinatorLayout roundMainBox;

  @NonNull
  public final FloatingActionMenu roundMainFabButton;

  @NonNull
  public final Button roundMainFinishRound;

  @NonNull
  public final FloatingActionButton roundMainHelp;

  @NonNull
  public final RelativeLayout roundMainInfoProgress;

  @NonNull
  public final TextView roundMainInfoRoundPoint;

  @NonNull
  public final FloatingActionButton roundMainInvalidPoint;

  @NonNull
  public final Button roundMainLecturaManual;

  @NonNull
  public final FloatingActionButton roundMainLight;

  @NonNull
  public final LinearLayout roundMainMainLayout;

  @NonNull
  public final TextView roundMainNFCInfo;

  @NonNull
  public final ImageView roundMainNFCLogo;

  @NonNull
  public final Button roundMainReadTag;

  /**
   * Only bind calls this, after all lookups have passed. It receives the root twice, once as
   * rootView and once as roundMainBox.
   */
  private RoundMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backRoundMain, @NonNull ProgressBar myProgress,
      @NonNull TextView myTextProgress, @NonNull FloatingActionButton roundMainAlerts,
      @NonNull CoordinatorLayout roundMainBox, @NonNull FloatingActionMenu roundMainFabButton,
      @NonNull Button roundMainFinishRound, @NonNull FloatingActionButton roundMainHelp,
      @NonNull RelativeLayout roundMainInfoProgress, @NonNull TextView roundMainInfoRoundPoint,
      @NonNull FloatingActionButton roundMainInvalidPoint,
      @NonNull Button roundMainLecturaManual, @NonNull FloatingActionButton roundMainLight,
      @NonNull LinearLayout roundMainMainLayout, @NonNull TextView roundMainNFCInfo,
      @NonNull ImageView roundMainNFCLogo, @NonNull Button roundMainReadTag) {
    this.rootView = rootView;
    this.backRoundMain = backRoundMain;
    this.myProgress = myProgress;
    this.myTextProgress = myTextProgress;
    this.roundMainAlerts = roundMainAlerts;
    this.roundMainBox = roundMainBox;
    this.roundMainFabButton = roundMainFabButton;
    this.roundMainFinishRound = roundMainFinishRound;
    this.roundMainHelp = roundMainHelp;
    this.roundMainInfoProgress = roundMainInfoProgress;
    this.roundMainInfoRoundPoint = roundMainInfoRoundPoint;
    this.roundMainInvalidPoint = roundMainInvalidPoint;
    this.roundMainLecturaManual = roundMainLecturaManual;
    this.roundMainLight = roundMainLight;
    this.roundMainMainLayout = roundMainMainLayout;
    this.roundMainNFCInfo = roundMainNFCInfo;
    this.roundMainNFCLogo = roundMainNFCLogo;
    this.roundMainReadTag = roundMainReadTag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to give the inflated root its layout parameters, because inflation
   * never attaches. Attaching happens in the next step when requested. A true flag with a null
   * parent reaches parent.addView and throws there.
   */
  @NonNull
  public static RoundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.round_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labelled block with id set to the view that was not
    // found. Falling out of the block is the only route to the exception.
    missingId: {
      id = R.id.backRoundMain;
      View backRoundMain = ViewBindings.findChildViewById(rootView, id);
      if (backRoundMain == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding as soon as it is found. A view missing
      // later still discards this binding along with everything else.
      ToolbarBackSimpleBinding binding_backRoundMain = ToolbarBackSimpleBinding.bind(backRoundMain);

      id = R.id.myProgress;
      ProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.myTextProgress;
      TextView myTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (myTextProgress == null) {
        break missingId;
      }

      id = R.id.roundMainAlerts;
      FloatingActionButton roundMainAlerts = ViewBindings.findChildViewById(rootView, id);
      if (roundMainAlerts == null) {
        break missingId;
      }

      // This step assigns or checks no id, because the root is used directly instead of being
      // searched for among its descendants. If the root is not a CoordinatorLayout, the cast
      // throws a ClassCastException here, before any later lookup runs.
      CoordinatorLayout roundMainBox = (CoordinatorLayout) rootView;

      id = R.id.roundMainFabButton;
      FloatingActionMenu roundMainFabButton = ViewBindings.findChildViewById(rootView, id);
      if (roundMainFabButton == null) {
        break missingId;
      }

      id = R.id.roundMainFinishRound;
      Button roundMainFinishRound = ViewBindings.findChildViewById(rootView, id);
      if (roundMainFinishRound == null) {
        break missingId;
      }

      id = R.id.roundMainHelp;
      FloatingActionButton roundMainHelp = ViewBindings.findChildViewById(rootView, id);
      if (roundMainHelp == null) {
        break missingId;
      }

      id = R.id.roundMainInfoProgress;
      RelativeLayout roundMainInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundMainInfoProgress == null) {
        break missingId;
      }

      id = R.id.roundMainInfoRoundPoint;
      TextView roundMainInfoRoundPoint = ViewBindings.findChildViewById(rootView, id);
      if (roundMainInfoRoundPoint == null) {
        break missingId;
      }

      id = R.id.roundMainInvalidPoint;
      FloatingActionButton roundMainInvalidPoint = ViewBindings.findChildViewById(rootView, id);
      if (roundMainInvalidPoint == null) {
        break missingId;
      }

      id = R.id.roundMainLecturaManual;
      Button roundMainLecturaManual = ViewBindings.findChildViewById(rootView, id);
      if (roundMainLecturaManual == null) {
        break missingId;
      }

      id = R.id.roundMainLight;
      FloatingActionButton roundMainLight = ViewBindings.findChildViewById(rootView, id);
      if (roundMainLight == null) {
        break missingId;
      }

      id = R.id.roundMainMainLayout;
      LinearLayout roundMainMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundMainMainLayout == null) {
        break missingId;
      }

      id = R.id.roundMainNFCInfo;
      TextView roundMainNFCInfo = ViewBindings.findChildViewById(rootView, id);
      if (roundMainNFCInfo == null) {
        break missingId;
      }

      id = R.id.roundMainNFCLogo;
      ImageView roundMainNFCLogo = ViewBindings.findChildViewById(rootView, id);
      if (roundMainNFCLogo == null) {
        break missingId;
      }

      id = R.id.roundMainReadTag;
      Button roundMainReadTag = ViewBindings.findChildViewById(rootView, id);
      if (roundMainReadTag == null) {
        break missingId;
      }

      // This cast repeats the one made for roundMainBox. Since that earlier cast already
      // succeeded, it cannot fail at this point.
      return new RoundMainBinding((CoordinatorLayout) rootView, binding_backRoundMain, myProgress,
          myTextProgress, roundMainAlerts, roundMainBox, roundMainFabButton, roundMainFinishRound,
          roundMainHelp, roundMainInfoProgress, roundMainInfoRoundPoint, roundMainInvalidPoint,
          roundMainLecturaManual, roundMainLight, roundMainMainLayout, roundMainNFCInfo,
          roundMainNFCLogo, roundMainReadTag);
    }
    // Only the first absent view is reported. For example, if both myTextProgress and
    // roundMainReadTag are missing, the myTextProgress check breaks first, so the message names
    // id/myTextProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
