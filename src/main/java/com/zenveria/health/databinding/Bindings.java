package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What every view binding does: inflate its layout and find each view by id, or say which is missing. */
public final class Bindings {
    private Bindings() {
    }

    @NonNull
    public static View inflate(@NonNull LayoutInflater inflater, int layout, @Nullable ViewGroup parent, boolean attach) {
        View root = inflater.inflate(layout, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return root;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T extends View> T require(@NonNull View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
