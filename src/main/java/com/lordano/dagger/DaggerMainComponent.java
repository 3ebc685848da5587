/*
 * Sets helper objects into fields of the application object, LocalPreference, NetworkMonitor and
 * each screen listed in the imports, after those objects already exist. A Builder takes an
 * optional MainModule, or makes a default one, and the constructor at once runs initialize. That
 * method wraps the module's context, Gson, navigation helper and date helper factories in
 * DoubleCheck, so each is built at most once per component and then reused. LocalPreference and
 * NetworkMonitor are not cached: every injection that needs one builds a new instance and fills
 * its fields from the cached providers first. Each public inject overload forwards to a private
 * method that calls members-injector setters in a fixed order and returns the same instance.
 */
package com.lordano.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.elsaza.driver.BaseActivity;
import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.MainApplication;
import com.lordano.MainApplication_MembersInjector;
import com.lordano.activity.AddPaymentCardActivity;
import com.lordano.activity.AddPaymentMethodDetailsActivity;
import com.lordano.activity.AddPaymentSuccessfulActivity;
import com.lordano.activity.BankDetailsSwiftCodeElsazaActivity;
import com.lordano.activity.CashOutBankAccountOtpActivity;
import com.lordano.activity.CashOutBankOtpActivity;
import com.lordano.activity.CashOutSelectBankAccountSuccessfulActivity;
import com.lordano.activity.ChangePasswordActivity;
import com.lordano.activity.ChangePasswordSuccessfullActivity;
import com.lordano.activity.CommercialCustomerAddressPickupExtensionActivity;
import com.lordano.activity.ContactUsActivity;
import com.lordano.activity.ContactUsSuccessfullySubmittedActivity;
import com.lordano.activity.CustomerSignUpSuccessfulActivity;
import com.lordano.activity.CustomerSignupSelectTypeActivity;
import com.lordano.activity.DashBoardActivity;
import com.lordano.activity.ForgotPasswordActivity;
import com.lordano.activity.ForgotPasswordEmailVerifyActivity;
import com.lordano.activity.ForgotPasswordMultipleAccountStepActivity;
import com.lordano.activity.ForgotPasswordOtpActivity;
import com.lordano.activity.ForgotPasswordSuccessfullyActivity;
import com.lordano.activity.LeaveAComplimentActivity;
import com.lordano.activity.LeaveAComplimentThankyou;
import com.lordano.activity.LogInFirstStepActivity;
import com.lordano.activity.LogInSecondStepActivity;
import com.lordano.activity.LoginActivity;
import com.lordano.activity.ElsazaMyRewardActivity;
import com.lordano.activity.NotificationAllElsazaActivity;
import com.lordano.activity.NotificationHaulerElsazaActivity;
import com.lordano.activity.OnDemandRequestAPickupActivity;
import com.lordano.activity.PaidInvoiceEnterRedeemElsazaActivity;
import com.lordano.activity.PastPickupHistoryActivity;
import com.lordano.activity.PastPickupHistoryDetailsActivity;
import com.lordano.activity.PayNowDropDownElsazaActivity;
import com.lordano.activity.PayNowRedeemElsazaActivity;
import com.lordano.activity.PaymentHistoryAfterElsazaActivity;
import com.lordano.activity.PaymentHistoryElsazaActivity;
import com.lordano.activity.PaymentInvoiceCardOtpVerificationActivity;
import com.lordano.activity.PaymentInvoiceDetailsActivity;
import com.lordano.activity.PaymentInvoiceElsazaActivity;
import com.lordano.activity.PaymentMethodActivity;
import com.lordano.activity.PaymentSuccessfulElsazaRedeemActivity;
import com.lordano.activity.PickupAddedSuccessfullyElsazaActivity;
import com.lordano.activity.ProfileCompanyElsazaActivity;
import com.lordano.activity.ProfileCustomerElsazaActivity;
import com.lordano.activity.ProfileEmailEditActivity;
import com.lordano.activity.ProfileEmailOtpActivity;
import com.lordano.activity.ProfileMobileEditActivity;
import com.lordano.activity.ProfileMobileOtpActivity;
import com.lordano.activity.ProfileNameEditActivity;
import com.lordano.activity.RedeemMethodElsazaActivity;
import com.lordano.activity.RegistrationWasteOperatorListActivity;
import com.lordano.activity.ReportMissedPickupActivity;
import com.lordano.activity.ReportNewWasteOperatorActivity;
import com.lordano.activity.ReportWasteOperatorSuccessfulActivity;
import com.lordano.activity.ResidenceCustomerAddressPickupExtensionActivity;
import com.lordano.activity.ResidenceCustomerEmailVerificationOtpActivity;
import com.lordano.activity.ResidenceCustomerMobileOTPActivity;
import com.lordano.activity.ResidenceSignupContactDetailsActivity;
import com.lordano.activity.ResidenceSignupPlaceFirstOrderActivity;
import com.lordano.activity.ResidenceSignupWastestreamActivity;
import com.lordano.activity.SelectBankAccountElsazaActivity;
import com.lordano.activity.SplashScreenActivity;
import com.lordano.activity.SplashScreenActivity_MembersInjector;
import com.lordano.activity.requestapickup.SelectYourPickupActivity;
import com.lordano.activity.requestapickup.TrashPickupAddedSuccessfullyActivity;
import com.lordano.activity.requestapickup.TrashRequestAPickupActivity;
import com.lordano.api.NetworkMonitor;
import com.lordano.api.NetworkMonitor_Factory;
import com.lordano.api.NetworkMonitor_MembersInjector;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;
import com.lordano.util.LocalPreference_Factory;
import com.lordano.util.LocalPreference_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MainComponent with one inject overload per target type. Java picks the overload from
 * the argument's static type at the call site, not from its runtime class. So an object passed
 * while typed as BaseActivity goes through injectBaseActivity, even when its own class has a
 * separate overload here. That matters for SplashScreenActivity, whose overload sets a different
 * set of fields. Instances can only be obtained through builder() or create(), because the
 * constructor is private.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Cached Context from the module. Every LocalPreference and every NetworkMonitor this component
   * builds receives it, so all of them hold a reference to the same object. Assigned once in
   * initialize and not reassigned afterwards.
   */
  private Provider<Context> provideContext$app_releaseProvider;

  /**
   * Cached Gson from the module. Only LocalPreference instances receive it, so one Gson object is
   * reused by every LocalPreference this component produces, however many there are.
   */
  private Provider<Gson> providesGson$app_releaseProvider;

  /**
   * Cached navigation helper. It is shared by the application object and by every activity
   * injected here. The first get() call builds it, and every later call returns that same object.
   */
  private Provider<NavigationHelper> provideNavigationHelper$app_releaseProvider;

  /**
   * Cached date helper. It reaches BaseActivity and the screens filled through BaseActivity's
   * setters. The application object and the splash screen path never receive it.
   */
  private Provider<DateHelper> provideDateHelperHelper$app_releaseProvider;

  /**
   * Private, so construction always goes through Builder.build. That method makes sure the module
   * argument is non-null, either the one set on the builder or a new default.
   */
  private DaggerMainComponent(MainModule mainModuleParam) {

    // Must finish before any inject call, because every private injector dereferences the provider
    // fields. A null field there would throw on the first get(). Running it inside the constructor
    // means no caller can ever hold a component whose providers are unset.
    initialize(mainModuleParam);
  }

  /**
   * Returns a new builder each time. Components produced from different builders, or from separate
   * build() calls, keep separate caches, so their context, Gson and helpers are different objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build() with no module set, so the component uses a newly constructed
   * default MainModule. Callers that need a configured module must use builder() instead.
   */
  public static MainComponent create() {
    return builder().build();
  }

  /**
   * Builds a new LocalPreference on every call and fills its context and Gson before returning it.
   * Nothing stores the result, so two injections never share one LocalPreference even though both
   * hold the same Context and Gson.
   */
  private LocalPreference getLocalPreference() {
    // newInstance creates the bare object, and injectLocalPreference fills it and returns the same
    // reference. That lets creation and injection happen in a single expression.
    return injectLocalPreference(LocalPreference_Factory.newInstance());
  }

  /**
   * Follows the same pattern as getLocalPreference: a new NetworkMonitor per call, with only its
   * context field filled. Each screen injected here therefore owns its own monitor rather than
   * sharing one.
   */
  private NetworkMonitor getNetworkMonitor() {
    return injectNetworkMonitor(NetworkMonitor_Factory.newInstance());
  }

  /**
   * Wraps each module factory in DoubleCheck, a library helper from dagger.internal. It calls the
   * wrapped factory on the first get(), stores the result, and returns the stored value from then
   * on, using locking so that concurrent first requests still observe one object. None of these
   * four factories is given another provider, so their order here carries no dependency between
   * them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MainModule mainModuleParam) {

    // Every later context lookup, whether for a LocalPreference or a NetworkMonitor, reads through
    // this cached provider. The module's context factory therefore runs at most once for this
    // component.
    this.provideContext$app_releaseProvider =
        DoubleCheck.provider(
            MainModule_ProvideContext$app_releaseFactory.create(mainModuleParam));

    // Gson is created lazily. If no LocalPreference is ever built or injected, the module's Gson
    // factory is never called at all.
    this.providesGson$app_releaseProvider =
        DoubleCheck.provider(
            MainModule_ProvidesGson$app_releaseFactory.create(mainModuleParam));

    // The navigation helper is created by whichever injection first asks for it, and the same
    // object is returned to all later injections.
    this.provideNavigationHelper$app_releaseProvider =
        DoubleCheck.provider(
            MainModule_ProvideNavigationHelper$app_releaseFactory.create(mainModuleParam));

    // Only the BaseActivity-style injectors request the date helper. A run that injects nothing
    // but the application object and the splash screen never creates one.
    this.provideDateHelperHelper$app_releaseProvider =
        DoubleCheck.provider(
            MainModule_ProvideDateHelperHelper$app_releaseFactory.create(mainModuleParam));
  }

  /**
   * Gives the application object its own new LocalPreference plus the shared navigation helper;
   * injectMainApplication shows the order.
   */
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  /**
   * Lets code that created a LocalPreference itself have its context and Gson filled in. The
   * passed object is modified in place and not replaced, so existing references to it see the new
   * fields.
   */
  @Override
  public void inject(LocalPreference localPreference) {
    injectLocalPreference(localPreference);
  }

  /**
   * Chosen whenever the argument's static type is BaseActivity. All four BaseActivity fields are
   * set, whatever the runtime subclass is.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  /**
   * The splash screen goes through its own setters. Passing it while typed as SplashScreenActivity
   * leaves any date helper field untouched, unlike the BaseActivity overload.
   */
  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    injectSplashScreenActivity(splashScreenActivity);
  }

  /**
   * The dashboard receives the same four fields as BaseActivity. Having a separate overload only
   * means callers can pass the concrete type without a cast.
   */
  @Override
  public void inject(DashBoardActivity dashBoardActivity) {
    injectDashBoardActivity(dashBoardActivity);
  }

  /**
   * Fills just the context of a NetworkMonitor built elsewhere. No other field of that monitor is
   * set by this component.
   */
  @Override
  public void inject(NetworkMonitor networkMonitor) {
    injectNetworkMonitor(networkMonitor);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Each overload from here on delegates to a matching private method that sets the four
   * BaseActivity fields. The overload itself adds no behaviour of its own.
   */
  @Override
  public void inject(LeaveAComplimentActivity leaveAComplimentActivity) {
    injectLeaveAComplimentActivity(leaveAComplimentActivity);
  }

  @Override
  public void inject(LeaveAComplimentThankyou leaveAComplimentThankyou) {
    injectLeaveAComplimentThankyou(leaveAComplimentThankyou);
  }

  @Override
  public void inject(ContactUsActivity contactUsActivity) {
    injectContactUsActivity(contactUsActivity);
  }

  @Override
  public void inject(ContactUsSuccessfullySubmittedActivity contactUsSuccessfullySubmittedActivity) {
    injectContactUsSuccessfullySubmittedActivity(contactUsSuccessfullySubmittedActivity);
  }

  /**
   * Overloads differ only in parameter type. Adding a new screen needs both a new method here and
   * a matching private injector below, or that screen will fall back to whichever overload its
   * static type selects.
   */
  @Override
  public void inject(ForgotPasswordEmailVerifyActivity forgotPasswordEmailVerifyActivity) {
    injectForgotPasswordEmailVerifyActivity(forgotPasswordEmailVerifyActivity);
  }

  @Override
  public void inject(ForgotPasswordOtpActivity forgotPasswordOtpActivity) {
    injectForgotPasswordOtpActivity(forgotPasswordOtpActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  @Override
  public void inject(ReportMissedPickupActivity reportMissedPickupActivity) {
    injectReportMissedPickupActivity(reportMissedPickupActivity);
  }

  @Override
  public void inject(ForgotPasswordSuccessfullyActivity forgotPasswordSuccessfullyActivity) {
    injectForgotPasswordSuccessfullyActivity(forgotPasswordSuccessfullyActivity);
  }

  /**
   * A profile screen injected here gets a LocalPreference separate from the application object's
   * one, although both were filled with the same Context and Gson.
   */
  @Override
  public void inject(ProfileCustomerElsazaActivity profileCustomerElsazaActivity) {
    injectProfileCustomerElsazaActivity(profileCustomerElsazaActivity);
  }

  @Override
  public void inject(ProfileCompanyElsazaActivity profileCompanyElsazaActivity) {
    injectProfileCompanyElsazaActivity(profileCompanyElsazaActivity);
  }

  @Override
  public void inject(ProfileEmailEditActivity profileEmailEditActivity) {
    injectProfileEmailEditActivity(profileEmailEditActivity);
  }

  @Override
  public void inject(ProfileEmailOtpActivity profileEmailOtpActivity) {
    injectProfileEmailOtpActivity(profileEmailOtpActivity);
  }

  @Override
  public void inject(ProfileMobileEditActivity profileMobileEditActivity) {
    injectProfileMobileEditActivity(profileMobileEditActivity);
  }

  @Override
  public void inject(ProfileMobileOtpActivity profileMobileOtpActivity) {
    injectProfileMobileOtpActivity(profileMobileOtpActivity);
  }

  @Override
  public void inject(ProfileNameEditActivity profileNameEditActivity) {
    injectProfileNameEditActivity(profileNameEditActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(ChangePasswordSuccessfullActivity changePasswordSuccessfullActivity) {
    injectChangePasswordSuccessfullActivity(changePasswordSuccessfullActivity);
  }

  @Override
  public void inject(NotificationAllElsazaActivity notificationAllElsazaActivity) {
    injectNotificationAllElsazaActivity(notificationAllElsazaActivity);
  }

  @Override
  public void inject(NotificationHaulerElsazaActivity notificationHaulerElsazaActivity) {
    injectNotificationHaulerElsazaActivity(notificationHaulerElsazaActivity);
  }

  @Override
  public void inject(CustomerSignupSelectTypeActivity customerSignupSelectTypeActivity) {
    injectCustomerSignupSelectTypeActivity(customerSignupSelectTypeActivity);
  }

  /**
   * Long parameter types do not change the pattern: this forwards to the private injector of the
   * same name and discards the returned instance.
   */
  @Override
  public void inject(
      ResidenceCustomerAddressPickupExtensionActivity residenceCustomerAddressPickupExtensionActivity) {
    injectResidenceCustomerAddressPickupExtensionActivity(residenceCustomerAddressPickupExtensionActivity);
  }

  @Override
  public void inject(ResidenceCustomerMobileOTPActivity residenceCustomerMobileOTPActivity) {
    injectResidenceCustomerMobileOTPActivity(residenceCustomerMobileOTPActivity);
  }

  @Override
  public void inject(ResidenceSignupWastestreamActivity residenceSignupWastestreamActivity) {
    injectResidenceSignupWastestreamActivity(residenceSignupWastestreamActivity);
  }

  @Override
  public void inject(ResidenceSignupContactDetailsActivity residenceSignupContactDetailsActivity) {
    injectResidenceSignupContactDetailsActivity(residenceSignupContactDetailsActivity);
  }

  @Override
  public void inject(
      ResidenceCustomerEmailVerificationOtpActivity residenceCustomerEmailVerificationOtpActivity) {
    injectResidenceCustomerEmailVerificationOtpActivity(residenceCustomerEmailVerificationOtpActivity);
  }

  @Override
  public void inject(
      ResidenceSignupPlaceFirstOrderActivity residenceSignupPlaceFirstOrderActivity) {
    injectResidenceSignupPlaceFirstOrderActivity(residenceSignupPlaceFirstOrderActivity);
  }

  @Override
  public void inject(
      CommercialCustomerAddressPickupExtensionActivity commercialCustomerAddressPickupExtensionActivity) {
    injectCommercialCustomerAddressPickupExtensionActivity(commercialCustomerAddressPickupExtensionActivity);
  }

  @Override
  public void inject(PastPickupHistoryActivity pastPickupHistoryActivity) {
    injectPastPickupHistoryActivity(pastPickupHistoryActivity);
  }

  @Override
  public void inject(PastPickupHistoryDetailsActivity pastPickupHistoryDetailsActivity) {
    injectPastPickupHistoryDetailsActivity(pastPickupHistoryDetailsActivity);
  }

  /**
   * Invoice and payment screens are wired exactly like the sign-in screens. No payment-specific
   * dependency is provided by this component.
   */
  @Override
  public void inject(PaymentInvoiceElsazaActivity paymentInvoiceElsazaActivity) {
    injectPaymentInvoiceElsazaActivity(paymentInvoiceElsazaActivity);
  }

  @Override
  public void inject(PaymentMethodActivity paymentMethodActivity) {
    injectPaymentMethodActivity(paymentMethodActivity);
  }

  @Override
  public void inject(AddPaymentMethodDetailsActivity addPaymentMethodDetailsActivity) {
    injectAddPaymentMethodDetailsActivity(addPaymentMethodDetailsActivity);
  }

  @Override
  public void inject(AddPaymentCardActivity addPaymentCardActivity) {
    injectAddPaymentCardActivity(addPaymentCardActivity);
  }

  @Override
  public void inject(AddPaymentSuccessfulActivity addPaymentSuccessfulActivity) {
    injectAddPaymentSuccessfulActivity(addPaymentSuccessfulActivity);
  }

  @Override
  public void inject(PaymentHistoryElsazaActivity paymentHistoryElsazaActivity) {
    injectPaymentHistoryElsazaActivity(paymentHistoryElsazaActivity);
  }

  @Override
  public void inject(PaymentInvoiceDetailsActivity paymentInvoiceDetailsActivity) {
    injectPaymentInvoiceDetailsActivity(paymentInvoiceDetailsActivity);
  }

  @Override
  public void inject(PaymentHistoryAfterElsazaActivity paymentHistoryAfterElsazaActivity) {
    injectPaymentHistoryAfterElsazaActivity(paymentHistoryAfterElsazaActivity);
  }

  @Override
  public void inject(PayNowRedeemElsazaActivity payNowRedeemElsazaActivity) {
    injectPayNowRedeemElsazaActivity(payNowRedeemElsazaActivity);
  }

  /**
   * Forwards without checking its argument. Whatever the private injector and the setters do with
   * a null instance is what callers get.
   */
  @Override
  public void inject(
      PaymentInvoiceCardOtpVerificationActivity paymentInvoiceCardOtpVerificationActivity) {
    injectPaymentInvoiceCardOtpVerificationActivity(paymentInvoiceCardOtpVerificationActivity);
  }

  @Override
  public void inject(
      PaidInvoiceEnterRedeemElsazaActivity paidInvoiceEnterRedeemElsazaActivity) {
    injectPaidInvoiceEnterRedeemElsazaActivity(paidInvoiceEnterRedeemElsazaActivity);
  }

  @Override
  public void inject(PayNowDropDownElsazaActivity payNowDropDownElsazaActivity) {
    injectPayNowDropDownElsazaActivity(payNowDropDownElsazaActivity);
  }

  @Override
  public void inject(
      PaymentSuccessfulElsazaRedeemActivity paymentSuccessfulElsazaRedeemActivity) {
    injectPaymentSuccessfulElsazaRedeemActivity(paymentSuccessfulElsazaRedeemActivity);
  }

  /**
   * Returns nothing, so a caller cannot tell which new LocalPreference or NetworkMonitor was
   * assigned except by reading the screen's fields afterwards.
   */
  @Override
  public void inject(ElsazaMyRewardActivity elsazaMyRewardActivity) {
    injectElsazaMyRewardActivity(elsazaMyRewardActivity);
  }

  @Override
  public void inject(BankDetailsSwiftCodeElsazaActivity bankDetailsSwiftCodeElsazaActivity) {
    injectBankDetailsSwiftCodeElsazaActivity(bankDetailsSwiftCodeElsazaActivity);
  }

  @Override
  public void inject(CashOutBankAccountOtpActivity cashOutBankAccountOtpActivity) {
    injectCashOutBankAccountOtpActivity(cashOutBankAccountOtpActivity);
  }

  @Override
  public void inject(CashOutBankOtpActivity cashOutBankOtpActivity) {
    injectCashOutBankOtpActivity(cashOutBankOtpActivity);
  }

  @Override
  public void inject(
      CashOutSelectBankAccountSuccessfulActivity cashOutSelectBankAccountSuccessfulActivity) {
    injectCashOutSelectBankAccountSuccessfulActivity(cashOutSelectBankAccountSuccessfulActivity);
  }

  @Override
  public void inject(RedeemMethodElsazaActivity redeemMethodElsazaActivity) {
    injectRedeemMethodElsazaActivity(redeemMethodElsazaActivity);
  }

  @Override
  public void inject(SelectBankAccountElsazaActivity selectBankAccountElsazaActivity) {
    injectSelectBankAccountElsazaActivity(selectBankAccountElsazaActivity);
  }

  /**
   * Injecting the same screen object a second time replaces its LocalPreference and NetworkMonitor
   * with new ones, while the navigation and date helpers stay identical.
   */
  @Override
  public void inject(OnDemandRequestAPickupActivity onDemandRequestAPickupActivity) {
    injectOnDemandRequestAPickupActivity(onDemandRequestAPickupActivity);
  }

  @Override
  public void inject(
      PickupAddedSuccessfullyElsazaActivity pickupAddedSuccessfullyElsazaActivity) {
    injectPickupAddedSuccessfullyElsazaActivity(pickupAddedSuccessfullyElsazaActivity);
  }

  /**
   * Each step of a multi-screen flow is injected independently, so consecutive steps do not share
   * LocalPreference or NetworkMonitor objects.
   */
  @Override
  public void inject(LogInFirstStepActivity logInFirstStepActivity) {
    injectLogInFirstStepActivity(logInFirstStepActivity);
  }

  @Override
  public void inject(LogInSecondStepActivity logInSecondStepActivity) {
    injectLogInSecondStepActivity(logInSecondStepActivity);
  }

  @Override
  public void inject(
      ForgotPasswordMultipleAccountStepActivity forgotPasswordMultipleAccountStepActivity) {
    injectForgotPasswordMultipleAccountStepActivity(forgotPasswordMultipleAccountStepActivity);
  }

  @Override
  public void inject(CustomerSignUpSuccessfulActivity customerSignUpSuccessfulActivity) {
    injectCustomerSignUpSuccessfulActivity(customerSignUpSuccessfulActivity);
  }

  /**
   * Screens from the requestapickup package use the same BaseActivity setters as those in the
   * activity package; the package makes no difference here.
   */
  @Override
  public void inject(SelectYourPickupActivity selectYourPickupActivity) {
    injectSelectYourPickupActivity(selectYourPickupActivity);
  }

  @Override
  public void inject(TrashRequestAPickupActivity trashRequestAPickupActivity) {
    injectTrashRequestAPickupActivity(trashRequestAPickupActivity);
  }

  @Override
  public void inject(
      TrashPickupAddedSuccessfullyActivity trashPickupAddedSuccessfullyActivity) {
    injectTrashPickupAddedSuccessfullyActivity(trashPickupAddedSuccessfullyActivity);
  }

  @Override
  public void inject(
      RegistrationWasteOperatorListActivity registrationWasteOperatorListActivity) {
    injectRegistrationWasteOperatorListActivity(registrationWasteOperatorListActivity);
  }

  @Override
  public void inject(ReportNewWasteOperatorActivity reportNewWasteOperatorActivity) {
    injectReportNewWasteOperatorActivity(reportNewWasteOperatorActivity);
  }

  /**
   * Last overload in the list. Every public inject method maps one-to-one onto a private inject
   * method with the same type name.
   */
  @Override
  public void inject(
      ReportWasteOperatorSuccessfulActivity reportWasteOperatorSuccessfulActivity) {
    injectReportWasteOperatorSuccessfulActivity(reportWasteOperatorSuccessfulActivity);
  }

  /**
   * Sets a LocalPreference's two fields from the cached providers and hands back the same object.
   * Example: three screen injections call this three times, creating three LocalPreference objects
   * that all point at one Context and one Gson.
   */
  private LocalPreference injectLocalPreference(LocalPreference instance) {
    // The first time any injection reaches this line, the module's context factory runs. From then
    // on the stored value is returned without calling the factory again.
    LocalPreference_MembersInjector.injectMContext(instance, provideContext$app_releaseProvider.get());
    // Gson is set second. Nothing here reads the first field, so swapping these two lines would
    // not change the result.
    LocalPreference_MembersInjector.injectGson(instance, providesGson$app_releaseProvider.get());
    return instance;
  }

  /**
   * The application object receives a new LocalPreference of its own plus the shared navigation
   * helper. It gets no NetworkMonitor or date helper from this component.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    // getLocalPreference finishes its own injection first, so the object stored here already has
    // its context and Gson set.
    MainApplication_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    // This get() may be the first use of the navigation helper, which triggers its one-time
    // creation from the module.
    MainApplication_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Sets only the context and returns its argument, so getNetworkMonitor can chain creation and
   * injection in one expression.
   */
  private NetworkMonitor injectNetworkMonitor(NetworkMonitor instance) {
    NetworkMonitor_MembersInjector.injectContext(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  /**
   * Four setters run in a fixed order: local preference, navigation helper, network monitor, date
   * helper. Two of these values are new objects made for this call, and two come from the
   * per-component caches.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    // A new LocalPreference is built for this object. It is distinct from the one held by the
    // application object and from any other screen's.
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    // A new NetworkMonitor per call. Its context is the same shared Context that the
    // LocalPreference just received.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    // Comes from the cache, so every screen injected through these setters shares one date helper.
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Uses SplashScreenActivity's own setters and sets three fields. Unlike the BaseActivity path,
   * no date helper is assigned here.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    SplashScreenActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    // The splash screen still gets its own NetworkMonitor, created and filled with context just
    // for this call.
    SplashScreenActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    return instance;
  }

  /**
   * Calls the same four BaseActivity setters as injectBaseActivity but repeats them inline rather
   * than calling it. Any field the dashboard declares beyond those four is not set by this
   * component.
   */
  private DashBoardActivity injectDashBoardActivity(DashBoardActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Injecting this screen twice creates two LocalPreference and two NetworkMonitor objects, one
   * pair per call. Both calls receive the same navigation helper and date helper objects.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * The returned instance is discarded by inject(LeaveAComplimentActivity). Only the field
   * assignments matter to callers.
   */
  private LeaveAComplimentActivity injectLeaveAComplimentActivity(
      LeaveAComplimentActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * If the module's date helper factory throws on its first get(), the exception leaves this
   * method after the first three fields were already set. The object is then only partly filled,
   * and the next request tries the factory again.
   */
  private LeaveAComplimentThankyou injectLeaveAComplimentThankyou(LeaveAComplimentThankyou instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Re-running this on an already injected instance overwrites its LocalPreference and
   * NetworkMonitor with new objects. The cached navigation and date helpers stay identical.
   */
  private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * DoubleCheck guards only the four cached values. The LocalPreference and NetworkMonitor made
   * here are new objects reachable only from this call until they are assigned, so they need no
   * locking.
   */
  private ContactUsSuccessfullySubmittedActivity injectContactUsSuccessfullySubmittedActivity(
      ContactUsSuccessfullySubmittedActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * When a field is added to BaseActivity's setters, each of these methods needs its own matching
   * line, because none of them delegates to injectBaseActivity.
   */
  private ForgotPasswordEmailVerifyActivity injectForgotPasswordEmailVerifyActivity(
      ForgotPasswordEmailVerifyActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Matches injectBaseActivity only while both keep the same four setter calls in the same order.
   * Nothing links the two bodies.
   */
  private ForgotPasswordOtpActivity injectForgotPasswordOtpActivity(
      ForgotPasswordOtpActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Reads the same cached navigation helper as injectMainApplication, so this screen and the
   * application object hold references to one object.
   */
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * After the caches are warm, each such injection makes five provider reads. Two are inside the
   * LocalPreference setup, one is for navigation, one is inside the NetworkMonitor setup, and one
   * is for the date helper.
   */
  private ReportMissedPickupActivity injectReportMissedPickupActivity(
      ReportMissedPickupActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ForgotPasswordSuccessfullyActivity injectForgotPasswordSuccessfullyActivity(
      ForgotPasswordSuccessfullyActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * The LocalPreference given to this screen is not the application object's instance, though both
   * were filled with the same Context and Gson.
   */
  private ProfileCustomerElsazaActivity injectProfileCustomerElsazaActivity(
      ProfileCustomerElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Caches live in the component instance. A screen injected by a second component receives a
   * different navigation helper than one injected by the first.
   */
  private ProfileCompanyElsazaActivity injectProfileCompanyElsazaActivity(
      ProfileCompanyElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Can run at any time after construction. Fields read before it runs still hold Java's default
   * values.
   */
  private ProfileEmailEditActivity injectProfileEmailEditActivity(
      ProfileEmailEditActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ProfileEmailOtpActivity injectProfileEmailOtpActivity(ProfileEmailOtpActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ProfileMobileEditActivity injectProfileMobileEditActivity(
      ProfileMobileEditActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ProfileMobileOtpActivity injectProfileMobileOtpActivity(
      ProfileMobileOtpActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ProfileNameEditActivity injectProfileNameEditActivity(
      ProfileNameEditActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ChangePasswordSuccessfullActivity injectChangePasswordSuccessfullActivity(
      ChangePasswordSuccessfullActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Only the four cached or newly built values are assigned here. Nothing screen-specific, such as
   * data passed to the screen, comes from this component.
   */
  private NotificationAllElsazaActivity injectNotificationAllElsazaActivity(
      NotificationAllElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private NotificationHaulerElsazaActivity injectNotificationHaulerElsazaActivity(
      NotificationHaulerElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private CustomerSignupSelectTypeActivity injectCustomerSignupSelectTypeActivity(
      CustomerSignupSelectTypeActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Name length has no effect on behaviour. This body is the same four-setter sequence used
   * throughout.
   */
  private ResidenceCustomerAddressPickupExtensionActivity injectResidenceCustomerAddressPickupExtensionActivity(
      ResidenceCustomerAddressPickupExtensionActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ResidenceCustomerMobileOTPActivity injectResidenceCustomerMobileOTPActivity(
      ResidenceCustomerMobileOTPActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ResidenceSignupWastestreamActivity injectResidenceSignupWastestreamActivity(
      ResidenceSignupWastestreamActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ResidenceSignupContactDetailsActivity injectResidenceSignupContactDetailsActivity(
      ResidenceSignupContactDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Creating the NetworkMonitor after the LocalPreference has no data dependency between them. The
   * order only decides which provider read happens first.
   */
  private ResidenceCustomerEmailVerificationOtpActivity injectResidenceCustomerEmailVerificationOtpActivity(
      ResidenceCustomerEmailVerificationOtpActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ResidenceSignupPlaceFirstOrderActivity injectResidenceSignupPlaceFirstOrderActivity(
      ResidenceSignupPlaceFirstOrderActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private CommercialCustomerAddressPickupExtensionActivity injectCommercialCustomerAddressPickupExtensionActivity(
      CommercialCustomerAddressPickupExtensionActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Each call constructs exactly two objects with the factories' newInstance. All other values
   * come from the DoubleCheck caches filled in initialize.
   */
  private PastPickupHistoryActivity injectPastPickupHistoryActivity(
      PastPickupHistoryActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private PastPickupHistoryDetailsActivity injectPastPickupHistoryDetailsActivity(
      PastPickupHistoryDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private PaymentInvoiceElsazaActivity injectPaymentInvoiceElsazaActivity(
      PaymentInvoiceElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * If the context provider throws on first use inside getLocalPreference, the screen is left with
   * none of its four fields set, since the LocalPreference is built before the first setter runs.
   */
  private PaymentMethodActivity injectPaymentMethodActivity(PaymentMethodActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private AddPaymentMethodDetailsActivity injectAddPaymentMethodDetailsActivity(
      AddPaymentMethodDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private AddPaymentCardActivity injectAddPaymentCardActivity(AddPaymentCardActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private AddPaymentSuccessfulActivity injectAddPaymentSuccessfulActivity(
      AddPaymentSuccessfulActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Returns the same reference it received. Nothing here copies or wraps the screen object.
   */
  private PaymentHistoryElsazaActivity injectPaymentHistoryElsazaActivity(
      PaymentHistoryElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private PaymentInvoiceDetailsActivity injectPaymentInvoiceDetailsActivity(
      PaymentInvoiceDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private PaymentHistoryAfterElsazaActivity injectPaymentHistoryAfterElsazaActivity(
      PaymentHistoryAfterElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private PayNowRedeemElsazaActivity injectPayNowRedeemElsazaActivity(
      PayNowRedeemElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Shares Context and Gson with every other screen indirectly, through its own LocalPreference,
   * not through direct fields.
   */
  private PaymentInvoiceCardOtpVerificationActivity injectPaymentInvoiceCardOtpVerificationActivity(
      PaymentInvoiceCardOtpVerificationActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private PaidInvoiceEnterRedeemElsazaActivity injectPaidInvoiceEnterRedeemElsazaActivity(
      PaidInvoiceEnterRedeemElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private PayNowDropDownElsazaActivity injectPayNowDropDownElsazaActivity(
      PayNowDropDownElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private PaymentSuccessfulElsazaRedeemActivity injectPaymentSuccessfulElsazaRedeemActivity(
      PaymentSuccessfulElsazaRedeemActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Identical in effect to injectBaseActivity for an object of this type. The separate method
   * exists because the public overload needs a matching private target.
   */
  private ElsazaMyRewardActivity injectElsazaMyRewardActivity(
      ElsazaMyRewardActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private BankDetailsSwiftCodeElsazaActivity injectBankDetailsSwiftCodeElsazaActivity(
      BankDetailsSwiftCodeElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private CashOutBankAccountOtpActivity injectCashOutBankAccountOtpActivity(
      CashOutBankAccountOtpActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * The NetworkMonitor given here receives only a context. No monitoring is started by this
   * component.
   */
  private CashOutBankOtpActivity injectCashOutBankOtpActivity(CashOutBankOtpActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private CashOutSelectBankAccountSuccessfulActivity injectCashOutSelectBankAccountSuccessfulActivity(
      CashOutSelectBankAccountSuccessfulActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private RedeemMethodElsazaActivity injectRedeemMethodElsazaActivity(
      RedeemMethodElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private SelectBankAccountElsazaActivity injectSelectBankAccountElsazaActivity(
      SelectBankAccountElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Order matters only when a provider fails. Fields earlier in the sequence are then already set
   * while later ones are not.
   */
  private OnDemandRequestAPickupActivity injectOnDemandRequestAPickupActivity(
      OnDemandRequestAPickupActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private PickupAddedSuccessfullyElsazaActivity injectPickupAddedSuccessfullyElsazaActivity(
      PickupAddedSuccessfullyElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * The first and second steps of this sign-in flow each get their own LocalPreference, so neither
   * sees the other's instance through its field.
   */
  private LogInFirstStepActivity injectLogInFirstStepActivity(LogInFirstStepActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Same four assignments as the previous step. The only difference between these injectors is the
   * parameter and return type.
   */
  private LogInSecondStepActivity injectLogInSecondStepActivity(LogInSecondStepActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ForgotPasswordMultipleAccountStepActivity injectForgotPasswordMultipleAccountStepActivity(
      ForgotPasswordMultipleAccountStepActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private CustomerSignUpSuccessfulActivity injectCustomerSignUpSuccessfulActivity(
      CustomerSignUpSuccessfulActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Screens in the requestapickup package use BaseActivity's setters just like those in the main
   * activity package.
   */
  private SelectYourPickupActivity injectSelectYourPickupActivity(
      SelectYourPickupActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private TrashRequestAPickupActivity injectTrashRequestAPickupActivity(
      TrashRequestAPickupActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private TrashPickupAddedSuccessfullyActivity injectTrashPickupAddedSuccessfullyActivity(
      TrashPickupAddedSuccessfullyActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * When the date helper is first needed by a screen like this one rather than by an earlier one,
   * its module factory runs during this call.
   */
  private RegistrationWasteOperatorListActivity injectRegistrationWasteOperatorListActivity(
      RegistrationWasteOperatorListActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  private ReportNewWasteOperatorActivity injectReportNewWasteOperatorActivity(
      ReportNewWasteOperatorActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Last private injector. Together with the public overloads above, it completes the one-to-one
   * mapping from target type to setter sequence.
   */
  private ReportWasteOperatorSuccessfulActivity injectReportWasteOperatorSuccessfulActivity(
      ReportWasteOperatorSuccessfulActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, getLocalPreference());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelper$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, getNetworkMonitor());
    BaseActivity_MembersInjector.injectDateHelper(instance, provideDateHelperHelper$app_releaseProvider.get());
    return instance;
  }

  /**
   * Collects the optional module before a component exists. Its constructor is private, so
   * DaggerMainComponent.builder() is the only way to obtain one.
   */
  public static final class Builder {
    /**
     * Stays null until mainModule(...) is called or build() fills in the default.
     */
    private MainModule mainModule;

    /**
     * Private so instances come only from builder().
     */
    private Builder() {
    }

    /**
     * Returns this so calls can be chained before build().
     */
    public Builder mainModule(MainModule mainModule) {
      // Rejects a null argument at once with a NullPointerException, so an explicitly set module
      // is never null. Leaving this setter uncalled is the only way to get the default module.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Can be called more than once. Each call returns a new component with empty caches, and all
     * of those components share the same module object.
     */
    public MainComponent build() {
      // Fallback used by create() and by builder().build(). The default module is stored in the
      // builder, so a second build() reuses it instead of making another.
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      // The constructor runs initialize, so the returned component has all four providers set and
      // accepts any inject call.
      return new DaggerMainComponent(mainModule);
    }
  }
}
