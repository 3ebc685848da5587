/*
 * Shows each saved payment method as a row in a RecyclerView, with its card type, number, expiry
 * and an icon loaded by Glide. Only rows whose item has is_Expanded set show the CVV and PIN
 * fields and the pay button, and tapping a row's top area makes it the only expanded one. When the
 * pay ripple finishes, validateAndPay checks the entered CVV and PIN, copies them into the
 * activity's list at that position and calls OnPayButtonClicked with the position. Expansion state
 * lives on the list items, not the view holders, so it survives rebinding and recycling.
 */
package com.lordano.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.andexert.library.RippleView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.TextInputEditText
import com.lordano.R
import com.lordano.activity.PayNowDropDownElsazaActivity
import com.lordano.apimodels.PaymentMethodList
import com.lordano.interfaces.OnPayButtonClicked
import com.lordano.util.CommonMethods
import com.lordano.util.Constant

import java.util.ArrayList

/**
 * The activity gives both the snackbar used for validation messages and the list that receives the
 * CVV and PIN. The adapter list must be non-null before binding or counting, because every access
 * to it uses !!.
 */
class PaynowDropDownAdapter(
        private val mActivity: PayNowDropDownElsazaActivity,
        private var mPaymentDropdownList: ArrayList<PaymentMethodList>?,
        private var onPayButtonClicked: OnPayButtonClicked

) : RecyclerView.Adapter<PaynowDropDownAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_paynow_dropdown, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.walletheadingname.text = mPaymentDropdownList!![position].cardType
        holder.invoicenumber.text = mPaymentDropdownList!![position].cardNumber
        // Joins month and year with a space, so month "07" and year "2027" display as "07 2027".
        var expiryYear = mPaymentDropdownList!![position].expiryMonth + " " + mPaymentDropdownList!![position].expiryYear
        holder.expiryyear.text = expiryYear

        // A recycled holder may still show the state of another row, so every bind sets the fields
        // to either visible or hidden.
        if (mPaymentDropdownList?.get(position)?.is_Expanded!!) {
            expandView(holder)
        } else {
            collapseView(holder)
        }

        // loading payment method icon with Glide
        Glide.with(mActivity as FragmentActivity)
                .load(mPaymentDropdownList?.get(position)?.icon)
                .override(Target.SIZE_ORIGINAL)
                .thumbnail(0.25f)
                .placeholder(R.drawable.user)
                .format(DecodeFormat.PREFER_ARGB_8888) // better image quality
                .centerCrop() // crop to center
                .circleCrop() // create circular image
                .fitCenter()
                .into(holder.walletlogoimg)

        /*-------------CLICK START------------------*/

        // collapse every entry, then expand the tapped one
        holder.top_container.setOnClickListener {
            // Clearing every flag first keeps at most one row expanded. For example, with row 1
            // expanded, a tap on row 2 leaves only row 2 true.
            for (i in 0 until mPaymentDropdownList?.size!!) {
                mPaymentDropdownList?.get(i)?.is_Expanded = false
            }
            // After the loop this flag is always false, so the tapped row always ends up expanded,
            // even if it was already open.
            if (!mPaymentDropdownList?.get(position)?.is_Expanded!!) {
                mPaymentDropdownList?.get(position)?.is_Expanded = true
            }
            // Rebinds all rows, so the row that was open collapses and the tapped row expands.
            notifyDataSetChanged()
        }


        // Payment starts only when the ripple animation completes after a tap, not at the moment
        // of the tap.
        holder.tv_pay_ripple.setOnClickListener {

            holder.tv_pay_ripple.setOnRippleCompleteListener {

                validateAndPay(holder, onPayButtonClicked, position)
            }
        }

        /*-------------CLICK END------------------*/

    }

    /**
     * The checks run in this order: CVV not blank, CVV check, PIN not blank, PIN check. The first
     * one that fails shows its message and stops, so the callback runs only after all four pass.
     */
    fun validateAndPay(holder: ViewHolder, onPayButtonClicked: OnPayButtonClicked, position: Int) {

        if (!TextUtils.isEmpty(holder.cvv.text.toString())) {

            // validation CVV
            if (CommonMethods.isValidCVV(holder.cvv.text.toString().trim { it <= ' ' })) {
                // A message is shown only if no snackbar is already showing, so repeated taps do
                // not stack messages.
                if (!mActivity.isSnackShowing()) {
                    mActivity.showSnack(R.string.invalid_cvv, true)
                }
                return
            }

            if (TextUtils.isEmpty(holder.pin.text!!.toString())) {
                if (!mActivity.isSnackShowing()) {
                    mActivity.showSnack(R.string.blank_pin, true)
                }
                return
            }

            // validation PIN
            if (CommonMethods.isValidPin(holder.pin.text.toString().trim { it <= ' ' })) {
                if (!mActivity.isSnackShowing()) {
                    mActivity.showSnack(R.string.invalid_pin, true)
                }
                return
            }

            // The raw, untrimmed text is stored on the activity's item at the same position before
            // the callback fires, so the callback can read it from there by position.
            mActivity.mPaymentDropdownList[position].cvv = holder.cvv.text.toString()
            mActivity.mPaymentDropdownList[position].pin = holder.pin.text.toString()

            onPayButtonClicked.onPayButtonClicked(position)

        } else {
            if (!mActivity.isSnackShowing()) {
                mActivity.showSnack(R.string.blank_cvv, true)
            }
        }

    }


    /*-------------COLLAPS START------------------*/

    private fun collapseView(holder: ViewHolder) {

        holder.cvv.visibility = View.GONE
        holder.pin.visibility = View.GONE
        holder.tv_pay_ripple.visibility = View.GONE

        // View holders are reused for other rows, so clearing the fields stops typed CVV and PIN
        // values from appearing on another payment method.
        holder.cvv.setText(Constant.emptyString)
        holder.pin.setText(Constant.emptyString)

    }
    /*-------------COLLAPS END------------------*/

    /*-------------EXPANDED START------------------*/

    private fun expandView(holder: ViewHolder) {

        holder.cvv.visibility = View.VISIBLE
        holder.pin.visibility = View.VISIBLE
        holder.tv_pay_ripple.visibility = View.VISIBLE

    }
    /*-------------EXPANDED END------------------*/

    override fun getItemCount(): Int {
        // Throws if the list is null.
        return mPaymentDropdownList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var walletheadingname: TextView = itemView.findViewById(R.id.walletheadingname)
        var invoicenumber: TextView = itemView.findViewById(R.id.invoicenumber)
        var walletlogoimg: ImageView = itemView.findViewById(R.id.walletlogoimg)
        var expiryyear: TextView = itemView.findViewById(R.id.expiryyear)

        var tv_pay_ripple: RippleView = itemView.findViewById(R.id.tv_pay_ripple)
        var cvv: TextInputEditText = itemView.findViewById(R.id.cvv)
        var pin: TextInputEditText = itemView.findViewById(R.id.pin)
        var top_container: RelativeLayout = itemView.findViewById(R.id.top_container)

    }

    /**
     * Replaces the list reference and rebinds every row. Each new item's is_Expanded value decides
     * which row opens.
     */
    fun refreshList(_mVehicleList: ArrayList<PaymentMethodList>) {
        this.mPaymentDropdownList = _mVehicleList
        notifyDataSetChanged()
    }


}
