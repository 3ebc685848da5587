/*
 * Finds two CardView tiles and an ImageView in a root view and stores them on a
 * CustomerSignupSelectTypeActivity.ViewHolder. Each lookup throws if its id is missing or its view
 * is of another class. A partly filled holder results only from such an exception midway. Unbind
 * nulls all three fields and the stored holder, once.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

/**
 * Binding for CustomerSignupSelectTypeActivity.ViewHolder, which assigns its views by id.
 */
public final class CustomerSignupSelectTypeActivity$ViewHolder_ViewBinding implements Unbinder {
    private CustomerSignupSelectTypeActivity.ViewHolder target;

    public CustomerSignupSelectTypeActivity$ViewHolder_ViewBinding(CustomerSignupSelectTypeActivity.ViewHolder target, View view) {
        this.target = target;
        target.commercial_card = Utils.findRequiredViewAsType(view, R.id.commercial_card, "field 'commercial_card'", CardView.class);
        target.resident_card = Utils.findRequiredViewAsType(view, R.id.resident_card, "field 'resident_card'", CardView.class);
        target.img1 = Utils.findRequiredViewAsType(view, R.id.img1, "field 'img1'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomerSignupSelectTypeActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.commercial_card = null;
            target.resident_card = null;
            target.img1 = null;
        } else {
            // Reached when unbind runs on a binding whose target is already null, as on a second
            // call.
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
