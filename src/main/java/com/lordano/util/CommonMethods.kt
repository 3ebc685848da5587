/*
 * Stateless helpers for screen size, system UI flags, date text, relative times, hiding the
 * keyboard and input checks. Each date helper parses with one pattern and formats with another,
 * returning an empty string on any exception. Most isValid checks return true when the input fails
 * (wrong length, null, out of range), while isValidEmail, isValidPassWord, isValidPhoneNumber,
 * isValidAccountNumber and isValidCardNumber return true when it passes.
 */
package com.lordano.util

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

@Suppress("UNREACHABLE_CODE")
object CommonMethods {

    /**
     * Reads system-wide Resources, so no Context is needed; the value is in pixels.
     */
    fun getScreenWidth(): Int {
        return Resources.getSystem().getDisplayMetrics().widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().getDisplayMetrics().heightPixels
    }

    /**
     * Sets a raw visibility value chosen by API level; on API 16 and below the view is left
     * unchanged.
     */
    fun fullScreencall(decorView:View) {
        if (Build.VERSION.SDK_INT > 16 && Build.VERSION.SDK_INT < 19) {
            decorView!!.setSystemUiVisibility(8);
        } else if (Build.VERSION.SDK_INT >= 19) {
            decorView!!.setSystemUiVisibility(4098);
        }
    }

