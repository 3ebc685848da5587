/*
 * Gives CashOutBankAccountOtpActivity's ViewHolder its ripple button and its PIN entry field, both
 * found by id in the given view. unbind sets both to null, releases the holder, and throws if
 * called a second time.
 */
package com.lordano.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for CashOutBankAccountOtpActivity.ViewHolder, which assigns its 2 views by id.
 */
public final class CashOutBankAccountOtpActivity$ViewHolder_ViewBinding implements Unbinder {
    private CashOutBankAccountOtpActivity.ViewHolder target;

    public CashOutBankAccountOtpActivity$ViewHolder_ViewBinding(CashOutBankAccountOtpActivity.ViewHolder target, View view) {
        this.target = target;
        // Throws at bind time if either id is missing or its view has another type.
        target.tv_cash_out_bank_account_ripple = Utils.findRequiredViewAsType(view, R.id.tv_cash_out_bank_account_ripple, "field 'tv_cash_out_bank_account_ripple'", RippleView.class);
        target.txt_pin_entry = Utils.findRequiredViewAsType(view, R.id.txt_pin_entry, "field 'txt_pin_entry'", PinEntryEditText.class);
    }

    @Override
    public void unbind() {
        CashOutBankAccountOtpActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_cash_out_bank_account_ripple = null;
            target.txt_pin_entry = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
