/*
 * Connects the four view fields of RegistrationWasteOperatorListActivity.ViewHolder to views found
 * under a given root, and clears them again. The constructor looks up each field by its id with
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type. unbind may
 * run only once per binding: a second call throws.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

public final class RegistrationWasteOperatorListActivity$ViewHolder_ViewBinding implements Unbinder {
    private RegistrationWasteOperatorListActivity.ViewHolder target;

    public RegistrationWasteOperatorListActivity$ViewHolder_ViewBinding(RegistrationWasteOperatorListActivity.ViewHolder target,
            View source) {
        this.target = target;
        target.recycler_waste_operator_list = Utils.findRequiredViewAsType(
                source,
                R.id.recycler_waste_operator_list,
                "field 'recycler_waste_operator_list'",
                RecyclerView.class
        );
        target.Link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'Link'", TextView.class);
        target.NoItem = Utils.findRequiredViewAsType(source, R.id.tv_no_item_view, "field 'NoItem'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'search'", EditText.class);
    }

    @Override
    public void unbind() {
        RegistrationWasteOperatorListActivity.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the fields so that any later unbind call finds
        // null and throws instead of clearing again.
        this.target = null;
        target.recycler_waste_operator_list = null;
        target.Link = null;
        target.NoItem = null;
        target.search = null;
    }
}
