/*
 * Holds the app's shared values in one singleton object: fixed text pieces for query strings and
 * HTTP headers, flag values, display labels, and mutable fields that carry the current selection
 * or record from one screen to another. Every var here is one process-wide slot, so a value
 * written anywhere is what any later reader sees, and nothing here synchronizes those reads and
 * writes. The model fields start as instances filled with -1 and empty strings, so each one is
 * non-null before any other code assigns it.
 */
package com.lordano.util

import com.lordano.apimodels.AccountsList
import com.lordano.apimodels.AvailabilityObject
import com.lordano.apimodels.BankListDetail
import com.lordano.apimodels.BusinessCategory
import com.lordano.apimodels.CardData
import com.lordano.apimodels.ChildCategories
import com.lordano.apimodels.Customerprofile
import com.lordano.apimodels.Data
import com.lordano.apimodels.DataList
import com.lordano.apimodels.LoggedUser
import com.lordano.apimodels.Message
import com.lordano.apimodels.PaymentDetail
import com.lordano.apimodels.PaymentHistoryDetailAfterList
import com.lordano.apimodels.PaymentMethodList
import com.lordano.apimodels.PaymentRedeemMethod
import com.lordano.apimodels.PaynowRedeemList
import com.lordano.apimodels.SwitchAccount
import com.lordano.apimodels.User

import java.util.ArrayList

/**
 * A Kotlin object is created once, on first access, and its fields live as long as the process
 * does.
 */
object Constant {


    /* App Details*/

    var imageUpload: Boolean = false
    var Height: Int = 0;
    var width: Int = 0;
    /**
     * These are declared with var, so unlike the val flags below they can be reassigned at
     * runtime.
     */
    var isselect: Int = 1;
    var isdeselect: Int = 0;

    val trash = "TRASH";
    var disable: String? = "disable";

    /**
     * These four labels are nullable vars, so a reader has to handle null even though each one
     * starts with text.
     */
    var redeem: String? = "Redeem on bill";
    var DONATE_CAUSE: String? = "Donate to my cause";
    var CASH_OUT: String? = "Cash Out";
    var ADD_MWALLET: String? = "Add to mWallet";

    var accountFor: String? = "";

    val paypalValue = "P"
    var dropDownHeader: String? = ""

    var currency: String? = ""
    var singleInvoice = true
    var reedemValue: String? = ""
    var fromPayment = true
    var resendOtp = true
    var selectedPaymentMethod = ""
    val status = "status"

    var selectedDate = ""

    var mobile = ""
    var email = ""
    /**
     * Both strings name the same parameter, so a request uses one of them: for example id + "5" +
     * and + pdf gives "id=5&pdf_download=false".
     */
    var pdf = "pdf_download=false"
    var pdftrue = "pdf_download=true"
    var heading = ""
    var msg = ""

    /**
     * Each id starts at -1 rather than 0, so code that reads one before it is set gets -1.
     */
    var temp_id = -1;
    var acnt_id = -1;
    var custom_id = -1;
    var accnt_id = -1;

    var User_id = -1;

    var Pickup_id = -1;
    var containerName = "";

    var C_id = ""

    var email_id = ""
    var accnt_name = ""
    var accnt_logo = ""
    var edit_email = ""
    val is_custom = "Y";
    val no = "N";

    var commercial = true
    var franchaisee = true
    var actions = ""
    val apiforlogin = "1"
    val apiforforgot = "0"
    /**
     * These "key=value" pieces are meant to be joined with `and` into a query string, so each one
     * leaves out its own separator.
     */
    val wasteType = "wasteType=2"
    val isAddress = "isAddress=1"
    val wastType = "wasteType=1"
    val and = "&"
    /**
     * methodId and paymentmethodid hold the same text, so changing one without the other would
     * make requests disagree.
     */
    val methodId = "payment_method_id="
    val id = "id="
    val invoicenumber = "invoice_number="
    /**
     * Both strings carry the same key and differ only in the value, U or P.
     */
    val invoicetype = "invoice_type=U"
    val invoicetypepdf = "invoice_type=P"
    val reference = "reference="
    val accountfor = "account_for="
    val otp = "otp="
    val is_demand_pickup = "is_demand_pickup="
    /**
     * Unlike is_demand_pickup, which leaves the value to the caller, this piece already has "N"
     * after the key.
     */
    val is_demand = "is_demand_pickup=N"
    val paymentmethodid = "payment_method_id="
    val cvv = "cvv="
    val pin = "pin="
    val requesttype = "W"
    val reqtype = "O"
    /**
     * Each of these model fields is replaced as a whole by assignment, and changes to its contents
     * are seen by every other reader of the same instance.
     */
    var paymentHistoryDetailAfterList: PaymentHistoryDetailAfterList =
        PaymentHistoryDetailAfterList("", "", "", "", -1, "", "", -1, "", "")

