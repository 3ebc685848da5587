/*
 * Confirmation screen shown after a bank cash-out code is verified. It inflates its layout into
 * the base activity's content area with the toolbar hidden and binds the ripple button through
 * ViewHolder. Both the end of that button's ripple and a back press lead to DashBoardActivity
 * through navigationHelper.navigateWithClearAllTask.
 */
package com.lordano.activity

import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.customviews.CustomProgressBar

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class CashOutSelectBankAccountSuccessfulActivity : BaseActivity() {

    lateinit var viewholders: ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideToolbar()

        setNavOnClick {
            onBackPressed()
        }

        val mainComponent = MainApplication.instance.mainComponent
        mainComponent!!.inject(this)
        // initView assigns the lateinit viewholders, so it must come before the listener setup
        // that reads it.
        initView()
        initClickListenerSuccessfullySubmitted()

        customProgressBar = CustomProgressBar()

    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_cash_out_select_bank_account_successful, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back always goes to the dashboard rather than to the code-entry screen.
        navigateToDashBoard()
    }


    private fun initClickListenerSuccessfullySubmitted() {
        // The tap only registers the ripple-complete listener; navigation happens once the ripple
        // animation ends.
        viewholders.tv_successfully_submitted_ripple.setOnClickListener {
            viewholders.tv_successfully_submitted_ripple.setOnRippleCompleteListener {
                navigateToDashBoard()
            }
        }
    }

   fun navigateToDashBoard(){
       navigationHelper.navigateWithClearAllTask(this,DashBoardActivity::class.java)
   }

    class ViewHolder(view:View){
        @BindView(R.id.tv_successfully_submitted_ripple)
        lateinit var tv_successfully_submitted_ripple: RippleView

        init {
            // ButterKnife finds the generated
            // CashOutSelectBankAccountSuccessfulActivity$ViewHolder_ViewBinding for this class and
            // fills the lateinit field from view.
            ButterKnife.bind(this, view)
        }
    }
}
