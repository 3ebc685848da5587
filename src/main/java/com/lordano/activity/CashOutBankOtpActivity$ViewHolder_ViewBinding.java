/*
 * Binds the two views of CashOutBankOtpActivity.ViewHolder for ButterKnife. The constructor looks
 * each view up by id in the given view and stores it on the holder. unbind clears those fields
 * again so the holder no longer keeps the view tree.
 */
package com.lordano.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.andexert.library.RippleView;
import com.lordano.R;

public final class CashOutBankOtpActivity$ViewHolder_ViewBinding implements Unbinder {
    private CashOutBankOtpActivity.ViewHolder target;

    public CashOutBankOtpActivity$ViewHolder_ViewBinding(CashOutBankOtpActivity.ViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so the layout must contain both ids.
        target.tv_cash_out_bank_account_ripple = Utils.findRequiredViewAsType(view, R.id.tv_cash_out_bank_account_ripple,
                "field 'tv_cash_out_bank_account_ripple'", RippleView.class);
        target.txt_pin_entry = Utils.findRequiredViewAsType(view, R.id.txt_pin_entry,
                "field 'txt_pin_entry'", PinEntryEditText.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields means a second unbind call fails with the exception
        // below.
        CashOutBankOtpActivity.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_cash_out_bank_account_ripple = null;
        target.txt_pin_entry = null;
    }
}
