/*
 * Builds random strings of a requested length from fixed alphabets, using java.util.Random or
 * Math.random. Each call creates its own source, and a zero or negative length gives an empty
 * string because no loop runs.
 */
package com.jallalor.mds.sdk.vin;

import java.util.Random;

public class RandomUtils {

	/**
	 * 62 characters used by randomString; baseNum feeds randomNum.
	 */
	public static final String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	public static final String baseNum = "0123456789";//取字符串用！
	public static String getCharAndNumr(final int length)
	{
		final Random random = new Random();
		final StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < length; i+=1) {
			// nextInt(36) reaches every index of the 36-character digit and lowercase alphabet.
			buffer.append("0123456789abcdefghijklmnopqrstuvwxyz".charAt(random.nextInt(36)));
		}
		return buffer.toString();
	}
	
	public static String getCharAndNumr2(final int length){    
	    String val = "";     
	    final Random random = new Random();     
	   
	    //参数length，表示生成几位随机数     
	    for(int i = 0; i < length; i++){    
	        // Each position first flips between letter and digit, so digits fill about half of the
	        // result.
	        final String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";     
	        //输出字母还是数字     
	        if( "char".equalsIgnoreCase(charOrNum) ) {     
	            //输出是大写字母还是小写字母     
	            int temp = random.nextInt(2) % 2 == 0 ? 65 : 97;    
	            // 65 and 97 are 'A' and 'a' in ASCII, so adding 0 to 25 gives one upper- or
	            // lowercase letter.
	            val += (char)(temp + random.nextInt(26));   
	            //val 如果是int型的 那么每个值相加得出的都是MASCII码  要每次转化成char才能 输出值
	        } else if( "num".equalsIgnoreCase(charOrNum) ){     
	            val += String.valueOf(random.nextInt(10));    
	        }    
	    }
	    	    
	    return val;    
	}
	
	public static String getCharAndNumr3(final int length){
		    
		    String val = "";    
		    
		    //参数length，表示生成几位随机数     
		    for(int i = 0; i < length; i++){    
		        // Math.round(Math.random()) is 0 or 1, so this is the same coin flip as in
		        // getCharAndNumr2.
		        final String charOrNum = Math.round(Math.random())%2==0 ? "char" : "num";     
		       
		        //输出字母还是数字     
		        if( "char".equalsIgnoreCase(charOrNum) )   
		        {     
		            //输出是大写字母还是小写字母     
		            final int temp = Math.round(Math.random())%2==0 ? 65 : 97;    
		             
		            // Math.round(Math.random()*25) lies in 0 to 25; a draw of 0.5 gives 12.5,
		            // rounding to 13, which is 'N' or 'n'.
		            val += (char) (temp + Math.round(Math.random()*25) );   
		            //可以直接+后面的数强转,如果val 如果是int型的 那么每个值相加得出的都是MASCII码  要每次转化成char才能 输出值
		        }
		        else if( "num".equalsIgnoreCase(charOrNum) )
		        {     
		        	
		            // Rounding Math.random()*9 gives a digit from 0 to 9.
		            val += String.valueOf( Math.round(Math.random()*9) );    
		        }    
		    }
		    return val;    
	}
	
	// 随机生成指定长度的VIN码字符（不含I、O、Q）
    public static String getVinRandomNum(final int num) {
        final Random random = new Random();
        final StringBuffer buffer = new StringBuffer();
        final String str = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";
        for (int i = 0; i < num; i++) {
            // The alphabet has 33 characters, 10 digits and 23 letters, so nextInt(33) reaches
            // each of them.
            buffer.append(str.charAt(random.nextInt(33)));
        }
        return buffer.toString();
    }

    /**
     * 随机生成数字
     *
     * @param length
     * @return
     */
    public static String randomNum(final int length) {
        final Random random = new Random();
        final StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            buffer.append(baseNum.charAt(random.nextInt(10)));
        }
        return buffer.toString();
    }
    
    /**
     * 说明：随机生成由字母和数字组成的字符串
     * @param length
     * @return
     */
    public static String randomString(final int length) {
        final Random random = new Random();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // The bound comes from base.length(), so a longer or shorter base stays in range.
            sb.append(base.charAt(random.nextInt(base.length())));
        }

        return sb.toString();
    }

}
