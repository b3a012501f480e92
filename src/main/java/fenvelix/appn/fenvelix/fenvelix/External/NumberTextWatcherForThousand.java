package fenvelix.appn.fenvelix.fenvelix.External;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the whole-number part of an amount with commas as it is typed ("1234567.5" shows as
 * "1,234,567.5"). Readers strip the commas again with replace(",", "").
 */
public class NumberTextWatcherForThousand implements TextWatcher {

    private final EditText editText;

    public NumberTextWatcherForThousand(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String plain = s.toString().replace(",", "");
        String formatted = format(plain);
        if (formatted.equals(s.toString())) {
            return;
        }
        // Keep the cursor at the same distance from the end of the text.
        int fromEnd = s.length() - editText.getSelectionEnd();
        editText.removeTextChangedListener(this);
        editText.setText(formatted);
        editText.setSelection(Math.max(0, Math.min(formatted.length(), formatted.length() - fromEnd)));
        editText.addTextChangedListener(this);
    }

    static String format(String plain) {
        int dot = plain.indexOf('.');
        String whole = dot >= 0 ? plain.substring(0, dot) : plain;
        String rest = dot >= 0 ? plain.substring(dot) : "";
        if (!whole.matches("[0-9]+")) {
            return plain;
        }
        StringBuilder out = new StringBuilder();
        int len = whole.length();
        for (int i = 0; i < len; i++) {
            if (i > 0 && (len - i) % 3 == 0) {
                out.append(',');
            }
            out.append(whole.charAt(i));
        }
        return out + rest;
    }
}
