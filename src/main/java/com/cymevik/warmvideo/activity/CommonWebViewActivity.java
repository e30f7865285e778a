/*
 * Opens the page given by the "url" extra in an in-app WebView, with JavaScript on and the "title"
 * extra as the screen title.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;

/**
 * Shows the web page of the extra "url" under the title of the extra "title" (banner links, room
 * notices).
 */
public class CommonWebViewActivity extends BaseActivity {

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_common_web_view);
    }

    @Override
    protected void onContentAdded() {
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps pages the user navigates to inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
