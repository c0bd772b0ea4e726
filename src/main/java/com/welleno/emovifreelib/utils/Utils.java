/*
 * Static helpers for the library: pulling string values out of JSON text, Base64 conversion, date
 * and time strings built mostly from CoreLib.getCurrentNetworkTime, locale switching, optional
 * file logging, NFC tag ID hex formatting, vibration feedback, and text and size formatting. Most
 * methods catch their own exceptions and return a fallback ("", -1, null or the input) instead of
 * throwing, passing the message to writeLog, which writes only when its flag is true. The date
 * helpers share the "yyyy-MM-dd HH:mm:ss" shape that getDateTime(true) produces, so its output can
 * feed formatDate and compareTwoDates.
 */
package com.welleno.emovifreelib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Base64;

import com.welleno.emovifreelib.core.CoreLib;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utils {

    /**
     * Parses the text as a top-level array, re-parses element 0 as an object and returns that
     * object's value for key; for [{"id":5}] and "id" the result is "5", while an empty array, a
     * missing key or invalid JSON all give "".
     */
    public static String getJSONArray(String string, String key) {
        String results = "";

        try {
            JSONArray arrayNode = new JSONArray(string);
            results = new JSONObject(arrayNode.get(0).toString()).getString(key);
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (getJSONArray): " + e.getMessage(), false);
        }

        return results;
    }

    public static String getJSONArrayRound(String string, String key) {
        String results = "";

        try {
            JSONObject jsonObj = new JSONObject(string);
            // getString on an array value returns its JSON text, which JSONArray parses again, so
            // "points" may hold either a real array or a string containing one.
            JSONArray mJsonArray = new JSONArray(jsonObj.getString("points"));
            results = new JSONObject(mJsonArray.get(0).toString()).getString(key);
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (getJSONArray): " + e.getMessage(), false);
        }

        return results;
    }

    /**
     * Returns the value of a top-level key as a string; a nested object or array comes back as
     * JSON text, so it can be passed on to the other JSON helpers. A missing key or invalid JSON
     * gives "".
     */
    public static String getJSONRoutes(String string, String key) {
        String strNode = "";

        try {
            // Obtenemos el Json
            JSONObject jsonObj = new JSONObject(string);

            // Obtenemos el contenido que queremos
            strNode = jsonObj.getString(key);
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (getJSONRoutes): " + e.getMessage(), false);
        }

        return strNode;
    }

    public static String getJSONValue(String string, String key) {
        String strNode = "";

        try {
            // Obtenemos el Json
            JSONObject jsonObj = new JSONObject(string);

            // Obtenemos el contenido que queremos
            strNode = jsonObj.getString(key);
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (getJSONValue): " + e.getMessage(), false);
        }

        return strNode;
    }

    /**
     * Encodes the UTF-8 bytes of the input, e.g. "abc" gives "YWJj"; NO_WRAP keeps the output on
     * one line. A null input is caught and gives "".
     */
    public static String encodeBase64(String pass) {
        String res = "";

        try {
            byte[] data = pass.getBytes("UTF-8");
            res = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (encodeBase64): " + e.getMessage(), false);
        }

        return res;
    }

    public static String decodeBase64(String pass) {
        String res = "";

        try {
            // Decodes the input, re-encodes those bytes and decodes them again, so the result is
            // the bytes of the first decode read in the platform default charset; "YWJj" gives
            // "abc".
            byte[] data = Base64.decode(pass, Base64.DEFAULT);
            String text = Base64.encodeToString(data, Base64.DEFAULT);

            byte[] data2 = Base64.decode(text, Base64.DEFAULT);
            res = new String(data2);
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (encodeBase64): " + e.getMessage(), false);
        }

        return res;
    }

    /**
     * Formats the network time either as the full "yyyy-MM-dd HH:mm:ss" stamp or as "HH:mm" alone;
     * any failure returns "".
     */
    public static String getDateTime(boolean DateTime) {
        SimpleDateFormat dateFormat;
        String result = "";

        try {
            if (DateTime) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            } else {
                dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            }

            result = dateFormat.format(CoreLib.getCurrentNetworkTime());
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (getDateTime): " + e.getMessage(), false);
        }

        return result;
    }

    /**
     * Reorders a "yyyy-MM-dd HH:mm:ss" string into day-first form, keeping the time only when
     * Hours is true; text that does not parse returns "".
     */
    public static String formatDate(String fecha, boolean Hours) {
        String formateada;

        SimpleDateFormat formatoDelTexto = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat formatoDeFecha;

        if (Hours) {
            formatoDeFecha = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        } else {
            formatoDeFecha = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        }

        try {
            formateada = formatoDeFecha.format(formatoDelTexto.parse(fecha));
        } catch (ParseException e) {
            formateada = "";
            e.fillInStackTrace();
        }

        return formateada;
    }

    /**
     * Returns true only when DateNew is strictly later than DateOld; equal stamps and either
     * string failing to parse both give false.
     */
    public static boolean compareTwoDates(String DateNew, String DateOld) {
        boolean results = false;
        SimpleDateFormat sdf;
        Date date1;
        Date date2;

        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                date1 = sdf.parse(DateNew);
                date2 = sdf.parse(DateOld);

                results = date1.after(date2);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        return results;
    }

    public static String getRangeDateTime(boolean DateTime, boolean Start) {
        SimpleDateFormat dateFormat;
        String result = "";

        try {
            if (DateTime) {
                if (Start) {
                    // Digits and colons are not pattern letters, so they are copied literally: the
                    // result is today's network date with the time fixed at the start or end of
                    // the day, which bounds a whole-day range.
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault());
                } else {
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59", Locale.getDefault());
                }
            } else {
                if (Start) {
                    dateFormat = new SimpleDateFormat("00:00", Locale.getDefault());
                } else {
                    dateFormat = new SimpleDateFormat("23:59", Locale.getDefault());
                }
            }

            result = dateFormat.format(CoreLib.getCurrentNetworkTime());
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (getDateTime): " + e.getMessage(), false);
        }

        return result;
    }

    public static String getCal() {
        String result = "";
        try {
            // getCal, getMes and getDia return zero-padded year, month and day of the network
            // time; "MM" is 1-based, unlike getMonthName.
            result = new SimpleDateFormat("yyyy", Locale.getDefault()).format(CoreLib.getCurrentNetworkTime());
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (getDateTime): " + e.getMessage(), false);
        }
        return result;
    }

    public static String getMes() {
        String result = "";
        try {
            result = new SimpleDateFormat("MM", Locale.getDefault()).format(CoreLib.getCurrentNetworkTime());
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (getDateTime): " + e.getMessage(), false);
        }
        return result;
    }

    public static String getDia() {
        String result = "";
        try {
            result = new SimpleDateFormat("dd", Locale.getDefault()).format(CoreLib.getCurrentNetworkTime());
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (getDateTime): " + e.getMessage(), false);
        }
        return result;
    }

    /**
     * Uses the device clock rather than network time and returns the Calendar constant, 1 for
     * Sunday through 7 for Saturday, or -1 on failure.
     */
    public static int getWeekDay() {
        int result = -1;
        try {
            GregorianCalendar gc = new GregorianCalendar();

            result = gc.get(GregorianCalendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return result;
    }

    /**
     * Returns the device clock's month as a 0-based number (0 for January), not a name.
     */
    public static int getMonthName() {
        int result = -1;
        try {
            GregorianCalendar gcData = new GregorianCalendar();
            int month = gcData.get(GregorianCalendar.MONTH);

            result = month;
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (getDateTime): " + e.getMessage(), false);
        }
        return result;
    }

    /**
     * A 14-digit stamp with no separators; with four-digit years these sort as text in time order.
     */
    public static String getDateTimeSession() {
        SimpleDateFormat dateFormat;
        String result = "";

        try {
            dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

            result = dateFormat.format(CoreLib.getCurrentNetworkTime());
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (getDateTime): " + e.getMessage(), false);
        }

        return result;
    }

    /**
     * Minutes left until the next full hour on the device clock: at minute 20 it returns 40, and
     * at minute 0 it returns 60, so the range is 1 to 60, with 10 used if anything throws.
     */
    public static int timeDifference() {
        int result;
        Date fecha;
        int time;

        try {
            fecha = new Date();
            GregorianCalendar timeToSend = new GregorianCalendar();
            timeToSend.setTime(fecha);
            time = 60 - timeToSend.get(GregorianCalendar.MINUTE);
            result = time;
        } catch (Exception e) {
            result = 10;
            e.fillInStackTrace();
            writeLog("Utils (timeDifference): " + e.getMessage(), false);
        }

        return result;
    }

    /**
     * Shows only minutes and seconds of the instant, so it suits durations under an hour: 125000
     * ms gives "02:05", and 3725000 ms also gives "02:05".
     */
    public static String formatDate(long ms) {

        String result = "";
        try {
            Date fecha = new Date(ms);
            SimpleDateFormat formatoDeFecha = new SimpleDateFormat("mm:ss",Locale.getDefault());
            result = formatoDeFecha.format(fecha);
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (formatDate): " + e.getMessage(), false);
        }
        return result;
    }

    /**
     * Changes the JVM default locale as well as the activity's resources, so every later
     * Locale.getDefault() in this class, including the date formats, uses the new language.
     */
    public static void setLocale(Activity context, String lang) {
        Locale myLocale = new Locale(lang);

        Locale.setDefault(myLocale);

        Resources res = context.getResources();

        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);

        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    /**
     * Appends one timestamped line to eMovifree.txt in the public Downloads directory when
     * isActive is true; the true argument to FileWriter appends rather than overwrites. Closing
     * the BufferedWriter flushes the text and closes the file; write failures are swallowed.
     */
    public static void writeLog(String text, boolean isActive) {
        if (isActive) {
            try {
                FileWriter fileOutStr = new FileWriter(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + File.separator + "eMovifree.txt", true);
                BufferedWriter bufferWr = new BufferedWriter(fileOutStr);

                SimpleDateFormat formatoDeFecha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",Locale.getDefault());
                Date fecha = new Date();

                bufferWr.write(formatoDeFecha.format(fecha) + ": ");
                bufferWr.write(text + "\n");
                bufferWr.close();
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
    }

    /**
     * Turns tag ID bytes into upper-case hex, two characters per byte, e.g. {0x0A, 0xF3} gives
     * "0AF3"; null or empty input returns null.
     */
    public static String getIdNFCTag(byte[] data) {
        StringBuilder out = new StringBuilder("");

        if (data == null || data.length <= 0)
            return null;

        for (int i = 0; i < data.length; i++) {
            int v;
            // The byte is sign-extended to int before the shift, so the mask is what leaves only
            // the high nibble: 0xF3 becomes 0xFFFFFFF3, shifts to 0x0FFFFFFF and masks to 0xF.
            v = data[i] >>> 4 & 0x0F;
            out.append(new char[]{Character.forDigit(v, 16), Character.forDigit(data[i] & 0x0F, 16)});
        }

        return out.toString().toUpperCase();
    }

    public static void vibration(Context context) {
        try {
            // Pattern times in ms: wait 0, vibrate 250, pause 100, vibrate 500; the repeat index
            // -1 plays it once.
            long[] pattern = { 0, 250, 100, 500 };
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(pattern, -1);
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (vibration): " + e.getMessage(), false);
        }
    }

    public static void audioNotification(Context ctx, String type) {

        try {
            // The notification is the same vibration pattern that vibration() plays.
            vibration(ctx);
        } catch (Exception e) {
            e.fillInStackTrace();
            writeLog("Utils (audioNotification): " + e.getMessage(), false);
        }
    }

    /**
     * Upper-cases only the first character of the whole text and lower-cases the rest, so "hELLO
     * wORLD" gives "Hello world"; an empty string throws on substring and is returned unchanged,
     * as is null.
     */
    public static String capitalizeSentences(String text) {
        String result;

        try {
            result = text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
        } catch (Exception e) {
            result = text;
            e.fillInStackTrace();
            writeLog("Utils (capitalizeSentences): " + e.getMessage(), false);
        }

        return result;
    }

    /**
     * Reduces bytes to KB and then MB by integer division and groups the digits with commas:
     * 1048575 gives "1,023 KB", 5000000 gives "4 MB", and values under 1024 get no suffix.
     */
    public static String formatSize(long size) {
        String suffix = null;
        StringBuilder resultBuffer = null;

        try {
            if (size >= 1024) {
                suffix = " KB";
                size /= 1024;
                if (size >= 1024) {
                    suffix = " MB";
                    size /= 1024;
                }
            }

            resultBuffer = new StringBuilder(
                    Long.toString(size));

            // Commas are inserted from the right in steps of three, so earlier offsets stay valid:
            // "5000000" becomes "5000,000" and then "5,000,000".
            int commaOffset = resultBuffer.length() - 3;
            while (commaOffset > 0) {
                resultBuffer.insert(commaOffset, ',');
                commaOffset -= 3;
            }

            if (suffix != null)
                resultBuffer.append(suffix);
        } catch (Exception e) {
            e.fillInStackTrace();
            return "";
        }
        return resultBuffer.toString();
    }
}
