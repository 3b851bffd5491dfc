/*
 * Same shape as item: an image resource string and title, fixed at construction.
 */
package com.example.telugufairytales1;

public class item1 {
    private  String Image_resource;
    private  String title;

    /**
     * Arguments are stored as given; nothing checks for null.
     */
    public item1(String Image_resource,String title)
    {
        this.Image_resource=Image_resource;
        this.title=title;
    }
    public String getImage_resource(){return Image_resource;}
    public String getTitle(){ return title;}
}
