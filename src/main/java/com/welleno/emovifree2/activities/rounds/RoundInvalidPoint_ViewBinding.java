/*
 * Connects a RoundInvalidPoint window to its views. The floating menu, the list and the title are
 * found by ID and stored on the target. The back, help and light views are given debounced click
 * listeners that call the target's methods. Binding requires every ID to be present in the window,
 * and unbind may run only once, clearing the fields and the listeners together.
 */
package com.welleno.emovifree2.activities.rounds;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionMenu;

public class RoundInvalidPoint_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private RoundInvalidPoint target;

  private View backView;

  private View helpView;

  private View lightView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public RoundInvalidPoint_ViewBinding(RoundInvalidPoint target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoundInvalidPoint_ViewBinding(final RoundInvalidPoint target, View source) {
    this.target = target;

    View view;
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.roundInvalidPointFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    // findRequiredViewAsType checks the view's type as well as its presence, so a layout holding
    // some other widget under this ID fails at bind time instead of at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.roundInvalidPointList, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    backView = view;
    // Repeated taps that arrive before the main thread has handled the first are ignored, so
    // backMain runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backMain();
      }
    });
    // Help and light share onOptionClicked; the clicked view is passed so the handler knows which
    // option was chosen.
    view = Utils.findRequiredView(source, R.id.roundInvalidPointHelp, "method 'onOptionClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundInvalidPointLight, "method 'onOptionClicked'");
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
    // Copying the target to a local before nulling the field makes a second unbind throw, while
    // this call still clears the target's fields.
    RoundInvalidPoint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingMenu = null;
    target.recyclerView = null;
    target.title = null;

    // Listeners are removed through the stored views because the target has no field for these
    // three.
    backView.setOnClickListener(null);
    backView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    lightView.setOnClickListener(null);
    lightView = null;
  }
}
