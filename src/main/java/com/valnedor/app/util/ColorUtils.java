/*
 * Blends two ARGB colors channel by channel and returns the result as an "#AARRGGBB" string; the
 * int overload formats both colors to that form and delegates to the string overload.
 */
package com.valnedor.app.util;

/**
 * 颜色工具类
 */
public class ColorUtils {

    /**
     * @param rate 0~1之间，0全起始颜色，1为全结束颜色
     */
    public static String calcColor(int start, int end, float rate) {
        // 补足8位，保证alpha较小时也能按 #AARRGGBB 解析
        String colorStart=String.format("#%08x", start);
        String colorEnd=String.format("#%08x", end);

        return calcColor(colorStart, colorEnd, rate);
    }

    /**
     *
     * @param colorStart 起始色16进制，包含alpha信息
     * @param colorEnd 结束色16进制，包含alpha信息
     * @param progress 0~1之间，0全起始颜色，1为全结束颜色
     */
    public static String calcColor(String colorStart, String colorEnd, float progress) {
        // Parsing is by fixed position, so input must be "#AARRGGBB"; a six-digit "#RRGGBB" string
        // fails with NumberFormatException at the blue channel.
        int aS=Integer.parseInt(colorStart.substring(1,3),16);
        int rStart=Integer.parseInt(colorStart.substring(3,5),16);
        int gStart=Integer.parseInt(colorStart.substring(5,7),16);
        int bStart=Integer.parseInt(colorStart.substring(7),16);

        int aE=Integer.parseInt(colorEnd.substring(1,3),16);
        int rEnd=Integer.parseInt(colorEnd.substring(3,5),16);
        int gEnd=Integer.parseInt(colorEnd.substring(5,7),16);
        int bEnd=Integer.parseInt(colorEnd.substring(7),16);

        // Each channel is start + (end - start) * progress truncated toward zero, e.g. alpha 0x00
        // to 0xff at 0.5 gives 127, written "7f".
        String newA=getHexString((int)(aS+(aE-aS)*progress));
        String newR=getHexString((int)(rStart+(rEnd-rStart)*progress));
        String newG=getHexString((int)(gStart+(gEnd-gStart)*progress));
        String newB=getHexString((int)(bStart+(bEnd-bStart)*progress));

        return ("#"+newA+newR+newG+newB);

    }

    /**
     * Pads to two digits, e.g. 10 gives "0a"; the two-digit width holds for 0 to 255, which
     * progress between 0 and 1 keeps.
     */
    public static String getHexString(int hexString){
        String hex= Integer.toHexString(hexString);
        if(hex.length()==1){
            hex="0"+hex;
        }
        return hex;
    }

}
