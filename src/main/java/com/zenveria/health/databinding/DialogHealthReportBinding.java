/*
 * Binds the title, the tip text, a RecyclerView and two action text views of dialog_health_report
 * on a LinearLayout root. The flow runs inflate, then Bindings.inflate, then the cast in bind,
 * then the constructor, which looks up all five views once. This class sets no adapter or layout
 * manager on the list.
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

/** The views of R.layout.dialog_health_report, looked up once by id. */
public final class DialogHealthReportBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTitle;
  public final TextView tvTips2;
  public final RecyclerView mRecyclerView;
  public final TextView btGoCheckData;
  public final TextView btGoGenerateReport;

  private DialogHealthReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvTitle = Bindings.require(rootView, R.id.tvTitle);
    tvTips2 = Bindings.require(rootView, R.id.tvTips2);
    // The cast to RecyclerView is checked where require's result is assigned, so a plain view
    // under this id fails here with ClassCastException.
    mRecyclerView = Bindings.require(rootView, R.id.mRecyclerView);
    btGoCheckData = Bindings.require(rootView, R.id.btGoCheckData);
    btGoGenerateReport = Bindings.require(rootView, R.id.btGoGenerateReport);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_health_report, parent, attach));
  }

  @NonNull
  public static DialogHealthReportBinding bind(@NonNull View rootView) {
    return new DialogHealthReportBinding((LinearLayout) rootView);
  }
}
