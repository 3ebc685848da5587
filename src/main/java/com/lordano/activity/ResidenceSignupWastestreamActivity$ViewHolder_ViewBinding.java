/*
 * Fills the two view fields of the activity's ViewHolder from an inflated layout and clears them
 * again. ButterKnife.bind in the ViewHolder constructor creates this binding.
 */
package com.lordano.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

public final class ResidenceSignupWastestreamActivity$ViewHolder_ViewBinding implements Unbinder {
    private ResidenceSignupWastestreamActivity.ViewHolder target;

    /**
     * Each lookup searches source by id and casts to the given type; ButterKnife throws if a view
     * is absent, so binding fails at once instead of leaving a lateinit field unset.
     */
    public ResidenceSignupWastestreamActivity$ViewHolder_ViewBinding(ResidenceSignupWastestreamActivity.ViewHolder target,
            View source) {
        this.target = target;
        target.tv_wastestream_ripple = Utils.findRequiredViewAsType(source, R.id.tv_wastestream_ripple, "field 'tv_wastestream_ripple'", RippleView.class);
        target.recycler_waste_stream_list = Utils.findRequiredViewAsType(source, R.id.recycler_waste_stream_list, "field 'recycler_waste_stream_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Target is nulled before the fields, so only the first unbind succeeds and later calls
        // throw.
        ResidenceSignupWastestreamActivity.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_wastestream_ripple = null;
        target.recycler_waste_stream_list = null;
    }
}
