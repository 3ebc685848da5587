// Stand-in for Google Places 2.x (only an incompatible 6.x is served): only the members this app
// calls.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.List;

/**
 * The place picker, plain: a text field and a button made in code. The typed text becomes the
 * place's name and address and is located with Android's Geocoder. Found: RESULT_OK with the Place
 * in EXTRA_PLACE. Not found (no match or a geocoder failure): RESULT_ERROR with a Status in
 * EXTRA_STATUS. Back: RESULT_CANCELED.
 */
public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    public static final String EXTRA_PLACE = "places/selected_place";
    public static final String EXTRA_STATUS = "places/status";

    private EditText query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(this);
        query.setHint("Search a place");
        Button search = new Button(this);
        search.setText("Search");
        search.setOnClickListener(v -> pick(query.getText().toString().trim()));
        layout.addView(query);
        layout.addView(search);
        setContentView(layout);
    }

    private void pick(String text) {
        List<Address> found = null;
        try {
            found = new Geocoder(this).getFromLocationName(text, 1);
        } catch (IOException e) {
            // Handled below as nothing found.
        }
        if (found != null && !found.isEmpty()) {
            Address address = found.get(0);
            Place place = new Place(null, text, text, new LatLng(address.getLatitude(), address.getLongitude()));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PLACE, place));
        } else {
            Status status = new Status(CommonStatusCodes.ERROR, "No place found for \"" + text + "\"");
            setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_STATUS, status));
        }
        finish();
    }
}
