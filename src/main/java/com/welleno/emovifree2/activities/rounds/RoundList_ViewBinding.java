/*
 * Connects a RoundList window to its views. The target receives a swipe-refresh container,
 * floating menu, list, title, an empty-state view and its text, all found by required lookup. The
 * back, help and light views get debounced click listeners. The constructor must run after the
 * layout is set, and unbind clears the six fields and three listeners a single time.
 */
package com.welleno.emovifree2.activities.rounds;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.CustomRecyclerView;
import com.github.clans.fab.FloatingActionMenu;

public class RoundList_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which then rejects further calls.
   */
  private RoundList target;

  private View backView;

  private View helpView;

  private View lightView;

  /**
   * Looks up views under the window's decor view, so the content layout must already be inflated.
   */
  public RoundList_ViewBinding(RoundList target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoundList_ViewBinding(final RoundList target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.roundListRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.roundListFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    // The list is required to be a CustomRecyclerView, so a plain RecyclerView under this ID fails
    // the type check during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.roundList, "field 'recyclerView'", CustomRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    // findRequiredView without a type argument stores the view as a plain View, so any widget type
    // is accepted for the empty state.
    target.emptyView = Utils.findRequiredView(source, R.id.list_empty, "field 'emptyView'");
    target.noRounds = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'noRounds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    backView = view;
    // Debounced, so a rapid double tap on the back icon calls backMain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backMain();
      }
    });
    // Help and light both route to onOptionClicked, which gets the clicked view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.roundListHelp, "method 'onOptionClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundListLight, "method 'onOptionClicked'");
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
    // The target is saved locally before the field is nulled, so a repeated unbind throws while
    // this one can still reset the target's fields.
    RoundList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.floatingMenu = null;
    target.recyclerView = null;
    target.title = null;
    target.emptyView = null;
    target.noRounds = null;

    // Each listener is cleared so the views stop calling into a target that has been unbound.
    backView.setOnClickListener(null);
    backView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    lightView.setOnClickListener(null);
    lightView = null;
  }
}
