/*
 * Binds a Settings screen's floating menu and toolbar title to its fields. It sends the toolbar
 * back icon to backMain and the help button to onOptionClicked with the clicked view. Both
 * clickable views are kept so unbind can remove their listeners; unbind also clears the screen's
 * fields and allows only one call.
 */
package com.welleno.emovifree2.activities.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionMenu;

public class Settings_ViewBinding implements Unbinder {
  private Settings target;

  private View backIconView;

  private View settingsHelpView;

  /**
   * Looks up views under the window decor view, so the activity's content must be set first.
   */
  public Settings_ViewBinding(Settings target) {
    this(target, target.getWindow().getDecorView());
  }

  public Settings_ViewBinding(final Settings target, View source) {
    this.target = target;

    View view;
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.settingsFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsHelp, "method 'onOptionClicked'");
    settingsHelpView = view;
    // The debounced listener swallows a second tap that arrives before the previous click's
    // re-enable has run, so the handler is not entered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Settings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingMenu = null;
    target.title = null;

    backIconView.setOnClickListener(null);
    backIconView = null;
    settingsHelpView.setOnClickListener(null);
    settingsHelpView = null;
  }
}
