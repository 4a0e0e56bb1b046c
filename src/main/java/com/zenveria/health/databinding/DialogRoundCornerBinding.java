/*
 * Exposes the title, the name input and the cancel and confirm text views of dialog_round_corner
 * as a data-binding class on top of PlainDataBinding. inflate and bind delegate to
 * DataBindingUtil, which obtains the binding through the data-binding mapper. The declared return
 * type drives the generic cast, so a binding of another class fails with ClassCastException.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.dialog_round_corner. */
public abstract class DialogRoundCornerBinding extends PlainDataBinding {
  public final TextView tvTitle;
  public final EditText etName;
  public final TextView tvCancel;
  public final TextView tvConfirm;

  protected DialogRoundCornerBinding(DataBindingComponent component, View root) {
    super(component, root);
    tvTitle = Bindings.require(root, R.id.tv_title);
    etName = Bindings.require(root, R.id.et_name);
    tvCancel = Bindings.require(root, R.id.tv_cancel);
    tvConfirm = Bindings.require(root, R.id.tv_confirm);
  }

  public static DialogRoundCornerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRoundCornerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // DataBindingUtil.inflate hands parent and attach straight to the inflater, which ignores
    // attach when parent is null. A null parent is therefore accepted even with attach true,
    // unlike Bindings.inflate in the view bindings.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_round_corner, parent, attach);
  }

  public static DialogRoundCornerBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
