/*
 * Stores settings and the signed-in user in a private SharedPreferences file, with Gson converting
 * User to and from JSON text. Every instance reads and writes through one companion-level
 * SharedPreferences field, which each constructor run and each getInstance call reassign.
 * Construction injects gson and mContext from the MainApplication component first, so that
 * component must exist before any instance is built, the companion's shared one included.
 */
package com.lordano.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.lordano.MainApplication
import com.lordano.apimodels.AccountsListObject
import com.lordano.apimodels.User
import javax.inject.Inject

class LocalPreference @Inject constructor() {
    var user: User? = null
    var accountsListObject: AccountsListObject? = null

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var mContext: Context

    companion object {
        val MY_PREFS = "SHARED_PREFERENCE"
        private var mPreference: SharedPreferences? = null
        /**
         * Built on first use of the companion, which runs init; getInstance always returns this
         * one object.
         */
        private val instance = LocalPreference()
        fun getInstance(context: Context): LocalPreference {
            mPreference = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return instance
        }
    }

    init {
        MainApplication.getInstance().mainComponent!!.inject(this)
        mPreference = mContext.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
    }


    /**
     * Returns null when nothing is stored under PreferenceKeys.USER, because the one-argument
     * getString defaults to an empty string; otherwise it parses and caches the JSON written by
     * setUser.
     */
    fun initiateUser(): User? {
        val string: String = getString(PreferenceKeys.USER)!!
        user = if (string.isEmpty()) {
            null
        } else {
            gson!!.fromJson(string, User::class.java)
        }
        return user
    }

    /**
     * Leaves the cached user and accountsListObject fields as they are; apply() writes to disk
     * asynchronously.
     */
    fun clearPreferences() {
        val editor = mPreference!!.edit()
        editor.clear()
        editor.apply()
    }

    fun clearPreferenceKey(key: String) {
        if (mPreference!!.contains(key)) {
            val editor = mPreference!!.edit()
            editor.remove(key)
            editor.apply()
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = mPreference!!.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putLong(key: String,value:Long) {
        val editor = mPreference!!.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun putString(key: String, value: String) {
        val editor = mPreference!!.edit()
        editor.putString(key, value)
        editor.apply()
    }

    private fun putInt(key: String?, value: Int) {
        val editor = mPreference!!.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getString(key: String): String? {
        return getString(key, "")
    }

    fun getString(key: String, defaultVal: String): String? {
        return mPreference!!.getString(key, defaultVal)
    }

    @JvmOverloads
    fun getBoolean(key: String, defaultVal: Boolean = false): Boolean {
        return mPreference!!.getBoolean(key, defaultVal)
    }
    fun getLong(key: String, defaultVal: Long =0L): Long {
        return mPreference!!.getLong(key, defaultVal)
    }
}
