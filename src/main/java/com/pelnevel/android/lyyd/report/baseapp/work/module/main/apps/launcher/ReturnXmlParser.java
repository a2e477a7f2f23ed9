/*
 * Reads an XML stream as UTF-8 with a pull parser and returns the text of a "return" element. It
 * yields an empty string when the document has none, and the text of the last one when several
 * appear.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.launcher;

import android.util.Xml;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class ReturnXmlParser {
	public static String parseReturnText(InputStream inputStream) throws Exception{
		String value = null;
        //创建xml解析器
        XmlPullParser parser = Xml.newPullParser();
        //设置输入流
        parser.setInput(inputStream, "UTF-8");
		int eventType = parser.getEventType();
        while(eventType != XmlPullParser.END_DOCUMENT){
       	 switch (eventType) {
            case XmlPullParser.START_DOCUMENT:
           	 // START_DOCUMENT is the parser's first event, so value starts as an empty string
           	 // rather than null.
           	 value = "";
                break;
            case XmlPullParser.START_TAG:
           	 if("return".equals(parser.getName())){
           		 // nextText also moves the parser to the matching end tag before the loop calls
           		 // next.
           		 value = parser.nextText();
           	 }
	   		 break;
            }
            eventType = parser.next();
       	}
        return value;
	}
}
