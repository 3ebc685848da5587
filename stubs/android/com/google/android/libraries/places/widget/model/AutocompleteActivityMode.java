// Stand-in for Google Places 2.x (only an incompatible 6.x is served): only the members this app
// calls.
package com.google.android.libraries.places.widget.model;

/** How the picker shows; the stand-in picker looks the same in both. */
public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
