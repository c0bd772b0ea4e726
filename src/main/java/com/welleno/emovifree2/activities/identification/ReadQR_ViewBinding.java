/*
 * Connects a ReadQR screen to its layout by storing its floating menu, toolbar title and camera
 * SurfaceView in the screen's fields. It then wires three option buttons to onOptionClicked and
 * the toolbar back icon to backMain. The clickable views are also kept in this binding so unbind
 * can detach their listeners after clearing the screen's fields, and unbind may run only once.
 */
package com.welleno.emovifree2.activities.identification;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionMenu;

public class ReadQR_ViewBinding implements Unbinder {
  private ReadQR target;

  private View readTagInformationView;

  private View readTagHelpView;

  private View readTagLightView;

  private View backIconView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set;
   * otherwise the first required lookup throws.
   */
  public ReadQR_ViewBinding(ReadQR target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadQR_ViewBinding(final ReadQR target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; a failure
    // stops binding with fields assigned earlier already set on the target.
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.readTagFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.readqrCameraPreview, "field 'preview'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.readTagInformation, "method 'onOptionClicked'");
    readTagInformationView = view;
    // The debounced listener ignores any debounced click, on this or another bound view, until the
    // runnable posted by the last accepted click has run. All three option buttons pass the
    // clicked view to the one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.readTagHelp, "method 'onOptionClicked'");
    readTagHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.readTagLight, "method 'onOptionClicked'");
    readTagLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backMain();
      }
    });
  }

  @Override
  public void unbind() {
    ReadQR target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingMenu = null;
    target.title = null;
    target.preview = null;

    // Removing the listeners stops later clicks on these views from reaching the screen's
    // handlers.
    readTagInformationView.setOnClickListener(null);
    readTagInformationView = null;
    readTagHelpView.setOnClickListener(null);
    readTagHelpView = null;
    readTagLightView.setOnClickListener(null);
    readTagLightView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
