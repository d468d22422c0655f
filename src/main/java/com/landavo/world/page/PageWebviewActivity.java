/*
 * Shows one web page with a progress bar, taking its title and url from the "data" bundle extra; a
 * missing bundle gives an empty title and url. Back, from the header button or the system, walks
 * the WebView history before closing the page.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landavo.world.base.BaseActivity;
import com.landavo.world.databinding.PageWebviewBinding;

/**
 * In-app web page (agreements, help articles). Opened with the Bundle extra "data" holding
 * "title" and "url".
 */
public class PageWebviewActivity extends BaseActivity<PageWebviewBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        Bundle b = getIntent().getBundleExtra("data");
        String title = b == null ? "" : b.getString("title", "");
        String url = b == null ? "" : b.getString("url", "");

        binding.pageTopview.pageTitle.setText(title);
        // Routed through onBackPressed so the header button also steps back through web history
        // first.
        binding.pageTopview.btnBack.setOnClickListener(v -> onBackPressed());

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                // Hidden once progress reaches 100 and shown again when a later load reports less
                // than 100.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // An empty url is loaded as is when the extra is missing.
        binding.webview.loadUrl(url);
    }

    @Override
    protected PageWebviewBinding getViewBinding() {
        return PageWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