    /**
     * Turns day-month-year text into abbreviated month, day and year; month names follow the
     * default locale.
     */
    fun getYearValues(dateTime:String?):String{
        var sdf:SimpleDateFormat?=null
        var outPutText:String=""
        var date:Date?=null
        try {
            sdf= SimpleDateFormat("dd-MM-yyyy")
            date= sdf.parse(dateTime)
            val df: DateFormat = SimpleDateFormat("MMM dd, yyyy")
            outPutText = df.format(date)
        }
        catch (e:Exception)
        {
            e.printStackTrace()
            return ""
        }
        return outPutText
    }
    /**
     * Same as getYearValues, but the input is year-month-day.
     */
    fun getYearValuesTwo(dateTime:String?):String{
        var sdf:SimpleDateFormat?=null
        var outPutText:String=""
        var date:Date?=null
        try {
            sdf= SimpleDateFormat("yyyy-MM-dd")
            date= sdf.parse(dateTime)
            val df: DateFormat = SimpleDateFormat("MMM dd, yyyy")
            outPutText = df.format(date)
        }
        catch (e:Exception)
        {
            e.printStackTrace()
            return ""
        }
        return outPutText
    }
    /**
     * Year-month-day input, output as day, abbreviated month and year joined by hyphens.
     */
    fun getYearValuesRewards(dateTime:String?):String{
        var sdf:SimpleDateFormat?=null
        var outPutText:String=""
        var date:Date?=null
        try {
            sdf= SimpleDateFormat("yyyy-MM-dd")
            date= sdf.parse(dateTime)
            val df: DateFormat = SimpleDateFormat("dd-MMM-yyyy")
            outPutText = df.format(date)
        }
        catch (e:Exception)
        {
            e.printStackTrace()
            return ""
        }
        return outPutText
    }
    /**
     * The domain needs at least one dot, and its last part must be two or more letters, so a host
     * with no dot fails.
     */
    fun isValidEmail(email: String): Boolean {
        val pattern: Pattern
        val matcher: Matcher
        val EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$"
        pattern = Pattern.compile(EMAIL_PATTERN)
        matcher = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * True once the length reaches six; characters are not checked.
     */
    fun isValidPassWord(password: String): Boolean {
        if (password.length >= 6) {
            return true
        }
        return false
    }

    /**
     * Expects year-month-day hour:minute:second text. A same-year timestamp, judged by the text
     * before the first hyphen, gets the largest unit still under its limit, truncated: 3,700,000
     * ms is 3700 s and 61 min, giving "1 hour ago". Older same-year times show month and day, and
     * other years add the year.
     */
    fun getTimeCalculatedValues(dateTime:String?):String{
        var sdf:SimpleDateFormat?=null
        var sdfDate:SimpleDateFormat?=null
        var outPutText:String=""
        var date:Date?=null
        try {
            sdf= SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdfDate= SimpleDateFormat("yyyy-MM-dd")
            date= sdf.parse(dateTime)
            val date1 = Date()

            var diffInSec:Long = TimeUnit.MILLISECONDS.toSeconds(date1.time-date.time)
            var diffInMin:Long = TimeUnit.MILLISECONDS.toMinutes(date1.time-date.time)
            var diffInHrs:Long = TimeUnit.MILLISECONDS.toHours(date1.time-date.time)
            var diffInDays:Long = TimeUnit.MILLISECONDS.toDays(date1.time-date.time)

            var splitedArr :List<String>? = dateTime?.split("-")
            var year= Calendar.getInstance().get(Calendar.YEAR)
            if(splitedArr?.get(0)!=null&&splitedArr[0].toInt()==year){
                if(diffInSec<60){
                    // Only a difference of exactly 1 takes the singular; 0 reads as "0 seconds
                    // ago".
                    if (diffInSec.toInt()==1){
                        return diffInSec.toString()+" second ago"
                    }else{
                        return diffInSec.toString()+" seconds ago"
                    }
                }else if(diffInMin<60){
                    if (diffInMin.toInt()==1){
                        return diffInMin.toString()+" minute ago"
                    }else{
                        return diffInMin.toString()+" minutes ago"
                    }
                }else if(diffInHrs<24){
                    if (diffInHrs.toInt()==1){
                        return diffInHrs.toString()+" hour ago"
                    }else{
                        return diffInHrs.toString()+" hours ago"
                    }
                }
                else {
                    val df: DateFormat = SimpleDateFormat("MMM dd ")
                    // DateFormat.parse stops once the pattern is matched, so the date-only pattern
                    // accepts the full timestamp.
                    outPutText = df.format(sdfDate.parse(dateTime))
                    }
            }else{
                val df: DateFormat = SimpleDateFormat("MMM dd, yyyy")
                outPutText = df.format(sdfDate.parse(dateTime))
            }
        }
        catch (e:Exception)
        {
            e.printStackTrace()
            return ""
        }
        return outPutText
    }

    /**
     * Exactly ten characters, and the whole text must match the platform phone pattern; null
     * fails.
     */
    fun isValidPhoneNumber(target: CharSequence?): Boolean {
        return if (target == null || target.length < 10 || target.length > 10) {
            false
        } else {
            Patterns.PHONE.matcher(target).matches()
        }
    }

    // true when the month is out of range
    fun isValidMonth(target:CharSequence?):Boolean{
        // Input must be numeric text, otherwise NumberFormatException reaches the caller.
        return Integer.parseInt(target.toString())<1||Integer.parseInt(target.toString())>12
    }

    /**
     * Same length and pattern rule as isValidPhoneNumber.
     */
    fun isValidAccountNumber(target:CharSequence?):Boolean{
        return if(target==null||target.length<10||target.length>10){
            false
        }else{
            Patterns.PHONE.matcher(target).matches()
        }
    }

    /**
     * True when null or not exactly four characters.
     */
    fun isValidYear(target:CharSequence?):Boolean = (target==null||target.length!=4);

    fun isValidCardOtp(target:CharSequence?):Boolean = (target==null||target.length<6);

    fun isValidName(target:CharSequence?) :Boolean =(target.toString().length<3);

    fun isValidNumber(target:CharSequence?) :Boolean =(target==null||target.length<4)

    fun isValidForgotPassword(target:CharSequence?) :Boolean =(target==null||target.length<6)

    /**
     * True for lengths 15 through 19; target must not be null or the !! throws.
     */
    fun isValidCardNumber(target: CharSequence?):Boolean = (target!!.length>14&&target.length<20)
    /**
     * Needs a focused view for its window token; with none, the !! throws and the catch only logs
     * it, leaving the keyboard shown.
     */
    fun hideSoftKeyboard(activity: Activity) {
        try {
            val inputMethodManager = activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus()!!.getWindowToken(), 0
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * True when the code is not exactly three characters.
     */
    fun isValidCVV(cvv:String):Boolean{
        if(cvv.length!=3){
            return true
        }
        return false
    }

    fun isValidPin(pin:String):Boolean{
        if(pin.length!=4){
            return true
        }
        return false
    }
}
