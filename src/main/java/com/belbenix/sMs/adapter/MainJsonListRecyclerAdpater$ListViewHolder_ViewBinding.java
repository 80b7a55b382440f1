/*
 * Connects a MainJsonListRecyclerAdpater.ListViewHolder to its row layout for ButterKnife: the
 * constructor looks up the nested RecyclerView in the item view and stores it in the holder's
 * field, and unbind clears that field again.
 */
package com.belbenix.sMs.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbenix.sMs.R;

public class MainJsonListRecyclerAdpater$ListViewHolder_ViewBinding implements Unbinder {
  private MainJsonListRecyclerAdpater.ListViewHolder target;

  public MainJsonListRecyclerAdpater$ListViewHolder_ViewBinding(
      MainJsonListRecyclerAdpater.ListViewHolder target, View source) {
    this.target = target;

    target.recyclerMainListJSonArray = Utils.findRequiredViewAsType(source, R.id.recyclerMainListJSonArray, "field 'recyclerMainListJSonArray'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainJsonListRecyclerAdpater.ListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMainListJSonArray = null;
  }
}
