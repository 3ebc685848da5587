/*
 * Converts between Joda-Time DateTime values and the fixed string patterns used by the app. Parse
 * methods turn server strings into DateTime values. Format methods print a DateTime, epoch millis
 * or a year/month/day triple. Every parse method treats the text "null" (any case) as the current
 * moment in the device zone and does not parse it; any other text that does not match its pattern
 * makes Joda throw. The 12-hour and name helpers at the bottom feed the display formatters. The
 * companion's English name tables are filled lazily, so its month lookup needs initDateHelper or
 * initMonthList to have run first.
 */
package com.lordano.helper

import java.text.DecimalFormat
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class DateHelper @Inject constructor() {

    /**
     * Recomputed on every read: the current moment in the device zone, printed as "yyyy-MM-dd
     * HH:mm:ss".
     */
    val currentDate: String
        get() {
            val today = DateTime(DateTimeZone.getDefault())
            return getFormattedDate(today)
        }

    /**
     * Takes seconds and prints only minutes and seconds, so anything past an hour loses its hours:
     * 125 gives "2:05" and 3725 also gives "2:05".
     */
    fun getDuration(duration: Int): String {
        val time = LocalTime(0, 0).plusSeconds(duration)
        val formatter = DateTimeFormat.forPattern("m:ss")
        return formatter.print(time)
    }

    fun getDate(date: DateTime): String {
        val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
        return formatter.print(date)
    }

    fun getDateTime(dateTime: DateTime): String {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        return formatter.print(dateTime)
    }

    /**
     * Reads the text as local time in the device zone; getDatePickerDate, getDatePickerDate1 and
     * getOrderDate all expect this format.
     */
    fun parseDate(serverDateString: String): DateTime {
        if (serverDateString.equals("null", ignoreCase = true)) {
            return DateTime(DateTimeZone.getDefault())
        }

        val input = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(DateTimeZone.getDefault())

        return input.parseDateTime(serverDateString)
    }

    fun parseDateOnly(serverDateString: String): DateTime {
        if (serverDateString.equals("null", ignoreCase = true)) {
            return DateTime(DateTimeZone.getDefault())
        }

        // The date is read as midnight in GMT, and the result keeps the GMT zone instead of the
        // device zone.
        val input = DateTimeFormat.forPattern("dd-MM-yyyy").withZone(DateTimeZone.forID("GMT"))

        return input.parseDateTime(serverDateString)
    }

    fun parseDateYYYYMMDD(serverDateString: String): DateTime {
        if (serverDateString.equals("null", ignoreCase = true)) {
            return DateTime(DateTimeZone.getDefault())
        }

        val input = DateTimeFormat.forPattern("yyyy-MM-dd").withZone(DateTimeZone.forID("GMT"))

        return input.parseDateTime(serverDateString)
    }

    fun parseDateZZZ(serverDateString: String): DateTime {
        if (serverDateString.equals("null", ignoreCase = true)) {
            return DateTime(DateTimeZone.getDefault())
        }

        // 'Z' is quoted, so it is matched as a literal letter; the time is read as UTC and
        // the result is returned in the device zone.
        val input =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(DateTimeZone.UTC)

        return input.parseDateTime(serverDateString).withZone(DateTimeZone.getDefault())
    }

   public fun getFormattedDateWithDayForTripScreen(dateTime: DateTime): String {
        // Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, which matches the companion's
        // weekDay keys. This call also builds the month list if it is still empty, and the
        // getMonthName call below relies on that. A Tuesday the 5th of March prints "Tuesday, 05
        // Mar " followed by the year.
        val formattedDate = StringBuilder(getDayName(dateTime.dayOfWeek, true) + ", ")
        val decimalFormat = DecimalFormat("00")
        formattedDate.append(decimalFormat.format(dateTime.dayOfMonth))
        formattedDate.append(" ")
        formattedDate.append(getMonthName(dateTime.monthOfYear, false))
        formattedDate.append(" ")
        formattedDate.append(dateTime.year.toString())
        return formattedDate.toString()
    }

    /**
     * Uses a 12-hour clock with an upper-case marker: 13:05 gives "01:05 PM" and 12:30 gives
     * "12:30 PM", but hour 0 stays 0, so 00:15 gives "00:15 AM".
     */
    fun getFormattedTime(dateTime: DateTime): String {

        val decimalFormat = DecimalFormat("00")
        var strTime =
            decimalFormat.format(getProperHour(dateTime.hourOfDay().get())) + ":" + decimalFormat.format(dateTime.minuteOfHour)
        strTime += " " + getAmPm(dateTime.hourOfDay().get()).uppercase()
        return strTime
    }


    /**
     * Builds exactly the same string as getFormattedTime.
     */
    fun getFormattedHour(dateTime: DateTime): String {

        val decimalFormat = DecimalFormat("00")
        var strTime =
            decimalFormat.format(getProperHour(dateTime.hourOfDay().get())) + ":" + decimalFormat.format(dateTime.minuteOfHour)
        strTime += " " + getAmPm(dateTime.hourOfDay().get()).uppercase()
        return strTime
    }

    fun parseDate1(serverDateString: String): DateTime {
        if (serverDateString.equals("null", ignoreCase = true)) {
            return DateTime(DateTimeZone.getDefault())
        }

        val input =
            DateTimeFormat.forPattern("dd/MM/yyyy HH:mm:ss").withZone(DateTimeZone.getDefault())

        return input.parseDateTime(serverDateString)
    }

    fun parseDateTZFormat(serverDateString: String): DateTime {
        if (serverDateString.equals("null", ignoreCase = true)) {
            return DateTime(DateTimeZone.getDefault())
        }

        // The unquoted Z reads a numeric offset such as +0530 from the text, and the parsed
        // instant is then expressed in the device zone.
        val input =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(DateTimeZone.getDefault())

        return input.parseDateTime(serverDateString)
    }

    /**
     * Epoch milliseconds are printed in Joda's default zone.
     */
    fun getFormattedDate(date: Long): String {

        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        return formatter.print(date)
    }

    fun getFormattedDate(date: DateTime): String {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        return formatter.print(date)
    }

    fun getFormattedDate1(date: DateTime): String {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        return formatter.print(date)
    }

    fun getFormattedDate2(date: DateTime): String {
        // MMMM prints the full month name in the default locale, between slashes.
        val formatter = DateTimeFormat.forPattern("dd/MMMM/yyyy")
        return formatter.print(date)
    }

    fun getDateTimeData(dateTime: DateTime): String {
        val formatter = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm")
        return formatter.print(dateTime)
    }

    /**
     * Keeps only the date part of parseDate's input, and "null" gives today's date.
     */
    fun getDatePickerDate(date: String): String {
        return getFormattedDateOnly(parseDate(date))
    }

    fun getFormattedDateOnly(date: DateTime): String {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        return formatter.print(date)
    }

    fun getFormattedDateYYMMMDD(date: DateTime): String {
        val formatter = DateTimeFormat.forPattern("yyyy-MMM-dd")
        return formatter.print(date)
    }

    fun getFormattedDateOnly1(date: DateTime): String {
        val formatter = DateTimeFormat.forPattern("dd-MM-yyyy")
        return formatter.print(date)
    }

    public fun getFormattedDateTrippleMFormat(date: DateTime): String {
        val formatter = DateTimeFormat.forPattern("dd-MMM-yyyy")
        return formatter.print(date)
    }

    /**
     * Takes the same input as getDatePickerDate but prints the day first.
     */
    fun getDatePickerDate1(date: String): String {
        return getFormattedDateOnly1(parseDate(date))
    }

    /**
     * The month is 1-based, with 1 for January, and the time is midnight in the device zone. Joda
     * throws on out-of-range values such as month 13 or day 31 in April.
     */
    fun getDateByParams(year: Int, month: Int, day: Int): String {
        return getFormattedDate(DateTime(year, month, day, 0, 0, DateTimeZone.getDefault()))
    }

    fun getDateByParams1(year: Int, month: Int, day: Int): String {
        return getFormattedDate1(DateTime(year, month, day, 0, 0, DateTimeZone.getDefault()))
    }

    /**
     * The arguments come day first here, unlike the other two getDateByParams methods.
     */
    fun getDateByParams2(day: Int, month: Int, year: Int): String {
        return getFormattedDate2(DateTime(year, month, day, 0, 0, DateTimeZone.getDefault()))
    }

    /**
     * Day and month names come from Joda's locale text, not from the companion's English tables.
     */
    fun getOrderDate(date: String): String {
        val dobDate = parseDate(date)
        return String.format(
            "%s, %s %s %d",
            getDayName(dobDate),
            dobDate.dayOfMonth.toString(),
            getMonthName(dobDate),
            dobDate.year
        )
    }

    private fun getMonthName(dateTime: DateTime): String {
        return dateTime.monthOfYear().asText
    }

    private fun getDayName(dateTime: DateTime): String {
        return dateTime.dayOfWeek().asText
    }

    /**
     * Hours 12 to 23 give "pm". Hours 0 to 11, and any value outside 0 to 23, stay "am".
     */
    fun getAmPm(hour: Int): String {
        var amPm = "am"
        if (hour == 12) {
            amPm = "pm"
        } else if (hour > 12 && hour <= 23) {
            amPm = "pm"
        }
        return amPm
    }

    /**
     * Maps 13 to 23 onto 1 to 11. Hours 0 to 12 and out-of-range values come back unchanged, so
     * midnight stays 0.
     */
    fun getProperHour(hour: Int): Int {
        var properHour = hour
        if (hour == 12) {
            properHour = 12
        } else if (hour > 12 && hour <= 23) {
            properHour = hour - 12
        }
        return properHour
    }

    companion object {
        /**
         * English month names in calendar order, shared by all instances. The list is built once
         * and later calls leave it as it is.
         */
        private var monthList: ArrayList<String>? = null
        private var weekDay: MutableMap<Int, String>? = null

        /**
         * Rebuilds the weekday table on every call, with keys 1 for Monday through 7 for Sunday,
         * and then makes sure the month list exists.
         */
        fun initDateHelper() {
            weekDay = HashMap<Int, String>()
            weekDay!!.put(1, "Monday")
            weekDay!!.put(2, "Tuesday")
            weekDay!!.put(3, "Wednesday")
            weekDay!!.put(4, "Thursday")
            weekDay!!.put(5, "Friday")
            weekDay!!.put(6, "Saturday")
            weekDay!!.put(7, "Sunday")
            initMonthList()
        }

        fun initMonthList() {
            if (monthList == null) {
                monthList = ArrayList<String>()
                monthList!!.add("January")
                monthList!!.add("February")
                monthList!!.add("March")
                monthList!!.add("April")
                monthList!!.add("May")
                monthList!!.add("June")
                monthList!!.add("July")
                monthList!!.add("August")
                monthList!!.add("September")
                monthList!!.add("October")
                monthList!!.add("November")
                monthList!!.add("December")
            }
        }

        /**
         * Month 1 to 12 maps to index 0 to 11, and the short form is the first three letters, so 9
         * gives "Sep". It throws if the list was never built or if month is outside 1 to 12.
         */
        fun getMonthName(month: Int, fullName: Boolean): String {
            return if (fullName)
                monthList!![month - 1]
            else
                monthList!![month - 1].substring(0, 3)
        }

        @JvmOverloads
        fun getDayName(day: Int, fullName: Boolean = false): String? {

            if (weekDay == null) {
                initDateHelper()
            }
            return if (fullName)
                weekDay!![day]
            else
                weekDay!![day]!!.substring(0, 3)
        }
    }
}
