// Stand-in for the Google Places SDK's AutocompleteActivity (the served Places 6.x has none, and the
// service can't be reached here): a plain screen with a text field. "Search" looks the typed name up in
// PlaceList and returns RESULT_OK with the place (read it with Autocomplete.getPlaceFromIntent), or
// RESULT_ERROR with a status naming the unknown place (Autocomplete.getStatusFromIntent); Back returns
// RESULT_CANCELED. The field and button carry android.R.id.edit / button1, the names the start
// types and taps by. Declared in src/main/AndroidManifest.xml.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    /** CommonStatusCodes.ERROR, as the SDK answers for a place it can't find. */
    private static final int STATUS_ERROR = 13;

    EditText query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        query = new EditText(this);
        query.setId(android.R.id.edit);
        query.setHint("Search a place");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
        Button button = new Button(this);
        button.setId(android.R.id.button1);
        button.setText("Search");
        button.setOnClickListener(v -> search());
        root.addView(query, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setResult(RESULT_CANCELED);
    }

    void search() {
        String typed = query.getText().toString();
        String[] place = PlaceList.find(typed);
        Intent data = new Intent();
        if (place == null) {
            data.putExtra(Autocomplete.EXTRA_STATUS_CODE, STATUS_ERROR);
            data.putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, "No place found for \"" + typed.trim() + "\"");
            setResult(RESULT_ERROR, data);
        } else {
            ArrayList<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
            if (fields == null || fields.contains("ID")) {
                data.putExtra(Autocomplete.EXTRA_ID, "place-" + place[0].split(",")[0].trim().toLowerCase().replace(' ', '-'));
            }
            if (fields == null || fields.contains("NAME")) {
                data.putExtra(Autocomplete.EXTRA_NAME, place[0].split(",")[0].trim());
            }
            if (fields == null || fields.contains("LAT_LNG")) {
                data.putExtra(Autocomplete.EXTRA_LAT, Double.parseDouble(place[1]));
                data.putExtra(Autocomplete.EXTRA_LNG, Double.parseDouble(place[2]));
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
