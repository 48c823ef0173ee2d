/*
 * Message detail screen: initThings reads the message id from the launching intent and asks
 * MsgDetailPresenter for the message. The getMsgDetail callback sets the title and date and passes
 * the HTML body to initWeb. initWeb adjusts the WebView settings and, if the HTML holds images,
 * rewrites each img tag to fill the screen width before loading it.
 */
package com.syrenia.baiduditu.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.MsgDetailBean;
import com.syrenia.baiduditu.presenter.MsgDetailPresenter;
import com.syrenia.baiduditu.view.MsgDetailView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * 消息详情
 **/


public class MsgDetailActivity extends BaseActivity<MsgDetailPresenter> implements MsgDetailView {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.web_msg)
    WebView webMsg;
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg_detail;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initThings(Bundle bundle) {
        // Reads the id from the launching intent, not from the bundle parameter; without extras no
        // request is made and the screen stays blank.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String id = extras.getString("id");
            presenter.getMsgDetail(id);
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public MsgDetailPresenter createPresenter() {
        return new MsgDetailPresenter();
    }

    @Override
    public void getMsgDetail(MsgDetailBean msgDetailBean) {
        // The body is HTML and goes to the WebView, while the title and the time are plain text.
        initWeb(msgDetailBean.msgContent);
        tvMsgTitle.setText(msgDetailBean.msgTitle);
        tvDate.setText(msgDetailBean.createTime);
    }

    private void initWeb(String data) {
        WebSettings settings = webMsg.getSettings();
        // The mixed-content setting exists only from API 21 (Lollipop), so the call is guarded by
        // the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 关闭WebView中缩放按钮的显示
        settings.setSupportZoom(false);
        // 开启 / 关闭 竖直滚动条 （这是默认开启的样式，也可以自己自定义的）
        webMsg.setVerticalScrollBarEnabled(false);
        // 开启 / 关闭  水平滚动条 （这是默认开启的样式，也可以自己自定义的）
        webMsg.setHorizontalScrollBarEnabled(false);

        settings.setJavaScriptEnabled(true);//支持js
        settings.setBlockNetworkImage(false);//解决图片不显示
        // Parsing with Jsoup allows the img tags to be found and restyled before the HTML is
        // loaded.
        Document doc = Jsoup.parse(data);
        Elements elements = doc.getElementsByTag("img");
        int length = elements.size();
        // With no images, the original string is loaded as it is; otherwise the modified parsed
        // document is serialized and loaded instead.
        if (length == 0) {
            webMsg.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            return;
        }
        // 图片宽度适应屏幕
        for (int i = 0; i < length; i++) {
            elements.get(i).attr("src");
            // Overwrites any existing style attribute, so each image scales to the screen width
            // and keeps its aspect ratio.
            elements.get(i).attr("style", "width: 100%; height: auto;");
            if (i == length - 1) {
                // Loads only once, on the last pass, after every img has been restyled.
                webMsg.loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null);
            }
        }
    }
}
