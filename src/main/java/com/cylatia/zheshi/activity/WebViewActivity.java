/*
 * Shows either an inline HTML string or a remote page in a WebView, chosen from the intent extras
 * "content", "title" and "url". initHeadView reads the extras and sets the header title. initView
 * configures the WebView and closes the progress dialog once loading reaches 100. bodyMethod opens
 * that dialog and starts the load.
 */
package com.cylatia.zheshi.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cylatia.zheshi.databinding.AcWebViewBinding;
import com.project.net.base.BaseActivity;
import com.project.net.setting.CustomDialog;

public class WebViewActivity extends BaseActivity<AcWebViewBinding> {
    String content;
    String title;
    String url;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setBlackText();

        // Each extra is null when the caller did not supply it, so both sources are checked for
        // null and empty before use.
        content = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        mViewBinding.commHead.imgHeadBack.setOnClickListener(headBackListener);

        mViewBinding.commHead.txtHeadTitle.setText(title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        WebSettings settings = mViewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDisplayZoomControls(false);
        // Allows http subresources inside an https page, so mixed pages render in full instead of
        // having those parts blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mViewBinding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // onProgressChanged fires several times during a load; only the final 100 closes
                // the dialog that bodyMethod opened.
                if (newProgress == 100) {
                    CustomDialog.closeProgressDialog();
                }
            }
        });
    }

    @Override
    protected void bodyMethod() {
        CustomDialog.showProgressDialog(mContext);

        // Inline content takes precedence: with both "content" and "url" set, the url is ignored.
        // This relies on initHeadView having already filled both fields.
        if (content != null && !content.isEmpty()) {
            // A null base URL makes the page resolve relative links against about:blank.
            mViewBinding.webView.loadDataWithBaseURL(null,content,"text/html","utf-8",null);
        } else if (url != null && !url.isEmpty()) {
            System.out.println("url=="+url);
            mViewBinding.webView.loadUrl(url);
        }
    }
}
