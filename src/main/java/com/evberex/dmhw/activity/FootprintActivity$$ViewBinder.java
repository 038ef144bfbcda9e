/*
 * Looks up the footprint screen's three views in a source view and stores them on the target
 * activity's fields, and routes clicks on the back view to the activity's onViewClicked; unbind
 * clears the same fields.
 */
package com.evberex.dmhw.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evberex.dmhw.R;

public class FootprintActivity$$ViewBinder<T extends com.evberex.dmhw.activity.FootprintActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every bound view
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.<LinearLayout>castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops taps that arrive in quick succession before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.footprint_recycler, "field 'footprintRecycler'");
    target.footprintRecycler = finder.<RecyclerView>castView(view, R.id.footprint_recycler, "field 'footprintRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.bar = null;
    target.back = null;
    target.footprintRecycler = null;
  }
}
