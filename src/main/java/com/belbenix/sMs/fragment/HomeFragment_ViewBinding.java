/*
 * Connects ten clickable views in a fragment's layout to ten no-argument methods of HomeFragment
 * through the ButterKnife library, and undoes that on demand. The constructor finds each view by
 * id under the given root, keeps it in a field and gives it a click listener that calls the
 * matching fragment method. unbind must run once, after the views are no longer needed. It drops
 * the fragment reference and clears every listener, so the views stop reaching the fragment.
 */
package com.belbenix.sMs.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbenix.sMs.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which also uses it to tell whether unbinding
   * already happened.
   */
  private HomeFragment target;

  /**
   * Each bound view is kept only so that unbind can clear its listener later.
   */
  private View view7f0802f3;

  private View view7f0802f2;

  private View view7f0802f5;

  private View view7f0802ef;

  private View view7f0802f1;

  private View view7f0802f4;

  private View view7f0802f6;

  private View view7f0802f0;

  private View view7f08027b;

  private View view7f0802ee;

  /**
   * findRequiredView throws if an id is not found under source, and the quoted text names the
   * method in that error. A layout lacking any of these ten views therefore fails here at binding
   * time rather than later on a click.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relativeLayoutcustomermaster, "method 'relativeCustomeMaster'");
    view7f0802f3 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a fast double tap calls the fragment method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeCustomeMaster();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutItemMaster, "method 'relativeItemMaster'");
    view7f0802f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeItemMaster();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeTimeSheet, "method 'relativeTimeSheet'");
    view7f0802f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeTimeSheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeCallEntry, "method 'relativeCallEntry'");
    view7f0802ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeCallEntry();
      }
    });
    // This id is relativeItemMaster, not relativeLayoutItemMaster from the earlier binding, and
    // this view triggers relativeMarketingMain.
    view = Utils.findRequiredView(source, R.id.relativeItemMaster, "method 'relativeMarketingMain'");
    view7f0802f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeMarketingMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativePendingWork, "method 'relativePendingWork'");
    view7f0802f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativePendingWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_custmast, "method 'antivirus'");
    view7f0802f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.antivirus();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeCallTrack, "method 'calltrack'");
    view7f0802f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calltrack();
      }
    });
    view = Utils.findRequiredView(source, R.id.markCallTrack, "method 'marktrack'");
    view7f08027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marktrack();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeAntiTrack, "method 'antitrack'");
    view7f0802ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.antitrack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, so each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture the fragment passed to the constructor. Nulling target alone
    // does not free it, so each listener must also be removed from its view.
    view7f0802f3.setOnClickListener(null);
    view7f0802f3 = null;
    view7f0802f2.setOnClickListener(null);
    view7f0802f2 = null;
    view7f0802f5.setOnClickListener(null);
    view7f0802f5 = null;
    view7f0802ef.setOnClickListener(null);
    view7f0802ef = null;
    view7f0802f1.setOnClickListener(null);
    view7f0802f1 = null;
    view7f0802f4.setOnClickListener(null);
    view7f0802f4 = null;
    view7f0802f6.setOnClickListener(null);
    view7f0802f6 = null;
    view7f0802f0.setOnClickListener(null);
    view7f0802f0 = null;
    view7f08027b.setOnClickListener(null);
    view7f08027b = null;
    view7f0802ee.setOnClickListener(null);
    view7f0802ee = null;
  }
}
