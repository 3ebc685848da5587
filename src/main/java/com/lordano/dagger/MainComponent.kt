/*
 * Declares the Dagger component that builds the object graph from MainModule and fills @Inject
 * members in objects that Android or the app creates itself, which Dagger cannot construct. Each
 * inject overload is a members-injection entry point: the generated implementation takes the
 * passed instance and assigns its injected fields and setters, including those inherited from
 * superclasses. Callers must invoke the matching overload before reading those members, since an
 * unset lateinit field throws when read. All callers must share one component instance for
 * @Singleton bindings to be shared.
 */
package com.lordano.dagger

import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.activity.AddPaymentCardActivity
import com.lordano.activity.AddPaymentMethodDetailsActivity
import com.lordano.activity.AddPaymentSuccessfulActivity
import com.lordano.activity.BankDetailsSwiftCodeElsazaActivity
import com.lordano.activity.CashOutBankAccountOtpActivity
import com.lordano.activity.CashOutBankOtpActivity
import com.lordano.activity.CashOutSelectBankAccountSuccessfulActivity
import com.lordano.activity.ChangePasswordActivity
import com.lordano.activity.ChangePasswordSuccessfullActivity
import com.lordano.activity.CommercialCustomerAddressPickupExtensionActivity
import com.lordano.activity.ContactUsActivity
import com.lordano.activity.ContactUsSuccessfullySubmittedActivity
import com.lordano.activity.CustomerSignUpSuccessfulActivity
import com.lordano.activity.CustomerSignupSelectTypeActivity
import com.lordano.activity.DashBoardActivity
import com.lordano.activity.ForgotPasswordActivity
import com.lordano.activity.ForgotPasswordEmailVerifyActivity
import com.lordano.activity.ForgotPasswordMultipleAccountStepActivity
import com.lordano.activity.ForgotPasswordOtpActivity
import com.lordano.activity.ForgotPasswordSuccessfullyActivity
import com.lordano.activity.LeaveAComplimentActivity
import com.lordano.activity.LeaveAComplimentThankyou
import com.lordano.activity.LogInFirstStepActivity
import com.lordano.activity.LogInSecondStepActivity
import com.lordano.activity.LoginActivity
import com.lordano.activity.ElsazaMyRewardActivity
import com.lordano.activity.NotificationAllElsazaActivity
import com.lordano.activity.NotificationHaulerElsazaActivity
import com.lordano.activity.OnDemandRequestAPickupActivity
import com.lordano.activity.PaidInvoiceEnterRedeemElsazaActivity
import com.lordano.activity.PastPickupHistoryActivity
import com.lordano.activity.PastPickupHistoryDetailsActivity
import com.lordano.activity.PayNowDropDownElsazaActivity
import com.lordano.activity.PayNowRedeemElsazaActivity
import com.lordano.activity.PaymentHistoryAfterElsazaActivity
import com.lordano.activity.PaymentHistoryElsazaActivity
import com.lordano.activity.PaymentInvoiceCardOtpVerificationActivity
import com.lordano.activity.PaymentInvoiceDetailsActivity
import com.lordano.activity.PaymentInvoiceElsazaActivity
import com.lordano.activity.PaymentMethodActivity
import com.lordano.activity.PaymentSuccessfulElsazaRedeemActivity
import com.lordano.activity.PickupAddedSuccessfullyElsazaActivity
import com.lordano.activity.ProfileCompanyElsazaActivity
import com.lordano.activity.ProfileCustomerElsazaActivity
import com.lordano.activity.ProfileEmailEditActivity
import com.lordano.activity.ProfileEmailOtpActivity
import com.lordano.activity.ProfileMobileEditActivity
import com.lordano.activity.ProfileMobileOtpActivity
import com.lordano.activity.ProfileNameEditActivity
import com.lordano.activity.RedeemMethodElsazaActivity
import com.lordano.activity.RegistrationWasteOperatorListActivity
import com.lordano.activity.ReportMissedPickupActivity
import com.lordano.activity.ReportNewWasteOperatorActivity
import com.lordano.activity.ReportWasteOperatorSuccessfulActivity
import com.lordano.activity.ResidenceCustomerAddressPickupExtensionActivity
import com.lordano.activity.ResidenceCustomerEmailVerificationOtpActivity
import com.lordano.activity.ResidenceCustomerMobileOTPActivity
import com.lordano.activity.ResidenceSignupContactDetailsActivity
import com.lordano.activity.ResidenceSignupPlaceFirstOrderActivity
import com.lordano.activity.ResidenceSignupWastestreamActivity
import com.lordano.activity.SelectBankAccountElsazaActivity
import com.lordano.activity.SplashScreenActivity
import com.lordano.activity.requestapickup.SelectYourPickupActivity
import com.lordano.activity.requestapickup.TrashPickupAddedSuccessfullyActivity
import com.lordano.activity.requestapickup.TrashRequestAPickupActivity
import com.lordano.api.NetworkMonitor
import com.lordano.util.LocalPreference

