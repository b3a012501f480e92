/*
 * Static helpers that show short messages in three ways: a plain short toast, a long Snackbar
 * tinted green or red, and a toast built from the custom_toast layout whose background is chosen
 * by a type string.
 */
package fenvelix.appn.fenvelix.fenvelix.uidialog;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ToastHelper {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * The colour goes on the Snackbar's own view, so the whole bar is tinted; the view argument is
     * only where Snackbar.make starts looking for a parent to attach to.
     */
    public static void snackbarSuccess(Context context, View view, String message) {
        Snackbar mySnackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);

        View snackbarView = mySnackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(context,R.color.toast_green));

        mySnackbar.show();
    }

    public static void snackbarFailure(Context context, View view, String message) {
        Snackbar mySnackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);

        View snackbarView = mySnackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(context,R.color.toast_red));

        mySnackbar.show();
    }

    public static void showCustomToast(Context context, String msg, String toastType) {
        // context must be an Activity here, because its layout inflater and view lookup are used;
        // any other Context makes this cast throw ClassCastException.
        Activity activity = (Activity) context;

        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        LinearLayout lin = (LinearLayout) layout.findViewById(R.id.toast_layout_root);

        text.setText(msg);

        // Only "green", in any letter case, gives the green background; every other value, such as
        // "red" or "error", falls through to red.
        if(toastType.equalsIgnoreCase("green")) {
            lin.setBackgroundColor(ContextCompat.getColor(context,R.color.toast_green));
        }
        else {
            lin.setBackgroundColor(ContextCompat.getColor(context,R.color.toast_red));
        }

        // A Toast made with new and given a view through setView shows the inflated layout in
        // place of the default text bubble, centred vertically.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
