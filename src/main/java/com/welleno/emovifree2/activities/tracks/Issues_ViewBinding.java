/*
 * Binds the Issues activity's list, swipe-refresh, floating menu, text input, image and send
 * button, and wires five click targets. Send calls finishIssue. The issuesServiceAddPic button,
 * help and light all call onOptionClicked with the clicked view. The toolbar icon calls backMain
 * with no argument. The constructor must run before the activity touches these fields, and unbind
 * clears the fields and listeners exactly once.
 */
package com.welleno.emovifree2.activities.tracks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.CustomRecyclerView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.textfield.TextInputEditText;

public class Issues_ViewBinding implements Unbinder {
  private Issues target;

  /**
   * Five view fields, one per click target, kept only so unbind can detach their listeners.
   */
  private View view2131296495;

  private View view2131296496;

  private View view2131296497;

  private View view2131296498;

  private View view2131296675;

  public Issues_ViewBinding(Issues target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Issues_ViewBinding(final Issues target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class fails at once with IllegalStateException naming the
    // field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.issuesServiceRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.issuesServiceFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.issuesServiceList, "field 'recyclerView'", CustomRecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'toolbarTitle'", TextView.class);
    // issueSend is both a field and a click target, so the view is found once and then cast
    // separately to Button.
    view = Utils.findRequiredView(source, R.id.issuesServiceSend, "field 'issueSend' and method 'finishIssue'");
    target.issueSend = Utils.castView(view, R.id.issuesServiceSend, "field 'issueSend'", Button.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishIssue(p0);
      }
    });
    target.issueTextarea = Utils.findRequiredViewAsType(source, R.id.issuesServiceEdit, "field 'issueTextarea'", TextInputEditText.class);
    target.issueImage = Utils.findRequiredViewAsType(source, R.id.issuesServiceImage, "field 'issueImage'", ImageView.class);
    // fab also doubles as a field and a click target, and its clicks share onOptionClicked with
    // help and light below.
    view = Utils.findRequiredView(source, R.id.issuesServiceAddPic, "field 'fab' and method 'onOptionClicked'");
    target.fab = Utils.castView(view, R.id.issuesServiceAddPic, "field 'fab'", FloatingActionButton.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked(p0);
      }
    });
    // Only emptyView is kept as a plain View, with no class check.
    target.emptyView = Utils.findRequiredView(source, R.id.list_empty, "field 'emptyView'");
    target.noIssues = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'noIssues'", TextView.class);
    view = Utils.findRequiredView(source, R.id.issuesServiceHelp, "method 'onOptionClicked'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issuesServiceLight, "method 'onOptionClicked'");
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // backMain takes no argument, so the clicked view is dropped.
        target.backMain();
      }
    });
  }

  @Override
  public void unbind() {
    Issues target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.floatingMenu = null;
    target.recyclerView = null;
    target.toolbarTitle = null;
    target.issueSend = null;
    target.issueTextarea = null;
    target.issueImage = null;
    target.fab = null;
    target.emptyView = null;
    target.noIssues = null;

    // The listeners are detached so the views no longer reference the activity through these
    // anonymous classes.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
