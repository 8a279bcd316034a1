/*
 * Butter Knife binding for GridFragment: the constructor looks up every annotated view in the
 * inflated layout, assigns it to the fragment's field, and attaches debouncing click listeners
 * that forward six views to onViewClicked. Each required lookup raises an error carrying the
 * quoted description if the id is missing from the layout. unbind() reverses all of this once,
 * clearing the fragment's fields and removing the listeners; a second call throws
 * IllegalStateException.
 */
package com.yk.grid.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yk.grid.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import pl.polak.clicknumberpicker.ClickNumberPickerView;

public class GridFragment_ViewBinding implements Unbinder {
  private GridFragment target;

  /**
   * Each of these view fields keeps one view that received a click listener, so unbind() can
   * remove it.
   */
  private View view2131689627;

  private View view2131689618;

  private View view2131689620;

  private View view2131689623;

  private View view2131689625;

  private View view2131689635;

  @UiThread
  public GridFragment_ViewBinding(final GridFragment target, View source) {
    this.target = target;

    View view;
    target.gridRow = Utils.findRequiredViewAsType(source, R.id.grid_row, "field 'gridRow'", ClickNumberPickerView.class);
    target.gridColumn = Utils.findRequiredViewAsType(source, R.id.grid_column, "field 'gridColumn'", ClickNumberPickerView.class);
    target.gridImg = Utils.findRequiredViewAsType(source, R.id.grid_img, "field 'gridImg'", ImageViewTouch.class);
    target.gridGridBtn = Utils.findRequiredViewAsType(source, R.id.grid_grid_btn, "field 'gridGridBtn'", Button.class);
    target.gridEffectRedTx = Utils.findRequiredViewAsType(source, R.id.grid_effect_red_tx, "field 'gridEffectRedTx'", TextView.class);
    target.gridEffectGreen = Utils.findRequiredViewAsType(source, R.id.grid_effect_green, "field 'gridEffectGreen'", SeekBar.class);
    target.gridEffectGreenTx = Utils.findRequiredViewAsType(source, R.id.grid_effect_green_tx, "field 'gridEffectGreenTx'", TextView.class);
    target.gridEffectBlue = Utils.findRequiredViewAsType(source, R.id.grid_effect_blue, "field 'gridEffectBlue'", SeekBar.class);
    target.gridEffectBlueTx = Utils.findRequiredViewAsType(source, R.id.grid_effect_blue_tx, "field 'gridEffectBlueTx'", TextView.class);
    target.gridEffectLinear = Utils.findRequiredViewAsType(source, R.id.grid_effect_linear, "field 'gridEffectLinear'", LinearLayout.class);
    target.gridEffectRed = Utils.findRequiredViewAsType(source, R.id.grid_effect_red, "field 'gridEffectRed'", SeekBar.class);
    target.gridEffectBw = Utils.findRequiredViewAsType(source, R.id.grid_effect_bw, "field 'gridEffectBw'", ToggleButton.class);
    // grid_ads_video is both a bound field and a click target, so it is found once as a plain
    // View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.grid_ads_video, "field 'gridAdsVideo' and method 'onViewClicked'");
    target.gridAdsVideo = Utils.castView(view, R.id.grid_ads_video, "field 'gridAdsVideo'", Button.class);
    view2131689627 = view;
    // The debouncing listener collapses rapid repeated clicks into one, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grid_back_btn, "method 'onViewClicked'");
    view2131689618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grid_setting_btn, "method 'onViewClicked'");
    view2131689620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grid_effect_btn, "method 'onViewClicked'");
    view2131689623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grid_save_btn, "method 'onViewClicked'");
    view2131689625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // grid_effect_share is routed to onViewClicked like the others, even though it has no bound
    // field.
    view = Utils.findRequiredView(source, R.id.grid_effect_share, "method 'onViewClicked'");
    view2131689635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GridFragment target = this.target;
    // Clearing target first makes unbind single-use: any later call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridRow = null;
    target.gridColumn = null;
    target.gridImg = null;
    target.gridGridBtn = null;
    target.gridEffectRedTx = null;
    target.gridEffectGreen = null;
    target.gridEffectGreenTx = null;
    target.gridEffectBlue = null;
    target.gridEffectBlueTx = null;
    target.gridEffectLinear = null;
    target.gridEffectRed = null;
    target.gridEffectBw = null;
    target.gridAdsVideo = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reach it.
    view2131689627.setOnClickListener(null);
    view2131689627 = null;
    view2131689618.setOnClickListener(null);
    view2131689618 = null;
    view2131689620.setOnClickListener(null);
    view2131689620 = null;
    view2131689623.setOnClickListener(null);
    view2131689623 = null;
    view2131689625.setOnClickListener(null);
    view2131689625 = null;
    view2131689635.setOnClickListener(null);
    view2131689635 = null;
  }
}
