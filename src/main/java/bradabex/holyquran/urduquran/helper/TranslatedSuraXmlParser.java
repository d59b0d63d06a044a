package bradabex.holyquran.urduquran.helper;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class TranslatedSuraXmlParser {
	
	/**
	 * Unlike getAyahList, this reads from the parser passed in, from its current position. Returns
	 * the header followed by the trimmed second attribute of each aya inside the sura whose first
	 * attribute equals indexNumber. The parser is closed when the list is done.
	 */
	public static ArrayList<String> getTranslatedAyaList( Context context, XmlPullParser parser,
			                                          int indexNumber, String header) {
		ArrayList<String> ayaList = new ArrayList<String>();
		try {
			ayaList.add(header);

			boolean insideItem = false;
			boolean breakFrTag = false;
			while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {

				if (parser.getEventType() == XmlPullParser.START_TAG) {

					if (parser.getName().equals("sura")) {

						if (parser.getAttributeValue(0).equals((indexNumber) + "")) {
							insideItem = true;
							parser.nextTag();
						} else {
							// Reaching another sura after the match stops the scan.
							if (insideItem)
								breakFrTag = true;
						}
					}
					if (breakFrTag) {
						break;
					}
					if (insideItem) {
						
						if(parser.getName().equals("aya")){
							
							String ayahsToDisplay = parser.getAttributeValue(1);
							ayahsToDisplay = ayahsToDisplay.trim();
							ayaList.add(ayahsToDisplay);
						
						}
						
					}
				} 
				
				parser.next();
				
			}
		} catch (Exception e) {
			
		} finally {
			((XmlResourceParser) parser).close();
		}
		return ayaList;
	}
}
