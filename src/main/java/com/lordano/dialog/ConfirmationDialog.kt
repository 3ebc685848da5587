/*
 * A confirmation dialog that takes its title and callback through the constructor. onCreateDialog
 * inflates the layout, binds the views with ButterKnife and wires the three controls. The cross
 * and cancel controls only dismiss the dialog. Save dismisses it and then calls
 * OnConfirmationSuccessFullyDone. If no callback is present in onCreate, the fragment removes
 * itself without showing anything.
 */
package com.lordano.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.andexert.library.RippleView
import com.lordano.R
import com.lordano.interfaces.OnConfirmationDone

/**
 * The constructor takes arguments and holds the callback in fields. If the system recreates this
 * fragment, it does so with no arguments, so these values are lost and the dialog closes.
 */
@SuppressLint("ValidFragment")
class ConfirmationDialog constructor(_mContext: AppCompatActivity? = null, _title: String = "", onConfirmationDone: OnConfirmationDone? = null) :
    DialogFragment() {

    @BindView(R.id.imgvw_cross)
    lateinit var imgvw_cross: ImageView

    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView

    @BindView(R.id.tv_cancel_ripple)
    lateinit var tv_cancel_ripple: RippleView

    @BindView(R.id.tv_save_ripple)
    lateinit var tv_save_ripple: RippleView

    internal var onConfirmationDone: OnConfirmationDone?
    internal var mContext: Context?
    lateinit var title: String

    init {
        this.onConfirmationDone = onConfirmationDone
        this.mContext = _mContext
        this.title = _title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null callback means the fragment was built without one or was recreated by the system;
        // turning off showsDialog keeps onCreateDialog from being called before dismiss removes
        // the fragment.
        if (onConfirmationDone == null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The double-bang assumes the fragment is attached, which holds while its dialog is being
        // created.
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        val inflater: LayoutInflater = activity!!.getLayoutInflater()
        var view: View = inflater.inflate(R.layout.layout_confirmation_dialog, null)
        // Binding must happen before any lateinit view below is read, or Kotlin throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)
        builder.setView(view)

        imgvw_cross.setOnClickListener {
            dismiss()
        }

        tv_title.text = title

        // The action runs once the ripple animation has finished
        tv_save_ripple.setOnClickListener {
            tv_save_ripple.setOnRippleCompleteListener() {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                dismiss()
                onConfirmationDone?.OnConfirmationSuccessFullyDone()
            }
        }

        tv_cancel_ripple.setOnClickListener {
            tv_cancel_ripple.setOnRippleCompleteListener() {
                dismiss()
            }
        }

        val dialog: Dialog = builder.create()
        return dialog
    }

}
