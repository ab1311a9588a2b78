/*
 * Immutable row data for the apps list: an Arabic caption, an English caption and a drawable
 * resource id, set once by the constructor and read through getters.
 */
package aldarix.aldarix.OurApps;

public class OurAppsCellArray {
    private String ArabicText;
    private String EnglishText;
    private int ImageBox;

    OurAppsCellArray(String Ar, String En, int Image){
        ArabicText = Ar;
        EnglishText = En;
        ImageBox = Image;
    }
    public String theArabicText() {
        return ArabicText;
    }

    public String theEnglishText() {
        return EnglishText;
    }

    public int theImageBox() {
        return ImageBox;
    }
}
