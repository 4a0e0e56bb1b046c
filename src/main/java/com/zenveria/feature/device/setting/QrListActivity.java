/*
 * Keeps the QR contents for one type, chosen by the "type" extra, in SharedPreferences as a JSON
 * string array under a key built from that type. A picked picture is decoded and its QR text
 * appended, and each row redraws the code from its text and has a delete button. Every change goes
 * through save, which writes the whole list back and then refreshes the screen through show, so
 * storage and the rows stay in step.
 */
package com.zenveria.feature.device.setting;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.CodeUtils;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityQrListBinding;
import com.zenveria.feature.device.databinding.ItemQrBinding;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Payment (type 0) or business-card (type 1) QR codes: read from a picked picture, kept per type,
 * shown and deleted.
 */
public class QrListActivity extends BaseActivity<BaseViewModel, ActivityQrListBinding> {

    private int type;
    /**
     * The source for both the stored JSON and the rows; adding does not check for duplicates, so
     * the same text can appear twice.
     */
    private final List<String> codes = new ArrayList<>();
    private QrAdapter adapter;

    private final ActivityResultLauncher<String> picker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onPicked);

    @Override
    protected void initData() {
        // Any value other than 0 gets the second title but still has its own key; type 1, for
        // example, uses "device_qr_list_1".
        type = getIntent().getIntExtra("type", 0);
        // The "[]" default makes a first visit parse to an empty list.
        List<String> stored = new Gson().fromJson(SPUtils.getInstance().getString(key(), "[]"),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        if (stored != null) {
            codes.addAll(stored);
        }
    }

    @Override
    protected void initViews() {
        mBinding.titleBar.setTitle(getString(type == 0 ? R.string.tip_21_0414_01 : R.string.tip_21_0414_02));
        mBinding.titleBar.setCallBack(this::finish);
        adapter = new QrAdapter();
        mBinding.rvQr.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvQr.setAdapter(adapter);
        mBinding.tvQrAdd.setOnClickListener(v -> picker.launch("image/*"));
        // Draws the empty hint and the rows from the list initData loaded.
        show();
    }

    private String key() {
        return "device_qr_list_" + type;
    }

    private void onPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        String content = null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // If opening, decoding or parsing throws, content stays null and the same toast as for
            // a picture without a code is shown.
            content = CodeUtils.parseCode(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            LogUtils.w(TAG, "cannot read " + uri + ": " + e);
        }
        if (content == null) {
            ToastUtils.showToast(getString(R.string.device_qr_none));
            return;
        }
        codes.add(content);
        save();
    }

    private void save() {
        SPUtils.getInstance().put(key(), new Gson().toJson(codes));
        show();
    }

    private void show() {
        mBinding.tvQrEmpty.setVisibility(codes.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter gets a fresh copy, so later changes to codes do not alter the adapter's list
        // until show runs again.
        adapter.setList(new ArrayList<>(codes));
    }

    private class QrAdapter extends BaseAdapter<String, ItemQrBinding> {
        QrAdapter() {
            super(ItemQrBinding::inflate);
        }

        @Override
        protected void convert(BaseViewHolder<ItemQrBinding> holder, String item) {
            ItemQrBinding binding = holder.getBinding_2();
            binding.tvQrName.setText(item);
            // The code image is rebuilt from the text at size 200 each time a row is bound.
            binding.ivQr.setImageBitmap(CodeUtils.createQRCode(item, 200));
            binding.ivQrDel.setOnClickListener(v -> {
                // remove(Object) deletes the first equal entry, so when the same text appears
                // twice, one tap removes only one of them.
                codes.remove(item);
                save();
            });
        }
    }
}
