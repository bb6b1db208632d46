/*
 * Formats integer-like amounts as decimal strings, and parses strings to numbers with a zero or
 * false fallback instead of exceptions.
 */
package com.nh.qianniu.utils;

import java.text.DecimalFormat;

public class MathUtil {


    /**
     * Rounds to exactly two decimals: 3.14159 gives "3.14" and 2 gives "2.00". Separators follow
     * the default locale.
     */
    public static String toDcmWith2(double dcm){
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

        String p = decimalFormat.format(dcm);//format 返回的是字符串

        return p;
    }
    /**
     * Treats the value as hundredths: 1234 becomes 12.34 and prints "12.34".
     */
    public static String toDcm00with2(double dcm){//0.00
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        double scaled = 0.01;
        scaled *= dcm; //formate() param must type of double
        String p = decimalFormat.format(scaled);//format 返回的是字符串

        return p;
    }

    public static String toDcm00with2(String dcm){//0.00
        if(dcm==null||dcm.equals("")){
            return "0.00";
        }
        // Strings longer than six characters are not parsed; a point is inserted before the last
        // two characters, so "1234567" gives "12345.67". Shorter strings are parsed and scaled, so
        // "150" gives "1.50", and a non-numeric short string throws NumberFormatException.
        if(dcm.length()>6){
            StringBuilder stringBuilder=new StringBuilder(dcm);
            stringBuilder.insert(dcm.length()-2,'.');
            return stringBuilder.toString();
        }else {

            double temp = Double.parseDouble(dcm);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            double scaled = 0.01;
            scaled *= temp; //formate() param must type of double
            String p = decimalFormat.format(scaled);//format 返回的是字符串
            return p;
        }
    }
    public static String toDcm000with1(String dcm){//0.000;0.0
        if(dcm==null||dcm.equals("")){
            return "0.0";
        }
        // Reads the string as thousandths and keeps one decimal. Long form: "1234567" becomes
        // "1234.567", then the last two characters are cut to give "1234.5", which truncates
        // rather than rounds. Short form: "2500" scales to 2.5 and prints "2.5".
        if(dcm.length()>6){
            StringBuilder stringBuilder=new StringBuilder(dcm);
            stringBuilder.insert(dcm.length()-3,'.');
            String temp=stringBuilder.toString();
            return temp.substring(0,stringBuilder.length()-2);
        }else {

            double temp = Double.parseDouble(dcm);
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            double scaled = 0.001;
            scaled *= temp; //formate() param must type of double
            String p = decimalFormat.format(scaled);//format 返回的是字符串
            return p;
        }
    }

    /**
     * Null, empty or non-numeric input, and values outside int range, all return 0.
     */
    public static int str2int(String str){
        int iR=0;
        try {
              iR = Integer.parseInt(str);
        }catch (Exception e){
        }
        return iR;
    }
    public static double str2db(String str){
        double dR=0.0;
        try {
            dR = Double.parseDouble(str);
        }catch (Exception e){
        }
        return dR;
    }
    /**
     * Only exactly "1" is true. A null input raises a NullPointerException that is caught, giving
     * false.
     */
    public static boolean str2bl(String str){
        try {
            if(str.equals("1")){
                return true;
            }else {
                return false;
            }
        }catch (Exception e){

        }
        return false;
    }

}
