/*
 * Holds one list row's Arabic caption and its image resource id, set once by the constructor and
 * read through two getters.
 */
package aldarix.aldarix.About.AboutScreen.OurPrograms;

public class OurProgramsCellArray {
    private String ArabicText;
    private int ImageBox;

    OurProgramsCellArray(String Atext , int image){
        ArabicText=Atext;
        ImageBox=image;
    }

    public String theArabicText(){
        return ArabicText;
    }

    public int theImageBox(){
        return ImageBox;
    }
}
