/*
 * Binds a Help screen's helpText and toolbar title views onto its fields and sends the toolbar
 * close icon to backMain. unbind removes that listener, clears the fields and throws if called a
 * second time.
 */
package com.welleno.emovifree2.activities.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;

public class Help_ViewBinding implements Unbinder {
  private Help target;

  private View closeIconView;

  /**
   * The decor view is the lookup root, so call this only after the screen's content view is set.
   */
  public Help_ViewBinding(Help target) {
    this(target, target.getWindow().getDecorView());
  }

  public Help_ViewBinding(final Help target, View source) {
    this.target = target;

    View view;
    target.helpText = Utils.findRequiredViewAsType(source, R.id.helpText, "field 'helpText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_close_simple_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_close_simple_icon, "method 'backMain'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backMain();
      }
    });
  }

  @Override
  public void unbind() {
    Help target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpText = null;
    target.title = null;

    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
