/*
 * Application subclass that opens one private SharedPreferences file in onCreate and exposes it
 * through static getters and setters for game state and settings, including coins, levels,
 * experience, power, sound, vibrate, notification and other flags, a date, a file location and a
 * launch count. Every accessor goes through the static preferences or editor fields, which are
 * assigned only in onCreate, so all of them depend on the Application having been created first.
 * Each setter writes through the one shared editor and commits at once.
 */
package com.lansarix.royal.callbreak;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Android calls this onCreate only when the class is registered as the app's Application, and that
 * is what initializes the static fields below.
 */
public class Preference extends Application {

  /**
   * Every key below lives in this single preferences file.
   */
  final String MY_PREFS_NAME = "applicaionn";
    static final String abc = "abc";
    static final String counter = "counter";
    static final String hlp = "hlp";
    static final String datee = "today";
    static final String location="location";
    /**
     * These are static fields assigned once per process in onCreate; one editor is reused by all
     * setters, and each commit writes only that call's change.
     */
    static SharedPreferences sharedpreferences;
    static SharedPreferences.Editor editor;

    @Override
    public void onCreate() {
        super.onCreate();
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedpreferences = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        editor = sharedpreferences.edit();
    }


    public static void setlevel(int value) {
        editor.putInt("level", value).commit();
    }

    public static int getlevel() {
        return sharedpreferences.getInt("level", 0);
    }


    public static void saveBooleanSPR(Boolean value) {
        editor.putBoolean("SOUND", value).commit();
    }

    /**
     * If the key has never been saved, sound counts as on.
     */
    public static boolean getBooleanSPR() {
        return sharedpreferences.getBoolean("SOUND", true);
    }

    public static void saveBooleanVL(Boolean value) {
        editor.putBoolean("vibrate", value).commit();
    }

    public static boolean getBooleanVL() {
        return sharedpreferences.getBoolean("vibrate", true);
    }


    public static void saveBooleanANI(Boolean value) {
        editor.putBoolean("NOTIFICATION", value).commit();
    }

    public static boolean getBooleanANI() {
        return sharedpreferences.getBoolean("NOTIFICATION", true);
    }

    public static void setCHALLLENGE(Boolean value) {
        editor.putBoolean("CHALLLENGE", value).commit();
    }

    public static boolean getCHALLLENGE() {
        return sharedpreferences.getBoolean("CHALLLENGE", true);
    }


    public static void setcoin(int value) {
        editor.putInt("coin", value).commit();
    }

    public static int getcoin() {
        // A missing key yields 50000, which is the starting coin balance until setcoin stores a
        // value.
        return sharedpreferences.getInt("coin", 50000);
    }

    public static void setcointemp(int value) {
        editor.putInt("cointemp", value).commit();
    }

    public static int getcointemp() {
        return sharedpreferences.getInt("cointemp", 0);
    }

    public static void setpower(int value) {
        editor.putInt("power", value).commit();
    }

    public static int getpower() {
        return sharedpreferences.getInt("power", 50);
    }


    public static int getlevel1() {
        return sharedpreferences.getInt("level1", 1);
    }

    public static void setlevel1(int value) {
        editor.putInt("level1", value).commit();
    }

    public static int getxp1() {
        // This reads the key "xp" rather than "xp1" and starts at 1 when unset.
        return sharedpreferences.getInt("xp", 1);
    }

    public static void setxp1(int value) {
        editor.putInt("xp", value).commit();
    }


    public static int getlevelbg() {
        return sharedpreferences.getInt("setlevelbg", 0);
    }

    public static void setlevelbg(int value) {
        editor.putInt("setlevelbg", value).commit();
    }

    /**
     * The date is stored as an int under the key "today", and getDate returns 0 until it is set.
     */
    public static void setdate(int date) {
        editor.putInt(datee, date).commit();
    }

    public static int getDate() {
        return sharedpreferences.getInt(datee, 0);
    }

    public static void setFileLocation(String value) {
        editor.putString(location, value).commit();
    }

    public static String getFileLocation() {
        return sharedpreferences.getString(location, "/sdcard/media/audio");
    }

    public static void setcheck(boolean check) {
        editor.putBoolean("check", check).commit();
    }

    public static boolean getcheck() {
        return sharedpreferences.getBoolean("check", false);
    }


    public static void setAppALaunchCount(int count){
        editor.putInt(counter, count).commit();
    }

    /**
     * setSound and getSound use the key "abc", which is separate from the "SOUND" key behind
     * saveBooleanSPR, so the two pairs do not share state.
     */
    public static void setSound(boolean sound){
        editor.putBoolean(abc, sound).commit();
    }

    public static boolean getSound(){
     return sharedpreferences.getBoolean(abc, true);
    }


    public static void setHelpScreen(boolean help){
        editor.putBoolean(hlp, help).commit();
    }


    public static boolean getHelpScreen(){
        return sharedpreferences.getBoolean(hlp, true);
    }

    public static int getAppALaunchCount(){
        return sharedpreferences.getInt(counter, 0);
    }

}
