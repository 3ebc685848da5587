/*
 * Shows a non-cancellable loading dialog inflated from a custom layout, with a translucent black
 * backdrop, white card, tinted spinner and optional title, and hides it again. show(context)
 * passes a null title to show(context, title), which builds a new Dialog on each call, stores it
 * in the lateinit field and sets isShowing. dismiss closes only the dialog stored by the latest
 * show, so a second show without a dismiss leaves the earlier dialog open.
 */
package com.lordano.customviews

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.lordano.R

class CustomProgressBar {
    lateinit var dialog: Dialog
    var isShowing = false
    fun show(context: Context): Dialog {
        return show(context, null)
    }

    fun show(context: Context, title: CharSequence?): Dialog {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val view = inflater.inflate(R.layout.custom_progress_dialog, null)
        // With a null title the layout's own text for cp_title is kept, and the text colour below
        // is still applied.
        if (title != null) {
            val cpTitle: TextView = view.findViewById(R.id.cp_title)
            cpTitle.setText(title)
        }
        view.findViewById<ConstraintLayout>(R.id.cp_bg_view)
            .setBackgroundColor(Color.parseColor("#60000000"))
        view.findViewById<CardView>(R.id.cp_cardview)
            .setCardBackgroundColor(Color.parseColor("#FFFFFF"))
        val progressBar = view.findViewById<ProgressBar>(R.id.cp_pbar)
        setColorFilter(
            progressBar.indeterminateDrawable, ResourcesCompat.getColor(
                context.resources,
                R.color.login_yellow, null
            )
        )
        val textView: TextView = view.findViewById(R.id.cp_title)
        textView.setTextColor(context.getResources().getColor(R.color.light_grey));
        dialog = Dialog(context, R.style.CustomProgressBarTheme)
        dialog!!.setContentView(view)
        dialog!!.setCancelable(false)
        dialog!!.show()
        isShowing = true
        return dialog!!
    }

    fun setColorFilter(drawable: Drawable, color: Int) {
        // SRC_ATOP paints the colour only where the drawable is already opaque, so the spinner
        // keeps its shape.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    fun dismiss() {
        // Prevents UninitializedPropertyAccessException when dismiss runs before any show;
        // isShowing is then left unchanged.
        if(this::dialog.isInitialized) {
            run {
                dialog!!.dismiss()
                isShowing = false
            }
        }
    }
}
