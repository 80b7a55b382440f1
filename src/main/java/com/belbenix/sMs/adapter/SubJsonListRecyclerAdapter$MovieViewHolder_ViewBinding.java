/*
 * Wires a SubJsonListRecyclerAdapter.MovieViewHolder to its row layout for ButterKnife: the
 * constructor finds the key, colon and value text views and the clickable LinearLayout in the item
 * view and stores them in the holder, and unbind sets all four back to null.
 */
package com.belbenix.sMs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbenix.sMs.R;

public class SubJsonListRecyclerAdapter$MovieViewHolder_ViewBinding implements Unbinder {
  private SubJsonListRecyclerAdapter.MovieViewHolder target;

  public SubJsonListRecyclerAdapter$MovieViewHolder_ViewBinding(
      SubJsonListRecyclerAdapter.MovieViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if no view with that id and type is found, so the row layout must
    // hold all four views.
    target.textViewValue = Utils.findRequiredViewAsType(source, R.id.textViewValue, "field 'textViewValue'", TextView.class);
    target.textViewColon = Utils.findRequiredViewAsType(source, R.id.textViewColon, "field 'textViewColon'", TextView.class);
    target.textViewKey = Utils.findRequiredViewAsType(source, R.id.textViewKey, "field 'textViewKey'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubJsonListRecyclerAdapter.MovieViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewValue = null;
    target.textViewColon = null;
    target.textViewKey = null;
    target.listView = null;
  }
}
