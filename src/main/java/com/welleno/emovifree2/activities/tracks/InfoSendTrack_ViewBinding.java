/*
 * Binds the InfoSendTrack activity's text, title and info icon. The info icon is both stored as a
 * field and made clickable. Both the info icon and the toolbar back icon forward their clicks to
 * backMainInfo. unbind nulls the fields, detaches both listeners, and throws if called twice.
 */
package com.welleno.emovifree2.activities.tracks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;

public class InfoSendTrack_ViewBinding implements Unbinder {
  private InfoSendTrack target;

  private View view2131296505;

  private View view2131296675;

  public InfoSendTrack_ViewBinding(InfoSendTrack target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoSendTrack_ViewBinding(final InfoSendTrack target, View source) {
    this.target = target;

    View view;
    target.infoText = Utils.findRequiredViewAsType(source, R.id.infoMainText, "field 'infoText'", TextView.class);
    // One lookup serves both a field and a click handler. castView then checks that the same view
    // is an ImageView and throws IllegalStateException otherwise.
    view = Utils.findRequiredView(source, R.id.infoMainIcon, "field 'infoIcon' and method 'backMainInfo'");
    target.infoIcon = Utils.castView(view, R.id.infoMainIcon, "field 'infoIcon'", ImageView.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backMainInfo(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    // A second route to backMainInfo, so both icons lead to the same handler with the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMainInfo'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backMainInfo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoSendTrack target = this.target;
    // A repeat unbind finds target already nulled and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoText = null;
    target.infoIcon = null;
    target.title = null;

    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
