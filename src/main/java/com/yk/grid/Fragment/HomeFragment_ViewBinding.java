/*
 * Binds HomeFragment's inflated layout: it stores three tiles in the fragment's fields and puts a
 * debounced click listener on four views. Each listener calls back into the fragment. The picker
 * tiles get no listener here, while the tutorial uses the no-argument onViewClicked overload. The
 * constructor must run once on the UI thread after the layout exists. unbind then undoes
 * everything once, in the reverse direction, and a second unbind throws.
 */
package com.yk.grid.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yk.grid.R;

/**
 * Binder for HomeFragment. It looks up the tiles, assigns the fields and routes clicks to the two
 * onViewClicked methods.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; a null target marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Each of these four view fields keeps one view that got a click listener, so unbind can detach
   * that listener later.
   */
  private View view2131099670;

  private View view2131099671;

  private View view2131099672;

  private View view2131099673;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The Required lookups throw, naming the field in the message, when the id is missing from the
    // layout or has the wrong type.
    target.homeGallery = Utils.findRequiredViewAsType(source, R.id.home_gallery, "field 'homeGallery'", LinearLayout.class);
    target.homeCamera = Utils.findRequiredViewAsType(source, R.id.home_camera, "field 'homeCamera'", LinearLayout.class);
    // home_rating_grid is both a field and a click target, so it is looked up once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.home_rating_grid, "field 'homeRatingGrid' and method 'onViewClicked'");
    target.homeRatingGrid = Utils.castView(view, R.id.home_rating_grid, "field 'homeRatingGrid'", LinearLayout.class);
    view2131099670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // home_app1 and home_app2 only take clicks and fill no field, so there is no cast.
    view = Utils.findRequiredView(source, R.id.home_app1, "method 'onViewClicked'");
    view2131099671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_app2, "method 'onViewClicked'");
    view2131099672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tutorial, "method 'onViewClicked'");
    view2131099673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three, this listener passes no view, so it reaches the parameterless
        // onViewClicked.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Reads the target before clearing it, so a repeated unbind fails fast instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeGallery = null;
    target.homeCamera = null;
    target.homeRatingGrid = null;

    // Removing the listeners drops the anonymous DebouncingOnClickListener objects, which capture
    // the fragment.
    view2131099670.setOnClickListener(null);
    view2131099670 = null;
    view2131099671.setOnClickListener(null);
    view2131099671 = null;
    view2131099672.setOnClickListener(null);
    view2131099672 = null;
    view2131099673.setOnClickListener(null);
    view2131099673 = null;
  }
}