    var accountsList: AccountsList = AccountsList(-1, "", "", "", "", "", "", -1, "", "", "")
    var notificationItem: Message = Message("", "", "", -1, "", "", "", "")
    var customerProfile: Customerprofile = Customerprofile(
        -1, "", "", "", "", -1, "", -1, "", "", "", "", "", "",
        "", -1, "", "", "", -1, "", -1, "", ""
    )
    var data: Data = Data("", "", "", "", "", "", "", "")
    var loggedUser: LoggedUser = LoggedUser(-1, "", "", "", "", -1, "", "")
    var paymentDetail: PaymentDetail = PaymentDetail("", "", "", "")
    /**
     * The eighth argument is null, so the matching property of this initial instance can be null
     * while the others are empty or -1.
     */
    var paynowRedeemList: PaynowRedeemList = PaynowRedeemList("", -1, "", "", "", "", "", null, "", "", "")
    var mPayment: PaymentRedeemMethod = PaymentRedeemMethod("", "", -1, "", "", "", "", "", "", -1)
    var mPaymentMethod: PaymentMethodList =
        PaymentMethodList("", "", -1, "", "", "", "", "", "", -1, false, "", "")
    var cardData: CardData = CardData("", "", "", "", "")
    var bankListDetail: BankListDetail = BankListDetail("", "", "", -1, "", "", "", -1, -1, "")
    var switchAccount: SwitchAccount = SwitchAccount(-1, "", "", "", "", "", "", -1, "", "", "")
    var user: User = User("", "", "", "", "", -1, -1, "", "", "", "", false, "")
    var availabilityObject: AvailabilityObject = AvailabilityObject(-1, -1, "", -1, "", -1, "", "", -1, "")
    var dataList: DataList = DataList("", "", "", -1)

    val DATA = "data"
    val authorization = "Authorization"
    val customerGeneratorType = "2"
    val caseTypeLeave = "2"
    val from = "1"
    val user_type = "1"
    val cs_type = "R"
    val Commer = "Commercials"
    val Resi = "Residential"
    val yes = "Y"
    val is_redeem = "Yes"
    val otp_for = "1"
    val otp_Mobile_for = "2"
    val is_user_active = "1"
    val is_billing = "1"
    val is_authorise = 1;
    val action = "signup"
    val act = "login"
    val forgot = "forgot-password"
    val comm = "Commercial"

    val Waste_Stream = 1

    val is_edit_name = "N"
    val is_email = "Y"
    val is_edit_Nm = "Y"

    val is_email_Mob = "N"
    val u_type = "2"

    val customer_type = "C"
    val caseTypeContact = "3"
    var token = "true"
    val cus_type = "C"
    val accessToken = "AccessToken"
    /**
     * This is a header name paired with contentTypeValue, and authorization and accessToken are
     * header names too.
     */
    val contentTYpeJson = "Content-Type"
    val contentTypeValue = "application/json"
    /**
     * The trailing space lets basic + encodedValue form the HTTP Basic scheme value for the
     * Authorization header.
     */
    val basic = "Basic "
    val userName = "admin"
    val password = "PASSWORD_PLACEHOLDER"
    val emptyString = ""
    var nextPageMessage = ""
    /**
     * These ids start at -1, the same start value as the other id fields above.
     */
    var residentCustomerId = -1
    var countryId = -1
    var stateId = -1
    var lgaId = -1

    val reqRecyWastetype = "R"
    val reqTarshWastetype = "T"
    /**
     * This is a query-key prefix ending in "=", unlike is_redeem, which holds the value "Yes".
     */
    val is_redeeem = "is_redeem="

    /**
     * Both the variable and the list it holds are mutable, so any code holding the old list
     * reference keeps the old contents after the variable is reassigned.
     */
    var listSelectDataHeader: java.util.ArrayList<BusinessCategory> = ArrayList()
    var listSelectedChild: java.util.ArrayList<ChildCategories> = ArrayList()


}
