/*
 * Holds the string keys used as JSON field names and parameter names in API calls, gathered in one
 * object so call sites share spellings. Many constants share a value under different names, so
 * each name is an alias rather than a distinct field. Editing one alias does not update the others
 * that carry the same string.
 */
package com.lordano.api

object NetworkKeys {

    /**
     * This one is a plain val rather than const, so it is read as a property at runtime and cannot
     * be used where a compile-time constant is required.
     */
    val image = "image"
    const val First_name = "first_name"
    const val Last_name = "last_name"
    const val Middle_name = "middle_name"
    const val Customer_type = "customer_type"
    const val Phn = "phone_no"
    const val Email = "email"
    const val Google = "google_location"
    const val Country = "country"
    const val CountryId = "country_id"
    const val State = "state"
    const val StateId = "state_id"
    const val City = "city"
    const val Pin = "pincode"
    const val From = "from"
    const val DoNotAgree = "donot_agree"
    const val Id = "id"
    const val EmailId = "email_id"
    /**
     * Otp, Otpfor, Otp_fr and Otp_for all carry "otp_for"; the key that is literally "otp" is
     * ForgotOtp further down.
     */
    const val Otp = "otp_for"
    const val Otpfor = "otp_for"
    const val Otp_fr = "otp_for"
    const val Otp_for = "otp_for"
    const val Firstt_name = "first_name"
    const val Middlee_name = "middle_name"
    const val Lastt_name = "last_name"
    const val C_tp = "customer_type"
    const val Cs_phn = "customer_phone"
    const val Cs_mail = "customer_email"
    const val Psw = "password"
    /**
     * Enter_otp, Enter_Otp and EnterOtp are three names for the same "enter_otp" key.
     */
    const val Enter_otp = "enter_otp"
    /**
     * Usd, U_id and User_id send "user_id", while Ud sends "customer_id", Us_d "account_id" and
     * U_Id plain "id", so similar-looking names map to different fields.
     */
    const val Usd = "user_id"
    const val U_id = "user_id"
    const val Ud = "customer_id"
    const val Us_d = "account_id"
    const val User_id = "user_id"
    const val U_Id = "id"
    const val Is_authorise = "is_authorize"
    const val Is_resent = "is_resent"
    const val Resend_otp = "resend_otp"
    /**
     * The password keys keep their mixed case ("new_Password", "cnf_Password"), and JSON keys
     * match case-sensitively, so the capital P has to stay.
     */
    const val New_Pass = "new_Password"
    const val Old_pass = "old_Password"
    const val Cnf_Pass = "cnf_Password"
    const val Apifor = "apiFor"
    const val Password = "password"
    const val User_type = "user_type"
    /**
     * OperatorId maps to "account_id", the same value as Us_d and Acnt_id, not to an
     * operator-specific key.
     */
    const val OperatorId = "account_id"
    const val Operator = "operator_name"
    const val PickupDate = "pickup_date"
    const val U_type = "user_type"
    const val Is_us_active = "is_user_active"
    const val Limit = "limit"
    const val Scheduledays = "scheduledays"
    const val User_ty = "user_type"
    const val Is_edit_Name = "is_edit_name"
    const val Otptype = "otp_type"
    const val Enter_Otp = "enter_otp"
    const val IsCustom = "is_custom"
    const val Page = "page"
    /**
     * Wastestream maps to the parent category id field, while Waste and WastestreamOnDemand below
     * carry the different key "wastestrm".
     */
    const val Wastestream = "parent_wastestream_category_id"
    const val Childbuinesscategoryid = "buiness_category_id"
    const val UId = "id"
    const val Address = "address"
    const val LgaId = "lga_id"
    /**
     * Unlike its neighbours this value is camelCase, so it must be sent exactly as written.
     */
    const val PickupScheduleId = "pickupScheduleId"
    const val DeviceToken="device_token"
    const val RequestWasteType="requested_waste_type"
    const val RequestType="request_type"
    const val Month_Filter="filter_by_month_year"

    const val New_Password = "new_Password"
    const val Confirm_Password = "cnf_Password"
    const val isDevice = "is_device"
    const val LoggedInId = "loggedIn_id"
    const val Cus_type = "customer_type"
    const val IsDemandPickup = "is_demand_pickup"
    const val Cust_id = "customer_id"
    const val WastestreamOnDemand = "wastestrm"
    const val AddressId = "address_id"
    /**
     * UserId means "id", not "user_id"; for the latter use User_id, Usd or U_id.
     */
    const val UserId = "id"
    const val Parentbuinesscategoryid = "parent_buiness_category_id"
    const val IsDemand = "is_demand_pickup"
    const val Waste = "wastestrm"
    const val Lga = "lga"
    const val Comments = "comments"
    const val Pickup_Date = "pickup_date"
    const val Pickup_date = "pickup_date"
    const val EnterOtp = "enter_otp"
    const val CardNumber = "card_number"
    const val ExpiryYear = "expiry_year"
    const val ExpiryMonth = "expiry_month"
    const val NameOnCard = "name_on_card"
    const val ForgotOtp = "otp"
    /**
     * Is_email sends "is_mobile_or_email", so the flag covers both contact kinds despite its name.
     */
    const val Is_email = "is_mobile_or_email"
    const val Is_user_active = "is_user_active"
    const val Mobile_no = "mobile_no"
    const val Company_name = "company_name"
    const val Bank_name = "bank_name"
    const val Acnt_holder = "account_holder_name"
    const val Currency_code = "currency_code"
    const val Acnt_no = "account_no"
    const val Confirm_Acnt_no = "confirm_account_no"
    const val Bank_code = "bank_code"
    const val Is_billing = "is_billing"
    const val Mobile = "mobile"
    const val Generator_type = "generator_type"
    const val Waste_id = "waste_id"
    const val Acnt_id = "account_id"
    /**
     * Is_custom repeats IsCustom's "is_custom" under a second name.
     */
    const val Is_custom = "is_custom"
    const val Case_type = "case_type"
    const val Case_generator_id = "case_generator_id"
    const val Latitude = "latitude"
    const val Longitude = "longitude"
    const val Acnt_for = "account_for"
    const val PaypalUserId = "paypal_user_id"
    const val PaymentMethodType = "payment_method_type"
    const val User_contact_detail = "user_contact_detail"
    const val Bin = "bins"
    const val Reason="reason"

}
