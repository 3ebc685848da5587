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
 * This object is one instance for the whole process, so every var below is global state shared by
 * all screens, with no synchronization around reads or writes.
 */
object Constant {


    /* App Details*/

    var imageUpload: Boolean = false
    var Height: Int = 0;
    var Width: Int = 0;
    /**
     * isselect and isdeselect are the 1 and 0 flags for selected and not selected.
     */
    var isselect: Int = 1;
    var isdeselect: Int = 0;

    val Trash = "TRASH";
    var Disable: String? = "disable";

    var Redeem: String? = "Redeem on bill";
    var DONATE_CAUSE: String? = "Donate to my cause";
    var CASH_OUT: String? = "Cash Out";
    var ADD_MWALLET: String? = "Add to mWallet";

    var AccountFor: String? = "";

    val PaypalValue = "P"
    var dropDownHeader: String? = ""

    var Currency: String? = ""
    var singleInvoice = true
    var ReedemValue: String? = ""
    var FromPayment = true
    var ResendOtp = true
    var SelectedPaymentMethod = ""
    val Status = "status"

    var SelectedDate = ""

    var Mobile = ""
    var Email = ""
    var Pdf = "pdf_download=false"
    var Pdftrue = " pdf_download=true"
    var Heading = ""
    var Msg = ""

    /**
     * -1 stands for an id that has not been set yet, so any real id must not be negative.
     */
    var temp_id = -1;
    var acnt_id = -1;
    var Custom_id = -1;
    var Accnt_id = -1;

    var User_id = -1;

    var Pickup_id = -1;
    var containerName = "";

    var C_id = ""

    var email_id = ""
    var accnt_name = ""
    var accnt_logo = ""
    var edit_email = ""
    val Is_custom = "Y";
    val No = "N";

    var commercial = true
    var franchaisee = true
    var Actions = ""
    val apiforlogin = "1"
    val apiforforgot = "0"
    /**
     * These "key=value" pieces are meant to be joined with And into a query string, so each one
     * leaves out its own separator.
     */
    val wasteType = "wasteType=2"
    val isAddress = "isAddress=1"
    val wastType = "wasteType=1"
    val And = "&"
    /**
     * MethodId and paymentmethodid hold the same text, so changing one without the other would
     * make requests disagree.
     */
    val MethodId = "payment_method_id="
    val id = "id="
    val invoicenumber = "invoice_number="
    val invoicetype = "invoice_type=U"
    val invoicetypepdf = "invoice_type=P"
    val reference = "reference="
    val accountfor = "account_for="
    val otp = "otp=123456"
    /**
     * is_demand_pickup ends at "=" and needs a value appended, while is_demand already carries the
     * fixed value N.
     */
    val is_demand_pickup = "is_demand_pickup="
    val is_demand = "is_demand_pickup=N"
    val paymentmethodid = "payment_method_id="
    val cvv = "cvv="
    val pin = "pin="
    val requesttype = "W"
    val reqtype = "O"
    /**
     * These starting objects use -1 for numbers and "" for text in place of null, so readers
     * always get a non-null value and must treat -1 or "" as nothing chosen yet.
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
    val Authorization = "Authorization"
    val CustomerGeneratorType = "2"
    val CaseTypeLeave = "2"
    val from = "1"
    val User_type = "1"
    val Cs_type = "R"
    /**
     * Commer and comm differ by a final "s", so the string that matches depends on which one the
     * comparison uses.
     */
    val Commer = "Commercials"
    val Resi = "Residential"
    val Yes = "Y"
    val is_redeem = "Yes"
    val Otp_for = "1"
    val Otp_Mobile_for = "2"
    val Is_user_active = "1"
    val Is_billing = "1"
    val Is_authorise = 1;
    val action = "signup"
    val act = "login"
    val forgot = "forgot-password"
    val comm = "Commercial"

    val Waste_Stream = 1

    val Is_edit_name = "N"
    val Is_email = "Y"
    val Is_edit_Nm = "Y"

    val Is_email_Mob = "N"
    val U_type = "2"

    val Customer_type = "C"
    val CaseTypeContact = "3"
    var token = "true"
    val Cus_type = "C"
    val AccessToken = "AccessToken"
    /**
     * This is a header name paired with ContentTypeValue, and Authorization and AccessToken are
     * header names too.
     */
    val ContentTYpeJson = "Content-Type"
    val ContentTypeValue = "application/json"
    /**
     * The trailing space is required because in HTTP Basic auth the scheme word is followed by one
     * space and then the base64 credentials.
     */
    val Basic = "Basic "
    val UserName = "admin"
    val Password = "PASSWORD_PLACEHOLDER"
    val EmptyString = ""
    var NextPageMessage = ""
    var ResidentCustomerId = -1
    var CountryId = -1
    var StateId = -1
    var LgaId = -1

    val reqRecyWastetype = "R"
    val reqTarshWastetype = "T"
    val Is_redeeem = "is_redeem="

    /**
     * These lists keep their contents for the life of the process until something clears or
     * replaces them, so stale choices stay visible to later readers.
     */
    var listSelectDataHeader: java.util.ArrayList<BusinessCategory> = ArrayList()
    var listSelectedChild: java.util.ArrayList<ChildCategories> = ArrayList()


}
