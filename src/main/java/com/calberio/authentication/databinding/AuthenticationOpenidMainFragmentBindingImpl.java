/*
 * Binds the OpenID first screen, which has no variables and no observed data. The constructor only
 * finds the button and the hint, and every other method gives a fixed answer or does nothing.
 */
package com.calberio.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.R;
import com.google.android.material.button.MaterialButton;

/** The OpenID screen's binding: its views are found by id, nothing is bound to them. */
public class AuthenticationOpenidMainFragmentBindingImpl extends AuthenticationOpenidMainFragmentBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_login, 1);
    sViewsWithIds.put(R.id.sso_register_hint, 2);
  }

  public AuthenticationOpenidMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at 0, the button at 1 and the hint at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AuthenticationOpenidMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, as nothing is observed.
    super(bindingComponent, root, 0, (MaterialButton) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  /**
   * Never pending, since executeBindings has nothing to do.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Every variable id is refused, since the layout declares none.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
