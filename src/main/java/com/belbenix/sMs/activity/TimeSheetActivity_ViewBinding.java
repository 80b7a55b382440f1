/*
 * Connects the views of the TimeSheetActivity layout to that activity's fields in the ButterKnife
 * style. The constructor looks up each id under a root view and stores the view, cast to its
 * expected type, in the matching field. unbind drops those references again. A binding can be
 * unbound only once, and a second call throws.
 */
package com.belbenix.sMs.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbenix.sMs.R;

public class TimeSheetActivity_ViewBinding implements Unbinder {
  private TimeSheetActivity target;

  @UiThread
  public TimeSheetActivity_ViewBinding(TimeSheetActivity target) {
    // The window's decor view is used as the root, so the whole content hierarchy is searched. It
    // must be called after setContentView, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeSheetActivity_ViewBinding(TimeSheetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field text names the field in that error.
    target.editTextRemarkKM = Utils.findRequiredViewAsType(source, R.id.editTextRemarkKM, "field 'editTextRemarkKM'", EditText.class);
    target.editTextLocation = Utils.findRequiredViewAsType(source, R.id.editTextLocation, "field 'editTextLocation'", EditText.class);
    target.editTextPurpose = Utils.findRequiredViewAsType(source, R.id.editTextPurpose, "field 'editTextPurpose'", EditText.class);
    target.editTextKMArea = Utils.findRequiredViewAsType(source, R.id.editTextKMArea, "field 'editTextKMArea'", EditText.class);
    target.editTextUserName = Utils.findRequiredViewAsType(source, R.id.editTextUserName, "field 'editTextUserName'", EditText.class);
    target.editTextOtherCharges = Utils.findRequiredViewAsType(source, R.id.editTextOtherCharges, "field 'editTextOtherCharges'", EditText.class);
    target.linearLayoutKM = Utils.findRequiredViewAsType(source, R.id.linearLayoutKM, "field 'linearLayoutKM'", LinearLayout.class);
    target.linearUpdateDel = Utils.findRequiredViewAsType(source, R.id.linearUpdateDel, "field 'linearUpdateDel'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSheetActivity target = this.target;
    // Guards against a second unbind, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets its target first, and the local copy is used to null each field below.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.editTextRemarkKM = null;
    target.editTextLocation = null;
    target.editTextPurpose = null;
    target.editTextKMArea = null;
    target.editTextUserName = null;
    target.editTextOtherCharges = null;
    target.linearLayoutKM = null;
    target.linearUpdateDel = null;
    target.btnSave = null;
    target.textView = null;
    target.btnSearch = null;
    target.btnDelete = null;
    target.btnUpdate = null;
    target.btnClear = null;
  }
}