import dagger.Component

import javax.inject.Singleton

@Component(modules = [MainModule::class])
@Singleton
interface MainComponent {

    fun inject(baseActivity: BaseActivity)
    /**
     * The application object is not built by Dagger either, so its injected fields stay unset
     * until this is called with it.
     */
    fun inject(mainApplication: MainApplication)

    fun inject(addPaymentCardActivity: AddPaymentCardActivity)
    fun inject(addPaymentMethodDetailsActivity: AddPaymentMethodDetailsActivity)
    fun inject(addPaymentSuccessfulActivity: AddPaymentSuccessfulActivity)
    fun inject(bankDetailsSwiftCodeElsazaActivity: BankDetailsSwiftCodeElsazaActivity)
    fun inject(cashOutBankAccountOtpActivity: CashOutBankAccountOtpActivity)
    fun inject(cashOutBankOtpActivity: CashOutBankOtpActivity)
    fun inject(cashOutSelectBankAccountSuccessfulActivity: CashOutSelectBankAccountSuccessfulActivity)
    fun inject(changePasswordActivity: ChangePasswordActivity)
    fun inject(changePasswordSuccessfullActivity: ChangePasswordSuccessfullActivity)
    fun inject(commercialCustomerAddressPickupExtensionActivity: CommercialCustomerAddressPickupExtensionActivity)
    fun inject(contactUsActivity: ContactUsActivity)
    fun inject(contactUsSuccessfullySubmittedActivity: ContactUsSuccessfullySubmittedActivity)
    fun inject(customerSignUpSuccessfulActivity: CustomerSignUpSuccessfulActivity)
    fun inject(customerSignupSelectTypeActivity: CustomerSignupSelectTypeActivity)
    /**
     * Android creates a new activity object after configuration changes such as rotation. The
     * inject call must therefore run again for every new instance, because nothing is carried over
     * from the old one.
     */
    fun inject(dashBoardActivity: DashBoardActivity)
    fun inject(forgotPasswordActivity: ForgotPasswordActivity)
    fun inject(forgotPasswordEmailVerifyActivity: ForgotPasswordEmailVerifyActivity)
    fun inject(forgotPasswordMultipleAccountStepActivity: ForgotPasswordMultipleAccountStepActivity)
    fun inject(forgotPasswordOtpActivity: ForgotPasswordOtpActivity)
    fun inject(forgotPasswordSuccessfullyActivity: ForgotPasswordSuccessfullyActivity)
    fun inject(leaveAComplimentActivity: LeaveAComplimentActivity)
    fun inject(leaveAComplimentThankyou: LeaveAComplimentThankyou)
    fun inject(logInFirstStepActivity: LogInFirstStepActivity)
    fun inject(logInSecondStepActivity: LogInSecondStepActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(elsazaMyRewardActivity: ElsazaMyRewardActivity)
    fun inject(notificationAllElsazaActivity: NotificationAllElsazaActivity)
    fun inject(notificationHaulerElsazaActivity: NotificationHaulerElsazaActivity)
    fun inject(onDemandRequestAPickupActivity: OnDemandRequestAPickupActivity)
    /**
     * Dagger and overload resolution look only at the parameter type; the parameter name has no
     * effect on what gets injected.
     */
    fun inject(paymentInvoiceEnterRedeemElsazaActivity: PaidInvoiceEnterRedeemElsazaActivity)
    fun inject(pastPickupHistoryActivity: PastPickupHistoryActivity)
    fun inject(pastPickupHistoryDetailsActivity: PastPickupHistoryDetailsActivity)
    fun inject(payNowElsazaDropDownElsazaActivity: PayNowDropDownElsazaActivity)
    fun inject(payNowRedeemElsazaActivity: PayNowRedeemElsazaActivity)
    fun inject(paymentHistoryAfterElsazaActivity: PaymentHistoryAfterElsazaActivity)
    fun inject(paymentHistoryElsazaActivity: PaymentHistoryElsazaActivity)
    fun inject(paymentInvoiceCardOtpVerificationActivity: PaymentInvoiceCardOtpVerificationActivity)
    fun inject(paymentInvoiceDetailsActivity: PaymentInvoiceDetailsActivity)
    fun inject(paymentInvoiceElsazaActivity: PaymentInvoiceElsazaActivity)
    fun inject(paymentMethodActivity: PaymentMethodActivity)
    fun inject(paymentSuccessfulElsazaRedeemActivity: PaymentSuccessfulElsazaRedeemActivity)
    fun inject(pickupAddedSuccessfullyElsazaActivity: PickupAddedSuccessfullyElsazaActivity)
    fun inject(profileCompanayElsazaActivity: ProfileCompanyElsazaActivity)
    fun inject(profileCustomerElsazaActivity: ProfileCustomerElsazaActivity)
    fun inject(profileEmailEditActivity: ProfileEmailEditActivity)
    fun inject(profileEmailOtpActivity: ProfileEmailOtpActivity)
    fun inject(profileMobileEditActivity: ProfileMobileEditActivity)
    fun inject(profileMobileOtpActivity: ProfileMobileOtpActivity)
    fun inject(profileNameEditActivity: ProfileNameEditActivity)
    fun inject(redeemMethodElsazaActivity: RedeemMethodElsazaActivity)
    fun inject(registrationWasteOperatorListActivity: RegistrationWasteOperatorListActivity)
    fun inject(reportMissedPickupActivity: ReportMissedPickupActivity)
    fun inject(reportNewWasteOperatorActivity: ReportNewWasteOperatorActivity)
    fun inject(reportWasteOperatorSuccessfulActivity: ReportWasteOperatorSuccessfulActivity)
    fun inject(residenceCustomerAddressPickupExtensionActivity: ResidenceCustomerAddressPickupExtensionActivity)
    fun inject(residenceCustomerEmailVerificationOtpActivity: ResidenceCustomerEmailVerificationOtpActivity)
    fun inject(residenceCustomerMobileOTPActivity: ResidenceCustomerMobileOTPActivity)
    fun inject(residenceSignupContactDetailsActivity: ResidenceSignupContactDetailsActivity)
    fun inject(residenceSignupPlaceFirstOrderActivity: ResidenceSignupPlaceFirstOrderActivity)
    fun inject(residenceSignupWastestreamActivity: ResidenceSignupWastestreamActivity)
    fun inject(selectBankAccountElsazaActivity: SelectBankAccountElsazaActivity)
    fun inject(splashScreenActivity: SplashScreenActivity)
    /**
     * Classes in the requestapickup subpackage are handled the same way. The generated component
     * writes injected fields directly or through setters, so those members must not be private.
     */
    fun inject(selectYourPickupActivity: SelectYourPickupActivity)
    fun inject(trashPickupAddedSuccessfullyActivity: TrashPickupAddedSuccessfullyActivity)
    fun inject(trashRequestAPickupActivity: TrashRequestAPickupActivity)

    fun inject(networkMonitor: NetworkMonitor)
    fun inject(localPreference: LocalPreference)

}
