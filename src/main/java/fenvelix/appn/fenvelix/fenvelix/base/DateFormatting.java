/*
 * Turns date strings in two input formats into display text. The static methods parse ISO 8601
 * date-times with Joda-Time; for today's dates they show only the time, and for other days they
 * add the month and day in front. getFormattedDateFromISOString chains the two. The instance
 * methods take a "yyyy-MM-dd HH:mm:ss" string, split it at the space and reformat the date part,
 * the time part or both. Each writes its result into the shared newDay field before returning it.
 */
package fenvelix.appn.fenvelix.fenvelix.base;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class DateFormatting {
    /**
     * Returns null instead of throwing when the string is not in Joda's full ISO date-time form,
     * so callers must check the result.
     */
    public static DateTime getDateFromISOString(String iso8601string)
    {
        DateTime date =null;
        DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
        try {
            date = formatter.parseDateTime(iso8601string);
        }
        catch(IllegalArgumentException e){
            e.printStackTrace();
        }
        return date;
    }
    /**
     * ts must not be null. Both values are cut to midnight, so only the calendar day is compared.
     * For example, 14:05 today gives "02:05 PM", while 14:05 on 19 October of another day gives
     * "Oct. 19 - 02:05 PM". Month names follow the default locale.
     */
    public static String getDateTodayString(DateTime ts)
    {
        String dateStr ="";
        DateTime dt = new DateTime();
        dt = dt.withTimeAtStartOfDay();
        if( !dt.isEqual(ts.withTimeAtStartOfDay()) ) {
            dateStr += ts.toString("MMM. dd - ");
        }
        dateStr += ts.toString("hh:mm a");
        return dateStr.trim();
    }

    public static String getFormattedDateFromISOString(String iso8601string)
    {
        DateTime ts = getDateFromISOString(iso8601string);
        return getDateTodayString(ts);
    }

    /**
     * Result holder shared by the four instance methods. Each call overwrites it and returns it,
     * and it is left at "" when the date fails to parse.
     */
    String newDay ="";
    String chattime ="";
    /**
     * For example, "2017-10-05 12:32:37" gives "05-10-2017". Only the text before the first space
     * is parsed. SimpleDateFormat is lenient by default, so an out-of-range date such as month 13
     * rolls into the next year instead of failing.
     */
    public String getDate(String dateval){
        String date =dateval;
        //2017-10-19 12:32:37
        String[] datesplit=date.split(" ");
        String dates=datesplit[0];

        SimpleDateFormat minodatetime =new SimpleDateFormat("yyyy-MM-dd");

        try {
            java.util.Date minosvalue = minodatetime.parse(dates);

            String daynew = (String) DateFormat.format("EEEE", minosvalue);
            String dayofmonth = (String) DateFormat.format("d", minosvalue);
            String month = (String) DateFormat.format("MMM", minosvalue);
            String monthnew = (String) DateFormat.format("MM", minosvalue);
            String year = (String) DateFormat.format("yyyy", minosvalue);
            // "d" gives one or two digits, so single-digit days get a leading zero to keep the day
            // two characters wide.
            if (dayofmonth.length()==1){
                newDay =  "0"+dayofmonth+"-"+monthnew+"-"+year;
            }
            else{
                newDay = dayofmonth+"-"+monthnew+"-"+year;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            newDay = "";
        }
        return newDay;
    }
    /**
     * Works like getDate but with slashes; for example, "2017-10-19 12:32:37" gives "19/10/2017".
     */
    public String getDateSecond(String dateval){
        String date =dateval;
        //2017-10-19 12:32:37
        String[] datesplit=date.split(" ");
        String dates=datesplit[0];

        SimpleDateFormat minodatetime =new SimpleDateFormat("yyyy-MM-dd");

        try {
            java.util.Date minosvalue = minodatetime.parse(dates);

            String daynew = (String) DateFormat.format("EEEE", minosvalue);
            String dayofmonth = (String) DateFormat.format("d", minosvalue);
            String month = (String) DateFormat.format("MMM", minosvalue);
            String monthnew = (String) DateFormat.format("MM", minosvalue);
            String year = (String) DateFormat.format("yyyy", minosvalue);
            if (dayofmonth.length()==1){
                newDay =  "0"+dayofmonth+"/"+monthnew+"/"+year;
            }
            else{
                newDay = dayofmonth+"/"+monthnew+"/"+year;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            newDay = "";
        }
        return newDay;
    }
    /**
     * For example, "2017-10-19 12:32:37" gives "12:32 PM". The input must contain a space followed
     * by the time; otherwise datesplit[1] throws ArrayIndexOutOfBoundsException, which neither
     * catch handles.
     */
    public String getTime(String dateval){
        String date =dateval;


        //2017-10-19 12:32:37
        String[] datesplit=date.split(" ");
        String dates=datesplit[0];

        SimpleDateFormat minodatetime =new SimpleDateFormat("yyyy-MM-dd");

        try {
            java.util.Date minosvalue = minodatetime.parse(dates);

            String daynew = (String) DateFormat.format("EEEE", minosvalue);
            String dayofmonth = (String) DateFormat.format("d", minosvalue);
            String month = (String) DateFormat.format("MMM", minosvalue);
            String monthnew = (String) DateFormat.format("MM", minosvalue);
            String year = (String) DateFormat.format("yyyy", minosvalue);
            String tt=datesplit[1];


            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "HH:mm:ss");
            SimpleDateFormat dfdate = new SimpleDateFormat("hh:mm a");
            String str = "";

            try {
                java.util.Date d = null;
                d = dateFormat.parse(tt);
                str = dfdate.format(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If only the time fails to parse, the inner catch leaves str empty, so the result is
            // "" even when the date was valid.
            newDay = str;

        } catch (ParseException e) {
            e.printStackTrace();
            newDay = "";
        }
        return newDay;
    }
    /**
     * Joins date and time; for example, "2017-10-19 12:32:37" gives "19 Oct 2017 12:32 PM". The
     * day is not padded here. A bad time part leaves a trailing space after the year, and a
     * missing time part throws as in getTime.
     */
    public String datetimeformat(String dateval){
        String date =dateval;


        //2017-10-19 12:32:37
        String[] datesplit=date.split(" ");
        String dates=datesplit[0];

        SimpleDateFormat minodatetime =new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat minodatetimenew =new SimpleDateFormat("HH:mm:ss");

        try {
            java.util.Date minosvalue = minodatetime.parse(dates);

            String daynew = (String) DateFormat.format("EEEE", minosvalue);
            String dayofmonth = (String) DateFormat.format("d", minosvalue);
            String month = (String) DateFormat.format("MMM", minosvalue);
            String monthnew = (String) DateFormat.format("MM", minosvalue);
            String year = (String) DateFormat.format("yyyy", minosvalue);
            String tt=datesplit[1];


            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "HH:mm:ss");
            SimpleDateFormat dfdate = new SimpleDateFormat("hh:mm a");
            String str = "";

            try {
                java.util.Date d = null;
                d = dateFormat.parse(tt);
                str = dfdate.format(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
            newDay = dayofmonth+" "+month+" "+year+" "+str;

        } catch (ParseException e) {
            e.printStackTrace();
            newDay = "";
        }
        return newDay;
    }
}
