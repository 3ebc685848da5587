/*
 * Builds the request bodies, as org.json JSONObject values, for login, password recovery, OTP
 * checks, profile edits, account extension, payment setup and pickup requests. Each builder makes
 * a fresh object, puts the caller's arguments next to fixed values read from Constant, and returns
 * it. Several builders also read shared values in Constant, such as the resident customer id, the
 * selected business categories and the selected payment method, so those must be set before the
 * call. Lists become JSONArrays in input order, and container quantities become a nested object
 * keyed by container id. Most builders catch a JSONException, print it and still return the object
 * with whatever keys were put before the failure.
 */
package com.lordano.util

import com.lordano.apimodels.BusinessCategory
import com.lordano.apimodels.ChildCategories
import com.lordano.apimodels.Containers
import com.lordano.apimodels.OnDemandWastestream
import com.lordano.util.Constant.apiforforgot
import com.lordano.util.Constant.apiforlogin
import com.lordano.util.Constant.caseTypeContact
import com.lordano.util.Constant.caseTypeLeave
import com.lordano.util.Constant.cs_type
import com.lordano.util.Constant.cus_type
import com.lordano.util.Constant.customerGeneratorType
import com.lordano.util.Constant.from
import com.lordano.util.Constant.is_authorise
import com.lordano.util.Constant.is_billing
import com.lordano.util.Constant.is_edit_Nm
import com.lordano.util.Constant.is_edit_name
import com.lordano.util.Constant.is_email
import com.lordano.util.Constant.is_email_Mob
import com.lordano.util.Constant.is_user_active
import com.lordano.util.Constant.otp_Mobile_for
import com.lordano.util.Constant.otp_for
import com.lordano.util.Constant.reqRecyWastetype
import com.lordano.util.Constant.reqTarshWastetype
import com.lordano.util.Constant.reqtype
import com.lordano.util.Constant.requesttype
import com.lordano.util.Constant.residentCustomerId
import com.lordano.util.Constant.selectedPaymentMethod
import com.lordano.util.Constant.u_type
import com.lordano.util.Constant.user_type
import com.lordano.util.Constant.yes
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A Kotlin object with no fields of its own, so every builder is called directly on
 * JsonObjectCreator and calls cannot affect each other; any state they share lives in Constant.
 */
object JsonObjectCreator {


