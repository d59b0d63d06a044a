/*
 * Reads the bundled quran XML resource and returns the header, then the second attribute of each
 * aya in the sura whose first attribute equals indexNumber as text, for example 2 matching "2".
 * Any exception ends parsing, and the method returns what it collected so far.
 */
package bradabex.holyquran.urduquran.helper;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Build;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import bradabex.holyquran.urduquran.R;

public class SurahXmlParser {

	public static ArrayList<String> getAyahList(Context context, XmlPullParser parser, int indexNumber, String header) {

		ArrayList<String> ayaList = new ArrayList<String>();
		try {
			// Replaces the parser argument with a fresh one over R.xml.quran, so reading always
			// starts at the top of the document.
			parser = context.getResources().getXml(R.xml.quran);

			ayaList.add(header);

			boolean insideItem = false;
			boolean breakFrTag = false;
			while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {

				if (parser.getEventType() == XmlPullParser.START_TAG) {

					if (parser.getName().equals("sura")) {

						if (parser.getAttributeValue(0).equals((indexNumber) + "")) {

							insideItem = true;
							// Moves to the first child start tag so the aya check below sees it in
							// this same pass.
							parser.nextTag();
						} else {

							// The first sura after the matching one ends the loop.
							if (insideItem)
								breakFrTag = true;
						}

					}
					if (breakFrTag) {
						break;
					}

					if(parser.getName().equals("aya")) {
						String ayahsToDisplay = "";
						if(insideItem) {
							if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN){
								ayahsToDisplay = parser.getAttributeValue(1);
								if(Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
									ayahsToDisplay = ayahsToDisplay.replaceAll(" ", " ");
								}
							}else {
								ayahsToDisplay = parser.getAttributeValue(1);
							}
							ayaList.add(ayahsToDisplay);
						}
					}
				}

				parser.next();

			}
		}
		catch (Exception e) {
		}
		finally {
			((XmlResourceParser) parser).close();
		}


		return ayaList;
	}

}
