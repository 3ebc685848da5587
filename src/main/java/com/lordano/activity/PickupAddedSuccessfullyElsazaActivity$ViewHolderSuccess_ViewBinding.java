/*
 * Assigns the holder's two RippleViews from one root view in the constructor, and drops both in
 * unbind(). unbind() works only once per binding.
 */
package com.lordano.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for PickupAddedSuccessfullyElsazaActivity.ViewHolderSuccess, which assigns the add-more and home
 * RippleViews by id.
 */
public final class PickupAddedSuccessfullyElsazaActivity$ViewHolderSuccess_ViewBinding implements Unbinder {
    private PickupAddedSuccessfullyElsazaActivity.ViewHolderSuccess target;

    /**
     * Both ids must exist under view and refer to RippleViews. Otherwise ButterKnife throws
     * IllegalStateException, with the quoted field text in the message, before the second field is
     * set.
     */
    public PickupAddedSuccessfullyElsazaActivity$ViewHolderSuccess_ViewBinding(PickupAddedSuccessfullyElsazaActivity.ViewHolderSuccess target, View view) {
        this.target = target;
        target.tv_addmore_ripple = Utils.findRequiredViewAsType(view, R.id.tv_addmore_ripple, "field 'tv_addmore_ripple'", RippleView.class);
        target.tv_home_ripple = Utils.findRequiredViewAsType(view, R.id.tv_home_ripple, "field 'tv_home_ripple'", RippleView.class);
    }

    @Override
    public void unbind() {
        // The stored target is cleared first, so calling unbind() again throws instead of
        // repeating the clearing.
        PickupAddedSuccessfullyElsazaActivity.ViewHolderSuccess target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_addmore_ripple = null;
            target.tv_home_ripple = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
