// Stand-in for Google Places 2.x (only an incompatible 6.x is served): only the members this app
// calls. Its picker looks nothing up: the user types the place and its latitude and longitude.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

/**
 * The place picker, plain: three fields (place, latitude, longitude) and a button made in code.
 * The typed place becomes the place's name and address, the typed numbers its LatLng. All given:
 * RESULT_OK with the Place in EXTRA_PLACE. A field empty or not a number: RESULT_ERROR with a
 * Status in EXTRA_STATUS saying what to type. Back: RESULT_CANCELED.
 */
public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    public static final String EXTRA_PLACE = "places/selected_place";
    public static final String EXTRA_STATUS = "places/status";

    private EditText query;
    private EditText latitude;
    private EditText longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        query = field("Place or address");
        latitude = field("Latitude, e.g. 6.4281");
        longitude = field("Longitude, e.g. 3.4219");
        int number = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        latitude.setInputType(number);
        longitude.setInputType(number);
        Button pick = new Button(this);
        pick.setText("Use this place");
        pick.setOnClickListener(v -> pick());
        layout.addView(query);
        layout.addView(latitude);
        layout.addView(longitude);
        layout.addView(pick);
        setContentView(layout);
    }

    private EditText field(String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        return field;
    }

    private void pick() {
        String text = query.getText().toString().trim();
        Double lat = number(latitude);
        Double lng = number(longitude);
        if (text.isEmpty() || lat == null || lng == null) {
            String message = text.isEmpty() ? "Type the place or its address"
                    : lat == null ? "Type the latitude as a number"
                    : "Type the longitude as a number";
            setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_STATUS, new Status(CommonStatusCodes.ERROR, message)));
        } else {
            // Gives no place id, unlike Google Places, whose picker returns the place's id when it
            // is asked for.
            Place place = new Place(null, text, text, new LatLng(lat, lng));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PLACE, place));
        }
        finish();
    }

    /** The field's number, or null when it is empty or not a number. */
    private static Double number(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
