// Stand-in for Google Places 2.x (only an incompatible 6.x is served): only the members this app
// calls.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/** Starts the place picker (AutocompleteActivity) and reads its result. */
public final class Autocomplete {

    private Autocomplete() {
    }

    /** The place of a RESULT_OK answer (extra AutocompleteActivity.EXTRA_PLACE). */
    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(AutocompleteActivity.EXTRA_PLACE);
    }

    /** The status of a RESULT_ERROR answer (extra AutocompleteActivity.EXTRA_STATUS). */
    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(AutocompleteActivity.EXTRA_STATUS);
    }

    /** Makes the intent that opens the picker. The picker returns every field it has. */
    public static class IntentBuilder {

        /**
         * Ignores mode and fields; the real picker fills only the fields asked for.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
