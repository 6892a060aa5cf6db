/*
 * Shows one social's page in a WebView that is created afresh each time the fragment builds its
 * view. The address comes from the fragment's arguments, where newInstance stores it.
 */
package com.solrira.unitedsocial.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * One social's page, opened inside the app.
 */
public class SocialFragment extends Fragment {

    private static final String URL = "url";

    /**
     * Unlike constructor values, arguments are kept by the fragment manager across recreation;
     * onCreateView can read the url only from instances made here.
     */
    public static SocialFragment newInstance(String url) {
        SocialFragment fragment = new SocialFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        // Links stay inside the app instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getArguments().getString(URL));
        return webView;
    }
}
