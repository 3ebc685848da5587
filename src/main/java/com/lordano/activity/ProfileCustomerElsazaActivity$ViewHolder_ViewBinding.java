/*
 * Connects the profile holder's eleven view fields to views in one root. The Kotlin holder's init
 * reaches this class through ButterKnife.bind, which finds it by name and calls this constructor
 * with the holder and its root. unbind() later nulls every field and the target, and can succeed
 * once.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for ProfileCustomerElsazaActivity.ViewHolder: the profile's image and texts and its edit
 * entries.
 */
public final class ProfileCustomerElsazaActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The profile holder; null after unbind(), which is how a repeated unbind() is detected.
     */
    private ProfileCustomerElsazaActivity.ViewHolder target;

    /**
     * Each lookup must find its id under view with the given type. For example, img_profile must
     * be a CircleImageView, so a plain ImageView with that id would make the cast fail with
     * IllegalStateException. The activity sets click listeners on the ll_ rows and changes
     * ll_company's visibility, so these fields must be set before it runs that code.
     */
    public ProfileCustomerElsazaActivity$ViewHolder_ViewBinding(ProfileCustomerElsazaActivity.ViewHolder target, View view) {
        this.target = target;
        target.img_profile = Utils.findRequiredViewAsType(view, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(view, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(view, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.ll_name = Utils.findRequiredViewAsType(view, R.id.ll_name, "field 'll_name'", LinearLayout.class);
        target.ll_email = Utils.findRequiredViewAsType(view, R.id.ll_email, "field 'll_email'", LinearLayout.class);
        target.ll_mobile = Utils.findRequiredViewAsType(view, R.id.ll_mobile, "field 'll_mobile'", LinearLayout.class);
        target.ll_company = Utils.findRequiredViewAsType(view, R.id.ll_company, "field 'll_company'", LinearLayout.class);
        target.ll_change_password = Utils.findRequiredViewAsType(view, R.id.ll_change_password, "field 'll_change_password'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared first, so a second unbind() throws. The holder's fields then stop
        // referencing the views.
        ProfileCustomerElsazaActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.img_profile = null;
            target.tv_name = null;
            target.tv_email = null;
            target.tv_phone = null;
            target.tv_address = null;
            target.tv_company = null;
            target.ll_name = null;
            target.ll_email = null;
            target.ll_mobile = null;
            target.ll_company = null;
            target.ll_change_password = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
