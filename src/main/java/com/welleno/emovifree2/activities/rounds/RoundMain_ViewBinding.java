/*
 * Connects a RoundMain window to its views. Eleven target fields are filled by required lookups:
 * layout container, menu, title, progress bar and text, NFC logo and info, next-checkpoint text,
 * and three views that are also click sources. Seven debounced listeners call backMain,
 * finishRound, lecturaQRRondas, or onOptionClicked for four option views. The layout must be set
 * before the constructor runs, and unbind clears all eleven fields and seven listeners once.
 */
package com.welleno.emovifree2.activities.rounds;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionMenu;

public class RoundMain_ViewBinding implements Unbinder {
  /**
   * Holds the bound RoundMain until unbind nulls it; that null blocks a second unbind.
   */
  private RoundMain target;

  /**
   * Private references to the seven click views, kept so unbind can detach listeners even for
   * views the target does not store.
   */
  private View backView;

  private View finishView;

  private View readTagView;

  private View invalidPointView;

  private View alertsView;

  private View helpView;

  private View lightView;

  /**
   * Uses the window's decor view as the lookup root, so this must follow setContentView.
   */
  public RoundMain_ViewBinding(RoundMain target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoundMain_ViewBinding(final RoundMain target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.roundMain_box, "field 'container'", CoordinatorLayout.class);
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.roundMainFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    // The back icon is found once, then castView requires it to be an ImageView before storing it
    // in back. The same view also gets the backMain listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "field 'back' and method 'backMain'");
    target.back = Utils.castView(view, R.id.toolbar_back_simple_icon, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backMain();
      }
    });
    // The finish button works the same way: it must be a Button to be stored in roundMainFinish,
    // and its clicks go to finishRound with the view passed along.
    view = Utils.findRequiredView(source, R.id.roundMainFinishRound, "field 'roundMainFinish' and method 'finishRound'");
    target.roundMainFinish = Utils.castView(view, R.id.roundMainFinishRound, "field 'roundMainFinish'", Button.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishRound(clickedView);
      }
    });
    // The read-tag button is stored as scanCheckpointButton and sends clicks to lecturaQRRondas. A
    // type mismatch throws here with the field name in the message.
    view = Utils.findRequiredView(source, R.id.roundMainReadTag, "field 'scanCheckpointButton' and method 'lecturaQRRondas'");
    target.scanCheckpointButton = Utils.castView(view, R.id.roundMainReadTag, "field 'scanCheckpointButton'", Button.class);
    readTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lecturaQRRondas(clickedView);
      }
    });
    // These five views are plain fields with no click handling, so only their presence and type
    // are checked.
    target.nextCheckpointTextView = Utils.findRequiredViewAsType(source, R.id.roundMainInfoRoundPoint, "field 'nextCheckpointTextView'", TextView.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.myTextProgress, "field 'textProgress'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.myProgress, "field 'mProgress'", ProgressBar.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.roundMainNFCLogo, "field 'logo'", ImageView.class);
    target.nfcInfo = Utils.findRequiredViewAsType(source, R.id.roundMainNFCInfo, "field 'nfcInfo'", TextView.class);
    // The invalid-point, alerts, help and light views share onOptionClicked, and the clicked view
    // passed in identifies which one was tapped.
    view = Utils.findRequiredView(source, R.id.roundMainInvalidPoint, "method 'onOptionClicked'");
    invalidPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundMainAlerts, "method 'onOptionClicked'");
    alertsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundMainHelp, "method 'onOptionClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundMainLight, "method 'onOptionClicked'");
    lightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking a local copy before nulling this.target lets the fields below be reset, while any
    // later unbind hits the null check and throws.
    RoundMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.floatingMenu = null;
    target.title = null;
    target.back = null;
    target.roundMainFinish = null;
    target.scanCheckpointButton = null;
    target.nextCheckpointTextView = null;
    target.textProgress = null;
    target.mProgress = null;
    target.logo = null;
    target.nfcInfo = null;

    // Listeners are removed through the private view fields, because target.back and the others
    // are already null at this point.
    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    readTagView.setOnClickListener(null);
    readTagView = null;
    invalidPointView.setOnClickListener(null);
    invalidPointView = null;
    alertsView.setOnClickListener(null);
    alertsView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    lightView.setOnClickListener(null);
    lightView = null;
  }
}
