/*
 * Wraps activity transitions so that every screen change uses one of two animation pairs. Forward
 * moves slide the new screen in and fade out the old one, while backward moves and finishes fade
 * in and slide right out. Extra data travels as a single Bundle stored under Constant.DATA, so the
 * target reads it from that key. Each method starts or finishes the activity first and then calls
 * overridePendingTransition, which sets the animation for the transition just requested.
 */
package com.lordano.helper

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lordano.R
import com.lordano.util.Constant
import javax.inject.Inject

class NavigationHelper @Inject constructor() {

    /**
     * The result reaches the caller's onActivityResult with this requestCode, and the caller is
     * not finished.
     */
    fun navigateForResult(from: AppCompatActivity, to: Class<out AppCompatActivity>, requestCode: Int) {
        val intent = Intent(from, to)
        from.startActivityForResult(intent, requestCode)
        from.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out)
    }

    fun navigateForResult(from: AppCompatActivity, to: Class<out AppCompatActivity>, requestCode: Int, bundle: Bundle) {
        val intent = Intent(from, to)
        intent.putExtra(Constant.DATA, bundle)
        from.startActivityForResult(intent, requestCode)
        from.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out)
    }

    fun navigateOnly(from: AppCompatActivity, to: Class<out AppCompatActivity>) {
        navigate(from, to, false, null)
    }

    @JvmOverloads
    fun navigate(from: AppCompatActivity, to: Class<out AppCompatActivity>, finish: Boolean = true, data: Bundle? = null) {
        val intent = Intent(from, to)
        data?.let { intent.putExtra(Constant.DATA, it) }
        from.startActivity(intent)
        from.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out)
        if (finish) {
            from.finish()
        }
    }

    @JvmOverloads
    fun navigateWithReverseAnim(from: AppCompatActivity, to: Class<out AppCompatActivity>, finish: Boolean = true, data: Bundle? = null) {
        val intent = Intent(from, to)
        data?.let { intent.putExtra(Constant.DATA, it) }
        from.startActivity(intent)
        from.overridePendingTransition(R.anim.fade_in, R.anim.slide_right_out)
        if (finish) {
            from.finish()
        }
    }

    /**
     * Sets no result, so a caller waiting for one gets the default cancelled code.
     */
    fun finish(from: AppCompatActivity) {
        from.finish()
        from.overridePendingTransition(R.anim.fade_in, R.anim.slide_right_out)
    }

    /**
     * setResult is called before finish so the code reaches the caller.
     */
    fun finish(from: AppCompatActivity, resultCode: Int) {
        from.setResult(resultCode)
        from.finish()
        from.overridePendingTransition(R.anim.fade_in, R.anim.slide_right_out)
    }

    fun finish(from: AppCompatActivity, resultCode: Int, intent: Intent) {
        from.setResult(resultCode, intent)
        from.finish()
        from.overridePendingTransition(R.anim.fade_in, R.anim.slide_right_out)
    }

    fun navigateWithClearTask(from: AppCompatActivity, to: Class<out AppCompatActivity>) {
        val intent = Intent(from, to)
        // CLEAR_TOP removes the activities above an existing instance of the target in this task,
        // and the caller is then finished as well.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        from.startActivity(intent)
        from.overridePendingTransition(R.anim.fade_in, R.anim.slide_right_out)
        from.finish()
    }

    fun navigateWithClearAllTask(from: AppCompatActivity, to: Class<out AppCompatActivity>) {
        val intent = Intent(from, to)
        // NEW_TASK together with CLEAR_TASK empties the whole task, so the target becomes its only
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        from.startActivity(intent)
        from.overridePendingTransition(R.anim.fade_in, R.anim.slide_right_out)
        from.finish()
    }
}
