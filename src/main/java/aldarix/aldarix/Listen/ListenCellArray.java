/*
 * Holds one radio list row: an Arabic name, an English name and an image resource id, all set by
 * the package-private constructor and read afterwards only through getters.
 */
package aldarix.aldarix.Listen;

public class ListenCellArray {
    private String ArabicText;
    private String EnglishText;
    private int ImageBox;

    ListenCellArray(String Atext , String Etext,int image){
        ArabicText=Atext;
        EnglishText=Etext;
        ImageBox=image;
    }

    public String theArabicText(){
        return ArabicText;
    }

    public String theEnglishText(){
        return EnglishText;
    }

    public int theImageBox(){
        return ImageBox;
    }
}
