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
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.dialog_health_report, looked up once by id. */
public final class DialogHealthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView btGoCheckData;

  @NonNull
  public final TextView btGoGenerateReport;

  private DialogHealthReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTips2, @NonNull RecyclerView mRecyclerView, @NonNull TextView btGoCheckData, @NonNull TextView btGoGenerateReport) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTips2 = tvTips2;
    this.mRecyclerView = mRecyclerView;
    this.btGoCheckData = btGoCheckData;
    this.btGoGenerateReport = btGoGenerateReport;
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
  public static DialogHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_health_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.btGoCheckData;
      TextView btGoCheckData = ViewBindings.findChildViewById(rootView, id);
      if (btGoCheckData == null) {
        break missingId;
      }

      id = R.id.btGoGenerateReport;
      TextView btGoGenerateReport = ViewBindings.findChildViewById(rootView, id);
      if (btGoGenerateReport == null) {
        break missingId;
      }

      return new DialogHealthReportBinding((LinearLayout) rootView, tvTitle, tvTips2, mRecyclerView, btGoCheckData, btGoGenerateReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
