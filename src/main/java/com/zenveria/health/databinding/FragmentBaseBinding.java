/*
 * Abstract data-binding type for R.layout.fragment_base that declares no child views; its static
 * helpers hand creation to DataBindingUtil, which builds the concrete subclass.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.fragment_base. */
public abstract class FragmentBaseBinding extends PlainDataBinding {
  protected FragmentBaseBinding(DataBindingComponent component, View root) {
    super(component, root);
  }

  public static FragmentBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_base, parent, attach);
  }

  public static FragmentBaseBinding bind(View view) {
    // Works only on a view inflated from a data-binding layout; DataBindingUtil reads the layout
    // from the view, not from this class.
    return DataBindingUtil.bind(view);
  }
}
