/*
 * Loads the reward hall web page in a transparent WebView and shows a loading dialog until the
 * page finishes or a load error arrives. The page talks back through the "RandomReward" JavaScript
 * bridge by sending JSON with a "method" field. Native code then injects public request params,
 * closes the page, opens a user's home page or opens the lottery records. Bridge calls run off the
 * main thread, so each action and each dialog change goes through MainHandler.postIfNotMain.
 */
package com.landavo.world.page;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landavo.world.base.BaseActivity;
import com.landavo.world.base.BaseHttpRequest;
import com.landavo.world.databinding.DialogWebviewBinding;
import com.landavo.world.inter.JsCallJava;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.MainHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardHallActivity extends BaseActivity<DialogWebviewBinding> {
	/**
	 * Reset to false on setup and set to true in onPageFinished.
	 */
	boolean mIsLoadSuc = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fitStatusBar();
		// The dialog is shown before loading starts; the WebViewClient callbacks below hide it
		// again.
		showLoading();
		initWebView();
		binding.webview.loadUrl("https://rewards.example/reward-hall/");
	}
	
	@Override
	protected DialogWebviewBinding getViewBinding() {
		return DialogWebviewBinding.inflate(getLayoutInflater());
	}
	
	void initWebView() {
		mIsLoadSuc = false;
		binding.webview.setBackgroundColor(0);
		binding.webview.setBackgroundColor(0);
		binding.webview.getBackground().setAlpha(0);
		try {
			if (Build.VERSION.SDK_INT >= 16) {
				Class<?> clazz = binding.webview.getSettings().getClass();
				Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
				if (method != null) {
					method.invoke(binding.webview.getSettings(), true);
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		binding.webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				Log.i(TAG, "onProgressChanged: " + newProgress);
			}
		});
		WebSettings webSettings = binding.webview.getSettings();
		// 支持javascript
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		// 设置。Web视图应该如何处理混合内容。
		//MIXED_CONTENT_ALWAYS_ALLOW（0）-  Webview可以从任何来源加载内容，无论其安全性如何，都是不安全的。
		//MIXED_CONTENT_NEVER_ALLOW（1）-  Web视图在安全源中不允许来自不安全源的内容。
		//MIXED_CONTENT_COMPATIBILITY_MODE（2）-  Webview将尝试模仿大多数浏览器在混合内容处理方面的行为。
		if (Build.VERSION.SDK_INT > 21) {
			// Runs only on API 22 and above, since the check is strictly greater than 21.
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		binding.webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				Log.i(TAG, "onReceivedError: " + error.toString() + request.getUrl());
				// This callback can fire for a failed subresource as well as for the main page, so
				// one broken resource also hides the loader.
				hideLaoding();
			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
				super.onReceivedHttpError(view, request, errorResponse);
				Log.i(TAG, "onReceivedHttpError: " + errorResponse.getStatusCode() + request.getUrl());
				hideLaoding();
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler,
										   SslError error) {
				// cancel() refuses the page on any certificate error, so the load stops and the
				// loader is hidden.
				handler.cancel();
				super.onReceivedSslError(view, handler, error);
				Log.d(TAG, "onReceivedSslError");
				hideLaoding();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				Log.d(TAG, "onPageFinished" + url);
				mIsLoadSuc = true;
				hideLaoding();
			}
		});
		// Bridge methods are called on a WebView background thread, which is why every branch
		// posts its work to the main thread. An unknown method is ignored, and malformed JSON is
		// only printed.
		binding.webview.addJavascriptInterface(new JsCallJava() {
			@Override
			@JavascriptInterface
			public void onCallback(String jsonString) {
				Log.d(TAG, "onCallback: 收到webview回调！！！" + jsonString);
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					String method = jsonObject.getString("method");
					switch (method) {
						case "loadComplete":
							MainHandler.postIfNotMain(() -> {
								// Calls the page's BccNativeUtil.setParams with the public params,
								// which include the status bar height, by loading a javascript:
								// URL.
								String urlStr = "javascript:BccNativeUtil.setParams(" + BaseHttpRequest.getPublicParams(getStatusBarHeight(mContext)) + ")";
								LogUtil.i(TAG, "setParams >>" + urlStr);
								binding.webview.loadUrl(urlStr);
							});
							break;
						case "doClosePage":
							MainHandler.postIfNotMain(() -> finish());
							break;
						case "doClickHead":
							MainHandler.postIfNotMain(() -> {
								try {
									// getString throws if "onlyId" is missing; the exception is
									// rethrown unchecked on the main thread.
									String userId = jsonObject.getString("onlyId");
									Bundle bundle = new Bundle();
									bundle.putString("userId", userId);
									IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
								} catch (JSONException e) {
									throw new RuntimeException(e);
								}
							});
							break;
						case "doShowRecord":
							MainHandler.postIfNotMain(() ->IntentUtil.overlay(mActivity, LotteryRecordsActivity.class));
							break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, "RandomReward");
	}
	
	/**
	 * The null check skips the dialog when the base class has not created it.
	 */
	void showLoading() {
		MainHandler.postIfNotMain(() -> {
			if (mMiniLoadingDialog != null) {
				mMiniLoadingDialog.updateMessage("加载中...");
				mMiniLoadingDialog.show();
			}
		});
	}
	
	/**
	 * Posted like showLoading, so a show and a hide queued from different threads run in the order
	 * they were posted.
	 */
	void hideLaoding() {
		MainHandler.postIfNotMain(() -> {
			if (mMiniLoadingDialog != null) {
				mMiniLoadingDialog.dismiss();
			}
		});
	}
}
