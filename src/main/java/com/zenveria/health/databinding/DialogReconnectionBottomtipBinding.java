/*
 * Binds a RelativeLayout and four text views of dialog_reconnection_bottomtip on a LinearLayout
 * root. It follows the same inflate, bind and constructor path as the other view bindings here,
 * but it declares no nullness annotations, so tools will not flag null arguments.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.dialog_reconnection_bottomtip, looked up once by id. */
public final class DialogReconnectionBottomtipBinding implements ViewBinding {
  private final LinearLayout root;
  public final RelativeLayout rlTitle;
  public final TextView tvTitle;
  public final TextView tvContent;
  public final TextView tvRed;
  public final TextView tvBlue;

  private DialogReconnectionBottomtipBinding(LinearLayout root) {
    this.root = root;
    // rlTitle is resolved before tvTitle. findViewById searches the whole tree, so tvTitle is
    // found whether or not it sits inside that RelativeLayout.
    rlTitle = Bindings.require(root, R.id.rl_title);
    tvTitle = Bindings.require(root, R.id.tv_title);
    tvContent = Bindings.require(root, R.id.tv_content);
    tvRed = Bindings.require(root, R.id.tv_red);
    tvBlue = Bindings.require(root, R.id.tv_blue);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static DialogReconnectionBottomtipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogReconnectionBottomtipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_reconnection_bottomtip, parent, attach));
  }

  public static DialogReconnectionBottomtipBinding bind(View view) {
    return new DialogReconnectionBottomtipBinding((LinearLayout) view);
  }
}
