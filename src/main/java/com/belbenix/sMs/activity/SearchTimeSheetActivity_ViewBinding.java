/*
 * Looks up five views by id and stores them in the activity's matching fields; a view that is
 * missing or of the wrong type makes findRequiredViewAsType throw. unbind clears those fields and
 * this object's target, so a second unbind throws IllegalStateException.
 */
package com.belbenix.sMs.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbenix.sMs.R;

public class SearchTimeSheetActivity_ViewBinding implements Unbinder {
  private SearchTimeSheetActivity target;

  public SearchTimeSheetActivity_ViewBinding(SearchTimeSheetActivity target) {
    // With no source view, lookups start from the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchTimeSheetActivity_ViewBinding(SearchTimeSheetActivity target, View source) {
    this.target = target;

    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    target.editTextToDate = Utils.findRequiredViewAsType(source, R.id.editTextToDate, "field 'editTextToDate'", EditText.class);
    target.editTextFromDate = Utils.findRequiredViewAsType(source, R.id.editTextFromDate, "field 'editTextFromDate'", EditText.class);
    target.listViewSearch = Utils.findRequiredViewAsType(source, R.id.listViewSearch, "field 'listViewSearch'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchTimeSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearch = null;
    target.editTextToDate = null;
    target.editTextFromDate = null;
    target.listViewSearch = null;
    target.mSwipeRefreshLayout = null;
  }
}
