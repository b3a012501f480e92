package com.lorvobex.webservicehelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;

import fenvelix.appn.fenvelix.fenvelix.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that optionally shows a progress dialog while the call runs, then hands the
 * JSON body to ResponseCallback.getResponse, or the failure to ResponseCallback.getError.
 */
@SuppressWarnings("unchecked")
public class ResponseHandler<T extends JsonObject> implements Callback<T> {

    private static final String TAG = "ResponseHandler";

    private final ResponseCallback<T> responseCallback;
    private final Call<T> call;
    private ProgressDialog progressDialog;

    public ResponseHandler(boolean showProgress, Context context, ResponseCallback<T> responseCallback, Call<T> call) {
        this.responseCallback = responseCallback;
        this.call = call;
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            try {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(context.getResources().getString(R.string.loading____));
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                Log.e(TAG, "progress dialog: " + e.getMessage());
                progressDialog = null;
            }
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        dismissProgress();
        if (response.isSuccessful() && response.body() != null) {
            responseCallback.getResponse(response.code(), response.body());
        } else {
            String message = response.message();
            try {
                if (response.errorBody() != null) {
                    message = response.errorBody().string();
                }
            } catch (Exception e) {
                Log.e(TAG, "error body: " + e.getMessage());
            }
            Log.e(TAG, "HTTP " + response.code() + ": " + message);
            responseCallback.getError((Call<JsonObject>) call, message);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        dismissProgress();
        Log.e(TAG, "failure: " + t.getMessage());
        responseCallback.getError((Call<JsonObject>) (call != null ? call : this.call), t.getMessage());
    }

    private void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "dismiss: " + e.getMessage());
        }
        progressDialog = null;
    }
}
