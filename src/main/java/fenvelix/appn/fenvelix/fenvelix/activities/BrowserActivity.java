/*
 * Shows the page named by the launching intent's "url" extra in a WebView with JavaScript on,
 * sending an HTTP Basic Authorization header with that first request.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;

public class BrowserActivity extends BaseActivity {
    String url="";
    WebView webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        url=getIntent().getStringExtra("url");
        webview=findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        String usernameandpass="YOUR_USERNAME:YOUR_PASSWORD";
        // The user:password pair becomes ISO-8859-1 bytes, which are Base64 encoded with NO_WRAP
        // so that no newline lands inside the header value.
        String authorization = Base64.encodeToString(usernameandpass.getBytes(Charset.forName("ISO-8859-1")),Base64.NO_WRAP);
        Map<String,String>headers=new HashMap<>();
         headers.put("Authorization","Basic "+authorization);
        // Only this first load carries the header.
        webview.loadUrl(url,headers);
    }
}
