/*
 * Wires the login submit view to LogActivity.onSingnUp and later releases that wiring. unbind
 * must run once, after binding, and it clears the target and the listener.
 */
package com.belbenix.sMs.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbenix.sMs.Login_view.LogActivity;
import com.belbenix.sMs.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LogActivity target;

  private View submitLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LogActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.txt_submit_login, "method 'onSingnUp'");
    submitLoginView = view;
    // The debouncing listener drops rapid repeat taps, so onSingnUp is not run again by a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSingnUp();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    submitLoginView.setOnClickListener(null);
    submitLoginView = null;
  }
}
