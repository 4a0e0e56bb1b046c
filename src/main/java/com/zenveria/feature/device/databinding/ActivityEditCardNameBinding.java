/*
 * Binds R.layout.activity_edit_card_name to a title bar, an EditText for the name and a save
 * TextView. Both inflate overloads build the tree through Bindings.inflate and then call bind.
 * bind casts the root and lets the private constructor set the three final fields.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_edit_card_name, looked up once by id. */
public final class ActivityEditCardNameBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final EditText etName;
  public final TextView btnSave;

  /**
   * Each field is filled from rootView by Bindings.require. etName is typed EditText, so
   * R.id.et_name must hold one.
   */
  private ActivityEditCardNameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.m_top_bar);
    etName = Bindings.require(rootView, R.id.et_name);
    btnSave = Bindings.require(rootView, R.id.btn_save);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCardNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach false return the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCardNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_edit_card_name, parent, attach));
  }

  @NonNull
  public static ActivityEditCardNameBinding bind(@NonNull View rootView) {
    // Throws ClassCastException for any root that is not a LinearLayout.
    return new ActivityEditCardNameBinding((LinearLayout) rootView);
  }
}
