/*
 * Binds an NFCReader screen by storing a LinearLayout, the tagInfo text, the toolbar title and the
 * readerInfo text in the screen's fields. The toolbar close icon calls backMainInfo with the
 * clicked view. unbind clears those fields, detaches the close listener and throws if repeated.
 */
package com.welleno.emovifree2.activities.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;

public class NFCReader_ViewBinding implements Unbinder {
  private NFCReader target;

  private View closeIconView;

  /**
   * The decor view is the search root, so the layout must be set before this runs.
   */
  public NFCReader_ViewBinding(NFCReader target) {
    this(target, target.getWindow().getDecorView());
  }

  public NFCReader_ViewBinding(final NFCReader target, View source) {
    this.target = target;

    View view;
    // The field named floatingMenu receives the LinearLayout with this id; the lookup checks for
    // the LinearLayout type and throws if the view differs.
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.NFCReaderLayout, "field 'floatingMenu'", LinearLayout.class);
    target.tagInfo = Utils.findRequiredViewAsType(source, R.id.NFCReaderTagInfo, "field 'tagInfo'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_close_simple_title, "field 'title'", TextView.class);
    target.readerInfo = Utils.findRequiredViewAsType(source, R.id.NFCReaderText, "field 'readerInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_close_simple_icon, "method 'backMainInfo'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backMainInfo(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NFCReader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingMenu = null;
    target.tagInfo = null;
    target.title = null;
    target.readerInfo = null;

    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
