/*
 * Row data for the Watch list: Arabic and English captions, a drawable resource id, and a flag
 * that WatchListAdapter uses to choose the social-media row layout instead of the channel layout.
 */
package aldarix.aldarix.Watch;

public class WatchCellArray {
    private String ArabicText;
    private String EnglishText;
    private int ImageBox;
    private boolean IsYoutube;

    WatchCellArray(String Ar, String En, int Image, boolean isyou){
        ArabicText = Ar;
        EnglishText = En;
        ImageBox = Image;
        IsYoutube = isyou;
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

    public boolean isYoutube(){return IsYoutube;}
}
