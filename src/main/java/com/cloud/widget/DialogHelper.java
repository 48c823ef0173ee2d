package com.cloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.glide.GlideUtils;

import java.util.List;

/**
 * Fluent dialog builder: init, setContentView, then fill and wire the views by id, then show.
 * <pre>
 * new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.x)
 *         .setText(R.id.tv_content, "...").setOnClickListener(R.id.tv_sure, v -> ...).show();
 * </pre>
 */
public class DialogHelper {

    /**
     * The dialog shown last while it stays open, so a closing screen can dismiss it.
     */
    public static android.app.Dialog dialog;

    private Context context;
    private int gravity;
    private android.app.Dialog mDialog;
    private View contentView;

    public DialogHelper init(Context context, int gravity) {
        this.context = context;
        this.gravity = gravity;
        mDialog = new android.app.Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return this;
    }

    public DialogHelper setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    public DialogHelper setContentView(View view) {
        contentView = view;
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            // a centre dialog takes a fixed share of the screen's width, so its match_parent views are laid out at it
            params.width = (gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM
                    ? ViewGroup.LayoutParams.MATCH_PARENT : context.getResources().getDisplayMetrics().widthPixels * 85 / 100;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) contentView.findViewById(id);
    }

    public DialogHelper setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }

    /**
     * With isHtml the text is read as HTML, for example a coloured phone number.
     */
    public DialogHelper setText(int id, String text, boolean isHtml) {
        return setText(id, isHtml ? Html.fromHtml(text) : text);
    }

    /**
     * visible true shows the view, false removes it from the layout (GONE).
     */
    public DialogHelper setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The second argument says whether the view shows: false removes it from the layout (GONE),
     * true shows it. So setGone(R.id.ll_cancel, false) hides the cancel row.
     */
    public DialogHelper setGone(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * A tap dismisses the dialog, then calls the listener if there is one.
     */
    public DialogHelper setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * A tap calls the listener and leaves the dialog open.
     */
    public DialogHelper setOnClickNoDismissListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    /**
     * Shows the items in the RecyclerView with the given id through the adapter; a list without a
     * layout manager gets a vertical one.
     */
    @SuppressWarnings("unchecked")
    public DialogHelper setAdapter(int id, List data, BaseQuickAdapter adapter) {
        RecyclerView recyclerView = getView(id);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        recyclerView.setAdapter(adapter);
        adapter.setList(data);
        return this;
    }

    public DialogHelper setCancle(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public DialogHelper cancelOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogHelper setImage(int id, String url) {
        GlideUtils.lImg(context, url, (ImageView) getView(id));
        return this;
    }

    /**
     * Loads the image at the url as a bitmap, at its own proportions.
     */
    public DialogHelper setImageBitmap(int id, String url) {
        ImageView imageView = getView(id);
        Glide.with(context).asBitmap().load(url).into(imageView);
        return this;
    }

    /**
     * Shows a web address, or else the text as an HTML page.
     */
    public DialogHelper setWeb(int id, String content) {
        WebView webView = getView(id);
        if (content != null && (content.startsWith("http://") || content.startsWith("https://"))) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        }
        return this;
    }

    public DialogHelper show() {
        mDialog.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        mDialog.show();
        dialog = mDialog;
        return this;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
