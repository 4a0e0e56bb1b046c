/*
 * Wraps the step-source tip dialog layout and keeps direct references to its RecyclerView, the
 * desc text and the btnConfirm text view, so callers do not search the tree again. Both inflate
 * overloads end in bind, which is the only path to the private constructor where each child
 * reference is resolved from the root.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.dialog_step_source_tip, looked up once by id. */
public final class DialogStepSourceTipBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView recyclerView;
  public final TextView desc;
  public final TextView btnConfirm;

  private DialogStepSourceTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The field's declared type must match the view's class in the layout, or the implicit generic
    // cast on this assignment throws ClassCastException while the binding is built.
    recyclerView = Bindings.require(rootView, R.id.recyclerView);
    desc = Bindings.require(rootView, R.id.desc);
    btnConfirm = Bindings.require(rootView, R.id.btnConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepSourceTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the returned root is detached and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepSourceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_step_source_tip, parent, attach));
  }

  @NonNull
  public static DialogStepSourceTipBinding bind(@NonNull View rootView) {
    return new DialogStepSourceTipBinding((LinearLayout) rootView);
  }
}
