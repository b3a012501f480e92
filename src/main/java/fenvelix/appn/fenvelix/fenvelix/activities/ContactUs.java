/*
 * Shows a fixed web page in a WebView, with a header text and a progress bar. onCreate binds the
 * views, sets the status bar color, starts the page load and sets the header's typeface from a
 * bundled font. The WebViewClient keeps link navigation inside the WebView, hides the progress bar
 * once a page finishes and shows load errors as toasts.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.uidialog.UIhelper;

public class ContactUs extends BaseActivity {

    @BindView(R.id.backbutton)
    ImageView backbutton;

    @OnClick(R.id.backbutton)
    void backPressfun() {
        finish();
    }

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    @BindView(R.id.txt_head)
    TextView txt_head;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);
        // Clearing the translucent flag makes the status bar draw opaque in the color set next.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        UIhelper.setStatusbarcolour(R.color.status_color, this);
        // startWebView uses webview, which is bound above, so ButterKnife.bind must come first.
        startWebView("https://www.sample-site.example/branches/");
        // createFromAsset throws if this font file is missing from the assets.
        Typeface Montserrat_Regular = Typeface.createFromAsset(getAssets(),"fonts/Montserrat-Regular.ttf");
        txt_head.setTypeface(Montserrat_Regular);
    }

    private void startWebView(String url) {

        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);

        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setUseWideViewPort(true);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.setWebViewClient(new WebViewClient() {
            // The URL is loaded here and true is returned, so every followed link stays in this
            // WebView and is not handed to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                Log.e("sucessurl", url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("sucessurl2", url);
                // The bar is hidden after the first finished page and never shown again for later
                // pages.
                progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(ContactUs.this, "Error:" + description, Toast.LENGTH_SHORT).show();
            }
        });
        webview.loadUrl(url);
    }

}
