/*
 * Declares an activity that extends BaseActivity and has no members of its own.
 */
package com.lordano.activity

import com.elsaza.driver.BaseActivity

class RedeemOnBillElsazaActivity: BaseActivity() {


}
