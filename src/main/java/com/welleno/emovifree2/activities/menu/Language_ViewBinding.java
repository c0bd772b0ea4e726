/*
 * Attaches a Language screen to its layout by looking up the floating menu, toolbar title, radio
 * group and the five radio buttons and writing them into the screen's fields. The toolbar back
 * icon is wired to backMain, and the help and light buttons both go to onOptionClicked. The three
 * clickable views are also held here so unbind can strip their listeners after nulling the
 * screen's fields, and a second unbind throws.
 */
package com.welleno.emovifree2.activities.menu;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionMenu;

public class Language_ViewBinding implements Unbinder {
  private Language target;

  private View backIconView;

  private View languageHelpView;

  private View languageLightView;

  /**
   * Searches from the window decor view, which requires the content view to be in place before
   * binding.
   */
  public Language_ViewBinding(Language target) {
    this(target, target.getWindow().getDecorView());
  }

  public Language_ViewBinding(final Language target, View source) {
    this.target = target;

    View view;
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.languageFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.languageRadioChoice, "field 'radioGroup'", RadioGroup.class);
    // Each radio button gets its own field alongside the group. A missing id, or a view that is
    // not a RadioButton, throws here after the fields above have already been set.
    target.radioES = Utils.findRequiredViewAsType(source, R.id.languageES, "field 'radioES'", RadioButton.class);
    target.radioCA = Utils.findRequiredViewAsType(source, R.id.languageCA, "field 'radioCA'", RadioButton.class);
    target.radioEN = Utils.findRequiredViewAsType(source, R.id.languageEN, "field 'radioEN'", RadioButton.class);
    target.radioFR = Utils.findRequiredViewAsType(source, R.id.languageFR, "field 'radioFR'", RadioButton.class);
    target.radioPT = Utils.findRequiredViewAsType(source, R.id.languagePT, "field 'radioPT'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backMain();
      }
    });
    // Help and light share onOptionClicked, which receives the clicked view as its only way to
    // tell which option fired.
    view = Utils.findRequiredView(source, R.id.languageHelp, "method 'onOptionClicked'");
    languageHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.languageLight, "method 'onOptionClicked'");
    languageLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Language target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before anything else makes a repeated unbind throw instead of
    // silently clearing nothing.
    this.target = null;

    target.floatingMenu = null;
    target.title = null;
    target.radioGroup = null;
    target.radioES = null;
    target.radioCA = null;
    target.radioEN = null;
    target.radioFR = null;
    target.radioPT = null;

    backIconView.setOnClickListener(null);
    backIconView = null;
    languageHelpView.setOnClickListener(null);
    languageHelpView = null;
    languageLightView.setOnClickListener(null);
    languageLightView = null;
  }
}