    /**
     * First login step: sends only the email and an apiFor tag from Constant.apiforlogin.
     * prepareForgetPasswordFirstStepJsonObject builds the same two keys with
     * Constant.apiforforgot, so the tag is the only thing in the body that tells the two flows
     * apart.
     */
    fun prepareLoginFirstStepJsonObject(email: String): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("email", email)
            mJsonObject.put("apiFor", apiforlogin)
        } catch (exc: JSONException) {
            // Because the exception is swallowed here, a failing put yields a partly filled object
            // rather than an error; if the second put failed, the caller would get a body holding
            // only "email". The same catch pattern repeats in the builders below.
            exc.printStackTrace()
        }
        return mJsonObject
    }

    /**
     * Full login body with the ids chosen after the first step. is_device is sent as the string
     * "Y", while prepareRegLoginJsonObject sends is_device as the integer 1, so the same key
     * carries a different JSON type in the two bodies.
     */
    fun prepareLoginJsonObject(
        email: String,
        password: String,
        customer_id: Int,
        account_id: Int,
        device_token: String
    ): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("email", email)
            mJsonObject.put("password", password)
            mJsonObject.put("customer_id", customer_id)
            mJsonObject.put("account_id", account_id)
            mJsonObject.put("is_device", "Y")
            mJsonObject.put("device_token", device_token)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return mJsonObject
    }

    /**
     * Parameters run account_id, customer_id, email, the reverse of the id order in
     * prepareLoginJsonObject; both ids are plain Int, so swapped arguments compile and go out
     * under the wrong keys unnoticed.
     */
    fun prepareLoginSecondStepJsonObject(account_id: Int, customer_id: Int, email: String): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("account_id", account_id)
            mJsonObject.put("customer_id", customer_id)
            mJsonObject.put("email", email)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return mJsonObject
    }

    /**
     * Pairs the id of the user already logged in with the account to switch to; both values are
     * sent exactly as given.
     */
    fun prepareSwitchAccountJsonObject(loggedIn_id: Int, account_id: Int): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("loggedIn_id", loggedIn_id)
            mJsonObject.put("account_id", account_id)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return mJsonObject
    }

    /**
     * The user_id argument is written under the key "customer_id", and account_id is not an
     * argument but always Constant.is_authorise.
     */
    fun prepareRegLoginJsonObject(
        user_id: Int,
        device_token: String
    ): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("customer_id", user_id)
            mJsonObject.put("account_id", is_authorise)
            mJsonObject.put("device_token", device_token)
            mJsonObject.put("is_device", 1)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }

        return mJsonObject
    }

    /**
     * Builds a case body whose shape matches prepareContactUSJsonObject. Only case_type differs
     * (Constant.caseTypeLeave here), generator_type is always Constant.customerGeneratorType, and
     * case_generator_id identifies who raised the case.
     */
    fun prepareLeaveAComplimentJsonObject(comments: String, case_generator_id: Int): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("comments", comments)
            JSONObject.put("case_type", caseTypeLeave)
            JSONObject.put("generator_type", customerGeneratorType)
            JSONObject.put("case_generator_id", case_generator_id)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Same four keys as prepareLeaveAComplimentJsonObject, with case_type set from
     * Constant.caseTypeContact instead.
     */
    fun prepareContactUSJsonObject(comments: String, case_generator_id: Int): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("comments", comments)
            JSONObject.put("case_type", caseTypeContact)
            JSONObject.put("generator_type", customerGeneratorType)
            JSONObject.put("case_generator_id", case_generator_id)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }

        return JSONObject
    }

    /**
     * user_id is taken as a String here, unlike the Int user_id in the OTP builders; "from" is
     * always Constant.from.
     */
    fun prepareEmailVerifyJsonObject(user_id: String): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("user_id", user_id)
            JSONObject.put("from", from)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Same shape as prepareLoginFirstStepJsonObject, with apiFor set from Constant.apiforforgot.
     */
    fun prepareForgetPasswordFirstStepJsonObject(email: String): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("email", email)
            mJsonObject.put("apiFor", apiforforgot)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return mJsonObject
    }

    /**
     * Second step of password recovery: the string user_id plus the customer and account ids, with
     * accnt_id written under the key "account_id".
     */
    fun prepareForgotPasswordSecondStepJsonObject(
        user_id: String,
        customer_id: Int,
        accnt_id: Int
    ): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("user_id", user_id)
            mJsonObject.put("customer_id", customer_id)
            mJsonObject.put("account_id", accnt_id)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return mJsonObject
    }

    /**
     * Same three keys as prepareForgotPasswordSecondStepJsonObject plus resend_otp set to
     * Constant.yes; that extra flag is the only difference between the two bodies.
     */
    fun prepareEmailResentJsonObject(
        user_id: String,
        customer_id: Int,
        accnt_id: Int
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("user_id", user_id)
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("account_id", accnt_id)
            JSONObject.put("resend_otp", yes)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * prepareEmailVerifyJsonObject with resend_otp set to Constant.yes added.
     */
    fun prepareResendEmailVerifyJsonObject(user_id: String): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("user_id", user_id)
            JSONObject.put("from", from)
            JSONObject.put("resend_otp", yes)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * user_id is written under "customer_id". The month string is passed through unchanged as
     * filter_by_month_year, so the caller must already have it in the form the server expects;
     * is_custom is always Constant.yes.
     */
    fun prepareCalenderObject(user_id: String, month: String): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", user_id)
            JSONObject.put("filter_by_month_year", month)
            JSONObject.put("is_custom", yes)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * OTP check body where only the code and user id come from the caller; user_type, otp_for and
     * is_user_active are all read from Constant. prepareResientEmailOtpJsonObject builds the same
     * keys and values, and prepareResidentMobileOtpJsonObject differs only in otp_for.
     */
    fun prepareEmailOtpJsonObject(enter_otp: String, user_id: Int): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("enter_otp", enter_otp)
            JSONObject.put("user_id", user_id)
            JSONObject.put("user_type", user_type)
            JSONObject.put("otp_for", otp_for)
            JSONObject.put("is_user_active", is_user_active)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Uses the key "otp", not "enter_otp" as the other OTP builders do, and adds no type or
     * purpose fields.
     */
    fun prepareEmailJsonObject(
        user_id: Int,
        otp: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("user_id", user_id)
            JSONObject.put("otp", otp)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * The email goes under "email_id", not "email". Both password fields are sent as given, and
     * nothing here checks that they match, so any comparison must happen before this call.
     */
    fun prepareForgotPasswordJsonObject(
        account_id: Int,
        customer_id: Int,
        email: String,
        new_Password: String,
        cnf_Password: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("account_id", account_id)
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("email_id", email)
            JSONObject.put("new_Password", new_Password)
            JSONObject.put("cnf_Password", cnf_Password)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Marks an email change by taking is_edit_name from Constant.is_edit_name and
     * is_mobile_or_email from Constant.is_email; the new address goes in user_contact_detail.
     */
    fun prepareProfileEditEmailJsonObject(
        id: Int,
        user_contact_detail: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("id", id)
            JSONObject.put("is_edit_name", is_edit_name)
            JSONObject.put("is_mobile_or_email", is_email)
            JSONObject.put("user_contact_detail", user_contact_detail)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Same four keys as prepareProfileEditEmailJsonObject plus is_resent, whose value is
     * Constant.from.
     */
    fun prepareResendProfileEditEmailAndMobileOtpJsonObject(
        id: Int,
        user_contact_detail: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("id", id)
            JSONObject.put("is_edit_name", is_edit_name)
            JSONObject.put("is_mobile_or_email", is_email)
            JSONObject.put("user_contact_detail", user_contact_detail)
            JSONObject.put("is_resent", from)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Marks a name change with different flag constants (is_edit_Nm and is_email_Mob) than the
     * email edit. All three name parts are always sent, so an empty middle name goes out as ""
     * rather than being left out.
     */
    fun prepareProfileEditNameJsonObject(
        id: Int,
        firstname: String,
        middlename: String,
        lastname: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("id", id)
            JSONObject.put("is_edit_name", is_edit_Nm)
            JSONObject.put("is_mobile_or_email", is_email_Mob)
            JSONObject.put("first_name", firstname)
            JSONObject.put("middle_name", middlename)
            JSONObject.put("last_name", lastname)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Unlike the other OTP builders, the OTP purpose comes from the caller as otpFor, so one
     * builder can serve more than one kind of profile OTP.
     */
    fun prepareProfileEditEmailOtpJsonObject(
        id: Int,
        enter_otp: String,
        otpFor: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("id", id)
            JSONObject.put("enter_otp", enter_otp)
            JSONObject.put("otp_for", otpFor)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Sends old, new and confirmation passwords together with the profile id. No comparison is
     * made here between new and confirmation.
     */
    fun prepareProfileChangePassJsonObject(
        id: Int,
        old_Password: String,
        new_Password: String,
        cnf_Password: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("id", id)
            JSONObject.put("old_Password", old_Password)
            JSONObject.put("new_Password", new_Password)
            JSONObject.put("cnf_Password", cnf_Password)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Reports a missed pickup for one waste id and date; user_type comes from Constant.u_type, not
     * Constant.user_type as in the OTP builders.
     */
    fun prepareReportMissedJsonObject(
        customer_id: Int,
        reason: String,
        pickup_date: String,
        waste_id: Int,
        donotAgree: Int
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("reason", reason)
            JSONObject.put("user_type", u_type)
            JSONObject.put("pickup_date", pickup_date)
            JSONObject.put("waste_id", waste_id)

            // The flag is added only when donotAgree is exactly 1. For 0, 2 or any other value the
            // key "donot_agree" is left out entirely rather than sent as false; for 1 its value is
            // Constant.from.
            if (donotAgree == 1) {
                JSONObject.put("donot_agree", from)
            }

        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Same keys as prepareEmailOtpJsonObject except otp_for, which is Constant.otp_Mobile_for,
     * marking the code as a mobile OTP.
     */
    fun prepareResidentMobileOtpJsonObject(enter_otp: String, user_id: Int): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("enter_otp", enter_otp)
            JSONObject.put("user_id", user_id)
            JSONObject.put("user_type", user_type)
            JSONObject.put("otp_for", otp_Mobile_for)
            JSONObject.put("is_user_active", is_user_active)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Only the record id and the mobile number; no OTP type or purpose is added here.
     */
    fun prepareResidentRecentMobileOtpJsonObject(
        id: Int,
        mobile_no: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("id", id)
            JSONObject.put("mobile_no", mobile_no)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }


    /**
     * The customer id is not an argument; it is read from Constant.residentCustomerId, so that
     * shared value must be set before this is called.
     */
    fun preparePostWasteStreamJsonObject(
        wasteId: ArrayList<Int>
    ): JSONObject {
        var JSONObject = JSONObject()
        var jsonArray = JSONArray()
        try {

            // Copies the ids in list order. For example, [4, 9] becomes
            // "parent_wastestream_category_id": [4, 9]. An empty list still sends the key with [],
            // and duplicate ids are kept.
            for(b in wasteId.indices)
            {
                jsonArray.put(wasteId[b])
            }

            JSONObject.put("parent_wastestream_category_id",jsonArray)
            JSONObject.put("customer_id", Constant.residentCustomerId)


        } catch (exc: JSONException) {
            exc.printStackTrace()
        }

        return JSONObject
    }

    /**
     * Commercial account extension: the category ids come from shared lists in Constant, filled by
     * whatever screen made the selection, and the address fields come from the arguments.
     * account_id, customer_type and is_billing are fixed Constant values.
     */
    fun prepareCommercialExtensionAddressJsonObject(
        company_name: String,
        google_location: String,
        address: String,
        pincode: String,
        country: String,
        state: String,
        city: String,
        latitude: String,
        longitude: String
    ): JSONObject {
        var JSONObject = JSONObject()
        var bsnsJSONArray = JSONArray()
        var childJSONArray = JSONArray()
        try {
            // Every element of Constant.listSelectDataHeader is cast to BusinessCategory. An
            // element of another type throws ClassCastException, which the JSONException handler
            // does not catch, so it reaches the caller.
            for (i in Constant.listSelectDataHeader.indices) {
                bsnsJSONArray.put((Constant.listSelectDataHeader[i] as BusinessCategory).id)
            }
            // Same for Constant.listSelectedChild with ChildCategories. Empty selections produce
            // [] under "buiness_category_id".
            for (j in Constant.listSelectedChild.indices) {
                childJSONArray.put((Constant.listSelectedChild[j] as ChildCategories).id)
            }

            JSONObject.put("account_id", is_authorise)
            JSONObject.put("customer_type", cus_type)
            JSONObject.put("parent_buiness_category_id", bsnsJSONArray)
            JSONObject.put("buiness_category_id", childJSONArray)
            JSONObject.put("company_name", company_name)
            JSONObject.put("google_location", google_location)
            JSONObject.put("address", address)
            JSONObject.put("pincode", pincode)
            JSONObject.put("country", country)
            JSONObject.put("state", state)
            JSONObject.put("city", city)
            // Latitude and longitude arrive as strings and are put as JSON strings, not numbers.
            JSONObject.put("latitude", latitude)
            JSONObject.put("longitude", longitude)
            JSONObject.put("is_billing", is_billing)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }


    /**
     * Resident contact details with customer_type taken from Constant.cs_type; the password is put
     * as given.
     */
    fun prepareResidentContactJsonObject(
        customer_id: Int,
        customer_email: String,
        password: String,
        is_authorize: Int
    ): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("customer_id", customer_id)
            mJsonObject.put("customer_type", cs_type)
            mJsonObject.put("customer_email", customer_email)
            mJsonObject.put("password", password)
            mJsonObject.put("is_authorize", is_authorise)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return mJsonObject
    }

    /**
     * Produces the same keys and values as prepareEmailOtpJsonObject, with user_type, otp_for and
     * is_user_active read from Constant.
     */
    fun prepareResientEmailOtpJsonObject(
        enter_otp: String,
        user_id: Int
    ): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("enter_otp", enter_otp)
            mJsonObject.put("user_id", user_id)
            mJsonObject.put("user_type", user_type)
            mJsonObject.put("otp_for", otp_for)
            mJsonObject.put("is_user_active", is_user_active)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return mJsonObject
    }


    /**
     * Resident counterpart of prepareCommercialExtensionAddressJsonObject: the same location and
     * billing keys, with personal name and phone in place of company name and categories. It reads
     * no shared lists.
     */
    fun prepareResidentExtensionJsonObject(
        first_name: String,
        middle_name: String,
        last_name: String,
        phone_no: String,
        google_location: String,
        address: String,
        pincode: String,
        country: String,
        state: String,
        city: String,
        latitude: String,
        longitude: String
    ): JSONObject {
        var mJsonObject = JSONObject()
        try {

            mJsonObject.put("account_id", is_authorise)
            mJsonObject.put("customer_type", cs_type)
            mJsonObject.put("first_name", first_name)
            mJsonObject.put("middle_name", middle_name)
            mJsonObject.put("last_name", last_name)
            mJsonObject.put("phone_no", phone_no)
            mJsonObject.put("google_location", google_location)
            mJsonObject.put("address", address)
            mJsonObject.put("pincode", pincode)
            mJsonObject.put("country", country)
            mJsonObject.put("state", state)
            mJsonObject.put("city", city)
            mJsonObject.put("latitude", latitude)
            mJsonObject.put("longitude", longitude)
            mJsonObject.put("is_billing", is_billing)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return mJsonObject
    }

    /**
     * Commercial contact body. customer_type is read from Constant.customer_type, and is_authorize
     * is a String here, not an Int.
     */
    fun prepareCommercialContactJsonObject(
        customer_id: Int, customer_type: String,
        first_name: String, middle_name: String, last_name: String,
        customer_phone: String, customer_email: String, password: String,
        is_authorize: String
    ): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("customer_id", customer_id)
            mJsonObject.put("customer_type", Constant.customer_type)
            mJsonObject.put("first_name", first_name)
            mJsonObject.put("middle_name", middle_name)
            mJsonObject.put("last_name", last_name)
            mJsonObject.put("customer_phone", customer_phone)
            mJsonObject.put("customer_email", customer_email)
            mJsonObject.put("password", password)
            mJsonObject.put("is_authorize", is_authorize)

        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return mJsonObject
    }

    /**
     * Filters operators by country, state and LGA ids. "limit" is always the string "10" whatever
     * page is passed, while page is sent as an integer.
     */
    fun prepareWasteOperatorListJsonObject(
        country_id: Int,
        state_id: Int,
        lga_id: Int,
        page: Int
    ): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("country_id", country_id)
            mJsonObject.put("state_id", state_id)
            mJsonObject.put("lga_id", lga_id)
            mJsonObject.put("limit", "10")
            mJsonObject.put("page", page)

        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return mJsonObject
    }

    /**
     * Every argument is copied under a key of the same name; country, state and lga are names
     * here, not the integer ids used by prepareWasteOperatorListJsonObject.
     */
    fun prepareWasteOperatorExtensionJsonObject(
        customer_id: Int,
        operator_name: String,
        email: String,
        mobile: String,
        address: String,
        country: String,
        state: String,
        lga: String
    ): JSONObject {
        var mJsonObject = JSONObject()
        try {
            mJsonObject.put("customer_id", customer_id)
            mJsonObject.put("operator_name", operator_name)
            mJsonObject.put("email", email)
            mJsonObject.put("mobile", mobile)
            mJsonObject.put("address", address)
            mJsonObject.put("country", country)
            mJsonObject.put("state", state)
            mJsonObject.put("lga", lga)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return mJsonObject
    }

    /**
     * The operator id goes under "account_id" and the customer id is read from
     * Constant.residentCustomerId. There is no catch here, so a JSONException from put reaches the
     * caller, unlike in most builders.
     */
    fun prepareConnectListJsonObject(operatorId: Int): JSONObject {
        var mJsonObject = JSONObject()
        mJsonObject.put("account_id", operatorId)
        mJsonObject.put("customer_id", residentCustomerId)
        return mJsonObject
    }

    /**
     * Only customer_id comes from the caller; is_custom is read from Constant.is_custom.
     */
    fun prepareMyPickupweeklyScheduleJsonObject(
        customer_id: Int,
        is_custom: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("is_custom", Constant.is_custom)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Selects one pickup day's history by customer id and the date string, which is passed
     * unchanged.
     */
    fun prepareMyPickupHistoryDetailsJsonObject(
        customer_id: Int,
        pickup_date: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("pickup_date", pickup_date)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * payment_method_type is read from Constant.selectedPaymentMethod, so that shared value must
     * hold the chosen method before the call. Card number and expiry are sent as the strings
     * given.
     */
    fun prepareAddCardJsonObject(
        customer_id: Int,
        name_on_card: String,
        card_number: String,
        expiry_month: String,
        expiry_year: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("payment_method_type", selectedPaymentMethod)
            JSONObject.put("name_on_card", name_on_card)
            JSONObject.put("card_number", card_number)
            JSONObject.put("expiry_month", expiry_month)
            JSONObject.put("expiry_year", expiry_year)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }


    /**
     * Same payment_method_type source as prepareAddCardJsonObject, with the PayPal user id in
     * place of the card fields.
     */
    fun preparepaypalJsonObject(customer_id: Int,
                                paypal_user_id: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
           JSONObject.put("customer_id", customer_id)
           JSONObject.put("payment_method_type", selectedPaymentMethod)
           JSONObject.put("paypal_user_id", paypal_user_id)
        }catch (exc: JSONException){
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Requests a bank OTP for the customer; both "otp_for" and "otp_type" are filled from
     * Constant.otp_for.
     */
    fun prepareBankOtpJsonObject(
        customer_id: Int
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("otp_for", otp_for)
            JSONObject.put("otp_type", otp_for)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Both account numbers are sent as given, and nothing here compares them. bank_code and
     * currency_code are strings, copied unchanged.
     */
    fun prepareBankAccountDetalsAddRsponseJsonObject(
        customer_id: Int,
        account_holder_name: String,
        account_no: String,
        confirm_account_no: String,
        account_for: String,
        bank_name: String,
        bank_code: String,
        currency_code: String
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("account_holder_name", account_holder_name)
            JSONObject.put("account_no", account_no)
            JSONObject.put("confirm_account_no", confirm_account_no)
            JSONObject.put("account_for", account_for)
            JSONObject.put("bank_name", bank_name)
            JSONObject.put("bank_code", bank_code)
            JSONObject.put("currency_code", currency_code)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * The smallest body in this object: only customer_id.
     */
    fun prepareAvailabilityStatusJsonObject(
        customer_id: Int
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", customer_id)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * On-demand pickup: the chosen waste stream ids, the address and a single pickup date. The
     * is_demand_pickup value comes from the caller, not from Constant.
     */
    fun preparePostonDemandJsonObject(
        customer_id: Int,
        is_demand_pickup: String,
        address_id: String,
        mOnDemandWasteStreamList: ArrayList<Int>,
        pickup_date: String
    ): JSONObject {
        var JSONObject = JSONObject()
        var jsonArray = JSONArray()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("is_demand_pickup", is_demand_pickup)


            // Copies the ids in list order, so [2, 6] becomes "wastestrm": [2, 6]; an empty list
            // still sends "wastestrm": [].
            for (b in mOnDemandWasteStreamList.indices)
            {
                jsonArray.put(mOnDemandWasteStreamList[b])

            }
            JSONObject.put("wastestrm",jsonArray)

            JSONObject.put("address_id", address_id)
            JSONObject.put("pickup_date", pickup_date)
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Recurring form of preparePostonDemandJsonObject: the same customer, flag, waste stream and
     * address keys, but a "scheduledays" array in place of pickup_date.
     */
    fun preparePostScheduleJsonObject(
        customer_id: Int,
        is_demand_pickup: String,
        address_id: String,
        mOnDemandWasteStreamList:ArrayList<Int>,
        mScheduleList: ArrayList<Int>
    ): JSONObject {
        var JSONObject = JSONObject()
        var jsonArray = JSONArray()
        var jsonArray1 = JSONArray()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("is_demand_pickup", is_demand_pickup)

            for (b in mOnDemandWasteStreamList.indices)
            {
                jsonArray.put(mOnDemandWasteStreamList[b])
            }

            JSONObject.put("wastestrm", jsonArray)
            JSONObject.put("address_id", address_id)

            // Copies the schedule values in order without checking them, so [1, 3, 5] becomes
            // "scheduledays": [1, 3, 5]; duplicates are kept.
            for (b in mScheduleList.indices)
            {
                jsonArray1.put(mScheduleList[b])
            }
            JSONObject.put("scheduledays", jsonArray1)

        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * This and the next three builders differ only in two Constant values: request_type is reqtype
     * or requesttype, and requested_waste_type is reqRecyWastetype or reqTarshWastetype. This one
     * pairs reqtype with reqRecyWastetype.
     */
    fun prepareOndemandBelowListJsonObject(
        customer_id: Int
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("request_type", reqtype)
            JSONObject.put("requested_waste_type", reqRecyWastetype)
        }catch (exc:JSONException){
            exc.printStackTrace()
        }
        return  JSONObject
    }

    /**
     * Pairs requesttype with reqRecyWastetype.
     */
    fun prepareScheduleBelowListJsonObject(
        customer_id: Int
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("request_type", requesttype)
            JSONObject.put("requested_waste_type", reqRecyWastetype)
        }catch (exc:JSONException){
            exc.printStackTrace()
        }
        return  JSONObject
    }

    /**
     * Pairs reqtype with reqTarshWastetype.
     */
    fun prepareOndemandTrashBelowListJsonObject(
        customer_id: Int
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("request_type", reqtype)
            JSONObject.put("requested_waste_type", reqTarshWastetype)
        }catch (exc:JSONException){
            exc.printStackTrace()
        }
        return  JSONObject
    }

    /**
     * Pairs requesttype with reqTarshWastetype.
     */
    fun prepareOndemandEditTrashListJsonObject(
        customer_id: Int
    ): JSONObject {
        var JSONObject = JSONObject()
        try {
            JSONObject.put("customer_id", customer_id)
            JSONObject.put("request_type", requesttype)
            JSONObject.put("requested_waste_type", reqTarshWastetype)
        }catch (exc:JSONException){
            exc.printStackTrace()
        }
        return  JSONObject
    }

    /**
     * Container-based on-demand pickup: waste streams go out as an id array, container counts as
     * an object keyed by container id, plus address, flag and date.
     */
    fun preparePostContainerJsonObject(
        customer_id: Int,
        trashOnDemandWasteStreamList: ArrayList<OnDemandWastestream>,
        address_id: String,
        is_demand_pickup: String,
        containerList: ArrayList<Containers>,
        pickup_date: String
    ): JSONObject {
        var JSONObject = JSONObject()
        var jsonArray = JSONArray()
        // This put is outside the try block, so a JSONException here reaches the caller rather
        // than being printed.
        JSONObject.put("customer_id", customer_id)

        try
        {
            // Only wasteStreamNameId is taken from each OnDemandWastestream; other fields of the
            // items are not sent.
            for (b in trashOnDemandWasteStreamList.indices) {
                val mOnDemandwastestream = trashOnDemandWasteStreamList[b]
                val waste_stream = mOnDemandwastestream.wasteStreamNameId
                jsonArray.put(waste_stream)
            }

            // Container id -> value entered for it
            var jsonArray1 = JSONObject()
            // Each container id, as a string, becomes a key whose value is its textboxvalue. For
            // example, containers (5, "2") and (8, "1") give "bins": {"5": "2", "8": "1"}. Because
            // these are object keys, a repeated id keeps only the last value.
            for (b in containerList.indices) {
                val mOnDemandwastestream = containerList[b]
                val waste_stream_id = mOnDemandwastestream.id.toString()
                val value = mOnDemandwastestream.textboxvalue
                jsonArray1.put(waste_stream_id, value)
            }

            JSONObject.put("address_id",address_id)
            JSONObject.put("is_demand_pickup",is_demand_pickup)
            JSONObject.put("wastestrm",jsonArray)
            JSONObject.put("bins",jsonArray1)
            JSONObject.put("pickup_date",pickup_date)


        } catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * Recurring form of preparePostContainerJsonObject: the same wastestrm and bins, with
     * "scheduledays" in place of pickup_date. Here customer_id is put inside the try block.
     */
    fun prepareRecurringPostContainerJsonObject(
        customer_id: Int,
        trashOnDemandWasteStreamList: ArrayList<OnDemandWastestream>,
        address_id: String,
        is_demand_pickup: String,
        containerList: java.util.ArrayList<Containers>,
        mScheduleList: java.util.ArrayList<Int>
    ): JSONObject {
        var JSONObject = JSONObject()
        var jsonArray = JSONArray()
        var jsonArray1 = JSONArray()

        try {

            for (b in trashOnDemandWasteStreamList.indices) {
                val mOnDemandwastestream = trashOnDemandWasteStreamList[b]
                val waste_stream = mOnDemandwastestream.wasteStreamNameId
                jsonArray.put(waste_stream)
            }

            // Same id-to-value mapping as in preparePostContainerJsonObject, so a repeated
            // container id likewise keeps only its last textboxvalue.
            var jsonObject = JSONObject()
            for (b in containerList.indices) {
                val mOnDemandwastestream = containerList[b]
                val waste_stream_id = mOnDemandwastestream.id.toString()
                val value = mOnDemandwastestream.textboxvalue
                jsonObject.put(waste_stream_id, value)
            }

            JSONObject.put("customer_id",customer_id)
            JSONObject.put("address_id",address_id)
            JSONObject.put("is_demand_pickup",is_demand_pickup)
            JSONObject.put("wastestrm",jsonArray)
            JSONObject.put("bins",jsonObject)
            // Schedule values are appended in list order; an empty list still sends
            // "scheduledays": [].
            for (b in mScheduleList.indices)
            {
                jsonArray1.put(mScheduleList[b])
            }
            JSONObject.put("scheduledays", jsonArray1)

        }catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

    /**
     * prepareRecurringPostContainerJsonObject with pickupScheduleId added to name the schedule
     * this body refers to; the other keys are built the same way.
     */
    fun prepareEditPickupRecurringPostContainerJsonObject(
        customer_id: Int,
        trashOnDemandWasteStreamList: ArrayList<OnDemandWastestream>,
        address_id: String,
        is_demand_pickup: String,
        containerList: java.util.ArrayList<Containers>,
        mScheduleList: java.util.ArrayList<Int>,
        pickupScheduleId: Int
    ): JSONObject {
        var JSONObject = JSONObject()
        var jsonArray = JSONArray()
        var jsonArray1 = JSONArray()

        try {

            for (b in trashOnDemandWasteStreamList.indices) {
                val mOnDemandwastestream = trashOnDemandWasteStreamList[b]
                val waste_stream = mOnDemandwastestream.wasteStreamNameId
                jsonArray.put(waste_stream)
            }

            // Container ids become string keys holding each textboxvalue, as in the two builders
            // above.
            var jsonObject = JSONObject()
            for (b in containerList.indices) {
                val mOnDemandwastestream = containerList[b]
                val waste_stream_id = mOnDemandwastestream.id.toString()
                val value = mOnDemandwastestream.textboxvalue
                jsonObject.put(waste_stream_id, value)
            }

            JSONObject.put("customer_id",customer_id)
            JSONObject.put("address_id",address_id)
            JSONObject.put("is_demand_pickup",is_demand_pickup)
            JSONObject.put("wastestrm",jsonArray)
            JSONObject.put("bins",jsonObject)
            // The only key that separates this body from the one built by
            // prepareRecurringPostContainerJsonObject.
            JSONObject.put("pickupScheduleId",pickupScheduleId)
            for (b in mScheduleList.indices)
            {
                jsonArray1.put(mScheduleList[b])
            }
            JSONObject.put("scheduledays", jsonArray1)

        }catch (exc: JSONException) {
            exc.printStackTrace()
        }
        return JSONObject
    }

}
