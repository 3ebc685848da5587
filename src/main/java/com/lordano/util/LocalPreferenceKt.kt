/*
 * Setters that cache a value on LocalPreference and save its Gson JSON under a PreferenceKeys key;
 * Java sees them as static LocalPreferenceKt methods.
 */
@file:JvmName("LocalPreferenceKt")

package com.lordano.util

import com.lordano.apimodels.AccountsListObject
import com.lordano.apimodels.User

fun LocalPreference.setUser(user: User) {
    this.user = user
    this.putString(PreferenceKeys.USER, gson.toJson(this.user))
}

fun LocalPreference.setAccountsListObject(accountsListObject: AccountsListObject) {
    this.accountsListObject = accountsListObject
    this.putString(PreferenceKeys.accountsListObject, gson.toJson(this.accountsListObject))
}
