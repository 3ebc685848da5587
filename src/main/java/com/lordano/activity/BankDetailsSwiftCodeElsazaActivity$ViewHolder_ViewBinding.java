/*
 * Fills BankDetailsSwiftCodeElsazaActivity's ViewHolder with its views: the bank list text and its
 * ripple, the account holder's name, the account number and its confirmation, acnt_for, the self
 * and donate radio buttons with their group, and donate_underheading. The constructor looks each
 * one up by id in the given view and assigns it to the holder. unbind nulls every one of them,
 * drops the holder, and may run only once.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for BankDetailsSwiftCodeElsazaActivity.ViewHolder, which assigns its 10 views by id.
 */
public final class BankDetailsSwiftCodeElsazaActivity$ViewHolder_ViewBinding implements Unbinder {
    private BankDetailsSwiftCodeElsazaActivity.ViewHolder target;

    public BankDetailsSwiftCodeElsazaActivity$ViewHolder_ViewBinding(BankDetailsSwiftCodeElsazaActivity.ViewHolder target, View view) {
        this.target = target;
        // Each call throws if its id is absent from view or the view found is not the requested
        // class, with the quoted field name in the message. The first missing view stops the rest
        // from being assigned.
        target.banklist = Utils.findRequiredViewAsType(view, R.id.banklist, "field 'banklist'", TextView.class);
        target.tv_bank_ripple = Utils.findRequiredViewAsType(view, R.id.tv_bank_ripple, "field 'tv_bank_ripple'", RippleView.class);
        target.account_holder_name = Utils.findRequiredViewAsType(view, R.id.account_holder_name, "field 'account_holder_name'", EditText.class);
        target.acnt_number = Utils.findRequiredViewAsType(view, R.id.acnt_number, "field 'acnt_number'", TextView.class);
        target.cnf_acnt_number = Utils.findRequiredViewAsType(view, R.id.cnf_acnt_number, "field 'cnf_acnt_number'", TextView.class);
        target.acnt_for = Utils.findRequiredViewAsType(view, R.id.acnt_for, "field 'acnt_for'", TextView.class);
        target.radio_self = Utils.findRequiredViewAsType(view, R.id.radio_self, "field 'radio_self'", RadioButton.class);
        target.radio_donate = Utils.findRequiredViewAsType(view, R.id.radio_donate, "field 'radio_donate'", RadioButton.class);
        target.radio_group = Utils.findRequiredViewAsType(view, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
        target.donate_underheading = Utils.findRequiredViewAsType(view, R.id.donate_underheading, "field 'donate_underheading'", TextView.class);
    }

    @Override
    public void unbind() {
        BankDetailsSwiftCodeElsazaActivity.ViewHolder target = this.target;
        // this.target is null only after an earlier unbind, and that is the case that throws.
        if (target != null) {
            this.target = null;
            target.banklist = null;
            target.tv_bank_ripple = null;
            target.account_holder_name = null;
            target.acnt_number = null;
            target.cnf_acnt_number = null;
            target.acnt_for = null;
            target.radio_self = null;
            target.radio_donate = null;
            target.radio_group = null;
            target.donate_underheading = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
