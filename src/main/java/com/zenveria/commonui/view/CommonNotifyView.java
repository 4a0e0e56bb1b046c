/*
 * Inflates a tip card into itself and passes its three buttons to a replaceable listener object.
 * Ignore and close hide the whole view before calling the listener, while confirm only calls it
 * and leaves the card showing. The setters change the texts, or the visibility of the hint, ignore
 * and close views. The listener field is never null, so the click handlers call it without checks.
 */
package com.zenveria.commonui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenveria.health.R;

/**
 * A dismissable tip card: title, content, an optional hint line, and ignore / close / confirm
 * actions reported to a BtnClickListener. Ignore and close also hide the card.
 */
public class CommonNotifyView extends FrameLayout {

    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvContentHint;
    private final TextView tvIgnore;
    private final TextView tvClose;
    /**
     * Starts as a no-op listener, so taps before setBtnClickListener do nothing beyond hiding the
     * card.
     */
    private BtnClickListener listener = new BtnClickListener();

    public CommonNotifyView(Context context) {
        this(context, null);
    }

    public CommonNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views as children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.cu_common_notify_view, this, true);
        tvTitle = findViewById(R.id.cu_notify_title);
        tvContent = findViewById(R.id.cu_notify_content);
        tvContentHint = findViewById(R.id.cu_notify_content_hint);
        tvIgnore = findViewById(R.id.cu_notify_ignore);
        tvClose = findViewById(R.id.cu_notify_close);
        tvIgnore.setOnClickListener(v -> {
            // Hidden before the listener runs, so a listener that makes the view visible again
            // wins.
            setVisibility(GONE);
            listener.onIgnoreClick();
        });
        tvClose.setOnClickListener(v -> {
            setVisibility(GONE);
            listener.onCloseClick();
        });
        findViewById(R.id.cu_notify_confirm).setOnClickListener(v -> listener.onConfirmClick());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setContentHint(String hint) {
        tvContentHint.setText(hint);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE; visibleIgnore and visibleClose
     * take the same.
     */
    public void setContentHintVisible(int visibility) {
        tvContentHint.setVisibility(visibility);
    }

    public void visibleIgnore(int visibility) {
        tvIgnore.setVisibility(visibility);
    }

    public void visibleClose(int visibility) {
        tvClose.setVisibility(visibility);
    }

    public void setBtnClickListener(BtnClickListener listener) {
        // Null puts back a no-op listener instead of storing null, so the click handlers need no
        // null checks.
        this.listener = listener == null ? new BtnClickListener() : listener;
    }

    /** Override the actions of interest; each default does nothing. */
    public static class BtnClickListener {
        public void onIgnoreClick() {
        }

        public void onCloseClick() {
        }

        public void onConfirmClick() {
        }
    }
}
